package app.core.main.bridge;

import android.webkit.JavascriptInterface;

/**
 * The VIP page's H5 bridge ($VIP): the page closes itself or hands back the chosen VIP level and
 * its fee, each passed to the screen's JsCallback.
 */
public class JsBridge {

    private final JsCallback callback;

    public JsBridge(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onClose() {
        callback.onClose();
    }

    @JavascriptInterface
    public void onVipSelected(String vipLevel, String vipFeeAmount) {
        callback.onVipSelected(vipLevel, vipFeeAmount);
    }

    public interface JsCallback {
        void onClose();

        void onVipSelected(String vipLevel, String vipFeeAmount);
    }
}
