/*
 * Callback that ShareMenu uses to report the target the user tapped.
 */
package com.zenreno.library.share;

public interface ShareTargetListener {
    void onShareTargetSelected(ShareTarget target);
}
