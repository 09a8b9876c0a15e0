/*
 * Tapping the error overlay hides it and reloads the activity's starting URI, not whichever page
 * failed.
 */
package com.zenreno.library.ui;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    RetryClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.errorLayout.setVisibility(View.GONE);
        activity.webView.loadUrl(activity.uri.toString());
    }
}
