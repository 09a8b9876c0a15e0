package com.zenreno.library.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenreno.library.util.Logger;

public class InjectedWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    public InjectedWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.logWithTag("InjectedChromeClient", "onPageFinished");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.logWithTag("InjectedChromeClient", "onPageStarted");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Blanks the page so failed content doesn't show behind the error overlay. This overload
        // is called only on API 23 and up, for subresources too; only the page's own failure
        // counts.
        if (request.isForMainFrame()) {
            activity.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            activity.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads inside this WebView rather than being handed to another app.
        view.loadUrl(url);
        return true;
    }
}
