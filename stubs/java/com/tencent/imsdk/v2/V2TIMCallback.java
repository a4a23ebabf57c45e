// Stand-in for the Tencent IM SDK class of this name (com.tencent.imsdk.v2); see InMemoryIM.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
