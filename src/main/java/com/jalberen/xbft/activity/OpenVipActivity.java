/*
 * Hosts a web page for choosing a VIP plan. The page URL comes from the route, JavaScript is
 * enabled, and a bridge object is exposed to the page under the name $VIP. When the page reports a
 * chosen level and fee, the signature screen opens for a result, and an OK result finishes this
 * screen as well. The page can also close the screen directly, and the back key steps back through
 * web history before it leaves the activity.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.OpenVipBinding;
import app.core.main.bridge.JsBridge;

@Route(path = "/xjgj/OpenVipActivity")
public class OpenVipActivity extends BaseActivity<BaseViewModel, OpenVipBinding> {

    /**
     * Request code for the signature screen; onActivityResult matches on it to decide whether to
     * finish.
     */
    public static final int REQUEST_CODE_VIP = 1;

    /**
     * Route extra holding the page address, loaded once in initWebView.
     */
    @Autowired
    public String url;

    @Override
    public void initViews() {

    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        try {
            //监听返回键
            contentBinding.webView.setOnKeyListener((v, keyCode, event) -> {
                // The key is consumed only when the WebView has history; otherwise returning false
                // lets the activity's normal back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && contentBinding.webView.canGoBack()) {
                    // The listener fires for both key down and key up, so navigating only on down
                    // goes back once per press, while returning true for both keeps the up event
                    // from reaching the activity.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        contentBinding.webView.goBack();
                    }
                    return true;
                }

                return false;
            });

            //设置webView
            WebSettings webSettings = contentBinding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");

            // These callbacks run when page script calls the bridge, and navigation starts from
            // this activity so the result comes back here.
            JsBridge jsBridge = new JsBridge(new JsBridge.JsCallback() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onVipSelected(String vipLevel, String vipFeeAmount) {

                    ARouter.getInstance()
                            .build("/xjgj/VipSignatureActivity")
                            .withString("vipLevel", vipLevel)
                            .withString("vipFeeAmount", vipFeeAmount)
                            .navigation(OpenVipActivity.this, REQUEST_CODE_VIP);
                }
            });

            // The bridge is registered before loadUrl so the page's script can find the $VIP
            // object on its first load.
            contentBinding.webView.addJavascriptInterface(jsBridge, "$VIP");

            contentBinding.webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a signature screen that returns without OK, leaves the web
        // page open.
        if (requestCode == REQUEST_CODE_VIP && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        hideHeaderBar();
        setTransparentStatusBar();
        initWebView();
    }
}
