// Stand-in for the WeChat SDK's WXMediaMessage (com.tencent.mm.sdk.modelmsg), which no registry serves.
package com.tencent.mm.sdk.modelmsg;

/**
 * A message to WeChat: one media object plus an optional JPEG thumbnail.
 */
public class WXMediaMessage {
    public IMediaObject mediaObject;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
