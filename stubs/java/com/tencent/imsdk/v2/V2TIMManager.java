// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH;
    }

    /** Any SDKAppID is taken: there is one in-memory service. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        InMemoryIM.init(listener);
        return true;
    }

    /** The UserSig is not checked: the secret key it is signed with stays with the service. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        InMemoryIM.answer(callback, () -> InMemoryIM.login(userID));
    }

    public void logout(V2TIMCallback callback) {
        InMemoryIM.answer(callback, InMemoryIM::logout);
    }

    /**
     * Gives only logged in or logged out; the SDK also has a logging-in status while a login runs.
     */
    public int getLoginStatus() {
        return InMemoryIM.getLoginUser() == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        InMemoryIM.addMsgListener(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        InMemoryIM.removeMsgListener(listener);
    }

    /**
     * The message is stored and delivered before this returns, and only the callback waits for the
     * main thread, whereas the SDK sends in the background.
     */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        try {
            V2TIMMessage msg = InMemoryIM.send(InMemoryIM.requireLogin(), userID, null, null,
                    customData == null ? new byte[0] : customData);
            InMemoryIM.post(() -> callback.onSuccess(msg));
            return msg.getMsgID();
        } catch (InMemoryIM.Failure f) {
            InMemoryIM.post(() -> callback.onError(f.code, f.getMessage()));
            return null;
        }
    }
}
