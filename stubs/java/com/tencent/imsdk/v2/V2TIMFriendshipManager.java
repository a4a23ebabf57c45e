// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    /**
     * Each ID is added without any check, and its result holds only the ID; the SDK's per-user
     * results also carry a result code and info.
     */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        InMemoryIM.answer(callback, () -> {
            String me = InMemoryIM.requireLogin();
            List<V2TIMFriendOperationResult> results = new ArrayList<>();
            for (String id : userIDList) {
                InMemoryIM.blacklist(me).add(id);
                results.add(new V2TIMFriendOperationResult(id));
            }
            return results;
        });
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        InMemoryIM.answer(callback, () -> {
            String me = InMemoryIM.requireLogin();
            List<V2TIMFriendOperationResult> results = new ArrayList<>();
            for (String id : userIDList) {
                InMemoryIM.blacklist(me).remove(id);
                results.add(new V2TIMFriendOperationResult(id));
            }
            return results;
        });
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        InMemoryIM.answer(callback, () -> {
            List<V2TIMFriendInfo> list = new ArrayList<>();
            for (String id : new ArrayList<>(InMemoryIM.blacklist(InMemoryIM.requireLogin()))) {
                list.add(new V2TIMFriendInfo(id));
            }
            return list;
        });
    }
}
