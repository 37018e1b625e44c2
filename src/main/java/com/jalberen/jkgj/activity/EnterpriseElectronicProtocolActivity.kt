/*
 * Shows the merchant electronic agreement in a WebView, allows signing and submission only once
 * the user has scrolled to its end, and returns the signature to the caller. Merchant data is read
 * from PreferenceStore, appended with the token to the agreement URL, and later pushed into the
 * page through setUserData. Page, bridge and signature events all travel over RxBus as RxBean with
 * type REFRESH_MERCHANT_AGREEMENT and an ItemModel code, and the one subscriber in initListener
 * dispatches on that code. The signature comes back from EnterpriseSignatureActivity through
 * onActivityResult, and the action button saves the data and finishes with RESULT_OK.
 */
package com.jalberen.jkgj.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.ItemModel
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import app.config.env.ApiConstants
import com.jalberen.common.session.SessionManager
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PreferenceStore
import app.util.RxBus
import app.util.ToastUtil
import app.api.callback.BaseViewModel
import com.jalberen.jkgj.R
import com.jalberen.jkgj.bean.RequestModel
import app.databinding3.EnterpriseProtocolBinding as ActivityEnterpriseElectronicProtocolBinding
import com.alibaba.android.arouter.utils.TextUtils
import app.util.HandlerUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 企业电子协议
 */
@Route(path = "/jkgj/EnterpriseElectronicProtocolActivity")
class EnterpriseElectronicProtocolActivity : BaseActivity<BaseViewModel, ActivityEnterpriseElectronicProtocolBinding>() {

    /**
     * Loaded in initData and updated by bridge and signature events; it is written back to
     * PreferenceStore on submit.
     */
    private var mAddMicroMerchantParam: RequestModel.AddMicroMerchantReq.Param? = null
    /**
     * Latches to true the first time the WebView cannot scroll further down and is never reset, so
     * reading to the end once is enough.
     */
    private var scrollToBottom = false

    companion object {
        //页面加载完成
        const val ACTION_PAGE_FINISHED = "REFRESH_PAGE_FINISHED"
        //H5返回用户数据
        const val ACTION_RECEIVE_USER_DATA = "REFRESH_RECEIVE_USER_DATA"
        //设置H5 用户数据
        const val ACTION_SET_USER_DATA = "REFRESH_SET_USER_DATA"
        //H5 签名回调
        const val ACTION_SIGNATURE_CODE = "REFRESH_SIGNATURE_CODE"

        //签名结果请求码
        const val REQUEST_SIGNATURE = 102
    }

    /**
     * Filled by the ARouter syringe from the "signatureCode" extra, and replaced in
     * onActivityResult.
     */
    @Autowired
    @JvmField
    var signatureCode: String? = null

    override fun initData() {
        mAddMicroMerchantParam = PreferenceStore.getObject("enterprise_merchant_data", RequestModel.AddMicroMerchantReq.Param::class.java)

        // A non-empty signature passed in at launch marks the signing step as done from the start.
        if (signatureCode.isNullOrEmpty()) {
            bindingView.inputText.text = getString(R.string.business_signature_hint)
        } else {
            bindingView.inputText.text = getString(R.string.operation_complete)
        }

        loadElectronicProtocol()
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        try {
            //添加退出点击事件，实现回退
            bindingView.webView.setOnKeyListener { view, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && bindingView.webView.canGoBack()) {
                    // The back key is consumed on both down and up, but goBack runs only on
                    // ACTION_DOWN, so one press goes back one page.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        bindingView.webView.goBack()
                    }
                    // Returning false once there is no history lets the activity handle back and
                    // close.
                    return@setOnKeyListener true
                }
                false
            }
            //访问HTML页面设置
            val webSettings = bindingView.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true

            webSettings.setDefaultTextEncodingName("utf-8") //设置字符编码
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 解析android5.0以后的混合模式

            bindingView.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // This client loads every link inside this WebView and decides per page whether the
            // AppFinishWindow bridge is attached.
            bindingView.webView.setWebViewClient(MyWebViewClient())

            loadElectronicProtocol()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //加载电子协议
    private fun loadElectronicProtocol () {
        //拼接url网址内容
        val urlBuffer = StringBuilder("${ApiConstants.AGREEMENT_BASE_URL}agree/microMerchantAgreement")
        // customerId is appended as given, so a null value is sent as the text "null", while an
        // empty or null merNo is sent as an empty value.
        urlBuffer.append("?").append("X-Token").append("=").append(PreferenceStore.getToken())
            .append("&").append("X-App-Version").append("=").append(AppStateUtils.getVersionName())
            .append("&").append("X-Client-OS").append("=").append("Android")
            .append("&").append("customerId").append("=").append(mAddMicroMerchantParam?.customerId)
            .append("&").append("merNo").append("=").append(if(TextUtils.isEmpty(mAddMicroMerchantParam?.merNo)) "" else mAddMicroMerchantParam?.merNo)
            .append("&").append("auditStatus").append("=").append("01")

        //日志不输出带token的参数
        Logger.logDebugTag("loadElectronicProtocol","loadUrl:${ApiConstants.AGREEMENT_BASE_URL}agree/microMerchantAgreement")
        bindingView.webView.loadUrl(urlBuffer.toString())
    }

    @SuppressLint("CheckResult")
    @RequiresApi(23)
    override fun initListener() {
        // Events are handled only while logged in and while the lifecycle binding keeps the
        // subscription alive; codes without a branch are ignored.
        RxBus.getInstance().toObservable(RxBean::class.java)
            .compose(this.bindToLifecycle())
            .subscribe {
                if(it.type == "REFRESH_MERCHANT_AGREEMENT" && AccountSession.isLoggedIn()){
                    if (it.value != null) {
                        val item = it.value as ItemModel
                        item.code?.let { code->
                            when (code) {
                                ACTION_SIGNATURE_CODE -> {
                                    Logger.logDebug("H5刷新签名数据")
                                    refreshInputMerchantData()
                                }
                                ACTION_RECEIVE_USER_DATA -> {
                                    Logger.logDebug("接口到H5数据")
                                    // Whatever text the page sent through sendData becomes the
                                    // merchant number, and the page is then refilled with the
                                    // data.
                                    mAddMicroMerchantParam?.merNo = item.name
                                    refreshInputMerchantData()
                                }

                                ACTION_SET_USER_DATA -> {
                                    Logger.logDebug("H5设置用户数据成功")
                                }
                                ACTION_PAGE_FINISHED ->{
                                    Logger.logDebug("H5加载完成，设置用户本地数据")
                                }
                                else -> {
                                    //无业务相关
                                }
                            }
                        }
                    }

                }

            }

        //监听滚动
        bindingView.webView.setOnScrollChangeListener{ view, scrollX, scrollY, oldScrollX,
                                                       oldScrollY -> //处理滚动处理
            if (!scrollToBottom) {
                // canScrollVertically(1) is false at the bottom edge, for example when scrollY
                // plus the view height reaches the content height.
                scrollToBottom = !bindingView.webView.canScrollVertically(1)
            }
        }

        // throttleFirst drops any further taps within one second, so a double tap cannot open the
        // signing screen twice.
        RxView.clicks(bindingView.inputText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!scrollToBottom) {
                ToastUtil.showShort("请先完成电子协议阅读")
                return@subscribe
            }

            ARouter.getInstance().build("/jkgj/EnterpriseSignatureActivity").navigation(activity,
                REQUEST_SIGNATURE)
        }

        // Submission goes ahead whenever signatureCode is non-empty: a signature passed in at
        // launch skips the scroll check, while without a signature the message depends on whether
        // the end was reached.
        RxView.clicks(bindingView.actionButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!scrollToBottom) {
                if (signatureCode.isNullOrEmpty()) {
                    ToastUtil.showShort("请阅读至协议底部，并完成电子协议签署")
                    return@subscribe
                }
            } else if (signatureCode.isNullOrEmpty()){
                ToastUtil.showShort("请先完成电子协议签名")
                return@subscribe
            }

            Logger.logDebug("submit data :${JsonUtils.toJson(mAddMicroMerchantParam)}")

            // Stored under the key initData reads, so the updated merNo and signatureCode are
            // there the next time the page opens.
            PreferenceStore.putJson("enterprise_merchant_data", mAddMicroMerchantParam)

            val resultIntent = Intent()
            resultIntent.putExtra("result_signature", signatureCode)
            resultIntent.putExtra("MERCHANT_NO", mAddMicroMerchantParam?.merNo)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Builds the form data the page expects and passes it to setUserData; on org.json, putting a
     * null value drops that key.
     */
    private fun refreshInputMerchantData() {
        val inputData = JSONObject()
        inputData.put("legalName", mAddMicroMerchantParam?.merName)
        inputData.put("legalCardNo", mAddMicroMerchantParam?.legalCardNo)
        inputData.put("idCardTermFrom", mAddMicroMerchantParam?.idCardTermFrom)
        inputData.put("idCardTermTo", mAddMicroMerchantParam?.idCardTermTo)
        inputData.put("merName", mAddMicroMerchantParam?.merName)
        inputData.put("tradeLicenseNo", mAddMicroMerchantParam?.tradeLicenseNo)
        // Gives, for example, "Guangdong-Shenzhen-Nanshan"; a missing name part shows as the text
        // "null".
        inputData.put("areaName", "${mAddMicroMerchantParam?.businessProvinceName}-${mAddMicroMerchantParam?.businessCityName}-" +
                "${mAddMicroMerchantParam?.businessAreaName}")
        inputData.put("businessAddress", mAddMicroMerchantParam?.businessAddress)
        inputData.put("contactName", mAddMicroMerchantParam?.contactName)
        inputData.put("contactPhone", mAddMicroMerchantParam?.contactPhone)
        inputData.put("signatureCode", mAddMicroMerchantParam?.signatureCode ?: "")
        Logger.logDebug("WebJsInterface setUserData:$inputData")
        // evaluateJavascript must run on the UI thread; runOnUiThread runs at once when already
        // there and posts otherwise.
        runOnUiThread {
            //以转义后的JS字符串传入，避免数据中的引号破坏脚本
            bindingView.webView.evaluateJavascript("javascript:setUserData(" + JSONObject.quote(inputData.toString()) + ")"
            ) { value ->
                Logger.logDebug("js返回的结果： $value")
                // The callback gets the script result as JSON, so "1" matches a numeric 1 returned
                // by setUserData.
                if (!value.isNullOrEmpty() && "1" == value) {
                    //  可以完成了, 用户信息写入js
                    RxBus.getInstance().post(RxBean("REFRESH_MERCHANT_AGREEMENT", ItemModel(ACTION_SET_USER_DATA, "")))
                }
            }
        }
    }

    //js交互类，webview用户提交数据时回调
    class WebJsInterface {
        /**
         * Called by page script as AppFinishWindow.sendData; empty strings are ignored.
         */
        @JavascriptInterface
        fun sendData(data: String){ //用户信息
            Logger.logDebug("WebJsInterface sendData:$data")

            if (!data.isNullOrEmpty()) {
                RxBus.getInstance().post(RxBean("REFRESH_MERCHANT_AGREEMENT", ItemModel(ACTION_RECEIVE_USER_DATA, data)))
            }
        }
        @JavascriptInterface
        fun tokenInvalid(){
            // Bridge methods run off the main thread, so logout and the login-expired dialog are
            // posted to the main handler.
            HandlerUtils.getMainHandler().post {
                // token失效处理
                PreferenceStore.logout()
                DialogManager.getInstance().showLoginExpiredDialog(SessionManager.getInstance().currentActivity())
            }
        }
    }

    class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The bridge is attached only when scheme, host and port match the agreement base URL,
            // and is removed on any other page.
            if (isProtocolPage(url)) {
                view?.addJavascriptInterface(WebJsInterface(), "AppFinishWindow")
            } else {
                view?.removeJavascriptInterface("AppFinishWindow")
            }
            //加载完成通知
            RxBus.getInstance().post(RxBean("REFRESH_MERCHANT_AGREEMENT", ItemModel(ACTION_PAGE_FINISHED, "")))
        }
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!isProtocolPage(url)) {
                view?.removeJavascriptInterface("AppFinishWindow")
            }
            // Loads the link in this WebView and returns true, so the system never opens an
            // outside browser.
            view?.loadUrl(url)
            return true
        }

        private fun isProtocolPage(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val base = Uri.parse("${ApiConstants.AGREEMENT_BASE_URL}")
            val target = Uri.parse(url)
            return base.host != null && base.scheme.equals(target.scheme, true) &&
                    base.host.equals(target.host, true) && base.port == target.port
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Any RESULT_OK replaces signatureCode, with null if the result carries no
            // "result_signature".
            signatureCode = data?.getStringExtra("result_signature")
            // Only a non-empty signature from the signing screen updates the label and param and
            // triggers the page refill through RxBus.
            if (requestCode == REQUEST_SIGNATURE && !signatureCode.isNullOrEmpty()) {
                bindingView.inputText.text = getString(R.string.operation_complete)
                mAddMicroMerchantParam?.signatureCode = signatureCode

                RxBus.getInstance().post(RxBean("REFRESH_MERCHANT_AGREEMENT", ItemModel(ACTION_SIGNATURE_CODE, signatureCode)))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_electronic_protocol)
        baseBinding.setTitleBean(TitleBean("电子协议"))
        // The WebView is set up and loaded after the content view and title are in place.
        initWebView()
    }

}
