/*
 * Collects the data for binding a registration card (name, ID number, bank card, head bank,
 * branch, phone and SMS code) and submits it through the view model. `initData` loads the stored
 * customer and pre-fills and locks name and ID for authenticated customers. Head-bank details come
 * either from a card-number lookup (`queryBankHead`) or from the bank picker result, and the
 * branch and its province and city come from the branch picker result. Choosing a different head
 * bank clears the branch state. `validateInputs` checks each field in a fixed order and builds
 * `addRegisterCardParams`, which the SMS and submit handlers rely on.
 */
package com.jalberen.xbft.activity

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
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.model.RequestModel
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.keyboard.KeyboardUtils
import com.jalberen.common.ocr.OcrResultParser
import com.jalberen.common.ocr.OcrResultValidator
import app.util.ButtonEnableUtils
import app.util.InputValidator
import app.util.JsonUtils
import app.util.Logger
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.ToastUtil
import com.jalberen.xbft.R
import app.ui.binding.BindRegistrationCardBinding as ActivityBindRegistrationCardBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 绑定注册卡
 * /xjgj/BindRegistrationCardActivity
 */
@Route(path = "/xjgj/BindRegistrationCardActivity")
class BindRegistrationCardActivity : BaseActivity<BusinessInfoViewModel, ActivityBindRegistrationCardBinding>() {
    /**
     * Set in `initData`, so `fillCustomerInfo` may only run after that assignment.
     */
    private lateinit var customer: ResponseModel.CustomerInfoResp
    private var customerName : String = ""
    private var customerIdCardNo : String = ""
    private var bankCardNo : String = ""
    private var bankCardOcrPath : String = ""
    private var phone : String = ""
    private var smsCode : String = ""
    /**
     * The nullable head-bank values are filled by `queryBankHead` or by the bank picker result,
     * and `validateInputs` requires all of them to be non-empty.
     */
    private var bankCode : String? = null
    private var bankName : String? = null
    private var shortCode : String? = null
    /**
     * `bankCardType` is set only by `queryBankHead`, so a bank chosen from the picker keeps the
     * previous type or "".
     */
    private var nuccCode : String = ""
    private var bankCardType : String = ""
    /**
     * Null until the branch picker returns; a head-bank change resets them to "", which
     * `TextUtils.isEmpty` treats the same as null.
     */
    private var branchBankCode : String? = null
    private var branchBankName : String? = null

    /**
     * Index 0 holds the province and index 1 the city, both filled by the branch picker result.
     */
    private var areaNames : Array<String> = arrayOf()
    private var areaCodes : Array<String> = arrayOf()

    /**
     * Request codes for the bank and branch pickers, told apart in `onActivityResult` from the OCR
     * codes 263 and 277.
     */
    private val requestCodeBank = 1
    private val requestCodeBankBranch = 2

    /**
     * Rebuilt on every `validateInputs` call, so submit reads it only after validation returned
     * true and it has been assigned.
     */
    private lateinit var addRegisterCardParams: RequestModel.AddRegisterCardReq.Param

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_registration_card)
        baseBinding.setTitleBean(TitleBean("绑定注册卡"))
    }

    /**
     * The customer must be loaded before `fillCustomerInfo`, which reads it.
     */
    override fun initData() {
        customer = PreferenceStore.getCustomerInfo()
        fillCustomerInfo()
    }

    /**
     * The OCR and picker clicks pass only the first click in each one-second window; the SMS and
     * submit clicks are not throttled.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        // ocr图片识别身份证
        bindingView.helpImage.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startOcrIDCard() }
        // ocr图片识别银行卡
        bindingView.backImage.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startOcrBankCard() }
        // 选择银行
        bindingView.bankBranchText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Fetches page 1 with 20 bank heads and opens the selector with `requestCodeBank`.
                // Each click adds one more observer on a new LiveData.
                viewModel.queryBankHeads(1, 20, null)
                    .observe(this) {
                        viewModel.openBankSelect(1, it, null, requestCodeBank)
                    }
            }
        // 选择开户行
        bindingView.phoneTipText.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The branch picker needs the head bank code and name as extras, so it opens only
                // after a head bank is known.
                if (!TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(bankName)) {
                    ARouter.getInstance().build("/common/BankBranchACtivity")
                        .withString("headBankCode", bankCode)
                        .withString("headBankName", bankName)
                        .navigation(this, requestCodeBankBranch)
                } else {
                    ToastUtil.showShort("请选择开户银行")
                }
            }

        // 发送验证码
        bindingView.smsButtonText.clicks()
            .subscribe {
                // Passing true skips the SMS-code check, so a code can be requested before one has
                // been typed.
                if (validateInputs(true)) {
                    sendRegisterSms()
                }
            }

        // 提交
        bindingView.submitButton.clicks().subscribe {
            // Full validation including the SMS code; when the add request's LiveData emits, a
            // success toast is shown and the activity finishes.
            if (validateInputs(false)) {
                Logger.logDebug("提交:${JsonUtils.toJson(addRegisterCardParams)}")
                viewModel.addRegisterCard(addRegisterCardParams).observe(this) {
                    ToastUtil.showShort("绑定注册卡成功")
                    finish()
                }
            }
        }

        //如果必填输入框输入值则提交按钮可用
        ButtonEnableUtils.setupEnableCheck(
            bindingView.submitButton,
            listOf(
                bindingView.nameEdit, bindingView.idNumberEdit, bindingView.cardNumberEdit,
                bindingView.bankBranchText, bindingView.phoneTipText, bindingView.phoneEdit, bindingView.smsCodeEdit
            )
        )
        //        键入银行卡号 查询银行信息
        bindingView.cardNumberEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search IME action triggers the lookup, using trimmed text. Inner spaces
                // are kept here, unlike in the keyboard-hidden path.
                queryBankHead(v.text.toString().trim()) // 调用接口
                return@setOnEditorActionListener true
            }
            // Returning false leaves other editor actions to the default handling.
            false
        }

        KeyboardUtils.addKeyboardListener(this, object : KeyboardUtils.KeyboardListener {
            override fun onKeyboardHidden(height: Int) {
                Logger.logInfo("键盘隐藏")
                // 键盘收起时，卡号有效则查询所属银行
                val cardNoStr = bindingView.cardNumberEdit.text.toString().replace("\\s".toRegex(), "")
                // All whitespace is stripped first, e.g. "6222 0000 1111" becomes "622200001111".
                // The lookup runs on every keyboard hide while the number validates, even if it
                // has not changed.
                if (InputValidator.validateField(InputValidator.ValidateType.BANKCARD, cardNoStr)) {
                    queryBankHead(cardNoStr)
                }
            }

            override fun onKeyboardShown(height: Int) {
                Logger.logInfo("键盘弹出")
            }
        })

    }

    /**
     * Checks name, ID number, card, head bank, branch, phone and agreement in that order, stopping
     * at the first failure. Each value is copied both into the activity fields and into a fresh
     * param object.
     */
    private fun validateInputs(checkingSms: Boolean) : Boolean {


        addRegisterCardParams = RequestModel.AddRegisterCardReq.Param()
        // The stored customer id is copied without any emptiness check.
        val customerId = PreferenceStore.getString("customer_id")
        addRegisterCardParams.customerId = customerId
        customerName = bindingView.nameEdit.text.toString()
        if (TextUtils.isEmpty(customerName)) {
            ToastUtil.showShort("请输入姓名")
            return false
        } else {
            addRegisterCardParams.authName = customerName
        }
        customerIdCardNo = bindingView.idNumberEdit.text.toString()
        if (TextUtils.isEmpty(customerIdCardNo)) {
            ToastUtil.showShort("请输入身份证号")
            return false
        } else {
            addRegisterCardParams.authIdCard = customerIdCardNo
        }
        // Only space characters are removed, not other whitespace.
        bankCardNo = bindingView.cardNumberEdit.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtil.showShort("请输入银行卡号")
            return false
        } else {
            addRegisterCardParams.bankCardNo = bankCardNo
        }

        // All four head-bank values must be non-empty; `bankCardType` is copied even when it is
        // "".
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCode) ||
            TextUtils.isEmpty(nuccCode) || TextUtils.isEmpty(shortCode)
        ) {
            ToastUtil.showShort("请选择开户银行")
            return false
        } else {
            addRegisterCardParams.bankCode = bankCode
            addRegisterCardParams.bankName = bankName
            addRegisterCardParams.shortCode = shortCode
            addRegisterCardParams.nuccCode = nuccCode
            addRegisterCardParams.bankCardType = bankCardType
        }

        if (TextUtils.isEmpty(branchBankCode) || TextUtils.isEmpty(branchBankName)) {
            ToastUtil.showShort("请选择开户支行")
            return false
        } else {
            addRegisterCardParams.branchBankCode = branchBankCode
            addRegisterCardParams.branchBankName = branchBankName
            // Reached only after the branch check passes. Every branch result fills both arrays
            // with two entries.
            addRegisterCardParams.provinceCode = areaCodes[0]
            addRegisterCardParams.provinceName = areaNames[0]
            addRegisterCardParams.cityCode = areaCodes[1]
            addRegisterCardParams.cityName = areaNames[1]
        }

        phone = bindingView.phoneEdit.text.toString()
        // No toast is shown here on failure; any message depends on `InputValidator`.
        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, phone)) {
            return false
        } else {
            addRegisterCardParams.phone = phone
        }

        // The agreement checkbox is checked last, after all field values are already in the
        // params.
        if (bindingView.agreeCheckBox.isChecked) {



            // Sending an SMS only needs name, ID number, card, bank, branch, phone and agreement;
            // the code entered in the SMS box is checked and copied only for the final submit.
            if (!checkingSms) {
                smsCode = bindingView.smsCodeEdit.text.toString()
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showShort("请输入短信验证码")
                    return false
                } else {
                    addRegisterCardParams.smsCode = smsCode
                }
            }
            return true
        } else {
            ToastUtil.showShort("请同意并勾选协议进行下一步操作")
            return false
        }

    }

    /**
     * For an authenticated customer, name and ID are filled and disabled and the ID OCR trigger is
     * hidden, so OCR cannot overwrite them.
     */
    private fun fillCustomerInfo() {
        if (customer.isAuth()) {
            bindingView.nameEdit.setText(customer.personData.name)
            bindingView.nameEdit.isEnabled = false
            bindingView.helpImage.visibility = View.GONE
            bindingView.idNumberEdit.setText(customer.personData.idCardNo)
            bindingView.idNumberEdit.isEnabled = false
            customerName = customer.personData.name
            customerIdCardNo = customer.personData.idCardNo
        }
    }

    /**
     * Uses only the first entry of the result; a null or empty list leaves all state unchanged.
     */
    private fun queryBankHead(cardNo: String) {
        viewModel.queryBankHeadByCardNo(cardNo).observe(this, Observer {
            if (it != null && it.list != null && it.list.size > 0) {
                val head = it.list[0]
                if (head != null) {
                    // This local shadows the field, which is why the field is set through the
                    // `this@` qualifier below.
                    val bankName = bindingView.bankBranchText.text.toString()
                    bindingView.bankBranchText.text = head.bankName
                    this@BindRegistrationCardActivity.bankName = head.bankName
                    bankCode = head.bankCode
                    nuccCode = head.nuccCode
                    bankCardType = head.cardType
                    shortCode = head.shortCode
                    // Compares the previously shown name with the new one. For example, "A" shown
                    // and "B" returned clears the branch, its areas and its text, while "A"
                    // returned keeps the chosen branch.
                    if (bankName != head.bankName) {
                        branchBankCode = ""
                        branchBankName = ""
                        areaNames = arrayOf("", "")
                        areaCodes = arrayOf("", "")
                        bindingView.phoneTipText.text = ""
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun sendRegisterSms() {

        // When the send call emits, the button is disabled and a 60-tick countdown runs on the
        // main thread. Tick m shows 60-(m+1), so m=0 shows 59 and m=59 shows 0. `bindToLifecycle`
        // ends the countdown with the activity.
        viewModel.sendRegisterCardMsg(phone).observe(this, Observer{
            bindingView.smsButtonText.isEnabled = false

            Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(60)
                .compose(bindToLifecycle())
                .map { m -> "<font color='#F9003E'>" + (60 - (m + 1)) + "</font> <font color=\"#222B45\">秒后重发</font>" }
                .subscribe(
                    Consumer { m ->
                        val message: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // API 24 and later uses the flags overload; older versions use the
                            // single-argument form.
                            Html.fromHtml(m, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(m)
                        }
                        bindingView.smsButtonText.text = message
                    },
                    Consumer { t -> t.printStackTrace() },
                    Action {
                        // Runs only when all 60 ticks complete, and restores the button for a new
                        // request.
                        bindingView.smsButtonText.isEnabled = true
                        bindingView.smsButtonText.text = "重新获取"
                    })

        })


    }


    /**
     * Requests the camera permission, then starts OCR with request code 263, which
     * `onActivityResult` handles as a bank card.
     */
    private fun startOcrBankCard() {

        PermissionUtils.request(context, PermissionUtils.CAMERA, object :
            PermissionUtils.PermissionCallback {
            override fun onGranted() {
                // 拥有相机权限
                CommonOcrActivity.startForResult(activity as AppCompatActivity, 263)
            }

            override fun onDenied() {
                // 没有相机权限
                ToastUtil.showShort("没有相机权限")
            }
        })
    }

    /**
     * Same flow as the bank-card OCR, but with request code 277, handled as the ID card front.
     */
    private fun startOcrIDCard() {
        PermissionUtils.request(context, PermissionUtils.CAMERA, object :
            PermissionUtils.PermissionCallback {
            override fun onGranted() {
                // 拥有相机权限
                CommonOcrActivity.startForResult(activity as AppCompatActivity, 277)
            }

            override fun onDenied() {
                // 没有相机权限
                ToastUtil.showShort("没有相机权限")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than `RESULT_OK` is ignored. The OCR branches read "result_data", which
        // falls back to "" when no Intent is returned.
        if (resultCode == Activity.RESULT_OK) {
            val resultData = if (data != null) data.getStringExtra("result_data") else ""
            if (requestCode == 277) { // 身份证扫描结果
                // A result that fails validation leaves the name and ID fields unchanged.
                val result = OcrResultParser.parseIdCardFront(resultData)
                if (!OcrResultValidator.checkIdCardFront(result)) {
                } else {
                    bindingView.nameEdit.setText(result.name)
                    bindingView.idNumberEdit.setText(result.idNumber)
                }
            } else if (requestCode == 263) { // 银行卡扫描结果
                val bankCardBean = OcrResultParser.parseBankCard(resultData)
                if (!OcrResultValidator.isValidBankCard(bankCardBean)) {
                } else {
                    // Fills the card number and starts the bank lookup right away, as the
                    // keyboard-hidden path does.
                    bankCardNo = bankCardBean.cardNumber
                    bindingView.cardNumberEdit.setText(bankCardBean.cardNumber)
                    bankCardOcrPath = bankCardBean.ocrPath
                    queryBankHead(bankCardBean.cardNumber)
                }
            } else if (requestCode == requestCodeBank) {  // 选择开户银行结果
                // Captured before the new name overwrites the text, so the change check below can
                // compare old and new.
                val headName = bindingView.bankBranchText.text.toString() // 上次的总行名称
                // Each picker extra must be present, because a missing one makes its `as String`
                // cast throw.
                bankCode = data!!.getStringExtra("tradeTypeKey") as String
                bankName = data.getStringExtra("tradeTypeName") as String
                shortCode = data.getStringExtra("bank_custom_value") as String
                nuccCode = data.getStringExtra("bank_nucc") as String
                bindingView.bankBranchText.text = bankName
                // 总行名称更改时，清空开户支行相关信息
                if (headName != bankName) {
                    branchBankCode = ""
                    branchBankName = ""
                    areaNames = arrayOf("", "")
                    areaCodes = arrayOf("", "")
                    bindingView.phoneTipText.text = ""

                }
            } else if (requestCode == requestCodeBankBranch) { // 选择开户支行结果
                // Fresh two-element arrays are created before filling the province and city. The
                // `!!` calls require all four area extras.
                branchBankCode = data!!.getStringExtra("bankBranchNo")
                branchBankName = data.getStringExtra("bankBranch")
                bindingView.phoneTipText.text = branchBankName
                areaNames = arrayOf("", "")
                areaCodes = arrayOf("", "")
                areaNames[0] = data.getStringExtra("bankProv")!!
                areaNames[1] = data.getStringExtra("bankCity")!!
                areaCodes[0] = data.getStringExtra("bankProvNo")!!
                areaCodes[1] = data.getStringExtra("bankCityNo")!!
            }
        }
    }
}
