/*
 * Hosts the settlement-right opening flow in a WebView. getCompleteUrl adds token, app version, OS
 * and app name to the routed url, plus customerId or merNo depending on the page. Each finished
 * page's title restyles the native header. A JS bridge named AppFinishWindow lets the page open
 * the signature screen or ask to go back. The back key, the header back icon and the in-page icon
 * all call goback, which walks WebView history and closes the activity once none is left.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import app.api.callback.BaseViewModel
import com.jalberen.common.web.JsBridge
import app.ui.binding.SettleSaleWebBinding as ActivitySettleSaleWebBinding
import app.util.AppStateUtils
import app.util.PreferenceStore
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 结算权益开通流程Activity
 */
@Route(path = "/xjgj/SettleSaleWebActivity")
class SettleSaleWebActivity : BaseActivity<BaseViewModel, ActivitySettleSaleWebBinding>() {

    @JvmField
    @Autowired
    var url = ""

    @JvmField
    @Autowired
    var merNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settle_sale_web)
        hideHeaderBar()
    }

    private fun getCompleteUrl(): String {
        //加入公共参数
        val token = PreferenceStore.getToken().replace("Bearer ", "")
        // The "?" assumes the routed url has no query yet, and the built string is stored back
        // into the url field as well as returned.
        url = "$url?X-Token=${token}" +
                "&X-App-Version=${AppStateUtils.getVersionName()}" +
                "&X-Client-OS=Android" +
                "&appName=金飞天"
        // The check runs on the already extended url: a url containing "merList" gets customerId
        // from preferences, "merDetail" gets this screen's merNo, and any other url gets neither.
        if (url.contains("merList")) {
            val customerId = PreferenceStore.getString2("customer_id")
            url += "&customerId=$customerId"
        } else if (url.contains("merDetail")) {
            url += "&merNo=$merNo"
        }
        return url
    }

    override fun initData() {
        try {
            // When the page has history, the back key is consumed on both down and up, but only
            // ACTION_DOWN steps back, so one press moves back one page. Without history it returns
            // false and the activity handles back.
            bindingView.webView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && bindingView.webView.canGoBack()) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        goback()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }

            bindingView.webView.settings.let {
                it.javaScriptEnabled = true
                it.javaScriptCanOpenWindowsAutomatically = true
                it.setDefaultTextEncodingName("utf-8")
            }
            bindingView.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The header style follows each loaded page's title.
                    initTitle(view?.title)
                }
            }
            bindingView.webView.addJavascriptInterface(JsBridge(object : JsBridge.Callback {
                override fun onResult(result: String) {
                }

                override fun onSignatureRequested(param: String) {
                    // JavaScript interface callbacks run off the main thread, so navigation and
                    // finish are posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        // param is comma-separated merNo then amount; for example, "M1,200" sends
                        // merNo "M1" and amount "200".
                        val params = param.split(",")
                        //跳转签名界面，传递签名信息
                        ARouter.getInstance()
                            .build("/xjgj/SettleSignatureActivity")
                            .withString("merNo", params[0])
                            .withString("amount", params[1])
                            .navigation()
                        // Finishing removes the web flow from the back stack once the signature
                        // screen is launched.
                        finish()
                    }
                }

                override fun onBackRequested() {
                    Handler(Looper.getMainLooper()).post {
                        // A back request from the page follows the same history-then-finish rule
                        // as the back key.
                        goback()
                    }
                }
            }), "AppFinishWindow")

            bindingView.webView.loadUrl(getCompleteUrl())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goback() {
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack()
        } else {
            finish()
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Both back controls are throttled to one emission per second, so a double tap does not
        // step back twice.
        RxView.clicks(mBaseBinding.ivTitleBack)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goback()
            }
        RxView.clicks(bindingView.iconView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goback()
            }
    }

    private fun initTitle(title: String?) {
        // These two titles show the native header, hide the custom container and use a white,
        // light status bar. All other titles hide the header and show the container.
        if (title == "结算减免权益开通协议" || title == "申请成功") {
            showHeaderBar()
            bindingView.container.visibility = View.GONE
            mBaseBinding.titleBean = TitleBean(title ?: "")
            setStatusBarColor(R.color.white)
            setLightStatusBar(true)
        } else {
            hideHeaderBar()
            bindingView.container.visibility = View.VISIBLE
            // Only two titles restyle the container, each with its own back icon, background and
            // status-bar lightness. Any other title keeps whatever text, icon and background were
            // set before.
            if (title == "选择商户") {
                bindingView.titleText.text = title
                setTransparentStatusBar()
                setLightStatusBar(true)
                bindingView.iconView.setImageResource(R.drawable.icon_back)
                bindingView.container.setBackgroundResource(R.drawable.bg_settle_sale_type_0)
            } else if (title == "开通") {
                bindingView.titleText.text = ""
                setTransparentStatusBar()
                setLightStatusBar(false)
                bindingView.iconView.setImageResource(R.drawable.icon_back_white)
                bindingView.container.setBackgroundResource(R.drawable.bg_settle_sale_type_1)
            }
        }
    }
}
