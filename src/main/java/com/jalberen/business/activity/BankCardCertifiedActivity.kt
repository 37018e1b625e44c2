/*
 * Collects a person's name, ID number, bank card, opening bank and phone for bank card
 * certification, then submits them with an SMS code through the view model. Camera OCR fills the
 * name, ID and card fields through onActivityResult (request codes 277 and 263), and the opening
 * bank comes from a card-number lookup (queryCardBin) or from a bank picker returning under
 * TO_BINLL. checkValues gathers and checks every field in order and fills exceptionParams; both
 * the SMS button and the submit button run it first, and submit then sends exceptionParams to
 * setDefaultSettleCard and closes the screen on the answer. The bank fields and the card photo
 * path live in activity fields shared by the lookup, the result handler and checkValues.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.ActivityBankCardCertifiedBinding
import com.jalberen.business.model.RequestModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean

import app.config.env.ApiConstants
import com.jalberen.common.keyboard.KeyboardUtils
import com.jalberen.common.ocr.OcrResultParser
import com.jalberen.common.ocr.OcrResultValidator
import app.util.AppParams
import app.util.ButtonEnableUtils
import app.util.ImageLoader
import app.util.InputValidator
import app.util.Logger
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.ToastUtil


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Reached through the ARouter path below; a bank card OCR photo is required unless isQuick is true
 * (see checkValues).
 */
@Route(path = "/business/BankCardCertifiedActivity")
class BankCardCertifiedActivity : BaseActivity<BusinessInfoViewModel, ActivityBankCardCertifiedBinding>() {
    /**
     * 是否快捷绑卡
     */
    @JvmField
    @Autowired
    var isQuick: Boolean = false

    private var isDefault: Boolean = false

    private var isSelf = true
    private lateinit var customer: ResponseModel.CustomerInfoResp

    /**
     * The four parameter objects are rebuilt on each checkValues call, so values from an earlier
     * attempt never carry into a new request.
     */
    private lateinit var authCardSmsParams: RequestModel.BindCardSendSmsReq.Param
    private lateinit var authCardSubmitParams: RequestModel.BindCardSubmitReq.Param
    /**
     * checkValues fills this one as each field passes; the submit handler adds the customer number
     * and type codes and sends it.
     */
    private lateinit var exceptionParams: RequestModel.ExceptionRemoveReq.Param
    private lateinit var quickAuthCardSubmitParams: RequestModel.QuickBindCardSubmitReq.Param
    private var authName: String = ""
    private var authIdCard: String = ""
    private var authBankCard: String = ""
    /**
     * authBankNo, authBankName and nuccCode are set together by queryCardBin or the bank picker
     * result, and checkValues rejects the form if any one of them is empty.
     */
    private var authBankNo = ""
    private var authBankName = ""
    private var captchaId: String = ""
    private var authTel: String = ""
    private var smsCode: String = ""
    private var captcha: String = ""
    private var nuccCode: String = ""
    private var isSelfFlag: String = ""
    private var shortCode: String = ""
    private var smsOrderNo: String = ""
    /**
     * Set only by a valid bank card OCR result; typing the card number leaves it empty, which
     * blocks submission when isQuick is false.
     */
    private var authBankCardPath: String = ""

    /**
     * Checks fields in screen order and stops at the first failure with a toast, returning false.
     * The views are read by their current roles: phoneEdit holds the name, nameEdit the ID number,
     * idEdit the phone and bankNameEdit the SMS code. With sendSms false the SMS code is read too;
     * both call sites here pass false.
     */
    private fun checkValues(sendSms: Boolean): Boolean {
        authCardSmsParams = RequestModel.BindCardSendSmsReq.Param()
        authCardSubmitParams = RequestModel.BindCardSubmitReq.Param()
        exceptionParams = RequestModel.ExceptionRemoveReq.Param()
        quickAuthCardSubmitParams = RequestModel.QuickBindCardSubmitReq.Param()
        authName = bindingView.phoneEdit.text.toString()
        if (TextUtils.isEmpty(authName)) {
            ToastUtil.showShort("请输入姓名")
            return false
        }
        exceptionParams.name = authName
        authIdCard = bindingView.nameEdit.text.toString()
        if (TextUtils.isEmpty(authIdCard)) {
            ToastUtil.showShort("请输入身份证号")
            return false
        }
        exceptionParams.idCardNo = authIdCard
        // Spaces are stripped, so a formatted "6222 0211" is stored as "62220211".
        authBankCard = bindingView.cardNumberEdit.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(authBankCard)) {
            ToastUtil.showShort("请输入银行卡号")
            return false
        }
        //非快捷绑卡，需要录入银行卡照片
        if (!isQuick) {
            if (TextUtils.isEmpty(authBankCardPath)) {
                ToastUtil.showShort("请录入银行卡照片")
                return false
            }
        }

        exceptionParams.bankCardNo = authBankCard
        if (TextUtils.isEmpty(authBankName) || TextUtils.isEmpty(authBankNo) || TextUtils.isEmpty(nuccCode)) {
            ToastUtil.showShort("请选择开户银行")
            return false
        }
        exceptionParams.bankName = authBankName
        authTel = bindingView.idEdit.text.toString()
        // Phone validation is handed to InputValidator; on failure this returns false without its
        // own toast.
        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, authTel)) return false
        exceptionParams.phone = authTel
        if (!bindingView.agreeCheckBox.isChecked) {
            ToastUtil.showShort("请同意并勾选协议进行下一步操作")
            return false
        }
        if (!sendSms) {
            // The SMS code is copied as typed, with no emptiness check here.
            smsCode = bindingView.bankNameEdit.text.toString()
            exceptionParams.smsCode = smsCode
        }
        return true
    }

    /**
     * 通过银行卡号查银行
     */
    private fun queryCardBin(cardNo: String) {
        // Only the first list entry is used; a null answer, a null list or an empty list leaves
        // the previously chosen bank in place.
        viewModel.queryBankHeadByCardNo(cardNo).observe(this) { data: ResponseModel.BankHeadQueryResp? ->
            if (data != null && data.list != null && data.list!!.size > 0) {
                val bankHead = data.list!![0]
                if (bankHead != null) {
                    bindingView.nameLabel.text = bankHead.bankName
                    authBankName = bankHead.bankName
                    authBankNo = bankHead.bankCode
                    nuccCode = bankHead.nuccCode
                }
            }
        }
    }

    /**
     * 识别银行卡
     */
    private fun startOcrBankCard() {
        PermissionUtils.request(context, PermissionUtils.CAMERA, object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                // 263 routes the result to the bank card branch of onActivityResult.
                CommonOcrActivity.startForResult(activity as AppCompatActivity, 263)
            }

            override fun onDenied() {
                // Denial only shows a toast; the fields can still be typed by hand.
                ToastUtil.showShort("没有相机权限")
            }
        })
    }

    /**
     * 识别身份证
     */
    private fun startOcrIDCard() {
        PermissionUtils.request(context, PermissionUtils.CAMERA, object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                // 277 routes the result to the ID card front branch, which fills the name and ID
                // fields.
                CommonOcrActivity.startForResult(activity as AppCompatActivity, 277)
            }

            override fun onDenied() {
                ToastUtil.showShort("没有相机权限")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_card_certified)
        baseBinding.setTitleBean(TitleBean("银行卡认证"))
    }

    override fun initData() {
        // Loads the cached customer info from PreferenceStore during data setup.
        customer = PreferenceStore.getCustomerInfo()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Opens the personal information agreement in the shared web view screen.
        bindingView.addressLabel.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ARouter.getInstance().build("/common/CommonWebviewActivity")
                    .withString("webview_title", AppParams.PROTECTION_AGREEMENT_TITLE)
                    .withString("html_uri", ApiConstants.PERSONAL_INFO_AGREEMENT_URL)
                    .navigation()
            }

        bindingView.photoImage.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startOcrIDCard()
            }

        bindingView.backImage.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startOcrBankCard()
            }

        // backImage and scanImage both start bank card OCR.
        bindingView.scanImage.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startOcrBankCard()
            }

        bindingView.nameLabel.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Loads the first page of 20 banks, then opens the picker with TO_BINLL so the
                // choice comes back through onActivityResult.
                viewModel.queryBankHeads(1, 20, null).observe(this@BankCardCertifiedActivity) { data: ResponseModel.BankHeadQueryResp ->
                    viewModel.openBankSelect(TO_BINLL, data, null, 1)
                }
            }
        // throttleFirst drops repeat taps within one second, so a double tap sends one SMS
        // request; the countdown starts on the answer, so a failed send leaves the button usable.
        bindingView.bankLabel.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (checkValues(false)) {
                    // The business type and other arguments are fixed; if sendSmsCode returns null
                    // nothing is observed and the button stays as it is.
                    val observable = viewModel.sendSmsCode(authTel, "AuthMagneticCard", "20191230204225", "10")
                    observable?.observe(this@BankCardCertifiedActivity) {
                        ToastUtil.showShort("短信已发送")
                        // interval plus take(60) emits t = 0..59 once a second, and each tick
                        // shows 60 - (t + 1): the first second shows 59, the last shows 0. The
                        // button stays disabled until the completion callback runs.
                        bindingView.bankLabel.isEnabled = false
                        // 60秒倒计时，结束后可重新获取
                        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .take(60)
                            .compose(bindToLifecycle())
                            .map { t: Long -> "<font color='#F9003E'>" + (60 - (t + 1)) + "</font> <font color=\"#222B45\">秒后重发</font>" }
                            .subscribe({ s: String? ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // The two-argument fromHtml exists only from API 24 (N); older
                                    // devices use the single-argument form.
                                    bindingView.bankLabel.text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    bindingView.bankLabel.text = Html.fromHtml(s)
                                }
                            }, { throwable: Throwable -> throwable.printStackTrace() }) {
                                // Completion runs only after all 60 ticks; on error the trace is
                                // printed and this block does not run, so the button keeps its
                                // countdown state.
                                bindingView.bankLabel.isEnabled = true
                                bindingView.bankLabel.text = "重新获取"
                            }
                    }
                }
            }
        // 提交
        bindingView.submitButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (checkValues(false)) {
                    // The customer number comes from preferences; recoverType and businessType are
                    // fixed codes. The success toast and finish run whenever
                    // setDefaultSettleCard's result emits.
                    exceptionParams.customerNo = PreferenceStore.getString2("customer_code")
                    exceptionParams.recoverType = "2"
                    exceptionParams.businessType = "AuthMagneticCard"
                    viewModel.setDefaultSettleCard(exceptionParams).observe(this) {
                        ToastUtil.showShort("认证成功")
                        finish()
                    }
                }
            }
        // 验证按钮
        ButtonEnableUtils.setupEnableCheck(
            bindingView.submitButton,
            listOf(
                bindingView.phoneEdit,
                bindingView.nameEdit,
                bindingView.cardNumberEdit,
                bindingView.nameLabel,
                bindingView.idEdit
            )
        )
        // The IME search action triggers the bank lookup. trim removes only outer whitespace,
        // unlike the keyboard-hidden path, so "6222 0211" is sent here with its inner space.
        bindingView.cardNumberEdit.setOnEditorActionListener { v, actionId, event -> //实现软键盘搜索功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val cardNumber = v.text.toString().trim()
                queryCardBin(cardNumber)
                return@setOnEditorActionListener true
            }
            false
        }
        //键盘收起时，卡号有效则查询开户银行
        KeyboardUtils.addKeyboardListener(this, object : KeyboardUtils.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
                Logger.logInfo("键盘弹出")
            }

            override fun onKeyboardHidden(height: Int) {
                Logger.logInfo("键盘隐藏")
                // The regex removes every whitespace character, and the lookup runs only when the
                // cleaned number passes BANKCARD validation, so partly typed numbers send no
                // query.
                val cardNumber = bindingView.cardNumberEdit.text.toString().replace(Regex("\\s"), "")
                if (InputValidator.validateField(InputValidator.ValidateType.BANKCARD, cardNumber)) {
                    queryCardBin(cardNumber)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; result_data falls back to "" when no intent came back.
        if (resultCode == RESULT_OK) {
            val result = if (data != null) data.getStringExtra("result_data") else ""
            when (requestCode) {
                TO_BINLL               // 选择开户银行返回
                -> {
                    // data!! requires an intent, and each extra is cast with "as String", so a
                    // missing extra throws. captchaId is filled from bank_custom_value.
                    authBankNo = data!!.getStringExtra("tradeTypeKey") as String
                    authBankName = data.getStringExtra("tradeTypeName") as String
                    captchaId = data.getStringExtra("bank_custom_value") as String
                    nuccCode = data.getStringExtra("bank_nucc") as String
                    bindingView.nameLabel.text = authBankName
                }

                263 -> {
                    val bankCard = OcrResultParser.parseBankCard(result)
                    // An invalid OCR result returns early and leaves all fields unchanged.
                    if (!OcrResultValidator.isValidBankCard(bankCard)) return
                    authBankCard = bankCard.cardNumber
                    bindingView.cardNumberEdit.setText(bankCard.cardNumber)
                    // This is what satisfies the card photo requirement in checkValues when
                    // isQuick is false.
                    authBankCardPath = bankCard.ocrPath
                    ImageLoader.loadImage(bindingView.frontImage, authBankCardPath)
                    //查询银行
                    queryCardBin(bankCard.cardNumber)
                }

                277 -> {
                    val idCard = OcrResultParser.parseIdCardFront(result)
                    if (!OcrResultValidator.checkIdCardFront(idCard)) return
                    // The name goes into phoneEdit and the ID number into nameEdit, the same views
                    // checkValues reads as name and ID.
                    bindingView.phoneEdit.setText(idCard.name)
                    bindingView.nameEdit.setText(idCard.idNumber)
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the bank picker, distinct from the OCR codes 263 and 277.
         */
        const val TO_BINLL = 1
    }
}
