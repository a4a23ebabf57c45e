// Stand-in for Huawei HMS push's RemoteMessage (com.huawei.hms.push); no push messages come here.
package com.huawei.hms.push;

public class RemoteMessage {
    private RemoteMessage() {
    }
}
