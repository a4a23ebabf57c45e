// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** nextSeq is the index of the first conversation of the page, newest first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        InMemoryIM.answer(callback, () -> {
            List<V2TIMConversation> all = InMemoryIM.conversations(InMemoryIM.requireLogin());
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
            return new V2TIMConversationResult(all.subList(from, to));
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        InMemoryIM.answer(callback, () -> InMemoryIM.totalUnread(InMemoryIM.requireLogin()));
    }
}
