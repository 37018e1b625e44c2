/*
 * Lets a merchant take a payment either by scanning the payer's code (isScan true) or by
 * requesting a collection QR code. pageIndex (0, 1 or 2, set by the channel rows) becomes the
 * request's payType. initData pairs merchants with their terminals and restores the last chosen
 * one. Submit shows a loading dialog, then scans or calls doTrade, and control runs doTrade →
 * onTerminalInfo → onLocationForPay, which builds parameters with getRequestParamsByPayType and
 * sends them. Scan results pass through onDoTrade, which may poll via queryScanResult. Code
 * results open QRCodeCollectionActivity.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp
import com.jalberen.jkgj.activity.ScanActivity as CommonScanActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.Location
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.cfca.domain.entities.UserInfo
import com.jalberen.common.cfca.domain.service.HkeRepository
import com.jalberen.common.cfca.domain.service.impl.HkeRepositoryImpl
import app.util.AmountFormatUtils
import app.util.AppParams
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.keyboard.AmountTextWatcher as AmountInputWatcher
import com.jalberen.common.widget.keyboard.KeyBoardUtil as KeyboardBinder
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.MerchantCollectionAdapter
import app.ui.binding.CollectionActivityBinding as ActivityCollectionBinding
import com.jalberen.xbft.model.Merchant
import com.jalberen.jkgj.bean.ResponseModel
import app.storage.MerchantUtils as ProductIconUtils
import app.viewmodel.CollectionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import per.goweii.anylayer.DialogLayer
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/CollectionActivity")
class CollectionActivity : BaseActivity<CollectionViewModel, ActivityCollectionBinding>() {

    @JvmField @Autowired
    var isScan: Boolean = false

    @JvmField @Autowired
    var collection: ResponseModel.CollectionInfoResp = ResponseModel.CollectionInfoResp()

    @JvmField @Autowired
    var merchantCollection: MerchantListResp = MerchantListResp()

    /**
     * One entry per pairing of a merchant with a terminal whose merchantNo matches it. A merchant
     * with two terminals appears twice, and one with no terminal does not appear.
     */
    private var merchantSnList = ArrayList<Merchant>()

    @JvmField @Autowired
    var openU: Boolean = true

    @JvmField @Autowired
    var openW: Boolean = true

    @JvmField @Autowired
    var openA: Boolean = true

    /**
     * Position of mMerchant in merchantSnList. It stays -1 until initMerchantData runs with a
     * non-empty list.
     */
    private var mCurrentIndex = -1

    private var mMerchant: Merchant? = null

    /**
     * Number of delayed status queries made in the current polling round. queryScanResult stops at
     * 3, and showQueryDialog's confirm resets it to 0.
     */
    private var mQueryCount : Int = 0

    private lateinit var commonViewModel: CommonViewModel

    private var hkeRepository: HkeRepository? = null

    /**
     * Loading dialog opened by the submit button. It is dismissed when the hkeRepository auth call
     * returns or when a started activity comes back without RESULT_OK.
     */
    private var loadDialog: DialogLayer? = null

    companion object {
        /**
         * A non-OK result for this request code finishes the activity, and an OK result clears the
         * amount.
         */
        const val REQUEST_CODE_QR_PAY = 1
    }

    /**
     * Holds the hkeRepository auth subscriptions that doCfcaRequest creates.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)
        // setTitle also resets pageIndex to 0, clears the amount and sets enabled from isScan, so
        // the screen starts on the first channel with an empty amount.
        setTitle()
        bindingView.checked = openU
        bindingView.visible = openW
        bindingView.selected = openA
    }

    override fun initData() {
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.attach(this)
        // Gives the collection info to the view model. getRequestParamsByPayType later fills in
        // the view model's qrScanParam or qrCodeParam objects.
        viewModel.initPayParams(collection)
        initKeyboard()
        bindingView.collectionInfo = collection

        // Nested loop pairs each merchant with every terminal that carries its merchantNo. For
        // example, 2 merchants with 3 terminals, two of them belonging to the first merchant,
        // yield 3 entries.
        for (ms in merchantCollection.merchantDataList) {
            for (terminal in merchantCollection.terminalDataList) {
                // 取SN的信息
                if (terminal.merchantNo == ms.merchantNo) {
                    val m = Merchant()
                    m.merNo = ms.merchantNo
                    m.merNoOut = ms.merchantOutNo
                    m.merName = ms.merchantName
                    m.productIcon = ProductIconUtils.getSettleIcon(ms.busProductCode)
                    m.productCode = ms.busProductCode
                    m.productName = AccountSession.getProductName(ms.busProductCode)
                    m.posSn = terminal.factorySequenceNo
                    merchantSnList.add(m)
                }
            }
        }
        bindingView.pageSize = merchantSnList.size
        // The key "AT" plus customerId is the same key initMerchantData writes, so the merchant
        // chosen last time is restored here.
        val customerId = PreferenceStore.getOrgInfo().customerId
        val key = "AT${customerId}"
        var merNo = PreferenceStore.getString2(key)
        if (!TextUtils.isEmpty(merNo)) {
            // forEach does not stop at a match. If a merchant has several terminals, the last
            // entry with that merNo becomes mMerchant.
            merchantSnList.forEach {
                if (it.merNo.equals(merNo)) {
                    mMerchant = it
                }
            }
        }
        // Falls back to the first entry when nothing was restored. It also stores the choice and
        // marks it selected.
        initMerchantData()
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun initListener() {
        // 1、点击切换扫码方式
        mBaseBinding.rightText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Switching mode goes through setTitle, which clears the amount and returns to
            // pageIndex 0, so a half-entered amount is not carried across modes.
            isScan = !isScan
            setTitle()
            bindingView.notifyChange()
        }
        // 2、点击页面收起键盘
        bindingView.rowTwo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            bindingView.keyboardView.visibility = View.GONE
        }
        // Shows the custom keyboard, then passes the event to the EditText's own onTouchEvent so
        // cursor placement still works. That call's return value is the listener's result.
        bindingView.amountInput.setOnTouchListener { v, event ->
            bindingView.keyboardView.visibility = View.VISIBLE
            bindingView.amountInput.onTouchEvent(event)
        }
        bindingView.amountInput.setOnClickListener {
            bindingView.keyboardView.visibility = View.VISIBLE
        }
        // Tapping the keyboard layout opens the merchant picker rather than the keyboard.
        bindingView.keyboardLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showMerchantSelectDialog()
        }
        // 3、点击银联收款
        bindingView.rowThree.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            bindingView.pageIndex = 0
            bindingView.notifyChange()
        }
        // 4、点击微信支付
        bindingView.rowFour.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The WeChat channel (pageIndex 1) becomes selectable only when authorizeState equals
            // "2". Otherwise WechatAuthActivity is opened with qrCode and subMerchantNoT.
            if ("2" == collection.authorizeState) {
                bindingView.pageIndex = 1
                bindingView.notifyChange()
            } else {
                ARouter.getInstance().build("/xjgj/WechatAuthActivity").withSerializable("qrCode", collection.qrCode).withString("qrCodeType", "wechat").withString("subMerchantNo", collection.subMerchantNoT).navigation()
            }
        }
        // 5、点击支付宝收款
        bindingView.rowOne.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Same rule for Alipay, using aliAuthorizeState, aliQrCode and subMerchantNoA, with
            // pageIndex 2.
            if ("2" == collection.aliAuthorizeState) {
                bindingView.pageIndex = 2
                bindingView.notifyChange()
            } else {
                ARouter.getInstance().build("/xjgj/WechatAuthActivity").withSerializable("qrCode", collection.aliQrCode).withString("qrCodeType", "alipay").withString("subMerchantNo", collection.subMerchantNoA).navigation()
            }
        }
        // 6、点击确认收款
        bindingView.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            // 弹框
            loadDialog = DialogManager.getInstance().showLayoutDialogWithStyle(mContext, R.layout.layout_dialog_loading, Gravity.CENTER)
            loadDialog?.onClickToDismiss(R.id.iv_close)
            // The dialog was just created on the line above, so the non-null assertion relies on
            // showLayoutDialogWithStyle returning it.
            val imageView: ImageView = loadDialog!!.getView(R.id.iv_loading)
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation)
            imageView.startAnimation(animation)

            // In scan mode the trade starts only after a code comes back in onActivityResult. In
            // code mode it starts at once with an empty code.
            if (isScan) {
                startScan()
            } else {
                doTrade("")
            }
        }
    }

    /**
     * Builds a UserInfo with certType "0" from the stored customer info, creates hkeRepository
     * once on first use, then sends the auth request.
     */
    private fun cfcaAuthProcess(merchant: Merchant, amount: String, qrcode: String, batNo: String, location: Location, payType: Int) {
        val resp = PreferenceStore.getCustomerInfo()
        val userInfo = UserInfo()
        userInfo.certType = "0"
        userInfo.name = resp.personData.name
        userInfo.idCardNo = resp.personData.idCardNo
        userInfo.phone = resp.customerData.phone
        if (hkeRepository == null) hkeRepository = HkeRepositoryImpl(mContext)
        doCfcaRequest(userInfo, merchant, amount, qrcode, batNo, location, payType)
    }

    private fun doCfcaRequest(
        userInfo: UserInfo, merchant: Merchant, amount: String, qrcode: String, batNo: String, location: Location, payType: Int,
    ) {
        // A new cfcaOrderNo is generated on every call, so each repeat below builds fresh
        // parameters and a fresh signature.
        val cfcaOrderNo = AppStateUtils.getMd5String(mContext)
        var requestParams = getRequestParamsByPayType(cfcaOrderNo, merchant, amount, qrcode, batNo, location, payType)
        Logger.logDebug("请求参数：" + JsonUtils.toJson(requestParams))
        // The signature covers the whole parameter object, so the parameters must be complete
        // before this point. The same object is sent after auth succeeds.
        val sign = AppStateUtils.buildSignature(requestParams)
        disposables.add(
            hkeRepository!!.requestAuth(userInfo, cfcaOrderNo, sign)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Logger.logErrorTag("CFCA-", "请求中...") }
                .doFinally { Logger.logErrorTag("CFCA-", "请求完成") }
                .subscribe({ authResult ->
                    loadDialog?.dismiss()
                    Logger.logErrorTag("CFCA-", "请求认证结果：" + JsonUtils.toJson(authResult))
                    if (authResult) {
                        // 签名认证成功
                        if (isScan) {
                            // isScan is read when the auth result arrives, not when the request
                            // was sent, so it decides between the scan-pay and QR-code requests at
                            // that moment.
                            viewModel.requestScanPay(requestParams).observe(this) { result -> onCfcaScanResult(amount, result) }
                        } else {
                            viewModel.requestQrCode(requestParams).observe(this) { result -> onCfcaCodeResult(payType, result) }
                        }
                    } else {
                        ToastUtil.showShort("签名认证失败,请稍后再试～")
                    }
                }, { e ->
                    loadDialog?.dismiss()
                    val msg = e.message
                    Logger.logErrorTag("CFCA-", String.format("请求异常%s", msg))
                    if (msg.isNullOrEmpty()) {
                        DialogManager.getInstance().dismissLoadingDialog()
                        ToastUtil.showShort("签名认证失败")
                    } else {
                        // An error message containing "823011" re-runs the whole request with a
                        // new order number. Any other non-empty message is shown after "签名认证失败,".
                        val isNeedRepeat = msg.contains("823011")
                        if (isNeedRepeat) {
                            doCfcaRequest(userInfo, merchant, amount, qrcode, batNo, location, payType)
                        } else {
                            DialogManager.getInstance().dismissLoadingDialog()
                            val other = String.format("签名认证失败,%s", msg)
                            ToastUtil.showShort(other)
                        }
                    }
                })
        )
    }

    /**
     * Fills the view model's qrScanParam in scan mode or qrCodeParam otherwise. Both branches set
     * the same fields, except that authCode (the scanned code) is set only for scan.
     */
    private fun getRequestParamsByPayType(cfcaOrderNo: String, merchant: Merchant, amount: String, qrcode: String, batNo: String, location: Location, payType: Int): BaseRequestModel.Param {
        val requestParams: BaseRequestModel.Param
        if (isScan) {
            requestParams = viewModel.qrScanParam
            requestParams.cfcaOrderNo = cfcaOrderNo
            requestParams.inMerNo = merchant.merNo
            requestParams.merchantNo = merchant.merNoOut
            requestParams.commodityName = merchant.merName
            requestParams.trmNo = merchant.posSn
            // The entered amount is passed to AmountFormatUtils.multiply together with "100".
            requestParams.amount = AmountFormatUtils.multiply(amount, "100")
            requestParams.authCode = qrcode
            requestParams.batNo = batNo
            requestParams.cseqNo = PreferenceStore.nextFlowNo(merchant.posSn, merchant.productCode)
            requestParams.longitude = location.longitude.toString()
            requestParams.latitude = location.latitude.toString()
            val currentTimeMillis = System.currentTimeMillis()
            // orderTime is the current local time as 14 digits (yyyyMMddHHmmss). merOrderNo is
            // merchantNo followed by those 14 digits.
            requestParams.orderTime = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(currentTimeMillis)
            requestParams.merOrderNo = requestParams.merchantNo + requestParams.orderTime
            requestParams.isTypeLocation(payType)
        } else {
            requestParams = viewModel.qrCodeParam
            requestParams.cfcaOrderNo = cfcaOrderNo
            requestParams.inMerNo = merchant.merNo
            requestParams.merchantNo = merchant.merNoOut
            requestParams.commodityName = merchant.merName
            requestParams.trmNo = merchant.posSn
            requestParams.amount = AmountFormatUtils.multiply(amount, "100")
            requestParams.batNo = batNo
            requestParams.cseqNo = PreferenceStore.nextFlowNo(merchant.posSn, merchant.productCode)
            requestParams.longitude = location.longitude.toString()
            requestParams.latitude = location.latitude.toString()
            val currentTimeMillis = System.currentTimeMillis()
            requestParams.orderTime = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(currentTimeMillis)
            requestParams.merOrderNo = requestParams.merchantNo + requestParams.orderTime
            requestParams.isTypeLocation(payType)
        }
        return requestParams
    }

    /**
     * An empty codeUrl means no code was issued, so tradeDesc is shown instead of opening the QR
     * code screen.
     */
    private fun onCfcaCodeResult(payType: Int, resp: ResponseModel.QRPayCodeResp) {
        if (!TextUtils.isEmpty(resp.codeUrl)) {
            startQRCode(payType, resp)
        } else {
            ToastUtil.showShort(resp.tradeDesc)
        }
    }

    private fun onCfcaScanResult(amount: String, result: ResponseModel.QRPayScanResp) {
        // Passes queryFlag false, so a pending status "01" first shows the query dialog rather
        // than polling.
        result.run { onDoTrade(false, tradeStatus, tradeDesc, orderNo, amount) }
    }

    private fun onTerminalInfo(qrcode: String, resp: ResponseModel.TerminalInfoResp) {
        // Location is fetched after terminal info, so both resp.batNumber and the coordinates are
        // available when parameters are built.
        commonViewModel.requestLocation(false, true).observe(this) { onLocationForPay(qrcode, resp, it) }
    }

    private fun onLocationForPay(qrcode: String, resp: ResponseModel.TerminalInfoResp, location: Location) {
        val amount = bindingView.amountInput.text.toString()
        // Rejects an empty amount or any value at or below zero. For example, "0.00" compares
        // equal to BigDecimal.ZERO and is refused, while "0.01" passes.
        if (TextUtils.isEmpty(amount) || BigDecimal(amount) <= BigDecimal.ZERO) {
            ToastUtil.showShort("请输入收款金额")
            return
        }
        // 2.请求订单
        val payType = bindingView.pageIndex!!
        val cfcaOrderNo = AppStateUtils.getMd5String(mContext)
        // mMerchant must be set. It stays null only when merchantSnList is empty.
        var requestParams = getRequestParamsByPayType(cfcaOrderNo, mMerchant!!, amount, qrcode, resp.batNumber, location, payType)
        if (isScan) {
            viewModel.requestScanPay(requestParams).observe(this) {
                onScanResult(amount, it) // 主扫
            }
        } else {
            viewModel.requestQrCode(requestParams).observe(this) {
                onCodeResult(payType, it)
            }
        }
    }

    private fun onScanResult(amount: String, result: ResponseModel.QRPayScanResp) {
        result.run { onDoTrade(false, tradeStatus, tradeDesc, orderNo, amount) }
    }

    private fun onCodeResult(payType: Int, resp: ResponseModel.QRPayCodeResp) {
        if (!TextUtils.isEmpty(resp.codeUrl)) {
            startQRCode(payType, resp)
        } else {
            ToastUtil.showShort(resp.tradeDesc)
        }
    }

    private fun doTrade(qrcode: String) {
        // qrcode is the scanned content in scan mode or "" in code mode. The terminal query by
        // posSn supplies the batNumber used in the request.
        viewModel.queryTerminalInfo(mMerchant!!.posSn).observe(this) { onTerminalInfo(qrcode, it) }
    }

    /**
     * status "02" and any status other than "01" both end at the result screen, with true or
     * false. "01" either polls, when queryFlag is true, or asks the user first.
     */
    private fun onDoTrade(queryFlag: Boolean, status: String?, msg: String?, orderNo: String?, amount: String?) {
        if (status == "02") {
            // 成功
            viewModel.openCollectionResult(this, true, msg, amount)
        } else if (status == "01") {
            // 暂未出结果
            if (queryFlag) {
                queryScanResult(orderNo, amount)
            } else {
                showQueryDialog(orderNo, amount)
            }
        } else {
            // 失败
            viewModel.openCollectionResult(this, false, msg, amount)
        }
    }

    /** 扫码收款，查询结果 */
    private fun queryScanResult(orderNo: String?, amount: String?) {
        // Trace from the dialog: count 0 → 1, query after 3000 ms. Still "01" → 2, then 3, three
        // queries in all. At 3 the dialog is shown again instead.
        if ( mQueryCount >= 3) {
            DialogManager.getInstance().dismissLoadingDialog()
            showQueryDialog(orderNo, amount)
        } else {
            mQueryCount ++
            DialogManager.getInstance().showLoadingDialogWithoutText(this)
            // Each query runs 3 seconds later. Its result returns to onDoTrade with queryFlag
            // true, which calls back here.
            Handler().postDelayed( {queryOrderStatus(orderNo, amount)}, 3000)
        }
    }

    private fun queryOrderStatus(orderNo: String?, amount: String?) {
        viewModel.queryQrPayCode(mMerchant!!, orderNo).observe(this) {
            onOrderStatusResult(orderNo, amount, it)
        }
    }

    private fun onOrderStatusResult(orderNo: String?, amount: String?, result: ResponseModel.QRPayCodeQueryResp) {
        // Feeds the status query result into onDoTrade with queryFlag true, so a still-pending
        // order continues the polling round.
        result.apply { onDoTrade(true, orderStatus, orderStatusDesc, orderNo, amount) }
    }

    private fun selectMerchant(index: Int) {
        // Marks only the entry at mCurrentIndex as selected, so mCurrentIndex must be updated
        // before this call, as initMerchantData does.
        merchantSnList.forEachIndexed { i, merchant ->
            merchant.selected = i == mCurrentIndex
        }
    }

    private fun setTitle() {
        if (isScan) {
            mBaseBinding.titleBean = TitleBean("扫码收款", "收款码")
        } else {
            mBaseBinding.titleBean = TitleBean("二维码收款", "扫一扫")
        }
        // Every title change also resets the channel to 0 and clears the amount.
        bindingView.pageIndex = 0
        bindingView.amount = ""
        bindingView.enabled = isScan
    }

    private fun initMerchantData() {
        // An already chosen merchant is kept. Otherwise the first pairing is used.
        if (mMerchant == null) {
            // Nothing to select if no merchant has a matching terminal, because the list is then empty.
            if (merchantSnList.isEmpty()) return
            mMerchant = merchantSnList[0]
        }
        bindingView.merchant = mMerchant
        val customerId = PreferenceStore.getOrgInfo().customerId
        val key = "AT${customerId}"
        // Stores the chosen merNo under the same key initData reads, so the choice survives to the
        // next launch.
        PreferenceStore.putEncryptedString(key, mMerchant?.merNo)
        mCurrentIndex = merchantSnList.indexOf(mMerchant)
        selectMerchant(mCurrentIndex)
    }

    private fun hideKeyboardView() {
        bindingView.keyboardView.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMerchantSelectDialog() {
        val merchantDialog = DialogManager.getInstance().showLayoutDialogWithStyle(mContext, R.layout.layout_collection_merchant_select, Gravity.BOTTOM)
        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.iv_close -> merchantDialog.dismiss()
            }
        }
        // 动态调整列表高度
        if (merchantSnList.size >= 3) {
            val fl = merchantDialog.getView(R.id.fl_list) as FrameLayout
            var layoutParams = fl.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = AccountSession.dp2px(this, 300f)
            fl.layoutParams = layoutParams
        }
        (merchantDialog.getView(R.id.iv_close) as ImageView).setOnClickListener(onClickListener)
        val merchantAdapter = MerchantCollectionAdapter(merchantSnList)
        val rv = merchantDialog.getView(R.id.rv_list) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = merchantAdapter
        merchantAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    // Choosing a different row clears the old selection, swaps mMerchant and
                    // re-runs initMerchantData, which stores and marks the new one. Tapping the
                    // current row only closes the dialog.
                    if (position != mCurrentIndex) {
                        mMerchant?.selected = false
                        merchantAdapter.notifyDataSetChanged()
                        mMerchant = merchantSnList[position]
                        initMerchantData()
                    }
                    merchantDialog.dismiss()
                }
            }
        }
    }

    private fun startQRCode(payType: Int, resp: ResponseModel.QRPayCodeResp) {
        // The chosen payType, the QR response and the current merchant go to the QR code screen,
        // and the entered amount is then cleared.
        ARouter.getInstance().build("/xjgj/QRCodeCollectionActivity").withInt("payType", payType).withSerializable("qrcodeResp", resp).withSerializable("merchant", mMerchant).navigation()
        bindingView.amount = ""
    }

    private fun initKeyboard() {
        // Connects the custom keyboard view to the amount field. Its confirm action hides the
        // keyboard view.
        val binder = KeyboardBinder(this, bindingView.keyboardView, bindingView.amountInput)
        binder.setOnConfirmListener { hideKeyboardView() }
        // The system keyboard is suppressed before focus is requested, so focusing the field does
        // not bring it up.
        hideDefaultKeyboard(bindingView.amountInput)
        bindingView.amountInput.requestFocus()
        // Numeric input with a decimal point, matching the amounts later parsed with BigDecimal.
        bindingView.amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.amountInput.addTextChangedListener(
            AmountInputWatcher(bindingView.amountInput, 9, 2, object : AmountInputWatcher.AmountTextWatcherListener {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var amount = s.toString()
                    if (TextUtils.isEmpty(amount)) {
                        amount = "0.00"
                    } else if (amount.endsWith(".")) {
                        amount += "00"
                    }
                    amount = amount.replace(",", "")
                }
            })
        )

        val ssb = SpannableString("请输入收款金额")
        val ass = AbsoluteSizeSpan(24, true)
        // The hint text is sized at 24 dp through the span's dip flag.
        ssb.setSpan(ass, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.amountInput.hint = SpannedString(ssb)
    }

    private fun hideDefaultKeyboard(editText: EditText) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val methodName: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus"
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus"
        } else {
            editText.inputType = InputType.TYPE_NULL
            return
        }
        try {
            // Looked up by reflection with a boolean parameter and called with false. A missing
            // method falls back to TYPE_NULL, and other failures are only printed.
            val setSoftInputShownOnFocus = EditText::class.java.getMethod(methodName, java.lang.Boolean.TYPE)
            setSoftInputShownOnFocus.isAccessible = true
            setSoftInputShownOnFocus.invoke(editText, false)
        } catch (e: NoSuchMethodException) {
            editText.inputType = InputType.TYPE_NULL
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    private fun startScan() {
        PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSIONS, object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                // Request code 1000 is the one onActivityResult handles for a returned scan.
                startActivityForResult(Intent(mContext, CommonScanActivity::class.java), 1000)
            }

            override fun onDenied() {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    var result = data!!.getStringExtra("Scan_result")
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.showShort("您扫描的二维码有误请重新扫描")
                        return
                    }
                    // An 18-character result whose first two characters are in
                    // AppParams.NON_NUMERIC_TYPE, or any result starting with "62" or "28", is
                    // sent to doTrade. For example, a 16-character result starting with "62"
                    // passes through the prefix check.
                    if (result!!.length == 18 && AppParams.NON_NUMERIC_TYPE.contains(result.substring(0, 2))) {
                        doTrade(result)
                    } else {
                        if (result.startsWith("62")) {
                            doTrade(result)
                        } else if (result.startsWith("28")) {
                            doTrade(result)
                        } else {
                            ToastUtil.showShort("您扫描的二维码不合规")
                        }
                    }
                }
                // Coming back OK from this request only clears the amount field.
                REQUEST_CODE_QR_PAY -> bindingView.amount = "" // 重置金额
            }
        } else {
            // Any non-OK return closes the loading dialog. For REQUEST_CODE_QR_PAY it also
            // finishes this activity.
            loadDialog?.dismiss()
            when (requestCode) {
                REQUEST_CODE_QR_PAY -> {
                    finish()
                }
            }
        }
    }

    private fun showQueryDialog(orderNo: String?, amount: String?) {
        DialogManager.getInstance().showSpannedDialog(this, "提示", Html.fromHtml("通道未返回结果"),
            "返回", "查询结果", object : DialogManager.DialogClickListener {
                override fun onConfirm(view: View?) {
                    // 查询结果
                    mQueryCount = 0
                    queryScanResult(orderNo, amount)
                }
                override fun onCancel() {}
            })
    }
}
