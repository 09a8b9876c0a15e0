/*
 * Runs WebViewActivity on an ACTION_VIEW intent and drives its WebView through the clients that
 * ShadowWebView captured. The chrome client's title goes to tv_title, and followed links load in
 * the same view. Only main-frame errors show layout_error, whose tap reloads the first page. Back
 * walks the history before finishing. It is one test because each step builds on the state the
 * previous one left.
 */
package com.zenreno.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenreno.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Also the prefix of the followed link and of the image url used below.
     */
    private static final String PAGE = "https://help.example.org/start";

    @Test
    public void opensTheLinkRetriesAfterAnErrorAndGoesBackThroughHistory() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE))).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        // On setup the activity loads the intent's data uri.
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        shadow.getWebChromeClient().onReceivedTitle(webView, "帮助中心");
        assertEquals("帮助中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // A link followed on the page opens in the view; an error there shows the overlay, whose tap
        // loads the first page again.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, PAGE + "/next");
        assertEquals(PAGE + "/next", shadow.getLastLoadedUrl());
        // The same host-lookup error is sent twice below, so only isForMainFrame decides whether
        // the overlay shows.
        WebResourceError lookup = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // A failed image of the page leaves the page as it is.
        shadow.getWebViewClient().onReceivedError(webView, request(PAGE + "/logo.png", false), lookup);
        View error = activity.findViewById(R.id.layout_error);
        assertEquals(View.GONE, error.getVisibility());
        shadow.getWebViewClient().onReceivedError(webView, request(PAGE + "/next", true), lookup);
        assertEquals(View.VISIBLE, error.getVisibility());
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        // The retry loads PAGE, the page the intent opened, not the /next url that failed.
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        // The page history as the real view keeps it: Back walks it first, then leaves.
        shadow.pushEntryToHistory(PAGE);
        shadow.pushEntryToHistory(PAGE + "/next");
        activity.onBackPressed();
        // The first Back calls goBack exactly once and keeps the activity open.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a GET request with a gesture and no redirect. Only the url and the main-frame flag
     * vary, and the headers are null.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
