// Stand-in for the WeChat open SDK's music content (com.tencent.mm.opensdk.modelmsg.WXMusicObject).
package com.tencent.mm.opensdk.modelmsg;

public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
    public String musicDataUrl;
    public String musicLowBandDataUrl;
    public String musicLowBandUrl;
}
