// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    // no push service here: the settings go nowhere
    public V2TIMOfflinePushConfig(long businessID, String token) {
    }
}
