/*
 * Collects a bank card's holder name, ID number, card number, issuing bank, reserved phone,
 * graphic captcha and SMS code, then submits them to re-sign the card. initData loads the customer
 * from PreferenceStore, fills the fields from the routed bankCard and fetches a captcha image.
 * Choosing a bank opens a picker with request code 1, and onActivityResult stores the chosen
 * bank's fields. The SMS button validates with checkValues(true), sends the SMS, keeps its order
 * number and runs a 60-second countdown. Submit validates with checkValues(false) and sends the
 * rebuilt sign-up params.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.ActivityCardSignUpBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RequestModel.GetImCodeReq
import com.jalberen.jkgj.bean.ResponseModel.CustomerInfoResp
import com.jalberen.common.bean.TitleBean
import app.util.ButtonEnableUtils
import app.util.InputValidator
import app.util.AccountSession
import app.util.PhotoUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@Route(path = "/business/CardSignUpActivity")
class CardSignUpActivity : BaseActivity<BusinessInfoViewModel, ActivityCardSignUpBinding>() {
    /**
     * Filled by ARouter under the key "bankCard"; when null nothing is prefilled and the sign-up
     * id stays null.
     */
    @Autowired(name = "bankCard")
    @JvmField
    var bankCard: ResponseModel.CustomerCardListResp? = null
    /**
     * Set in initData; fillData and checkValues dereference it, so they must not run before
     * initData.
     */
    lateinit var customer: CustomerInfoResp
    private var authName: String = "" //姓名
    private var authIdCard: String = "" //身份证号
    /**
     * "1" when the card's authName equals the customer's personData name, otherwise "0"; stays
     * empty if no card was passed.
     */
    private var isSelfFlag: String = "" //是否本人卡
    /**
     * Replaced on each successful captcha fetch and sent with the typed captcha, so the two must
     * belong to the same image.
     */
    private var captchaId: String = "" //验证码标识
    private var captcha: String = "" //图形验证码
    private var authBankCard: String = "" //卡号
    private var authBankNo: String = "" //银行行号
    private var authBankName: String = "" //银行名称
    private var shortCode: String = ""
    private var nuccCode: String = "" //网联编号
    private var authTel: String = "" //预留手机号
    /**
     * Empty until an SMS send succeeds; an empty value leaves orderNo unset on submit.
     */
    private var smsOrderNo: String = "" //短信验证码返回的订单号
    private var smsCode: String = "" //短信验证码

    /**
     * Both objects are recreated at the start of every checkValues call; the click handlers read
     * them only after it returns true.
     */
    lateinit var authCardSmsParams: RequestModel.BindCardSignSendSmsReq.Param
    lateinit var reSignUpCardParams: RequestModel.CardSignUpReq.Param

    /**
     * 获取图形验证码
     */
    private fun getImCode() {
        val param = GetImCodeReq.Param()
        param.loginIP = AccountSession.getLocalIpAddress()
        viewModel.getImCode(param).observe(this) {
            if (!TextUtils.isEmpty(it.captchaImg)) {
                // Only the text after the first comma is decoded; for "head,abc" the split gives
                // ["head","abc"] and "abc" goes to decodeBitmap.
                val ss = it.captchaImg.split(",")
                if (ss.size >= 2) {
                    contentBinding.backImageView.setImageBitmap(PhotoUtils.decodeBitmap(ss[1]))
                    // A failed fetch keeps the previous captchaId.
                    captchaId = it.captchaId
                } else {
                    ToastUtil.showShort("图形验证码获取失败")
                }
            } else {
                ToastUtil.showShort("图形验证码获取失败")
            }
        }
    }

    /**
     * 校验数据
     */
    private fun checkValues(isSendingSms:Boolean): Boolean {
        // Fresh objects on each call mean values from an earlier attempt never leak in, and a
        // failed check leaves them only partly filled.
        authCardSmsParams = RequestModel.BindCardSignSendSmsReq.Param()
        reSignUpCardParams = RequestModel.CardSignUpReq.Param()
        reSignUpCardParams.id = bankCard?.id
        reSignUpCardParams.customerId = customer.customerData.id

        authCardSmsParams.isSelf = isSelfFlag
        reSignUpCardParams.isSelf = isSelfFlag

        // Checks run in screen order; the first failure shows a toast and returns false, so later
        // fields are not copied.
        if (TextUtils.isEmpty(authName)) {
            ToastUtil.showShort("请输入姓名")
            return false
        }
        authCardSmsParams.authName = authName
        reSignUpCardParams.authName = authName

        if (TextUtils.isEmpty(authIdCard)) {
            ToastUtil.showShort("请输入身份证号")
            return false
        }
        authCardSmsParams.authIdCard = authIdCard
        reSignUpCardParams.authIdCard = authIdCard

        if (TextUtils.isEmpty(authBankCard)) {
            ToastUtil.showShort("请输入银行卡号")
            return false
        }
        // Spaces are stripped, so "1234 5678" is sent as "12345678".
        val cardNo = authBankCard.replace(" ", "")
        authCardSmsParams.authBankCard = cardNo
        reSignUpCardParams.authBankCard = cardNo


        // All three bank values are required; they arrive together from the passed card or from
        // the bank picker.
        if (TextUtils.isEmpty(authBankName) || TextUtils.isEmpty(authBankNo) || TextUtils.isEmpty(
                nuccCode
            )
        ) {
            ToastUtil.showShort("请选择开户银行")
            return false
        }
        authCardSmsParams.authBankName = authBankName
        reSignUpCardParams.authBankName = authBankName
        authCardSmsParams.authBankNo = authBankNo
        reSignUpCardParams.authBankNo = authBankNo
        authCardSmsParams.nuccCode = nuccCode
        reSignUpCardParams.nuccCode = nuccCode

        // Phone and captcha are read from the inputs on each call, while name, ID and card number
        // come from the fields set by fillData.
        authTel = contentBinding.secondInput.text.toString()
        // A failed phone check returns false without a toast from this method.
        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, authTel)) {
            return false
        }
        authCardSmsParams.authTel = authTel
        reSignUpCardParams.authTel = authTel

        captcha = contentBinding.firstInput.text.toString()
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showShort("请输入图形验证码")
            return false
        }
        authCardSmsParams.captcha = captcha
        reSignUpCardParams.captcha = captcha

        authCardSmsParams.captchaId = captchaId
        reSignUpCardParams.captchaId = captchaId

        if (!contentBinding.agreeCheckBox.isChecked) {
            ToastUtil.showShort("请同意并勾选协议进行下一步操作")
            return false
        }
        // The SMS code and order number are needed only for submit; sending the SMS skips them.
        if(!isSendingSms){
            smsCode = contentBinding.thirdInput.text.toString()
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showShort("请输入短信验证码")
                return false
            }
            reSignUpCardParams.smsCode = smsCode
            if (!TextUtils.isEmpty(smsOrderNo)) {
                reSignUpCardParams.orderNo = smsOrderNo
            }
        }


        return true
    }

    /**
     * 填充数据
     */
    private fun fillData() {
        // Does nothing when bankCard is null, leaving every field empty.
        bankCard?.let {
            authName = it.authName
            authIdCard = it.authIdCard
            authBankCard = it.authBankCard
            authBankNo = it.authBankNo
            authBankName = it.authBankName
            nuccCode = it.nuccCode
            authTel = it.authTel
            // Exact string comparison, so any difference in spelling or spacing marks the card as
            // another person's.
            isSelfFlag = if (it.authName == customer.personData.name) "1" else "0"
            contentBinding.sixthLabel.text =
                if (it.authName == customer.personData.name) "本人卡" else "他人卡"

        }

    }

    /**
     * customer must load before fillData, which reads customer.personData.
     */
    override fun initData() {
        println("bankCard = ${bankCard}")
        customer = PreferenceStore.getCustomerInfo()
        contentBinding.setCustomerCardListResp(bankCard)
        fillData()
        getImCode()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Loads the first 20 bank heads and, on each emission, opens the picker with request code
        // 1, which onActivityResult checks.
        contentBinding.thirdLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            viewModel.queryBankHeads(
                pageNum = 1,
                pageSize = 20,
                bankName = null
            ).observe(this) {

                viewModel.openBankSelect(
                    bankType = 1,
                    it,
                    bankBranchQueryResp = null,
                    requestCode = 1
                )
            }
        }

        contentBinding.backImageView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            getImCode()
        }

        // Like the other buttons this one drops repeat taps within one second; it is also
        // disabled while the countdown runs.
        contentBinding.fourteenthLabel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Validates everything except the SMS code before asking for an SMS.
            if (checkValues(true)) {
                viewModel.sendBindCardSms(authCardSmsParams).observe(this) {
                    if (InputValidator.isSuccessCode(it.code)) {
                        // Kept so that submit can send it as orderNo.
                        this.smsOrderNo = it.orderNo ?: ""
                        contentBinding.fourteenthLabel.isEnabled = false
                        // interval emits 0 to 59 and take(60) stops it; time = 60 - (it + 1) shows
                        // 59 down to 0, and completion re-enables the button. bindToLifecycle ends
                        // the countdown along with the activity.
                        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .take(60)
                            .compose(bindToLifecycle())
                            .map {
                                val time =
                                    60 - (it + 1)
                                "<font color='#F9003E'>$time</font> <font color=\"#222B45\">秒后重发</font>"
                            }
                            .subscribe({
                                // Html.fromHtml with a mode flag exists from API 24; older devices
                                // use the single-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    contentBinding.fourteenthLabel.text =
                                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    contentBinding.fourteenthLabel.text = Html.fromHtml(it)
                                }
                            }, {
                                it.printStackTrace()
                            }, {
                                contentBinding.fourteenthLabel.isEnabled = true
                                contentBinding.fourteenthLabel.text = "重新获取"
                            })
                    } else {
                        // A non-success code fetches a new captcha image and id.
                        getImCode()
                    }
                }
            }
        }

        contentBinding.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            if (checkValues(false)) {
                // The toast and finish run on each emission from signUpCard.
                viewModel.signUpCard(reSignUpCardParams).observe(this) {
                    ToastUtil.showShort("提额成功")
                    finish()
                }
            }
        }

        // Ties the submit button's enabled state to the listed labels and inputs.
        ButtonEnableUtils.setupEnableCheck(
            contentBinding.submitButton,
            listOf(
                contentBinding.tenthLabel,
                contentBinding.eighthLabel,
                contentBinding.firstLabel,
                contentBinding.thirdLabel,
                contentBinding.secondInput,
                contentBinding.firstInput,
                contentBinding.thirdInput
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the bank picker opened with request code 1 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // data!! and the String casts throw if the picker returns no intent or omits one of
            // these extras.
            authBankNo = data!!.getStringExtra("tradeTypeKey") as String
            authBankName = data.getStringExtra("tradeTypeName") as String
            shortCode = data.getStringExtra("bank_custom_value") as String
            nuccCode = data.getStringExtra("bank_nucc") as String
            // Shows the chosen bank name in the same label that opens the picker.
            contentBinding.thirdLabel.text = authBankName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_sign_up)
        // Sets the title bar text on the base binding.
        baseBinding.titleBean = TitleBean("卡提额")
    }
}
