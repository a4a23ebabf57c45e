// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

/**
 * Holds four fields; the SDK's group info also carries the group ID, type and more.
 */
public class V2TIMGroupInfo {
    private final String groupName;
    private final String owner;
    private final int memberCount;
    private final int recvOpt;

    V2TIMGroupInfo(String groupName, String owner, int memberCount, int recvOpt) {
        this.groupName = groupName;
        this.owner = owner;
        this.memberCount = memberCount;
        this.recvOpt = recvOpt;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getRecvOpt() {
        return recvOpt;
    }
}
