// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    /** opt: V2TIMMessage.V2TIM_RECEIVE_MESSAGE, V2TIM_NOT_RECEIVE_MESSAGE or V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        InMemoryIM.answer(callback, () -> InMemoryIM.setRecvOpt(groupID, InMemoryIM.requireLogin(), opt));
    }
}
