package com.jalberen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A web view with a thin loading bar along its top while a page loads.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgress(newProgress);
                if (client != null) client.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (client != null) client.onReceivedTitle(view, title);
            }
        });
    }

    /** Shows the loading bar at the given percentage, hidden once the page is complete. */
    public void updateProgress(int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
    }
}
