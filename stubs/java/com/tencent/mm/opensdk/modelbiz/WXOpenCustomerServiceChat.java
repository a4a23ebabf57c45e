// Stand-in for the WeChat SDK's WXOpenCustomerServiceChat (com.tencent.mm.opensdk.modelbiz; served, but its classes fail the JVM's bytecode check under Robolectric ("Expecting a stackmap frame"), so this stand-in replaces it).
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {
    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
