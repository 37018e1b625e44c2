package app.auth.magneticcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.api.callback.CommonViewModel
import app.base.BaseFragment
import app.config.R
import app.config.env.ApiConstants
import app.databinding.FragmentAuthMagneticCardBinding
import app.merchant.viewmodel.BankCardRepository
import com.jalberen.common.ocr.OcrResultParser
import com.jalberen.common.ocr.OcrResultValidator
import app.util.AppParams
import app.util.AppStateUtils
import app.core.common.util.DialogManager
import app.util.AccountSession
import app.util.PhotoUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.model.RequestModel.AuthMagneticCardReq
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TypeModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Gathers a legal person's ID-card and bank-card data, the chosen bank, a captcha and an SMS code
 * into requestParams, then submits it through viewModel.authMagneticCard. OCR screens, the bank
 * picker and the captcha image all report back asynchronously, through LiveData observers or
 * onActivityResult, and each one writes into the same requestParams object.
 */
class AuthMagneticCardFragment : BaseFragment<BankCardRepository, FragmentAuthMagneticCardBinding>() {
    /**
     * Read from the arguments in onCreate. initData force-unwraps productCode, so the fragment has
     * to be built through newInstance with both keys set.
     */
    private var merNo: String? = null
    private var productCode: String? = null
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Request code for the bank picker. It must stay distinct from 263, 277 and 278, because
     * onActivityResult tells every result apart by request code alone.
     */
    private val bankSelectRequestCode = 1
    /**
     * Holds the image path from the last accepted ID-front OCR result. The same path is shown in
     * fourthImageView and stored as authIdCardUrl.
     */
    private var idCardFrontPath: String =""
    private var bankCardPath: String =""
    private var typeModels: List<TypeModel>? = null
    /**
     * Replaced in `showImCode` only when a captcha image arrives. Until then it holds an empty
     * param with no `captchaId`, which submit and SMS clicks may still write into.
     */
    private var imcodeParam: RequestModel.CheckImCodeReq.Param = RequestModel.CheckImCodeReq.Param()
    /**
     * Created in initData, and every handler below writes into it. Touching it before initData has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var requestParams: AuthMagneticCardReq.Param
    private var busProductList :List<ResponseModel.MerchantOpenProductInfoResp.BusProductListBean>? =null
    private lateinit var authBusProductCode: String
    private lateinit var authBusProductName: String

    companion object {
        @JvmStatic
        fun newInstance(merNo: String,productCode: String): AuthMagneticCardFragment {
            val fragment = AuthMagneticCardFragment()
            val args = Bundle()
            args.putString("merNo", merNo)
            args.putString("productCode", productCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields stay null, and initData then fails on productCode!!.
        arguments?.let {
            merNo = it.getString("merNo")
            productCode = it.getString("productCode")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_auth_magnetic_card

    override fun initData() {
        // Scoped to this fragment, so the same CommonViewModel instance survives for the
        // fragment's lifetime.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.init(context)
        commonViewModel.init(getActivity() as BaseActivity<*, *>)
        // The captcha request starts before requestParams exists. This is harmless because its
        // result only updates imcodeParam and fifthImageView.
        requestImCode()
        authBusProductCode = productCode!!
        authBusProductName =  AccountSession.getProductName(productCode)
        // Starts a fresh request seeded with product and merchant. The card, ID and bank fields
        // arrive later from OCR results and bank selection.
        requestParams = AuthMagneticCardReq.Param()
        requestParams.authBusProductCode = authBusProductCode
        requestParams.authBusProductName = authBusProductName
        requestParams.merNo = merNo

    }

    /**
     * Each click stream uses throttleFirst(1 s), so repeated taps within one second open only one
     * screen or send only one request.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {

        // fourthImageView and seventhImageView both lead to showIdCardGuide(true), which captures
        // the front of the ID card.
        bindingView.fourthImageView.clicks()// 法人
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onIdCardFrontClick() }
        bindingView.seventhImageView.clicks()// 法人
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onOcrNameClick() }
        // thirdImageView, dividerView and sixthImageView all open bank-card OCR with request code
        // 263, which onActivityResult handles in one branch.
        bindingView.thirdImageView.clicks()// 银行卡
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onBankcardFrontClick() }
        bindingView.dividerView.clicks()// 银行卡
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onBankcardBgClick() }
        bindingView.sixthImageView.clicks()// 扫描银行卡
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onOcrBankcardClick() }
        bindingView.firstHintText.clicks()// 选择开户行
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onBankNameSelectClick() }
        bindingView.fifthImageView.clicks()// 图形验证码
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onImCodeClick() }
        bindingView.firstLabel.clicks()// 获取短信验证码
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {  onGetPhoneCodeClick()}
        bindingView.submitButton.clicks()// 提交
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { onSubmitClick() }
        bindingView.secondHintText.clicks()// 协议内容
            .throttleFirst(1, TimeUnit.SECONDS).subscribe { openProtocolWebview() }
    }



    /**
     * The checks run in order: the agreement box first, then every field including the SMS code,
     * and only then the request is sent.
     */
    private fun onSubmitClick() {
        if (!bindingView.agreeCheckBox.isChecked()) {
            ToastUtil.showShort("请同意并勾选协议进行下一步操作")
            return
        }
        if(validateInput(true)){
                 imcodeParam.loginIP = AccountSession.getLocalIpAddress()
                 viewModel.authMagneticCard(AuthMagneticCardReq().apply { param = requestParams }).observe(this) {
                     // A response code of "-99" shows the server message and keeps the page open.
                     // Any other code, or a null response (null == "-99" is false), finishes the
                     // activity.
                     if ("-99" == it?.code) ToastUtil.showShort(it.message) else activity?.finish()
                 }
        }
    }

    private fun onOcrNameClick() {//法人
       showIdCardGuide(true)
    }


    /**
     * Opens the shared webview through ARouter by its route path, passing the title, the agreement
     * URL and the page_visit_dc flag.
     */
    private fun openProtocolWebview() {
        ARouter.getInstance().build("/common/CommonWebviewActivity").apply {
            withString("webview_title", AppParams.PROTECTION_AGREEMENT_TITLE)
            withString(
                "html_uri",
                ApiConstants.PERSONAL_INFO_AGREEMENT_URL
            )
            withBoolean("page_visit_dc", true)
        }.navigation()
    }

    private fun onBankcardFrontClick() {//银行卡
        CommonOcrActivity.startForResult(this, 263)
    }

    private fun onBankcardBgClick() {//银行卡
        CommonOcrActivity.startForResult(this, 263)
    }

    private fun onOcrBankcardClick() {
        CommonOcrActivity.startForResult(this, 263)
    }

    /**
     * The query result goes to openBankSelectForResult together with bankSelectRequestCode, so the
     * chosen bank comes back in onActivityResult.
     */
    private fun onBankNameSelectClick() {//银行开户行
        commonViewModel.queryBankHeads(1, 20, null).observe(this) {
            onBankHeadQueried(it)
        }
    }

    private fun onBankHeadQueried(bankHeadQueryResp: ResponseModel.BankHeadQueryResp) {
        commonViewModel.openBankSelectForResult(
            getActivity(),
            1,
            bankHeadQueryResp, null, bankSelectRequestCode
        )
    }

    private fun onImCodeClick() {//图形验证码
        requestImCode()

    }

    private fun onBankHeadResult(resp: ResponseModel.BankHeadQueryResp) {
        fillBankInfo(resp)
    }

    /**
     * Takes only the first list entry. A null response, a null list or an empty list leaves the
     * current bank fields untouched. notifyChange lets observers of requestParams see the new
     * values.
     */
    private fun fillBankInfo(resp: ResponseModel.BankHeadQueryResp?) {
        if (resp != null && resp.list != null && resp.list.size > 0) {
            val bean = resp.list.get(0)
            requestParams.authBankNo = bean.bankCode
            requestParams.authBankName = bean.bankName
            requestParams.authBankPicUrl = bean.picUrl
            requestParams.nuccCode =bean.nuccCode
            requestParams.notifyChange()
        }
    }

    /**
     * Each call asks for a new captcha and sends the local IP address. The reply replaces the
     * image shown and the captchaId used later by checkImCode.
     */
    private fun requestImCode() {
        val param = RequestModel.GetImCodeReq.Param()
        param.loginIP = AccountSession.getLocalIpAddress()
        commonViewModel.getImCode(param).observe(this, {
            showImCode(it)
        })
    }

    /**
     * captchaImg is split on commas, and only the piece after the first comma is decoded into the
     * bitmap. For example, "header,payload" yields ss = [header, payload], and payload is decoded.
     * If there is no comma, a fresh param without a captchaId is left in place.
     */
    private fun showImCode(resp: ResponseModel.GetImCodeResp) {
        if (!TextUtils.isEmpty(resp.captchaImg)) {
            imcodeParam = RequestModel.CheckImCodeReq.Param()
            val ss: List<String> = resp.captchaImg.split(",")
            if (ss.size >= 2) {
                val bitmap: Bitmap = PhotoUtils.decodeBitmap(ss[1])
                bindingView.fifthImageView.setImageBitmap(bitmap)
                imcodeParam.captchaId = resp.captchaId
            } else {
                ToastUtil.showShort("图形验证码获取失败")
            }
        } else {
            ToastUtil.showShort("图形验证码获取失败")

        }
    }


    /**
     * Stops at the first empty value, in this order: product, name, ID number, card number, bank,
     * phone, captcha text, and then the SMS code if withSmsCode is set. For example, with the name
     * filled in but the ID number empty, only the ID-number toast appears and the method returns
     * false.
     */
    private fun validateInput(withSmsCode: Boolean): Boolean {
        if (TextUtils.isEmpty(requestParams.authBusProductCode)) {
            ToastUtil.showShort("请选择产品类型")
            return false
        } else if (TextUtils.isEmpty(requestParams.authName)) {
            ToastUtil.showShort("请输入法人姓名")
            return false
        } else if (TextUtils.isEmpty(requestParams.authIdCard)) {
            ToastUtil.showShort("请输入法人身份证号")
            return false
        } else if (TextUtils.isEmpty(requestParams.authBankCard)) {
            ToastUtil.showShort("请输入您的信用卡号")
            return false
        } else if (TextUtils.isEmpty(requestParams.authBankNo)
            || TextUtils.isEmpty(requestParams.authBankName)
            || TextUtils.isEmpty(requestParams.authBankPicUrl)
        ) {
            ToastUtil.showShort("请选择开户银行")
            return false
        }else if (TextUtils.isEmpty(requestParams.authTel)) {
            ToastUtil.showShort("请输入开户行预留手机号")
            return false
        }else if (TextUtils.isEmpty(bindingView.firstInput.getText().toString())) {
            ToastUtil.showShort("请输入图形验证码")
            return false
        } else if (withSmsCode) {
            if (TextUtils.isEmpty(bindingView.secondInput.getText().toString())) {
                ToastUtil.showShort("请输入手机短信验证码")
                return false
            }
        }
        return true

    }


    /**
     * A stored preference "showFront" or "showBack" set to true skips the guide dialog. OCR then
     * opens directly, but only if AppStateUtils.isReady(); otherwise nothing happens. Request code
     * 277 means front and 278 means back, and onActivityResult relies on these values.
     */
    private fun showIdCardGuide(front: Boolean) {
        val guideView = LayoutInflater.from(activity)
            .inflate(R.layout.identity_card_layout, null)
        val show: Boolean =
            PreferenceStore.getBoolean(if (front) "showFront" else "showBack")
        if (show) {
            if (AppStateUtils.isReady()) {
                CommonOcrActivity.startForResult(
                    this@AuthMagneticCardFragment,
                    if (front) 277 else 278
                )
            } else {
                return
            }
        } else {
            // Only the front side overrides the example images and the title. For the back side,
            // the layout's own drawables are kept.
            if (front) {
                guideView.findViewById<View>(R.id.iv_identity_card_1)!!
                    .setBackgroundResource(R.drawable.identity_card_front_1)
                guideView.findViewById<View>(R.id.iv_identity_card_2)!!
                    .setBackgroundResource(R.drawable.identity_card_front_2)
                guideView.findViewById<View>(R.id.iv_identity_card_3)!!
                    .setBackgroundResource(R.drawable.identity_card_front_3)
                guideView.findViewById<View>(R.id.iv_identity_card_4)!!
                    .setBackgroundResource(R.drawable.identity_card_front_4)
                (guideView.findViewById<View>(R.id.tv_identity_card_title) as TextView).text =
                    "身份证正面（头像面）示例"
            }
            guideView.findViewById<View>(R.id.btn_action)!!
                .setOnClickListener(
                    View.OnClickListener { view: View? ->
                        onGuideActionClick(
                            front,
                            view
                        )
                    })
            guideView.findViewById<View>(R.id.iv_identity_card_close)!!
                .setOnClickListener(View.OnClickListener { view: View? ->
                    onGuideCloseClick(
                        view
                    )
                })
            DialogManager.getInstance().showViewBottomDialog(activity, guideView)
        }
    }

    /**
     * Sets the preference after launching OCR, so later taps on the same side go straight to
     * capture without the dialog.
     */
    private fun onGuideActionClick(front: Boolean, view: View?) {
        CommonOcrActivity.startForResult(
            this@AuthMagneticCardFragment,
            if (front) 277 else 278
        )
        PreferenceStore.putBoolean(if (front) "showFront" else "showBack", true)
        DialogManager.getInstance().dismissLoadingDialog()
    }

    private fun onGuideCloseClick(view: View?) {
        DialogManager.getInstance().dismissLoadingDialog()
    }

    /**
     * Only RESULT_OK is handled. For the OCR codes, a null Intent gives an empty ocrResult. The
     * bank-picker branch unwraps data with !!, so it throws if an OK result comes back without an
     * Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val ocrResult: String? = if (data != null) data.getStringExtra("result_data") else ""
            when (requestCode) {
                277->{
                    val idCardFrontBean = OcrResultParser.parseIdCardFront(ocrResult)
                    // If validation fails, the method returns before any field or image is
                    // changed, so the previous capture stays in effect.
                    if (!OcrResultValidator.checkIdCardFront(idCardFrontBean)) return
                    idCardFrontPath = idCardFrontBean.imagePath
                    // The timestamp signature gives Glide a new cache key on every load, so an
                    // image rewritten at the same path is still reloaded.
                    Glide.with(context).load(idCardFrontPath)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .into(bindingView.fourthImageView)
                    requestParams.authIdCardUrl = idCardFrontPath
                    requestParams.authName = idCardFrontBean.name
                    requestParams.authIdCard = idCardFrontBean.idNumber
                    // Passes the updated requestParams to the layout binding so the recognized
                    // name and ID number are displayed.
                    bindingView.setAuthParam(requestParams)

                }
                278->{
                    // The back side is only parsed and validated. None of its data is stored in
                    // requestParams.
                    val idCardBackBean = OcrResultParser.parseIdCardBack(ocrResult)
                    if (!OcrResultValidator.checkIdCardBack(context, idCardBackBean)) return

                }
                263->{
                    val bankCardBean = OcrResultParser.parseBankCard(ocrResult)
                    if (!OcrResultValidator.isValidBankCard(bankCardBean)) return
                    bankCardPath = bankCardBean.ocrPath
                    Glide.with(context).load(bankCardPath)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .into(bindingView.firstImageView)
                    requestParams.authBankCard = bankCardBean.cardNumber
                    requestParams.authBankCardUrl =bankCardPath
                    bindingView.setAuthParam(requestParams)
                    // After a card number is recognized, the bank is looked up by that number. A
                    // non-empty result then fills the bank fields through fillBankInfo.
                    viewModel.queryBankHeadByCardNo(requestParams.authBankCard).observe(this, {
                        onBankHeadResult(it)
                    })
                }
                // This branch matches the value of bankSelectRequestCode, which is 1. It copies
                // the picker's extras into the same four bank fields that fillBankInfo sets.
                bankSelectRequestCode->{
                    requestParams.authBankNo = data!!.getStringExtra("tradeTypeKey")
                    requestParams.authBankName = data.getStringExtra("tradeTypeName")
                    requestParams.authBankPicUrl = data.getStringExtra("bank_icon_url")
                    requestParams.nuccCode = data.getStringExtra("bank_nucc")
                    requestParams.notifyChange()
                }


            }
        }
    }

    private fun onIdCardFrontClick() {
        showIdCardGuide(true)
    }

    /**
     * Validates every field except the SMS code. It then copies the typed captcha into
     * imcodeParam, checks it, and the check's result triggers onImCodeChecked.
     */
    private fun onGetPhoneCodeClick() :Unit{
        if (validateInput(false)) {
            imcodeParam.captcha = bindingView.firstInput.text.toString()
            commonViewModel.checkImCode(imcodeParam).apply {
                this.observe(
                    this@AuthMagneticCardFragment.context as LifecycleOwner,
                    {

                        onImCodeChecked(it)
                    }
                )
            }
        }
    }

    /**
     * Sends the SMS to the reserved phone in requestParams.authTel with fixed arguments. The
     * countdown starts on each emission of the send result.
     */
    private fun onImCodeChecked(resp: ResponseModel.CheckImCodeResp) {
        commonViewModel.sendSmsCode(
                   requestParams.authTel
        ,"AuthMagneticCard","20191230204225","10")?.observe(this, {
            startCountdown(it)
        })

    }

    /**
     * The label is disabled while the countdown runs. interval emits 0 through 59 and take(60)
     * stops it there. The text shows 60 - (aLong + 1), so 59 on the first tick and 0 on the last.
     * Completion then re-enables the label, and bindToLifecycle ties the stream to the fragment's
     * lifecycle.
     */
    private fun startCountdown(resp: ResponseModel.SendSmsCodeResp?) {
        bindingView.firstLabel.setEnabled(false)
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .take(60)
            .compose(bindToLifecycle<Long>())
            .map { aLong: Long ->
                "<font color='#F9003E'>" + (60 - (aLong + 1)) +
                    "</font> <font color=\"#222B45\">秒后重发</font>"
            }
            .subscribe(
                { o: String -> showCountdownText(o) },
                { obj: Throwable -> logError(obj) }
            ) { this.onCountdownFinished() }
    }

    private fun showCountdownText(o: String) {
        val spanned: Spanned
        // From API 24, the flag-based fromHtml is used. Older versions fall back to the
        // single-argument form.
        spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(o, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(o)
        }
        bindingView.firstLabel.setText(spanned)
    }

    private fun logError(obj: Throwable) {
        obj.printStackTrace()
    }

    /**
     * Runs on completion of the countdown stream. It makes the label clickable again for a new SMS
     * request.
     */
    private fun onCountdownFinished() {

        bindingView.firstLabel.setEnabled(true)
        bindingView.firstLabel.setText("重新获取验证码")
    }
}
