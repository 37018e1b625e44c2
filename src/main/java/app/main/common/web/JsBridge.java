package app.main.common.web;

import android.webkit.JavascriptInterface;

/**
 * 首页H5与App的交互：H5通知登出、打开App页面、发送消息，交给 JsBridgeCallback 处理
 */
public class JsBridge {

    private final JsBridgeCallback callback;

    public JsBridge(JsBridgeCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onLoggedOut() {
        callback.onLoggedOut();
    }

    @JavascriptInterface
    public void onOpenActivity(String url) {
        callback.onOpenActivity(url);
    }

    @JavascriptInterface
    public void onMessage(String message) {
        callback.onMessage(message);
    }

    public interface JsBridgeCallback {
        void onLoggedOut();

        void onOpenActivity(String url);

        void onMessage(String message);
    }
}
