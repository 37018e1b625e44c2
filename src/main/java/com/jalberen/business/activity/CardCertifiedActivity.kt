/*
 * Collects a cardholder's name, ID number, bank card, opening bank, reserved phone and SMS code,
 * then binds the card through one of two server flows chosen by isQuick. Input comes from the edit
 * fields, from OCR results delivered to onActivityResult, and from bank lookups (by card number or
 * through a bank picker); the lookups fill authBankName, authBankNo and nuccCode together.
 * checkValues rebuilds four request parameter objects on every call, so each SMS or submit request
 * carries only values gathered just before it. The quick flow sends a sign SMS and submits
 * directly, while the normal flow uploads the bank card photo first and then submits with the
 * returned URL. A successful SMS response stores its order number and starts a 60-second resend
 * countdown.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jalberen.business.R
import app.databinding.ActivityCardCertifiedBindingImpl as ActivityCardCertifiedBinding
import com.jalberen.business.model.RequestModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.keyboard.KeyboardUtils
import com.jalberen.common.ocr.OcrResultParser
import com.jalberen.common.ocr.OcrResultValidator
import app.core.common.ocr.bean.IdCardFrontResult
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
 * ARouter opens this screen by this path, and the matching Autowired injector fills isQuick and
 * certifiedType from the intent.
 */
@Route(path = "/business/CardCertifiedActivity")
class CardCertifiedActivity : BaseActivity<BusinessInfoViewModel, ActivityCardCertifiedBinding>() {

    /**
     * Chooses the quick flow (sign SMS, direct quick submit) over the normal flow (photo upload,
     * then submit). It also decides whether checkValues requires a bank card photo.
     */
    @Autowired
    @JvmField
    var isQuick: Boolean = false //是否是快捷
    /**
     * Applied only when non-empty. The exact value CERTIFIED_TYPE_SELF selects the self-card
     * radio, and any other non-empty value selects the other-person card.
     */
    @Autowired
    @JvmField
    var certifiedType: String? = null //卡认证类型

    companion object  {
        /**
         * Request code passed to the bank picker. onActivityResult reads the chosen bank's key,
         * name, custom value and NUCC code under it.
         */
        const val REQUEST_TRADE_TYPE = 0x01
    }

    /**
     * Mirrors the frequent-use switch. checkValues reads the switch itself when building isUsed.
     */
    var isFrequent = false //是否为经常订单使用
    /**
     * Loaded from PreferenceStore in initData. refreshCustomerInfo reads it, so it must be
     * assigned before that first call.
     */
    lateinit var customer: ResponseModel.CustomerInfoResp //客户信息
    /**
     * These four lateinit params are assigned only at the start of checkValues, so reading one
     * before the first checkValues call throws.
     */
    lateinit var authCardSmsParams: RequestModel.BindCardSendSmsReq.Param //获取普通短信
    lateinit var quickAuthCardSmsParams: RequestModel.BindCardSignSendSmsReq.Param //获取快捷短信
    lateinit var authCardSubmitParams: RequestModel.BindCardSubmitReq.Param //普通银行卡认证的提交参数
    lateinit var quickAuthCardSubmitParams: RequestModel.QuickBindCardSubmitReq.Param //快捷银行卡认证的提交参数
    /**
     * Drives refreshCustomerInfo and the isSelf flag ("1" or "0") copied into every request. It is
     * set from certifiedType and from the radio group.
     */
    var isSelfCard: Boolean = true // 是否是本人卡
    var authName = "" // 持卡人姓名
    var authIdCard = "" // 持卡人身份证
    var authBankCard = "" //持卡人银行卡号
    /**
     * checkValues passes only when authBankName, authBankNo and nuccCode are all non-empty. They
     * are set as a group by the picker result or by a card-number lookup.
     */
    var authBankNo = "" //持卡人开户银行唯一标识
    var authBankName = "" //持卡人开户银行名称
    var customValue = ""
    var authTel = "" //持卡人银行卡在银行的预留手机号
    var smsCode = "" //短信验证码
    var isSelf = ""  //是否是本人卡 是否是本人卡 1:是 0:非
    var nuccCode = ""  // 持卡人银行卡支行联行号
    var captcha = ""  // 短信图片验证码编码
    var captchaId = "" //短信图片验证码 ID
    /**
     * Set only from a successful SMS response. checkValues copies it into the submit params only
     * when non-empty, so without a successful SMS the param's own orderNo default stays.
     */
    var smsOrderNo = "" //获取验证码的订单号
    /**
     * Local path of the bank card photo from OCR. The normal flow requires it and uploads it
     * before submitting.
     */
    var authBankCardPath = "" //银行卡正面

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_certified)
        baseBinding.setTitleBean(TitleBean("卡认证"))
    }

    override fun initData() {
        customer = PreferenceStore.getCustomerInfo()
        refreshCustomerInfo()
        bindingView.isSelfCard = isQuick
        if (!certifiedType.isNullOrEmpty()) {
            isSelfCard = certifiedType == "CERTIFIED_TYPE_SELF"
            bindingView.rbSelfCard.isChecked = isSelfCard
            bindingView.otherCardRadio.isChecked = !isSelfCard
        }
        // Runs again after certifiedType may have changed isSelfCard, so the name and ID fields
        // match the chosen card owner.
        refreshCustomerInfo()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Only the rbSelfCard id counts as a self card. Any other checked id switches to the
        // other-person card, which clears and unlocks the name and ID fields.
        bindingView.cardTypeGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            isSelfCard = checkedId == R.id.rbSelfCard
            refreshCustomerInfo()
        }
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap opens the OCR screen once.
        bindingView.ivNameOcr.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startOcrIDCard() }
        bindingView.ivBankCardNoOcr.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startOcrBankCard() }
        // The front image border opens the same bank card OCR as the card number icon.
        bindingView.ivAuthBankcardFrontBorder.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startOcrBankCard() }
        bindingView.tvBankName.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Requests page 1 with 20 bank heads. onBankHeadsLoaded then opens the picker,
                // whose choice comes back under REQUEST_TRADE_TYPE.
                viewModel.queryBankHeads(1, 20, null)
                    .observe(this@CardCertifiedActivity) { resp -> onBankHeadsLoaded(this, resp) }
            }
        bindingView.tvRefreshSms.clicks()
            .subscribe {
                // Passing true skips only the SMS code check, since no code exists yet; all other
                // fields must be valid and are copied into fresh params first.
                if(checkValues(true)) {
                    // Both branches start the same 60-tick countdown on success, but they use
                    // different requests and param objects.
                    if (isQuick) {
                        viewModel.sendBindCardSms(quickAuthCardSmsParams)
                            .observe(this@CardCertifiedActivity) { resp -> startQuickCountdown(this, resp) }
                    } else {
                        viewModel.resendBindCardSms(authCardSmsParams)
                            .observe(this@CardCertifiedActivity) { resp -> startSmsCountdown(this, resp) }
                    }
                }
            }
        bindingView.btnFrequentlySwitch.checkedChanges()
            .skipInitialValue()  // 跳过初始值
            .subscribe { checked ->
                isFrequent = checked
            }
        bindingView.btnSubmit.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Full validation, SMS code included. The normal branch uploads authBankCardPath
                // first, and onBankCardUploaded then submits with the returned URL.
                if(checkValues(false)) {
                    if (isQuick) {
                        viewModel.submitQuickBindCard(quickAuthCardSubmitParams)
                            .observe(this@CardCertifiedActivity) { resp -> onQuickSubmitSuccess(this, resp) }
                    } else {
                        viewModel.uploadFileFromPath(authBankCardPath)
                            .observe(this@CardCertifiedActivity) { resp -> onBankCardUploaded(this, resp) }
                    }
                }
            }

        // Hands these six views to ButtonEnableUtils for the submit button's enabled state. The
        // protocol checkbox and the bank photo are not among them, so checkValues checks those
        // instead.
        ButtonEnableUtils.setupEnableCheck(bindingView.btnSubmit,listOf(
            bindingView.nameEdit,
            bindingView.idCardNoEdit,
            bindingView.bankCardNoEdit,
            bindingView.tvBankName,
            bindingView.phoneNoEdit,
            bindingView.smsCodeEdit
        ))
        //监听键盘回车
        bindingView.bankCardNoEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击搜索响应事件
                queryCardBin(v.text.toString().trim())
                // Only the search action consumes the event. Here the text is only trimmed, so
                // inner spaces stay in the number, unlike the keyboard-hidden path.
                return@setOnEditorActionListener true
            }
            // Other editor actions return false so default handling still runs.
            false
        }
        //监听键盘隐藏
        KeyboardUtils.addKeyboardListener(this, object : KeyboardUtils.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                Logger.logInfo("键盘弹出")
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                Logger.logInfo("键盘隐藏")
                val cardNo = bindingView.bankCardNoEdit.getText().toString()
                // Strips every whitespace character, e.g. "1234 5678" becomes "12345678". The
                // lookup runs only if the digits pass BANKCARD validation, so hiding the keyboard
                // on a partial number sends no request.
                val cardNoDigits = cardNo.replace(Regex("\\s"), "")
                if (InputValidator.validateField(InputValidator.ValidateType.BANKCARD, cardNoDigits)) {
                    queryCardBin(cardNoDigits)
                }
            }
        })
    }

    /**
     * Counts down on the main thread, one tick per second for 60 ticks, with bindToLifecycle tying
     * the subscription to this activity. Tick v shows 60 - (v + 1), so the label reads 59 on the
     * first tick and 0 on the last. On completion the view is enabled again and shows the resend
     * text.
     */
    private fun startQuickCountdown(
        activity: CardCertifiedActivity,
        resp: com.jalberen.jkgj.bean.ResponseModel.BindCardSendSmsResp
    ) {
        // The countdown and orderNo capture run only when isSuccessCode accepts resp.code.
        // Otherwise the resend view stays enabled.
        if (InputValidator.isSuccessCode(resp.code)) {
            // A null orderNo becomes empty, which checkValues then leaves out of the submit
            // params.
            activity.smsOrderNo = resp.orderNo ?: ""
            // Disabling the view blocks new SMS requests until the countdown completes.
            activity.bindingView.tvRefreshSms.isEnabled = false
            Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(60L)
                .compose(activity.bindToLifecycle<Long>())
                .map { value -> "<font color='#F9003E'>${60L - (value + 1)}</font> <font color=\"#222B45\">秒后重发</font>" }
                .subscribe({
                    // The two-argument fromHtml exists only from API 24 (N), so older devices use
                    // the one-argument form.
                    val text: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(it)
                    }
                    activity.bindingView.tvRefreshSms.text = text
                }, {
                    it.printStackTrace()
                }, {
                    activity.bindingView.tvRefreshSms.isEnabled = true
                    activity.bindingView.tvRefreshSms.text = "重新获取"
                })
        }
    }

    /**
     * Checks fields in a fixed order and returns false at the first failure, usually with a toast.
     * The order is name, ID, card number, photo (normal flow only), bank, phone, protocol
     * checkbox, then SMS code unless ignoreSmsCodeCheck is set. Each accepted value is copied into
     * all four param objects, so both flows share one validation path.
     */
    private fun checkValues(ignoreSmsCodeCheck: Boolean): Boolean {
        // New objects on every call, so values from an earlier attempt never carry into this
        // request.
        authCardSmsParams = RequestModel.BindCardSendSmsReq.Param()
        quickAuthCardSmsParams = RequestModel.BindCardSignSendSmsReq.Param()
        authCardSubmitParams = RequestModel.BindCardSubmitReq.Param()
        quickAuthCardSubmitParams = RequestModel.QuickBindCardSubmitReq.Param()

        //是否是本人卡
        isSelf = if (isSelfCard) "1" else "0"
        authCardSmsParams.isSelf = isSelf
        quickAuthCardSmsParams.isSelf = isSelf
        authCardSubmitParams.isSelf = isSelf
        quickAuthCardSubmitParams.isSelf = isSelf


        //持卡人姓名
        authName = bindingView.nameEdit.getText().toString()
        if(TextUtils.isEmpty(authName)) {
            ToastUtil.showShort("请输入姓名")
            return false
        } else {
            authCardSmsParams.authName = authName
            quickAuthCardSmsParams.authName = authName
            authCardSubmitParams.authName = authName
            quickAuthCardSubmitParams.authName = authName
        }
        //持卡人身份证号
        authIdCard = bindingView.idCardNoEdit.getText().toString()
        if(TextUtils.isEmpty(authIdCard)) {
            ToastUtil.showShort("请输入身份证号")
            return false
        } else {
            authCardSmsParams.authIdCard = authIdCard
            quickAuthCardSmsParams.authIdCard = authIdCard
            authCardSubmitParams.authIdCard = authIdCard
            quickAuthCardSubmitParams.authIdCard = authIdCard
        }

        // 持卡人银行卡号
        authBankCard = bindingView.bankCardNoEdit.getText().toString().replace(" ","")
        if(TextUtils.isEmpty(authBankCard)) {
            ToastUtil.showShort("请输入银行卡号")
            return false
        } else {
            // Only the normal flow needs the photo, because its submit starts by uploading
            // authBankCardPath.
            if (!isQuick) {
                if (TextUtils.isEmpty(authBankCardPath)) {
                    ToastUtil.showShort("请录入银行卡照片")
                    return false
                }
            }
            authCardSmsParams.authBankCard = authBankCard
            quickAuthCardSmsParams.authBankCard = authBankCard
            authCardSubmitParams.authBankCard = authBankCard
            quickAuthCardSubmitParams.authBankCard = authBankCard
        }

        // These three values come only from a picker result or a card-number lookup, never from
        // typed text, so any one missing means no bank was resolved.
        if (TextUtils.isEmpty(authBankName) || TextUtils.isEmpty(authBankNo) || TextUtils.isEmpty(nuccCode)) {
            ToastUtil.showShort("请选择开户银行")
            return false
        } else {
            // 持卡人开户银行名称
            authCardSmsParams.authBankName = authBankName
            quickAuthCardSmsParams.authBankName = authBankName
            authCardSubmitParams.authBankName = authBankName
            quickAuthCardSubmitParams.authBankName = authBankName

            // 持卡人开户银行唯一标识
            authCardSmsParams.authBankNo = authBankNo
            quickAuthCardSmsParams.authBankNo = authBankNo
            authCardSubmitParams.authBankNo = authBankNo
            quickAuthCardSubmitParams.authBankNo = authBankNo

            // 持卡人银行卡支行联行号
            authCardSmsParams.nuccCode = nuccCode
            quickAuthCardSmsParams.nuccCode = nuccCode
            authCardSubmitParams.nuccCode = nuccCode
            quickAuthCardSubmitParams.nuccCode = nuccCode


            //持卡人银行卡在银行的预留手机号
            authTel = bindingView.phoneNoEdit.getText().toString()
            // An invalid phone returns false without a toast from this method.
            if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, authTel)) {
                return false
            } else {
                authCardSmsParams.authTel = authTel
                quickAuthCardSmsParams.authTel = authTel
                authCardSubmitParams.authTel = authTel
                quickAuthCardSubmitParams.authTel = authTel
            }

            if (!bindingView.protocolCheckBox.isChecked) {
                ToastUtil.showShort("请同意并勾选协议进行下一步操作")
                return false
            }
            // The SMS button passes true here, so the code is required only on submit.
            if (!ignoreSmsCodeCheck) {
                if (isQuick) {
                    //快捷银行卡认证的验证码
                    smsCode = bindingView.smsCodeEdit.getText().toString()
                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtil.showShort("请输入短信验证码")
                        return false
                    }else{
                        authCardSubmitParams.smsCode = smsCode
                        quickAuthCardSubmitParams.smsCode = smsCode
                        if (!TextUtils.isEmpty(smsOrderNo)) {
                            authCardSubmitParams.orderNo = smsOrderNo
                            quickAuthCardSubmitParams.orderNo = smsOrderNo
                        }
                        // isUsed goes only to the quick submit params. It is read from the switch
                        // at submit time: checked gives "1", unchecked gives "0".
                        quickAuthCardSubmitParams.isUsed = if (bindingView.btnFrequentlySwitch.isChecked) "1" else "0"
                    }
                } else {
                    //普通银行卡认证的验证码
                    smsCode = bindingView.smsCodeEdit.getText().toString()
                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtil.showShort("请输入短信验证码")
                        return false
                    }else{
                        authCardSubmitParams.smsCode = smsCode
                        quickAuthCardSubmitParams.smsCode = smsCode
                        if (!TextUtils.isEmpty(smsOrderNo)) {
                            authCardSubmitParams.orderNo = smsOrderNo
                            quickAuthCardSubmitParams.orderNo = smsOrderNo
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The normal-flow handler, with the same success check, order number capture and 60-tick
     * countdown as startQuickCountdown.
     */
    private fun startSmsCountdown(
        activity: CardCertifiedActivity,
        resp: com.jalberen.jkgj.bean.ResponseModel.BindCardSendSmsResp
    ) {
        if (InputValidator.isSuccessCode(resp.code)) {
            activity.smsOrderNo = resp.orderNo ?: ""
            activity.bindingView.tvRefreshSms.isEnabled = false
            Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(60L)
                .compose(activity.bindToLifecycle<Long>())
                .map { value -> "<font color='#F9003E'>${60L - (value + 1)}</font> <font color=\"#222B45\">秒后重发</font>" }
                .subscribe({
                    val text: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(it)
                    }
                    activity.bindingView.tvRefreshSms.text = text
                }, {
                    it.printStackTrace()
                }, {
                    activity.bindingView.tvRefreshSms.isEnabled = true
                    activity.bindingView.tvRefreshSms.text = "重新获取"
                })
        }
    }

    /**
     * 刷新客户信息
     */
    private fun refreshCustomerInfo() {
        //本人卡
        if(isSelfCard) {
            // A self card fills the verified customer's name and ID, locks both fields and hides
            // name OCR. An unverified customer leaves the fields as they were.
            if (customer.isAuth) {
                bindingView.nameEdit.setText(customer.personData.name)
                bindingView.nameEdit.isEnabled = false
                bindingView.ivNameOcr.visibility = View.GONE
                bindingView.idCardNoEdit.setText(customer.personData.idCardNo)
                bindingView.idCardNoEdit.isEnabled = false
                authName = customer.personData.name
                authIdCard = customer.personData.idCardNo
            }
        } else { //他人卡
            // Switching to another person's card clears and unlocks both fields and empties
            // authName and authIdCard, so the customer's own data is not carried over.
            bindingView.nameEdit.setText("")
            bindingView.nameEdit.isEnabled = true
            bindingView.ivNameOcr.visibility = View.VISIBLE
            bindingView.idCardNoEdit.setText("")
            bindingView.idCardNoEdit.isEnabled = true
            authName = ""
            authIdCard = ""
        }
    }

    /**
     * 根据卡BIN查询银行信息
     */
    private fun queryCardBin(bankCardNo: String) {
        // The response goes to onBankHeadQueried, which takes only the first matching bank.
        viewModel.queryBankHeadByCardNo(bankCardNo)
            .observe(this@CardCertifiedActivity) { resp -> onBankHeadQueried(this, resp) }
    }

    /**
     * 启动OCR银行卡
     */
    private fun startOcrBankCard() {
        // Camera permission is requested on every tap. When granted, the OCR screen opens with
        // request code 263, which onActivityResult parses as a bank card.
        PermissionUtils.request(context, PermissionUtils.CAMERA,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    CommonOcrActivity.startForResult(activity as AppCompatActivity, 263)
                }

                override fun onDenied() {
                    ToastUtil.showShort("没有相机权限")
                }
            })
    }

    /**
     * 启动OCR身份证
     */
    private fun startOcrIDCard() {
        PermissionUtils.request(context, PermissionUtils.CAMERA,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    // Request code 277 routes the OCR result to the ID card branch of
                    // onActivityResult.
                    CommonOcrActivity.startForResult(activity as AppCompatActivity, 277)
                }

                override fun onDenied() {
                    ToastUtil.showShort("没有相机权限")
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing, so a dismissed picker or OCR screen keeps
        // the earlier values.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The OCR branches parse this string, which is empty when no intent comes back.
        val result: String? = if (data != null) data.getStringExtra("result_data") else ""
        when (requestCode) {
            REQUEST_TRADE_TYPE -> {
                //开户银行
                authBankNo = data!!.getStringExtra("tradeTypeKey") as String
                authBankName = data.getStringExtra("tradeTypeName") as String
                customValue = data.getStringExtra("bank_custom_value") as String
                nuccCode = data.getStringExtra("bank_nucc") as String
                bindingView.tvBankName.text = authBankName
            }
            263 -> {
                //银行卡识别结果
                val bankCardBean = OcrResultParser.parseBankCard(result)
                // An invalid parse returns early and leaves the form unchanged.
                if (!OcrResultValidator.isValidBankCard(bankCardBean)) return
                authBankCard = bankCardBean.cardNumber
                bindingView.bankCardNoEdit.setText(bankCardBean.cardNumber)
                // Stores the photo the normal flow uploads, shows it, and looks up the bank by the
                // recognised number so the bank fields fill in.
                authBankCardPath = bankCardBean.ocrPath
                ImageLoader.loadImage(bindingView.frontBgImage, bankCardBean.ocrPath)
                queryCardBin(bankCardBean.cardNumber)
            }
            277 -> {
                //身份证识别结果
                val idCardFrontResult: IdCardFrontResult = OcrResultParser.parseIdCardFront(result)
                if (!OcrResultValidator.checkIdCardFront(idCardFrontResult)) return
                // Fills only the two edit fields, since checkValues reads name and ID from them at
                // validation time.
                bindingView.nameEdit.setText(idCardFrontResult.name)
                bindingView.idCardNoEdit.setText(idCardFrontResult.idNumber)
            }
        }
    }

    /**
     * Shows the success toast and closes the screen once submitQuickBindCard delivers a response.
     */
    private fun onQuickSubmitSuccess(
        activity: CardCertifiedActivity,
        resp: com.jalberen.jkgj.bean.ResponseModel.QuickBindCardSubmitResp
    ) {
        ToastUtil.showShort("认证成功")
        activity.finish()
    }

    private fun onBankCardUploaded(
        activity: CardCertifiedActivity,
        resp: ResponseModel.FileUploadResp
    ) {
        // Second step of the normal flow: the upload URL is added to the params from the latest
        // checkValues call, and then the bind submit runs.
        activity.authCardSubmitParams.authBankPicUrl = resp.url
        activity.viewModel.submitBindCard(activity.authCardSubmitParams)
            .observe(activity) { submitResp -> onSubmitSuccess(activity, submitResp) }
    }

    private fun onSubmitSuccess(
        activity: CardCertifiedActivity,
        resp: com.jalberen.jkgj.bean.ResponseModel.BindCardSubmitResp
    ) {
        ToastUtil.showShort("认证成功")
        activity.finish()
    }

    private fun onBankHeadsLoaded(activity: CardCertifiedActivity, resp: ResponseModel.BankHeadQueryResp) {
        // Opens the bank picker with the loaded page, and its choice returns to onActivityResult
        // under REQUEST_TRADE_TYPE.
        activity.viewModel.openBankSelect(1, resp, null, CardCertifiedActivity.REQUEST_TRADE_TYPE)
    }

    private fun onBankHeadQueried(activity: CardCertifiedActivity, resp: ResponseModel.BankHeadQueryResp?) {
        // A null response, null list or empty list changes nothing, so any earlier bank choice
        // stays. Otherwise only list[0] is used, e.g. with two matches the first bank fills all
        // three bank fields.
        if (resp == null || resp.list == null || resp.list.size <= 0) {
            return
        }

        val item = resp.list[0]
        if (item != null) {
            activity.bindingView.tvBankName.text = item.bankName
            activity.authBankName = item.bankName
            activity.authBankNo = item.bankCode
            activity.nuccCode = item.nuccCode
        }
    }
}
