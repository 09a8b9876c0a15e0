// Stand-in for the Weibo SDK's BaseResponse (com.sina.weibo.sdk.api.share), which no registry serves.
package com.sina.weibo.sdk.api.share;

/**
 * The client's answer to a share: errCode 0 ok, 1 cancelled, 2 failed (with errMsg).
 */
public class BaseResponse {
    public int errCode;
    public String errMsg;
    public String transaction;
}
