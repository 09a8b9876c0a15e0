/*
 * Shows the URI from the launching intent in a WebView with JavaScript on. Page errors, load
 * progress and titles flow through InjectedWebViewClient and ProgressChromeClient into the
 * package-private fields here, and the error overlay's click handler retries the same URI.
 */
package com.zenreno.library.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zenreno.library.R;
import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.util.FileUtils;

public class WebViewActivity extends ToolbarActivity {

    WebView webView;
    FrameLayout errorLayout;
    ProgressBar progressBar;

    Uri uri;

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history before leaving the activity.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        uri = getIntent().getData();

        webView = (WebView) findViewById(R.id.web_view);
        errorLayout = (FrameLayout) findViewById(R.id.layout_error);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        errorLayout.setOnClickListener(new RetryClickListener(this));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // The app cache, capped at 10 MB under the cache directory's WebView folder, is enabled
        // only on KitKat and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setAppCacheEnabled(true);
            settings.setAppCacheMaxSize(10*1024*1024);
            settings.setAppCachePath(FileUtils.getCacheDir(this).getPath() + "/WebView");
        } else {
            settings.setAppCacheEnabled(false);
        }

        // Clients are set before loadUrl so the first load's progress and errors reach them.
        webView.setWebViewClient(new InjectedWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.loadUrl(uri.toString());


    }

}
