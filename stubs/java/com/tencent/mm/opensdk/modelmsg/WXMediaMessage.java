// Stand-in for the WeChat SDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg; served, but its classes fail the JVM's bytecode check under Robolectric ("Expecting a stackmap frame"), so this stand-in replaces it).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
