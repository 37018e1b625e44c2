/*
 * Confirms a quick-pay collection: the amount, merchant rate data and bank card arrive as route
 * extras, are shown on screen, and become a trade request that the view model submits. Tapping
 * dateText asks for an SMS code for the phone number in cardNoEdit, then counts down 60 seconds
 * before it can be used again. The confirm button needs that phone number plus the code typed into
 * remarkEdit. checkValues must run before either request, because it builds sendSmsCodeReq and
 * stores smsCode, which getRequestParamsByPayType copies into the trade. A second path first gets
 * an HkeRepository auth result for a signed copy of the request and submits only when that result
 * is true. Every trade answer goes to onTradeResult, which finishes the activity on each branch,
 * at once or after the user's choice.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.QuickTransConfirmBinding as ActivityQuickTransConfirmBinding
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.BaseRequestModel
import com.jalberen.common.bean.RequestModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.cfca.domain.entities.UserInfo
import com.jalberen.common.cfca.domain.service.HkeRepository
import com.jalberen.common.cfca.domain.service.impl.HkeRepositoryImpl as HkeProvider
import app.util.AppStateUtils
import app.util.ButtonEnableUtils
import app.util.CodeUtils
import app.util.DateUtils
import app.core.common.util.DialogManager
import app.storage.ImageLoader as ImageLoader2
import app.util.InputValidator
import app.util.JsonUtils
import app.util.Logger
import app.util.AccountSession
import app.util.PreferenceStore
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription
import per.goweii.anylayer.DialogLayer
import java.util.Date
import java.util.concurrent.TimeUnit

@Route(path = "/business/QuickTransConfirmActivity")
class QuickTransConfirmActivity : BaseActivity<BusinessInfoViewModel, ActivityQuickTransConfirmBinding>() {

    /**
     * Supplies merNo, merName, busProductCode, sn, posNumber and policy to the trade request; each
     * of those fields is read with ?. and so is null when this extra is absent.
     */
    @Autowired(name = "merchantData")
    @JvmField
    var mCurrentMerchantInfo: ResponseModel.CustomerQuickPayRateResp? = null

    /**
     * Shown in initData and copied into the account, identity, phone and signing fields of the
     * request.
     */
    @Autowired(name = "cardData")
    @JvmField
    var mCommonBankCardInfo: ResponseModel.CustomerCardListResp? = null

    /**
     * Shown after a ¥ sign and sent unchanged as the trade amount.
     */
    @Autowired(name = "transAmount")
    @JvmField
    var mTransAmount: String? = null

    /**
     * Assigned only by checkValues; sendSms reads it only after checkValues has returned true, so
     * it is always initialised by then.
     */
    private lateinit var sendSmsCodeReq: RequestModel.SendSmsCodeReq.Param

    /**
     * Set by getRequestParamsByPayType from the same Date as the order number; queryQuickTrade
     * sends it back with the order number.
     */
    private lateinit var tradeTime: String
    /**
     * Set only when onTradeResult sees status "00", so queryQuickTrade must not run before such a
     * result.
     */
    private lateinit var tradeOrderNo: String
    private var captchaId: String = ""
    /**
     * Filled by checkValues(false) and copied into verificationCode; the send-SMS check leaves it
     * unchanged.
     */
    private var smsCode: String = ""
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var loadDialog: DialogLayer? = null
    /**
     * Created by cfcaAuthProcess on first use; doCfcaRequest dereferences it with !!, so it must
     * run after that setup.
     */
    private var hkeRepository: HkeRepository? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mTransAmount?.run {
            bindingView.titleText.setText("¥ " + this)
        }
        mCommonBankCardInfo?.run {
            ImageLoader2.loadImage(
                mContext,
                authBankPicUrl,
                bindingView.iconView,
                R.drawable.icon_gray_bankcard
            )
            // Only the last 9 characters of the masked number are shown: a 16-character result
            // gives substring(7). When the result has 9 characters or fewer, payeeText is left
            // unchanged.
            val maskCardNo = AccountSession.maskBankCard(authBankCardMask)
            if (maskCardNo.length > 9) {
                bindingView.payeeText.setText(
                    authBankName + " " + maskCardNo.substring(
                        maskCardNo.length - 9
                    )
                )
            }
            // amountEdit receives the holder name and cardNoEdit the reserved phone, which
            // checkValues later reads back as the SMS phone number.
            bindingView.amountEdit.setText(authName)
            bindingView.cardNoEdit.setText(authTel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_trans_confirm)
        baseBinding.setTitleBean(TitleBean("确认收款"))

    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst lets only the first tap in each one-second window through, so rapid taps
        // send one SMS request.
        bindingView.dateText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { sendSms() }
        bindingView.confirmButton.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (checkValues(false)) {
                    // submitQuickTrade closes this loading dialog on the trade's answer and on a
                    // failed request alike.
                    DialogManager.getInstance().showLoadingDialogWithoutText(mContext)
                    doQuickTrade(
                        getRequestParamsByPayType("")
                    )

                }
            }
        // Hands the confirm button, together with the phone field and the SMS-code field, to
        // ButtonEnableUtils.
        ButtonEnableUtils.setupEnableCheck(
            bindingView.confirmButton,
            listOf(
                bindingView.cardNoEdit,
                bindingView.remarkEdit
            )
        )
    }


    @SuppressLint("CheckResult")
    private fun cfcaAuthProcess() {
        // Identity and phone come from the stored customer info; certType is a fixed value.
        val customerInfo = PreferenceStore.getCustomerInfo()
        val userInfo = UserInfo()
        userInfo.certType = "0"
        userInfo.name = customerInfo.personData.name
        userInfo.idCardNo = customerInfo.personData.idCardNo
        userInfo.phone = customerInfo.customerData.phone
        if (hkeRepository == null) {
            hkeRepository = HkeProvider(mContext)
        }
        doCfcaRequest(userInfo)
    }

    private fun doCfcaRequest(userInfo: UserInfo) {
        // The same string serves as the CFCA business number and as cfcaOrderNo inside the signed
        // parameters.
        val businessNo = AppStateUtils.getMd5String(mContext)
        val param = getRequestParamsByPayType(businessNo)
        Logger.logDebug("请求参数：" + JsonUtils.toJson(param as Any))
        // The token is built from the finished parameter object, so the request must not change
        // between signing and submission.
        val token = AppStateUtils.buildSignature(param)
        disposables.add(
            hkeRepository!!.requestAuth(userInfo, businessNo, token)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Subscription> { Logger.logErrorTag("CFCA-", "请求中...") })
                .doFinally(Action { Logger.logErrorTag("CFCA-", "请求完成") })
                .subscribe(Consumer { result: Boolean ->
                    loadDialog?.dismiss()
                    Logger.logErrorTag("CFCA-", "请求认证结果：" + JsonUtils.toJson(result as Any))
                    // The parameters that were signed are submitted as they are, so the traded
                    // order number is the one covered by the token.
                    if (result) {
                        doQuickTrade(param)
                    } else {
                        ToastUtil.showShort("签名认证失败,请稍后再试～")
                    }
                }, Consumer<Throwable> { err: Throwable ->
                    loadDialog?.dismiss()
                    val message = err.message
                    Logger.logErrorTag("CFCA-", String.format("请求异常%s", message))
                    if (!TextUtils.isEmpty(message)) {
                        // Error code 823011 triggers a new request with the same user
                        if (message!!.contains("823011")) {
                            // Retrying rebuilds the parameters, so the new attempt carries a fresh
                            // order number and trade time.
                            doCfcaRequest(userInfo)
                        } else {
                            DialogManager.getInstance().dismissLoadingDialog()
                            ToastUtil.showShort(String.format("签名认证失败,%s", message))
                        }
                    } else {
                        DialogManager.getInstance().dismissLoadingDialog()
                        ToastUtil.showShort("签名认证失败")
                    }
                }))

    }

    private fun doQuickTrade(requestParams: BaseRequestModel.Param) {
        // The cast holds because getRequestParamsByPayType always builds a QuickTradeReq.Param.
        viewModel.submitQuickTrade(requestParams as com.jalberen.business.model.RequestModel.QuickTradeReq.Param)
            .observe(
                this,
                Observer<ResponseModel.QuickTradeResp> { resp -> onTradeResult(resp) })

    }

    private fun getRequestParamsByPayType(cfcaOrderNo: String): BaseRequestModel.Param {
        val param = com.jalberen.business.model.RequestModel.QuickTradeReq.Param()
        param.merNo = (mCurrentMerchantInfo?.merNo)
        param.merName = (mCurrentMerchantInfo?.merName)
        param.accountType = mCommonBankCardInfo?.authBankCardType
        param.accountNo = (mCommonBankCardInfo?.authBankCard)
        param.accountName = mCommonBankCardInfo?.authBankName
        param.idNo = mCommonBankCardInfo?.authIdCard
        param.mobileNo = mCommonBankCardInfo?.authTel
        param.signNo = (mCommonBankCardInfo?.signCode)
        param.signType = mCommonBankCardInfo?.signType
        val tradeDate = Date()
        // Order number = merNo + current date in PATTERN_ORDER_NO + busProductCode + 5 random
        // characters from CodeUtils.
        param.orderNo =
            mCurrentMerchantInfo?.merNo + DateUtils.formatDate(
                tradeDate,
                DateUtils.PATTERN_ORDER_NO
            ) + mCurrentMerchantInfo?.busProductCode + CodeUtils.randomCode(
                5,
                true
            )
        // Taken from the same tradeDate as the order number, so the stored tradeTime matches the
        // order-number timestamp.
        tradeTime = DateUtils.formatDate(tradeDate, DateUtils.PATTERN_FULL)
        param.payTime = tradeTime
        param.amount = mTransAmount
        param.orderDesc = ""
        param.payerIp = AccountSession.getLocalIpAddress()
        param.sn = mCurrentMerchantInfo?.sn
        param.posNumber = mCurrentMerchantInfo?.posNumber
        param.policyCode = (mCurrentMerchantInfo?.policy)
        param.platform = "10"
        // Holds whatever the last checkValues(false) stored; an empty value means that check has
        // not yet run.
        param.verificationCode = smsCode
        param.businessType = "business_type_quick_trade"
        // Empty when called from the confirm button; the CFCA path passes its MD5-based business
        // number here.
        param.cfcaOrderNo = cfcaOrderNo
        return param
    }

    @SuppressLint("CheckResult")
    private fun sendSms() {
        if (checkValues(true)) {
            // Only a success code starts the countdown; any other answer leaves dateText enabled
            // so the user can tap again.
            viewModel.sendSmsCode(sendSmsCodeReq)?.observe(this, Observer {
                if (InputValidator.isSuccessCode(it?.code)) {
                    bindingView.dateText.setEnabled(false)
                    // take(60) emits ticks 0 to 59 on the main thread and then completes, which
                    // calls resetSendButton.
                    Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .take(60)
                        .compose(bindToLifecycle<Long>())
                        .map { tick: Long -> buildCountDownText(60, tick) }
                        .subscribe(
                            Consumer { html: String -> setCountDownHtml(html) },
                            Consumer<Throwable> { throwable -> logError(throwable) },
                            Action { resetSendButton() })

                }

            })
        }
    }

    private fun buildCountDownText(totalSeconds: Int, tick: Long): String {
        // The remaining seconds are totalSeconds - (tick + 1). For totalSeconds = 60, the first
        // tick (0) shows 59 and the last (59) shows 0.
        return "<font color='#F9003E'>" + (totalSeconds - (tick + 1)) + "</font>" + " " + "<font color=\"#222B45\">秒后重发</font>"
    }

    private fun setCountDownHtml(html: String) {
        // From API 24 the flag overload of fromHtml is used; older versions only offer the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bindingView.dateText.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            bindingView.dateText.text = Html.fromHtml(html)
        }
    }

    @SuppressLint("CheckResult")
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun resetSendButton() {
        bindingView.dateText.setEnabled(true)
        bindingView.dateText.setText("重新获取")
    }

    private fun onTradeResult(resp: ResponseModel.QuickTradeResp) {
        // Status "00" keeps the returned order number and asks the user whether to query the
        // payment result.
        if ("00" == resp.tradeStatus) {
            tradeOrderNo = resp.orderNo
            DialogManager.getInstance().showDialogUnlessExiting(
                mContext,
                "提示",
                "订单提交成功,是否查询支付结果?",
                "否",
                "是",
                object : DialogManager.DialogClickListener {
                    override fun onNegative() {
                        this@QuickTransConfirmActivity.finish()
                    }

                    override fun onPositive(view: View) {
                        // The stored terminal-group string is forwarded unchanged to the query
                        // screen along with payOrSettle 0.
                        val groupByProductTerminalDatta: String =
                            PreferenceStore.getString2("GroupByProductTerminalDatta")
                        ARouter.getInstance().build("/business/TranscationQueryActivity")
                            .withInt("payOrSettle", 0)
                            .withString("merchantTerminalGroup", groupByProductTerminalDatta)
                            .navigation()
                        this@QuickTransConfirmActivity.finish()
                    }
                })
        } else {
            // Any other status sends the whole response, as a Serializable, to the result screen
            // and closes this one.
            ARouter.getInstance().build("/business/QuickTradeResultActivity")
                .withSerializable("tradeResult", resp).navigation()
            finish()
        }
    }

    private fun queryQuickTrade() {
        // Needs both tradeOrderNo and tradeTime to be set, or the lateinit read throws.
        viewModel.queryQuickTrade(tradeOrderNo, tradeTime)
            .observe(this, Observer<ResponseModel.QuickTradeResp> { resp ->
                onTradeResult(resp)
            })
    }


    private fun checkValues(sendSms: Boolean): Boolean {
        // The request is rebuilt on every call, so each SMS request carries the phone number as it
        // is typed now.
        sendSmsCodeReq = RequestModel.SendSmsCodeReq.Param()
        sendSmsCodeReq.platform = ("10")
        sendSmsCodeReq.templateCode = ("20191230204225")
        sendSmsCodeReq.verificationFlag = ("1")
        sendSmsCodeReq.businessType = ("business_type_quick_trade")
        // Despite its name, this holds the reserved phone number shown in cardNoEdit.
        val bankCardNo: String = bindingView.cardNoEdit.getText().toString()
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtil.showShort("请输入预留手机号")
            return false
        }
        sendSmsCodeReq.phoneNumber = (bankCardNo)
        // Only the confirm path requires and stores the SMS code; sending a code needs just the
        // phone number.
        if (!sendSms) {
            smsCode = bindingView.remarkEdit.getText().toString()
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showShort("请输入短信验证码")
                return false
            }
        }
        return true
    }
}
