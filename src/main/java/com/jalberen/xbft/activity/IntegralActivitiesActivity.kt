/*
 * Shows a web page in a full-screen WebView with its own header and back handling. onCreate
 * applies settings and loads htmlUri, which ARouter fills from the "html_uri" extra. initListener
 * wires the WebView clients, the back images, the back key and a JavaScript bridge. mReffer is
 * shared between the WebViewClient callbacks: shouldInterceptRequest stores the latest Referer,
 * and shouldOverrideUrlLoading sends it again when loading links. A scroll listener swaps the
 * header and status bar style depending on whether the page is at the top.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.xbft.R

import app.api.callback.BaseViewModel
import app.ui.binding.ActivityIntegralActivitiesBinding
import app.core.common.util.DialogManager
import app.util.HandlerUtils
import app.util.Logger
import app.util.PreferenceStore
import app.util.ResourceUtils

import app.main.common.web.JsBridge
import com.jakewharton.rxbinding2.view.RxView

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/xjgj/IntegralActivitiesActivity")
class IntegralActivitiesActivity : BaseActivity<BaseViewModel, ActivityIntegralActivitiesBinding>() {

    override fun initData() {}

    @SuppressLint("CheckResult")
    override fun initListener() {
        bindingView.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                // Images were switched off in settings(), so the first page finishes without them.
                // This turns them back on once, and later pages keep them on.
                if (!bindingView.webView.settings.loadsImagesAutomatically) {
                    bindingView.webView.settings.loadsImagesAutomatically = true
                }
            }

            override fun onReceivedError(
                webView: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                // Replaces the failed page's body with the localized network error text by running
                // a javascript: URL in the same WebView.
                webView.loadUrl("javascript:document.body.innerHTML=\"" + ResourceUtils.getString(context,R.string.net_error) + "\"")
            }

            override fun onReceivedSslError(webView: WebView, handler: SslErrorHandler, error: SslError) {
                DialogManager.getInstance().showDialogUnlessExiting(
                    context, "提示", "SSL认证失败，是否继续访问?",
                    "取消", "确定", SslDialogListener(handler)
                )
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val uri = request.url.toString()
                val headers: Map<String, String> = request.requestHeaders
                Log.e("测试URI", uri)
                for (key in headers.keys) {
                    Log.d("测试header", key + "  " + headers[key])
                }
                // Every resource request passes through here, and the last Referer seen is kept in
                // mReffer for later link loads. The request itself is unchanged because the
                // default response is returned.
                if (headers.containsKey("Referer")) {
                    mReffer = headers["Referer"]
                    Logger.logWarnTag("测试mReffer --- > ", mReffer)
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.logWarn("测试WebView loading URL -- > URL ")
                try {
                    // Non-web schemes go to other apps through a VIEW intent. Web links load in
                    // this WebView and carry the stored Referer as a "referer" header when one has
                    // been seen.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                    } else if (!TextUtils.isEmpty(mReffer)) {
                        val extraHeaders: MutableMap<String, String> = HashMap()
                        extraHeaders["referer"] = mReffer!!
                        view.loadUrl(url, extraHeaders)
                    } else {
                        val extraHeaders: MutableMap<String, String> = HashMap()
                        view.loadUrl(url, extraHeaders)
                    }
                    // Returning true means the WebView never navigates by itself; each link goes
                    // through the calls above.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If no app handles the scheme, startActivity throws and the URL is tried in
                    // the WebView instead.
                    view.loadUrl(url)
                    return true
                }
            }
        }
        bindingView.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, i: Int) {
                Logger.logDebug("页面加载进度:$i %")
                bindingView.webView.updateProgress(i)
                if (i == 100) {
                    Logger.logDebug("页面加载完成")
                }
            }

            override fun onReceivedTitle(webView: WebView, str: String) {
                super.onReceivedTitle(webView, str)
                bindingView.descText.text = str
            }
        }
        // Taps arriving within one second after a handled tap are dropped, so a double tap does
        // not go back two pages.
        RxView.clicks(bindingView.logoImage)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goBack()
            }
        RxView.clicks(bindingView.iconImage)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goBack()
            }
        bindingView.webView.setOnKeyListener { v, keyCode, event ->
            // 监听返回键，WebView 能后退时在页面内后退
            if (keyCode == KeyEvent.KEYCODE_BACK && bindingView.webView.canGoBack()) {
                // Only ACTION_DOWN goes back, but both down and up are consumed, so one press
                // moves back one page. With no history the key is not consumed and reaches
                // onBackPressed.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    bindingView.webView.goBack() // goBack()表示返回WebView的上一页面
                }
                true
            } else false
        }
        bindingView.webView.addJavascriptInterface(JsBridge(object : JsBridge.JsBridgeCallback {
            override fun onMessage(message: String) {}

            override fun onLoggedOut() {
                // Clearing the stored user data and showing the expired-login dialog wait 200 ms
                // on the shared handler.
                HandlerUtils.getHandler().postDelayed({
                    PreferenceStore.clearUserData()
                    DialogManager.getInstance().showLoginExpiredDialog(context)
                }, 200)
            }

            override fun onOpenActivity(url: String) {
                if (!TextUtils.isEmpty(url) && url.contains("params=")) {
                    // Only the text after the first "params=" is encoded, and anything after a
                    // second "params=" is dropped. For example ".../p?params={"id":1}" becomes
                    // ".../p?params=%7B%22id%22%3A1%7D" before CommonWebviewActivity opens it.
                    val str = url.split("params=").toTypedArray()
                    try {
                        val encode = URLEncoder.encode(str[1], "UTF-8")
                        val url = str[0] + "params=" + encode
                        ARouter.getInstance().build("/common/CommonWebviewActivity").withString("html_uri", url).navigation()
                    }catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }
        }), "\$Android")
    }


    /**
     * Latest Referer seen by shouldInterceptRequest; it stays null until a request carries one.
     */
    private var mReffer: String? = null

    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        goBack()
    }

    /**
     * Steps back through web history first and closes the screen only when no history is left.
     */
    private fun goBack() {
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack()
        } else {
            finish()
        }
    }

    private fun settings() {
        bindingView.webView.settings.apply {
            loadsImagesAutomatically = false// 图片在loading后加载显示
            savePassword = false // 关闭密码保存提醒
        }
        // setOnScrollChangeListener exists on View only from API 23, so older devices get no
        // header switching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bindingView.webView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (abs(bindingView.webView.contentHeight * bindingView.webView.scale - (bindingView.webView.height + bindingView.webView.scrollY)) < 1) {
                    Logger.logDebug("滑动到底部")
                } else if (bindingView.webView.scrollY == 0) { // 在顶部
                    Logger.logDebug("滑动到顶部")
                    setLightStatusBar(false)
                    bindingView.contentLayout.visibility = View.GONE
                    bindingView.iconImage.visibility = View.VISIBLE
                } else {
                    Logger.logDebug("滑动中...")
                    setLightStatusBar(true)
                    bindingView.contentLayout.visibility = View.VISIBLE
                    bindingView.iconImage.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_activities)
        setTransparentStatusBar()
        hideHeaderBar()
        hideFooterBar()
        settings()
        // A missing "html_uri" extra leaves htmlUri null, and nothing is loaded.
        htmlUri?.let {
            bindingView.webView.loadUrl(it)
        }
    }

    @Autowired(name = "html_uri")
    @JvmField
    var htmlUri: String? = null

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the first page is requested again at once, and each
        // return to this screen refreshes the page.
        bindingView.webView.reload()
    }

    /**
     * Answers the pending SSL error. Both buttons call cancel, so the load with the certificate
     * error is stopped either way.
     */
    private class SslDialogListener(private val handler: SslErrorHandler) : DialogManager.DialogClickListener {
        override fun onCancel() {
            handler.cancel()
        }

        override fun onConfirm(view: View) {
            handler.cancel()
        }
    }
}
