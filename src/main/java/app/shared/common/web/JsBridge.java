package app.shared.common.web;

import android.webkit.JavascriptInterface;

/**
 * The common web page's H5 bridge ($Android): the page reports an expired login, hands over a URL,
 * or asks for the points-activities page; each is passed to the screen's JsBridgeCallback.
 */
public class JsBridge {

    private final JsBridgeCallback callback;

    public JsBridge(JsBridgeCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onLoginExpired() {
        callback.onLoginExpired();
    }

    @JavascriptInterface
    public void handleUrl(String url) {
        callback.handleUrl(url);
    }

    @JavascriptInterface
    public void openIntegralActivities(String url) {
        callback.openIntegralActivities(url);
    }

    public interface JsBridgeCallback {
        void onLoginExpired();

        void handleUrl(String url);

        void openIntegralActivities(String url);
    }
}
