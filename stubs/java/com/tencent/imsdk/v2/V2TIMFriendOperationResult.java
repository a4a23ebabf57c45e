// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;

    V2TIMFriendOperationResult(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
