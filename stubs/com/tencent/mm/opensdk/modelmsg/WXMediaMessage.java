// Stand-in for the WeChat open SDK's share message (com.tencent.mm.opensdk.modelmsg.WXMediaMessage).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public IMediaObject mediaObject;
    public byte[] thumbData;
    public String title;
    public String description;

    /** What a message carries: one of the WX*Object classes. */
    public interface IMediaObject {
    }
}
