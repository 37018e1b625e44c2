/*
 * Shows a web page in a WebView under a title bar whose right-hand text reloads the page and whose
 * back arrow steps back through page history before leaving. The injected launch extras steer
 * behavior: the title selects special cases, isRefresh hides the reload text and enables saving
 * long-pressed images, from sends the user to the main route after a one-second delay instead of
 * just finishing, and pageVisitDc records a visit start and end through DC. initData installs the
 * clients that route links, forward the captured Referer and turn images on after the first page.
 * It also exposes a JsBridge to page scripts.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.dc.DC;
import com.jalberen.dc.utils.DCUtils;

import app.databinding2.R;
import app.binding.ActivityCommonWebBinding;
import app.core.common.util.DialogManager;
import app.util.HandlerUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.api.callback.BaseViewModel;
import app.shared.common.web.JsBridge;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 通用网页界面
 */
@Route(path = "/common/CommonWebviewActivity")
public class WebViewActivity extends BaseActivity<BaseViewModel, ActivityCommonWebBinding> {
    /**
     * Extra keys; the injector reads each one into the matching field below, and
     * openIntegralActivities reuses HTML_URI_EXTRA to pass a URL on.
     */
    public static final String WEBVIEW_TITLE_EXTRA = "webview_title";
    public static final String HTML_URI_EXTRA = "html_uri";
    public static final String PAGE_VISIT_DC_EXTRA = "page_visit_dc";
    public static final String FROM_EXTRA = "from";
    public static final String IS_REFRESH_EXTRA = "is_refresh";

    @Autowired(name = WEBVIEW_TITLE_EXTRA)
    public String webviewTitle;

    @Autowired(name = HTML_URI_EXTRA)
    public String htmlUri;
    @Autowired(name = IS_REFRESH_EXTRA)
    public boolean isRefresh = false;

    @Autowired(name = FROM_EXTRA)
    public boolean from;

    @Autowired(name = PAGE_VISIT_DC_EXTRA)
    public boolean pageVisitDc; // H5页面是否需要日志收集

    /**
     * Cleared by the first onPageFinished so the visit start is recorded once, not on every reload
     * or navigation.
     */
    public boolean isFirstLoad = true;  //首次加载

    public String pageStartTime;//页面开始时间戳
    public String pageEndTime;//页面结束时间戳
    /**
     * Last Referer header seen by shouldInterceptRequest; shouldOverrideUrlLoading forwards it
     * when loading http(s) links.
     */
    public String referer;//请求来源
    /**
     * Set on each long press, then used as the download source and to name the saved file.
     */
    public String clickedImageUrl; //点击图片的URL
    /**
     * Only long-pressed images whose URL contains this prefix offer saving.
     */
    public String ossBaseUrl = "https://media.example";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        configWebSettings();
        if (isRefresh) {
            // 注册长按图片监听器
            registerImageLongClick();
        }
    }

    /**
     * 配置 WebView 设置
     */
    private void configWebSettings() {
        // Images are not loaded until onPageFinished turns this back on after the first page
        // finishes.
        contentBinding.webView.getSettings().setLoadsImagesAutomatically(false);
        // 禁用保存密码功能
        contentBinding.webView.getSettings().setSavePassword(false);
    }

    @Override
    public void initViews() {
        // The right-hand text is empty, so there is no reload prompt, when isRefresh is set or the
        // title is 收款额度; otherwise it reads 刷新.
        if (isRefresh || (!TextUtils.isEmpty(webviewTitle) && webviewTitle.equals("收款额度"))) {
            getBaseBinding().setTitleBean(new TitleBean(webviewTitle, ""));
        } else {
            getBaseBinding().setTitleBean(new TitleBean(webviewTitle, "刷新"));
        }
        // The 隐私政策 title disables zoom and fixes text zoom at 300 percent.
        if (!TextUtils.isEmpty(webviewTitle) && "隐私政策".equals(webviewTitle)) {
            contentBinding.webView.getSettings().setSupportZoom(false);
            contentBinding.webView.getSettings().setTextZoom(300);
        }
        contentBinding.webView.loadUrl(htmlUri);

        // For the 签购单 title the page is reloaded once, 200 ms after the first load is started.
        if (!TextUtils.isEmpty(webviewTitle) && "签购单".equals(webviewTitle)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    contentBinding.webView.reload();
                }
            }, 200);
        }
    }

    /**
     * 重新加载页面
     */
    private void reloadPage() {
        // The loading dialog stays up until onPageFinished dismisses it.
        DialogManager.getInstance().showLoadingDialogWithoutText(WebViewActivity.this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                contentBinding.webView.reload();
            }
        }, 200);
    }

    /**
     * 保存图片并显示提示信息
     */
    private void saveBitmap(Bitmap bitmap) {
        // Writes into a fixed folder in external storage, creating it with mkdir when absent; this
        // runs on the download thread, so UI work goes through runOnUiThread.
        File fileDir = new File(Environment.getExternalStorageDirectory(), "相册名称");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        // The file name is the last path segment of the clicked URL, for example dir/sub/img.jpg
        // gives img.jpg; an existing file with that name is overwritten.
        String[] splitUrl = clickedImageUrl.split("/");
        String name = splitUrl[splitUrl.length - 1];
        File file = new File(fileDir, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Always JPEG at quality 100, whatever format the source image had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // 通知系统相册更新
            onImageSaved(file);
        } catch (IOException e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * 保存图片成功后的回调
     */
    private void onImageSaved(File file) {
        runOnUiThread(() -> {
            // The media-scan broadcast for the new file is sent on the UI thread together with the
            // success toast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            sendBroadcast(intent);
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Navigation callback that finishes this activity only once the target route has been reached.
     */
    public class FinishOnArrivalCallback extends NavCallback {
        @Override
        public void onArrival(Postcard postcard) {
            finish();
        }
    }

    /**
     * 注册长按图片监听器
     */
    private void registerImageLongClick() {
        contentBinding.webView.setOnLongClickListener(v -> {
            // The hit test reports what lies under the press; for image hits getExtra holds the
            // image URL.
            WebView.HitTestResult hitTestResult = contentBinding.webView.getHitTestResult();
            clickedImageUrl = hitTestResult.getExtra();

            // 检查是否为图片类型并且包含指定的 OSS 基础 URL
            if ((hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) && clickedImageUrl.contains(ossBaseUrl)) {
                DialogManager.getInstance().showDialogUnlessExiting(WebViewActivity.this, "提示", "保存图片到本地", "取消", "确定", new DialogManager.DialogClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(View v) {
                        // 网络下载不能在主线程进行
                        new Thread(() -> downloadImage(clickedImageUrl)).start();
                    }
                });
                // Returning true consumes the long press; false leaves it to the WebView's default
                // handling.
                return true;
            }
            return false;
        });
    }

    /**
     * Runs on a worker thread started from the confirm dialog. Any failure, including a malformed
     * URL, a non-HTTP connection that fails the cast, or a stream error, shows the failure toast;
     * a stream that decodes to no bitmap is dropped without a message.
     */
    public void downloadImage(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            URLConnection connection = url.openConnection();
            int fileLength = ((HttpURLConnection) connection).getContentLength();

            connection.connect();

            InputStream input = connection.getInputStream();
            // The content length, read before connect, sizes the buffer; a length below 1 makes
            // the constructor throw, which lands in the catch.
            BufferedInputStream bis = new BufferedInputStream(input, fileLength);
            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            input.close();

            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * 点击返回键
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBackPressed() {
        // With from set, leaving waits one second, opens the main route, and finishes only on
        // arrival.
        if (from) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> ARouter.getInstance().build("/xjgj/MainActivity").navigation(WebViewActivity.this, new FinishOnArrivalCallback()));
        } else {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        contentBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns on the images that configWebSettings disabled; the check makes this switch
                // happen once.
                if (!contentBinding.webView.getSettings().getLoadsImagesAutomatically()) {
                    contentBinding.webView.getSettings().setLoadsImagesAutomatically(true);//让 WebView 自动加载图片
                }
                DialogManager.getInstance().dismissLoadingDialog();
                // The visit start is recorded on the first finished page only, and the back arrow
                // reuses pageStartTime as the start of the visit.
                if (pageVisitDc && isFirstLoad) {
                    pageStartTime = DCUtils.getCurrentTimeStamp();
                    DC.collect(8, htmlUri, "", "H5", pageStartTime, "");
                    isFirstLoad = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String errMsg = ResourceUtils.getString(context, R.string.net_error);
                // Replaces the page body with the network-error text through a javascript: URL,
                // and shows the same text in the loading dialog.
                view.loadUrl("javascript:document.body.innerHTML=\"" + errMsg + "\"");
                DialogManager.getInstance().showLoading(context, errMsg);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                DialogManager.getInstance().showDialogUnlessExiting(context, "提示", "SSL认证失败，是否继续访问?",
                        "取消", "确定", new DialogManager.DialogClickListener() {
                            @Override
                            public void onCancel() {
                                handler.cancel();

                            }

                            @Override
                            public void onConfirm(View v) {
                                handler.cancel();
                            }
                        });
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called off the UI thread for every resource request on API 21 and later; it only
                // logs and remembers the Referer, then lets default loading continue.
                String urlString = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                Log.e("测试URI", urlString);
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    Log.d("测试header", entry.getKey() + "  " + entry.getValue());
                }

                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                    Logger.logWarnTag("测试mReffer --- > ", referer);
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.logWarn("测试WebView loading URL -- > URL ");
                try {
                    // Any non-http(s) scheme is handed to other apps as a browsable VIEW intent;
                    // clearing component and selector leaves the choice of target to intent
                    // resolution.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } else {
                        // http(s) links load in this WebView with a referer header when one was
                        // captured, otherwise with an empty header map.
                        Map<String, String> map = new HashMap<>();

                        if (!TextUtils.isEmpty(referer)) {
                            map.put("referer", referer);
                            view.loadUrl(url, map);
                        } else {
                            view.loadUrl(url, map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If launching fails, for example because no app handles the scheme, the URL
                    // is tried in the WebView instead; every path returns true, so the WebView
                    // never loads the link on its own.
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        });

        contentBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is used only when no title extra was given, with the same
                // right-hand text rule as initViews.
                if (TextUtils.isEmpty(webviewTitle)) {
                    if (isRefresh) {
                        getBaseBinding().setTitleBean(new TitleBean(title, ""));
                    } else {
                        getBaseBinding().setTitleBean(new TitleBean(title, "刷新"));
                    }
                }
            }
        });
        // 右边文字刷新
        RxView.clicks(baseBinding.rightText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Clicks are throttled to one per second, and the 收款额度 title ignores them.
                    if (!TextUtils.isEmpty(webviewTitle) && webviewTitle.equals("收款额度")) {
                        return;
                    } else {
                        reloadPage();
                    }
                });
        // 左边的关闭
        baseBinding.ivTitleBack.setOnClickListener(v -> {
            // The back arrow steps through page history first; only at the first page does it
            // record the visit end and leave.
            if (contentBinding.webView.canGoBack()) {
                contentBinding.webView.goBack();
            } else {

                if (pageVisitDc) {
                    // pageStartTime is still null here if no page has finished loading.
                    pageEndTime = DCUtils.getCurrentTimeStamp();
                    DC.collect(8, htmlUri, "", "H5", pageStartTime, pageEndTime);
                }

                if (from) {
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> ARouter.getInstance().build("/xjgj/MainActivity").navigation(WebViewActivity.this, new FinishOnArrivalCallback()));
                } else {
                    finish();
                }
            }
        });
        //添加返回事件
        contentBinding.webView.setOnKeyListener((v, keyCode, event) -> {
            boolean result = false;
            // While history remains, the back key is consumed on both key-down and key-up, but
            // goBack runs only on key-down, so one press moves back one page; with no history
            // false is returned and onBackPressed handles the key.
            if (keyCode == KeyEvent.KEYCODE_BACK && contentBinding.webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    contentBinding.webView.goBack();
                }
                result = true;
            }
            return result;
        });

        // Exposed to page scripts as the $Android object, whose callbacks arrive from JavaScript.
        contentBinding.webView.addJavascriptInterface(new JsBridge(new JsBridge.JsBridgeCallback() {
            @Override
            public void onLoginExpired() {
                // After 200 ms on the shared handler, stored user data is cleared and the
                // expired-login dialog is shown.
                HandlerUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceStore.clearUserData();
                        DialogManager.getInstance().showLoginExpiredDialog(WebViewActivity.this.context);
                    }
                }, 200);
            }

            @Override
            public void handleUrl(String url) {
            }

            @Override
            public void openIntegralActivities(String url) {
                if (!TextUtils.isEmpty(url)) {
                    // Only URLs containing params= are routed; the text after it is URL-encoded as
                    // UTF-8, so a?params=x y becomes a?params=x+y, and the result is passed on
                    // under HTML_URI_EXTRA.
                    if (url.contains("params=")) {
                        String[] array = url.split("params=");
                        try {
                            String result = URLEncoder.encode(array[1], "UTF-8");
                            url = array[0] + "params=" + result;
                            ARouter.getInstance().build("/xjgj/IntegralActivitiesActivity").withString(HTML_URI_EXTRA, url).navigation();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }), "$Android");
    }
}
