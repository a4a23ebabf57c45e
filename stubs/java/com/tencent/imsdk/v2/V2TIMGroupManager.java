// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** An unknown group gives a result without group info. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        InMemoryIM.answer(callback, () -> {
            String me = InMemoryIM.requireLogin();
            List<V2TIMGroupInfoResult> results = new ArrayList<>();
            for (String id : groupIDList) {
                results.add(new V2TIMGroupInfoResult(InMemoryIM.groupInfo(id, me)));
            }
            return results;
        });
    }
}
