package com.jalberen.common.web;

import android.webkit.JavascriptInterface;

/**
 * The settle-sale H5 pages' bridge: the page hands back a result, asks for the signature (its parameter is
 * "merNo,amount") or asks to go back; each is passed to the screen's Callback.
 */
public class JsBridge {

    private final Callback callback;

    public JsBridge(Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onResult(String result) {
        callback.onResult(result);
    }

    @JavascriptInterface
    public void onSignatureRequested(String param) {
        callback.onSignatureRequested(param);
    }

    @JavascriptInterface
    public void onBackRequested() {
        callback.onBackRequested();
    }

    public interface Callback {
        void onResult(String result);

        void onSignatureRequested(String param);

        void onBackRequested();
    }
}
