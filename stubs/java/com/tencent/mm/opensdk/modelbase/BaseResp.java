// Stand-in for the WeChat SDK's BaseResp (com.tencent.mm.opensdk.modelbase; served, but its classes fail the JVM's bytecode check under Robolectric ("Expecting a stackmap frame"), so this stand-in replaces it).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
}
