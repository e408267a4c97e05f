// Stand-in for the WeChat open SDK's video content (com.tencent.mm.opensdk.modelmsg.WXVideoObject).
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
    public String videoLowBandUrl;
}
