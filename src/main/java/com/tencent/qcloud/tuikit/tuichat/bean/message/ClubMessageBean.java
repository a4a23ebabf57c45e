/*
 * Binds the JSON payload of an IM custom message to public club fields and supplies the
 * reply-quote type and the list preview text "[俱乐部]". onProcessMessage turns the custom element's
 * bytes into text, parses it into a string map and copies each club key that is present into its
 * field. A key missing from the payload leaves its field untouched, so it stays null on a new
 * bean. Any parse or cast error ends the binding silently, keeping only the fields assigned before
 * it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.PostReplyQuoteBean;

import java.util.HashMap;

public class ClubMessageBean extends TUIMessageBean {

    public String clubName;
    public String clubId;
    public String clubImg;
    public String clubAddress;
    public String clubDesc;
    public String clubUserAvatar;
    public String clubJoin;
    public String clubNickname;

    /**
     * Default kind tag; it carries the same value as the activity bean, and nothing in this class
     * reads it.
     */
    public String businessID="sendActivity";

    // ClubMessageBean 将 v2TIMMessage 中的自定义内容和 bean 中的属性绑定。
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        Gson gson = new Gson();
        String customContent = new String(data);
        Log.e("tag","onProcessMessage: "+customContent);

        try {
            // For example, a payload {"clubName":"A","clubJoin":3} sets clubName. Reading clubJoin
            // then fails the String cast because Gson parses 3 as a Double, and the catch swallows
            // it, so clubDesc, checked after it, is never read. Empty text returns null and exits
            // early.
            HashMap<String, String> customContentBean = gson.fromJson(customContent, HashMap.class);
            if (customContentBean == null) {
                return;
            }

            if (customContentBean.containsKey("clubName")) {
                this.clubName= customContentBean.get("clubName");


            }
            if (customContentBean.containsKey("clubAddress")) {
                this.clubAddress= customContentBean.get("clubAddress");

            }

            if (customContentBean.containsKey("clubImg")) {
                this.clubImg= customContentBean.get("clubImg");

            }
            // Reads the same map entry as the earlier clubAddress check, so the field ends with
            // the same value.
            if (customContentBean.containsKey("clubAddress")) {
                this.clubAddress= customContentBean.get("clubAddress");


            }
            if (customContentBean.containsKey("clubNickname")) {
                this.clubNickname= customContentBean.get("clubNickname");

            }
            if (customContentBean.containsKey("clubUserAvatar")) {
                this.clubUserAvatar= customContentBean.get("clubUserAvatar");

            }
            if (customContentBean.containsKey("clubId")) {
                this.clubId= customContentBean.get("clubId");

            }
            if (customContentBean.containsKey("clubJoin")) {
                this.clubJoin= customContentBean.get("clubJoin");

            }
            if (customContentBean.containsKey("clubDesc")) {
                this.clubDesc= customContentBean.get("clubDesc");

            }

        } catch (Exception e) {
        }
    }

    // ClubMessageBean 定义的消息对应的回复消息类型
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return PostReplyQuoteBean.class;
    }



    // 会话列表显示的自定义消息提示文本
    @Override
    public String onGetDisplayString() {
        return "[俱乐部]";
    }
}
