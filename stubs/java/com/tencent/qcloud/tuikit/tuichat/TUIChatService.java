// Stand-in for TUIKit chat's custom-message table (TUIChatService, com.tencent.qcloud.tuikit.tuichat):
// a custom message's "businessID" picks the app's message bean and view holder, found by name.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class TUIChatService {
    private static final String BEAN = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDER = "com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.";
    /** businessID, bean, holder */
    private static final String[][] CUSTOM_MESSAGES = {
            {"sendPost", "PostMessageBean", "PostMessageHolder"},
            {"sendClub", "ClubMessageBean", "ClubMessageHolder"},
            {"sendActivity", "ActivityMessageBean", "ActivityMessageHolder"},
    };

    /** The bean of a custom message, or null for text and for custom messages without one. */
    public static TUIMessageBean getMessageBean(V2TIMMessage msg) {
        // Only the three fixed businessIDs above map to beans here, whereas TUIKit takes the
        // custom message types an app registers.
        String[] entry = entry(msg);
        if (entry == null) {
            return null;
        }
        try {
            TUIMessageBean bean = (TUIMessageBean) Class.forName(BEAN + entry[1]).getDeclaredConstructor().newInstance();
            bean.setCommonAttribute(msg);
            bean.onProcessMessage(msg);
            return bean;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The view holder class of a bean from getMessageBean, or null. */
    public static Class<?> getViewHolderClass(TUIMessageBean bean) {
        String name = bean.getClass().getSimpleName();
        for (String[] entry : CUSTOM_MESSAGES) {
            if (entry[1].equals(name)) {
                try {
                    return Class.forName(HOLDER + entry[2]);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static String getDisplayString(V2TIMMessage msg) {
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return msg.getTextElem().getText();
        }
        TUIMessageBean bean = getMessageBean(msg);
        return bean == null ? "[自定义消息]" : bean.onGetDisplayString();
    }

    private static String[] entry(V2TIMMessage msg) {
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        try {
            String id = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8))
                    .optString("businessID");
            for (String[] entry : CUSTOM_MESSAGES) {
                if (entry[0].equals(id)) {
                    return entry;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
