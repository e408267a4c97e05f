// Stand-in for the WeChat open SDK's file content (com.tencent.mm.opensdk.modelmsg.WXFileObject).
package com.tencent.mm.opensdk.modelmsg;

public class WXFileObject implements WXMediaMessage.IMediaObject {
    public byte[] fileData;
}
