// Stand-in for the WeChat SDK's BaseReq (com.tencent.mm.opensdk.modelbase; served, but its classes fail the JVM's bytecode check under Robolectric ("Expecting a stackmap frame"), so this stand-in replaces it).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
