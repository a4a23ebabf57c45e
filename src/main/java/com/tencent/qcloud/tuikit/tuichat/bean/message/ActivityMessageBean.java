/*
 * Binds the JSON payload of an IM custom message to public activity fields and supplies the
 * reply-quote type and the conversation-list preview text. onProcessMessage decodes the custom
 * element's bytes to text, parses it into a map and copies each known key into its field. A key
 * missing from the payload leaves its field as it was, which is null on a new bean. Parse errors
 * are swallowed, so a bad payload leaves only the fields set before the failure.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.PostReplyQuoteBean;

import java.util.HashMap;

public class ActivityMessageBean extends TUIMessageBean {

    public String ActivityName;
    public String ActivityId;
    public String ActivityImg;
    public String ActivityAddress;
    public String ActivityUserAvatar;
    public String ActivityNickname;
    public String ActivityJoin;
    public String ActivityMoney;
    public String ActivityCanJoin;

    /**
     * Default kind tag for this message; nothing in this class reads or checks it.
     */
    public String businessID="sendActivity";

    // ActivityMessageBean 将 v2TIMMessage 中的自定义内容和 bean 中的属性绑定。
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        Gson gson = new Gson();
        String customContent = new String(data);
        Log.e("tag","onProcessMessage: "+customContent);

        try {
            // Empty text makes Gson return null, which hits the early return. Malformed JSON
            // throws into the empty catch. A value that is not a JSON string, such as the number 5
            // (parsed as a Double), fails the implicit cast to String when it is assigned. That
            // also jumps to the catch, so every key checked after it stays unset.
            HashMap<String, String> customContentBean = gson.fromJson(customContent, HashMap.class);
            if (customContentBean == null) {
                return;
            }

            if (customContentBean.containsKey("ActivityName")) {
                this.ActivityName= customContentBean.get("ActivityName");


            }
            if (customContentBean.containsKey("ActivityId")) {
                this.ActivityId= customContentBean.get("ActivityId");

            }

            if (customContentBean.containsKey("ActivityAddress")) {
                this.ActivityAddress= customContentBean.get("ActivityAddress");

            }
            if (customContentBean.containsKey("ActivityImg")) {
                this.ActivityImg= customContentBean.get("ActivityImg");


            }
            if (customContentBean.containsKey("ActivityNickname")) {
                this.ActivityNickname= customContentBean.get("ActivityNickname");

            }
            if (customContentBean.containsKey("ActivityUserAvatar")) {
                this.ActivityUserAvatar= customContentBean.get("ActivityUserAvatar");

            }
            if (customContentBean.containsKey("ActivityJoin")) {
                this.ActivityJoin= customContentBean.get("ActivityJoin");

            }
            if (customContentBean.containsKey("ActivityCanJoin")) {
                this.ActivityCanJoin= customContentBean.get("ActivityCanJoin");

            }
            if (customContentBean.containsKey("ActivityMoney")) {
                this.ActivityMoney= customContentBean.get("ActivityMoney");

            }
        } catch (Exception e) {
        }
    }

    // ActivityMessageBean 定义的消息对应的回复消息类型
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Reply quotes for this message use PostReplyQuoteBean, the same type the club and post
        // beans return.
        return PostReplyQuoteBean.class;
    }



    // 会话列表显示的自定义消息提示文本
    @Override
    public String onGetDisplayString() {
        return "[活动]";
    }
}
