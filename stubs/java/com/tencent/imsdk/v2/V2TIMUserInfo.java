// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{userID='" + userID + "'}";
    }
}
