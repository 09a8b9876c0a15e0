// Stand-in for the WeChat SDK's SendMessageToWX (com.tencent.mm.sdk.modelmsg), which no registry serves.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

    /**
     * A share request: the message, the scene it goes to, and an id of the caller's choosing.
     */
    public static class Req {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
