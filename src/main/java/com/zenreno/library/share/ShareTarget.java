/*
 * Destinations a user can pick in ShareMenu; ShareManager.shareFile handles every one except
 * weibo.
 */
package com.zenreno.library.share;

public enum ShareTarget {
    wechatFriends, wechatTimeLine, qqFriends, qqZone, weibo
}
