// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private final String msgID;
    private final String sender;
    private final String groupID;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private final long timestamp;

    V2TIMMessage(String msgID, String sender, String groupID, String text, byte[] data, long timestamp) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        // A message here holds either a text or a custom element, while the SDK also has image,
        // sound, video, file and other element types.
        this.textElem = data == null ? new V2TIMTextElem(text) : null;
        this.customElem = data == null ? null : new V2TIMCustomElem(data);
        this.timestamp = timestamp;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender.equals(InMemoryIM.getLoginUser());
    }

    public int getElemType() {
        return customElem == null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** seconds */
    public long getTimestamp() {
        return timestamp;
    }
}
