// Stand-in for the Weibo SDK's IWeiboHandler (com.sina.weibo.sdk.api.share), which no registry serves.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
