/*
 * Loads a mall order's cashier settings, takes the user's choice about point deduction, submits a
 * scan-pay order, opens the returned payment link and then queries the order's status. Each
 * onResume asks the view model to initialize from orderData, and onInitData stores the reply in
 * initData and binds it to the layout. A confirm click first needs location permission; then
 * getRequestParamsByPayType builds a CashierScanPayTradeReq.Param from initData, mLocation and the
 * checkbox state, and payment submits it. A successful reply fills mPayOrderUrl and mPayOrderNo.
 * On the next onResume those two fields make the activity show a dialog that can reopen the link
 * or query the order. handleQueryResult then either opens the result screen or shows a toast and
 * leaves the user on the cashier.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.Location
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.cfca.domain.entities.UserInfo
import com.jalberen.common.cfca.domain.service.HkeRepository
import com.jalberen.common.cfca.domain.service.impl.HkeRepositoryImpl
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.core.common.util.DialogManager.DialogClickListener
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.RxBus
import app.util.ToastUtil
import com.jalberen.common.widget.PayPasswordDialog
import com.jalberen.xbft.R
import app.ui.binding.CashierBinding as ActivityCashierBinding
import com.jalberen.xbft.model.RequestModel.CashierQuickPayTradeConfimeReq
import com.jalberen.xbft.model.RequestModel.CashierScanPayTradeReq
import com.jalberen.jkgj.bean.ResponseModel.CashierAppInitResp
import com.jalberen.jkgj.bean.ResponseModel.CashierQuickPayTradeConfimeResp
import com.jalberen.jkgj.bean.ResponseModel.CashierQuickPayTradeResp
import com.jalberen.jkgj.bean.ResponseModel.CashierScanPayTradeQueryResp
import com.jalberen.jkgj.bean.ResponseModel.CashierScanPayTradeResp
import app.viewmodel.CashierViewModel
import com.jalberen.xbft.viewmodel.DoPayViewModel
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import per.goweii.anylayer.DialogLayer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Reached through ARouter by this path; the generated injector fills orderData from the launch
 * extras before onResume reads it.
 */
@Route(path = "/xjgj/CashierActivity")
class CashierActivity : BaseActivity<CashierViewModel, ActivityCashierBinding>() {
    //交易订单数据
    @JvmField
    @Autowired(name = ORDER_DATA_KEY) //mall_encryption_order_data
    var orderData = ""

    /**
     * 交易配置
     */
    private var initData: CashierAppInitResp? = null

    //是否选择支付宝
    private var mSelectAlipayType = true

    //已选银行卡位置
    private var mSelectBankCardPosition = -1

    /**
     * 地理位置
     */
    private var mLocation: Location? = null

    /**
     * Created on first use in cfcaAuthProcess and reused by every later doRequest call, including
     * retries.
     */
    private var hkeRepository: HkeRepository? = null

    /**
     * 交易密码
     */
    private var mTradePassWord: String? = null

    /**
     * 二维码
     */
    private var mPayOrderUrl: String? = null

    /**
     * Set only together with mPayOrderUrl in onScanPayResult; both must be non-empty before
     * onResume offers the pending-payment dialog.
     */
    private var mPayOrderNo: String? = null

    /**
     * Kept so that each onResume can dismiss the dialog from the previous return instead of
     * stacking a second one.
     */
    private var mQueryDialogLayer: DialogLayer? = null

    /**
     * Assigned in initData; onConfirmPayClick reads it to format the amount for the password
     * dialog.
     */
    private lateinit var mDoPayViewModel: DoPayViewModel

    /**
     * Collects the CFCA auth subscriptions started in doRequest.
     */
    private val disposables = CompositeDisposable()

    override fun initData() {
        mDoPayViewModel = ViewModelProviders.of(this).get(DoPayViewModel::class.java)
        mDoPayViewModel.attach(this)
        // The observer stores the latest location, which later fills longLat and area in the
        // payment request.
        viewModel.requestLocation(false, false).observe(this, ::setLocation)
    }

    private fun setLocation(location: Location) {
        mLocation = location

    }

    /**
     * Every click stream uses throttleFirst(1s), so several taps within one second yield a single
     * event, e.g. a double tap on confirm submits once.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        /* 返回 */
        mBaseBinding.ivTitleBack.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe(::onBackClicked)

        //勾选积分事件监听
        bindingView.remindCheckBox.setOnCheckedChangeListener(::onPointCheckedChanged)
        // Tapping the header toggles the points checkbox through onIntegralClick rather than
        // acting directly.
        bindingView.headerLayout.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe(::onIntegralClick)
        // Tapping the content area always reselects the Alipay type.
        bindingView.contentLayout.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe(::onAlipayTypeClick)
        /*  确认付款*/
        bindingView.confirmButton.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe(::onConfirmPayClick)
    }

    /**
     * 返回按钮单击事件
     */
    private fun onBackClicked(unit: Unit) {
        // The title back button and the system back key share cancelPay, so both report
        // cancellation.
        cancelPay()
    }

    override fun onBackPressed() {
        cancelPay()
    }

    /**
     * 取消支付
     */
    private fun cancelPay() {
        // Posts "0" under the MALL_PAY_SUCCESS_CALLBACK key so that subscribers learn the payment
        // was abandoned, then closes the cashier.
        RxBus.getInstance().post(RxBean("MALL_PAY_SUCCESS_CALLBACK", "0"))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashier)

        mBaseBinding.titleBean = TitleBean("现代支付收银台")

    }

    override fun onResume() {
        super.onResume()

        // onResume also runs when the user returns from the external payment app, so the init
        // request is repeated and initData is replaced each time.
        if (!TextUtils.isEmpty(orderData)) {
            viewModel.initCashier(orderData).observe(this, ::onInitData)

            // Both values exist only after a scan-pay order was created, so this dialog appears
            // only when the user comes back from a started payment.
            if (!TextUtils.isEmpty(mPayOrderUrl) && !TextUtils.isEmpty(mPayOrderNo)) {
                if (null != mQueryDialogLayer) {
                    mQueryDialogLayer?.dismiss()
                }
                mQueryDialogLayer = DialogManager.getInstance().showTwoButtonCenteredDialog(
                    mContext,
                    "订单支付中",
                    "请在支付宝中完成本地订单支付!", "重新支付", "完成支付",
                    object : DialogClickListener {
                        override fun onLeftClick() {
                            AppStateUtils.openLink(mContext, mPayOrderUrl)
                        }

                        override fun onRightClick(view: View?) {
                            // Queries with type "01", while the quick-pay paths query with "00".
                            queryScanPayOrder("01", mPayOrderNo!!)
                        }
                    }
                )
            }
        }
    }

    /**
     * Stored for request building and bound to the layout so that the amounts and options refresh.
     */
    private fun onInitData(resp: CashierAppInitResp) {
        initData = resp
        bindingView.cashierInit = resp
    }

    private fun onPointCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // With no points available the checked state still shows the full total, so the
            // displayed amount only drops when point is non-empty.
            if (TextUtils.isEmpty(initData?.point)) {
                bindingView.textTwo.text = initData?.totalAmount
            } else {
                bindingView.textTwo.text = initData?.pointAmount //积分后的实付金额

            }
        } else {
            bindingView.textTwo.text = initData?.totalAmount
        }
    }

    /**
     * Toggles the checkbox only when the balance is enough; otherwise the tap is ignored. Toggling
     * fires onPointCheckedChanged, which updates the shown amount.
     */
    private fun onIntegralClick(unit: Unit) {
        if (initData != null) {
            if (initData!!.isHasEnoughBalance) {
                bindingView.remindCheckBox.isChecked = !bindingView.remindCheckBox.isChecked
            }
        }
    }

    private fun onAlipayTypeClick(unit: Unit) {
        mSelectAlipayType = true
        bindingView.agreeCheckBox.isChecked = true
    }

    /**
     * 确认付款
     */
    private fun onConfirmPayClick(o: Any) {

        // Payment starts only after location permission is granted; onDenied is empty, so a
        // refusal simply leaves the screen unchanged.
        PermissionUtils.requestPermissions(
            this,
            PermissionUtils.PERMISSION_LOCATION,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    // With Alipay selected the request goes out at once with an empty business
                    // code; otherwise a password dialog comes first.
                    if (mSelectAlipayType) {
                        payment(getRequestParamsByPayType(mTradePassWord, ""))
                    } else {
                        // The amount shown in the password dialog is the text currently displayed,
                        // which reflects the points choice.
                        val ts = mDoPayViewModel.formatAmount(bindingView.textTwo.text.toString())
                        PayPasswordDialog(ts) { password -> onPasswordEntered(password) }.show(supportFragmentManager, null)
                    }
                }
                // Keeps the password in mTradePassWord so that later request builds, including the
                // CFCA path, reuse it.
                private fun onPasswordEntered(password: String) {
                    mTradePassWord = password
                    DialogManager.getInstance().showLoadingDialogWithoutText(mContext)
                    payment(getRequestParamsByPayType(mTradePassWord, ""))
                }

                override fun onDenied() {

                }
            }
        )
    }

    /**
     * 现代支付成功处理
     *
     * @param status 支付状态,true 成功,false 失败
     */
    private fun paySuccess(status: Boolean) {
        // Opens the result screen with an empty code and message, as is done for status "02".
        onPaySuccess(status, "", "")
    }

    /**
     * 支付流程结束
     */
    private fun onPaySuccess(status: Boolean, respCode: String, respMsg: String) {
        // Passes the status, code, message, displayed amount and redirect URL to the result
        // screen. The cashier finishes only in onArrival, so if navigation does not arrive the
        // cashier stays open.
        ARouter.getInstance().build("/xjgj/CashierPaymentResultActivity")
            .withBoolean("pay_status", status)
            .withString("pay_result_code", respCode)
            .withString("pay_result_desc", respMsg)
            .withString("pay_amount", bindingView.textTwo.text.toString())
            .withString("redirectUrl", initData?.redirectUrl)
            .navigation(mContext, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
    }

    /*--------------------Start CFCA Auth 认证--------------------*/
    @SuppressLint("CheckResult")
    private fun cfcaAuthProcess() {
        // Builds the CFCA user from the stored customer info with certType "0", then starts the
        // signed-auth request.
        val infoResp = PreferenceStore.getCustomerInfo()
        UserInfo().apply {
            certType = "0"
            name = infoResp.personData.name
            idCardNo = infoResp.personData.idCardNo // 身份证号码
            phone = infoResp.customerData.phone
        }.apply {
            if (hkeRepository == null) {
                hkeRepository = HkeRepositoryImpl(mContext)
            }
            doRequest(this)
        }

    }

    /**
     * CFCA 签名认证，认证通过后发起支付
     */
    private fun doRequest(userInfo: UserInfo) {
        // The same md5 value serves as the request's businessCode and as the auth argument, so
        // both carry one value.
        val md5 = AppStateUtils.getMd5String(mContext)
        val param = getRequestParamsByPayType(mTradePassWord, md5)
        // The param is null when initData has not loaded; then no auth runs and any loading dialog
        // stays as it is.
        if (param != null) {
            val json = JsonUtils.toJson(param)
            disposables.add(
                hkeRepository!!.requestAuth(userInfo, md5, json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Logger.logErrorTag("CFCA-", "请求中...") }
                    .doFinally { Logger.logErrorTag("CFCA-", "请求完成") }
                    .subscribe({ result ->
                        Logger.logErrorTag("CFCA-", "请求认证结果：" + JsonUtils.toJson(result))
                        // Only a true auth result submits the payment, reusing the param built
                        // before the auth call.
                        if (result) {
                            payment(param)
                        } else {
                            ToastUtil.showShort("签名认证失败,请稍后再试～")
                        }
                    }, { e ->
                        val message = e.message
                        Logger.logErrorTag("CFCA-", String.format("请求异常%s", message))
                        if (!TextUtils.isEmpty(message)) {
                            // 823011 时重新发起认证
                            if (message!!.contains("823011")) {
                                // An error message containing 823011 starts the whole auth again
                                // with the same user, recomputing md5 and the params.
                                doRequest(userInfo)
                            } else {
                                DialogManager.getInstance().dismissLoadingDialog()
                                ToastUtil.showShort(String.format("签名认证失败,%s", message))
                            }
                        } else {
                            DialogManager.getInstance().dismissLoadingDialog()
                            ToastUtil.showShort("签名认证失败")
                        }
                    })
            )
        }
    }

    /**
     * 获取请求参数
     */
    private fun getRequestParamsByPayType(
        pwd: String?,
        businessCode: String
    ): BaseRequestModel.Param? {

        // Stays null unless initData has loaded, which callers use to detect that no request can
        // be built.
        var mPayReqParams: CashierScanPayTradeReq.Param? = null
        if (initData != null) {

            // Fields come from initData, fixed channel codes, the stored customer code, device
            // data and mLocation. The amount passes through BigDecimal, e.g. "12.50" becomes
            // "12.50", and a non-numeric totalAmount throws NumberFormatException. Without a
            // location, longLat becomes "null,null".
            mPayReqParams = CashierScanPayTradeReq.Param()
            //商户号
            mPayReqParams.merchantNo = initData!!.merchantNo
            //商户定单提交时间
            mPayReqParams.merSubmitTime = initData!!.merSubmitTime
            //页面通知地址;
            mPayReqParams.redirectUrl = initData!!.redirectUrl
            //后台通知地址
            mPayReqParams.notifyUrl = initData!!.notifyUrl
            //订单金额
            mPayReqParams.amount = BigDecimal(initData!!.totalAmount).toString()
            //描述信息
            mPayReqParams.remark = initData!!.remark
            //订单来源
            mPayReqParams.orderSource = "5"
            //支付渠道
            mPayReqParams.payChannelCode = "118"
            //币种
            mPayReqParams.curType = "CNY"
            //商户订单号
            mPayReqParams.merOrderNo = initData!!.merOrderNo
            //用户ID//系统用户编码
            mPayReqParams.userId = initData!!.userId

            // 付款用户编号
            mPayReqParams.customerNo = PreferenceStore.getString2("customer_code")
            // 付款用户编号类型
            mPayReqParams.customerType = "6"
            //正扫支付 设备id
            mPayReqParams.deviceId = AppStateUtils.getDeviceNo(mContext)
            //正扫支付   ip地址
            mPayReqParams.ip = AccountSession.getLocalIpAddress()
            //正扫支付   前端请求的参数来源  [经度]longitude,[纬度]latitude[半角逗号分隔]
            mPayReqParams.longLat = (mLocation?.longitude).toString() + "," + (mLocation?.latitude).toString()
            //正扫支付   前端请求的参数来源  [地址] address
            mPayReqParams.area = mLocation?.addr
            //正扫支付   业务码
            mPayReqParams.businessCode = businessCode

            //是否分账标识
            mPayReqParams.splitFlag = initData!!.splitFlag

            /**参与抵扣的积分数量
             * 选中积分抵扣--------使用积分 抵扣金额
             */
            if (bindingView.remindCheckBox.isChecked) {
                // When points are checked, pointAmount is the displayed text, which
                // onPointCheckedChanged set to pointAmount or, if point is empty, to totalAmount.
                mPayReqParams.point = initData!!.point
                //积分抵扣现金金额
                mPayReqParams.pointAmount = bindingView.textTwo.text.toString()
            } else {
                // Unchecked points send "0" for both the count and the amount.
                mPayReqParams.point = "0"
                //积分抵扣现金金额
                mPayReqParams.pointAmount = "0"
            }

            mPayReqParams.discountCardId = initData!!.discountCardId//立减id
            mPayReqParams.discountCardAmount = initData!!.discountCardAmount//立减金额

            //商品信息
            val detailsBeans = initData!!.details
            val resultBeans: MutableList<CashierScanPayTradeReq.Param.DetailsBean> = ArrayList()
            // A null details list throws here; an empty one sends an empty details list.
            for (detailsBean in detailsBeans!!) {
                resultBeans.add(
                    CashierScanPayTradeReq.Param.DetailsBean(
                        detailsBean.goodsCode,
                        detailsBean.goodsName,
                        detailsBean.quantity,
                        detailsBean.price,
                        detailsBean.goodsDesc
                    )
                )
            }
            mPayReqParams.details = resultBeans
        }

        // The result is either a CashierScanPayTradeReq.Param or null, which lets payment cast it
        // back.
        return mPayReqParams
    }

    private fun payment(requestParams: BaseRequestModel.Param?) {
        // The cast holds because every param passed here comes from getRequestParamsByPayType.
        viewModel.payCashierScan(requestParams as CashierScanPayTradeReq.Param?).observe(this, ::onScanPayRequest)
    }

    /**
     * 正扫交易处理结果
     */
    private fun onScanPayRequest(resp: CashierScanPayTradeResp) {
        onScanPayResult(resp)
    }

    /**
     * 正扫交易处理结果
     */
    private fun onScanPayResult(resp: CashierScanPayTradeResp) {
        // Both the code URL and the order number are required; if either is missing, the server's
        // tradeDesc is shown as a toast and nothing is stored.
        if (!TextUtils.isEmpty(resp.codeUrl) && !TextUtils.isEmpty(resp.orderNo)) {
            mPayOrderUrl = resp.codeUrl
            mPayOrderNo = resp.orderNo
            // Storing before opening the link lets the next onResume offer to retry or to check
            // the payment.
            AppStateUtils.openLink(mContext, mPayOrderUrl)
        } else {
            ToastUtil.showShort(resp.tradeDesc)
        }
    }

    private fun queryScanPayOrder(orderQueryType: String, orderNo: String) {
        viewModel.queryCashierScanPay(orderQueryType, orderNo).observe(this, ::handleQueryResult)

    }

    /**
     * 处理查询结果
     */
    private fun handleQueryResult(resp: CashierScanPayTradeQueryResp) {
        // Only a reply with exactly one entry is handled; zero or several entries, or an empty
        // status, produce no feedback.
        if (resp.list.size == 1) {
            val status = resp.list[0].status
            if (!TextUtils.isEmpty(status)) {
                // "02" counts as success. "10", "01" and any unknown code go to the result screen
                // as failure carrying that code. "00", "03" and "04" only show a toast, so the
                // user can pay again from the cashier.
                when (status) {
                    "10" -> {
                        //可疑
                        Logger.logErrorTag("被扫交易", "交易状态->可疑")
                        onPaySuccess(false, status, "交易不明确，请返回商城查看订单详情")
                    }

                    "00" -> {
                        //未支付
                        Logger.logErrorTag("被扫交易", "交易状态->未支付")
                        ToastUtil.showShort("订单未支付")
                    }

                    "01" -> {
                        //处理中
                        Logger.logErrorTag("被扫交易", "交易状态->处理中")
                        onPaySuccess(false, status, "交易处理中")
                    }

                    "02" -> {
                        //支付成功
                        Logger.logErrorTag("被扫交易", "交易状态->成功")
                        paySuccess(true)
                    }

                    "03" -> {
                        //支付失败
                        Logger.logErrorTag("被扫交易", "交易状态->失败")
                        ToastUtil.showShort("交易失败，请重试")
                    }

                    "04" -> {
                        //已取消
                        Logger.logErrorTag("被扫交易", "交易状态->取消")
                        ToastUtil.showShort("交易已取消")
                    }

                    else -> {
                        //未知状态
                        Logger.logErrorTag("被扫交易", "交易状态->未知")
                        onPaySuccess(
                            false,
                            status,
                            "交易不明确，请返回商城查看订单详情"
                        )
                    }
                }
            }
        }
    }

    /*-----------------------------以下为整合快捷------------------------------*/
    /**
     * 快捷支付确认交易
     */
    private fun onQuickPayConfime(sms: String?, merOrderNo: String, orderNo: String) {
        // Confirms a quick-pay trade with the SMS code under the merchant number from initData.
        val param = CashierQuickPayTradeConfimeReq.Param()
        param.merNo = initData?.merchantNo
        param.merOrderNo = merOrderNo
        param.smsCode = sms
        // The lambda captures orderNo so that the confirmation can query the same order.
        viewModel.confirmCashierQuickPay(param).observe(this, { onQuickPayConfirmed(orderNo, it) })

    }

    private fun onQuickPayConfirmed(orderNo: String, resp: CashierQuickPayTradeConfimeResp) {
        Logger.logDebug("快捷支付确认受理成功,发起查询")
        // After confirmation the order is queried with type "00", and handleQueryResult decides
        // the outcome.
        queryScanPayOrder("00", orderNo)

    }

    /**
     * 快捷支付交易
     */
    private fun onQuickPayResult(resp: CashierQuickPayTradeResp) {
        // Reads the order number from the quick-pay reply and queries it the same way as after a
        // confirmation.
        Logger.logDebug("快捷支付受理成功,发起查询")
        val orderNo = resp.orderNo
        queryScanPayOrder("00", orderNo)
    }

    companion object {
        /**
         * Extra key for the encrypted order data; it must match the string the injector reads.
         */
        const val ORDER_DATA_KEY = "mall_encryption_order_data"
    }

}
