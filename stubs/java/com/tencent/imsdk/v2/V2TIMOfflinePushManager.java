// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    // No push service here: these only need a logged-in user, as the SDK does.
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        InMemoryIM.answer(callback, InMemoryIM::requireLogin);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        InMemoryIM.answer(callback, InMemoryIM::requireLogin);
    }

    public void doForeground(V2TIMCallback callback) {
        InMemoryIM.answer(callback, InMemoryIM::requireLogin);
    }
}
