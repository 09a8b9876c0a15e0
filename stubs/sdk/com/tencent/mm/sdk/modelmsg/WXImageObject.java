// Stand-in for the WeChat SDK's WXImageObject (com.tencent.mm.sdk.modelmsg), which no registry serves.
package com.tencent.mm.sdk.modelmsg;

/**
 * An image given by the path of a local file.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    public void setImagePath(String path) {
        this.imagePath = path;
    }
}
