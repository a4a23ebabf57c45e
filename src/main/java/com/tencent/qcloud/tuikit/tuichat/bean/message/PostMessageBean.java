/*
 * Binds the JSON payload of an IM custom message to public post fields and supplies the
 * reply-quote type and the preview text "[帖子]". onProcessMessage decodes the custom element's
 * bytes, parses them into a map and copies each post key that is present into its field. Absent
 * keys leave their fields unchanged. Any parse or cast failure is caught and ignored, so the bean
 * keeps whatever was set before it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.PostReplyQuoteBean;

import java.util.HashMap;

public class PostMessageBean extends TUIMessageBean {

    public String postAddress;
    public String postImg;
    public String postName;
    public String postId;
    public String postNickname;
    public String postUserAvatar;
    public String businessID="sendPost";

    // PostMessageBean 将 v2TIMMessage 中的自定义内容和 bean 中的属性绑定。
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        Gson gson = new Gson();
        String customContent = new String(data);
        Log.e("tag","onProcessMessage: "+customContent);

        try {
            // Empty text yields null and returns early. A non-string JSON value fails the implicit
            // String cast when it is assigned, and the catch then skips all later keys.
            HashMap<String, String> customContentBean = gson.fromJson(customContent, HashMap.class);
            if (customContentBean == null) {
                return;
            }

            if (customContentBean.containsKey("postName")) {
                this.postName= customContentBean.get("postName");


            }
            if (customContentBean.containsKey("postId")) {
                this.postId= customContentBean.get("postId");

            }

            if (customContentBean.containsKey("postAddress")) {
                this.postAddress= customContentBean.get("postAddress");

            }
            if (customContentBean.containsKey("postImg")) {
                this.postImg= customContentBean.get("postImg");


            }
            if (customContentBean.containsKey("postNickname")) {
                this.postNickname= customContentBean.get("postNickname");

            }
            if (customContentBean.containsKey("postUserAvatar")) {
                this.postUserAvatar= customContentBean.get("postUserAvatar");

            }
        } catch (Exception e) {
        }
    }

    // PostMessageBean 定义的消息对应的回复消息类型
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return PostReplyQuoteBean.class;
    }



    // 会话列表显示的自定义消息提示文本
    @Override
    public String onGetDisplayString() {
        return "[帖子]";
    }
}
