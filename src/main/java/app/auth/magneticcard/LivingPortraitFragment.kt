/*
 * Collects a bank card photo with its card number, the card's bank, and a face liveness result
 * into one LivingPortraitReq.Param, then uploads it for the merchant and product given to
 * newInstance. Taps on either photo view launch CommonOcrActivity with request code 263.
 * onActivityResult parses and checks that OCR result, shows the image, stores the card number and
 * looks up the bank by that number. The bank row opens a bank picker, and the id row opens the
 * face screen, whose result string sets liveCheckPassed. Submit checks the agreement box,
 * validates every field, and finishes the activity once the upload observer fires.
 */
package app.auth.magneticcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.LivingPortraitBinding
import com.jalberen.business.model.RequestModel
import app.merchant.viewmodel.BankCardRepository
import com.jalberen.common.activity.CommonOcrActivity
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel.BankHeadQueryResp
import app.config.env.ApiConstants
import com.jalberen.common.ocr.OcrResultParser
import com.jalberen.common.ocr.OcrResultValidator
import app.base.BaseFragment
import app.util.AppParams
import app.util.InputValidator
import app.util.AccountSession
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import java.util.concurrent.TimeUnit

class LivingPortraitFragment : BaseFragment<BankCardRepository, LivingPortraitBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(merNo: String, productCode: String): LivingPortraitFragment {
            val fragment = LivingPortraitFragment()
            val bundle = Bundle()
            bundle.putString("merNo", merNo)
            bundle.putString("productCode", productCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var merNo: String? = null
    private var productCode: String? = null
    private var liveCheckPassed = false

    /**
     * onActivityResult chooses its branch by request code alone, so these two codes must differ
     * from each other and from 263.
     */
    private val faceRequestCode = 0x1000
    private val bankRequestCode = 0x1001
    private lateinit var mCommonViewModel: CommonViewModel

    private lateinit var mAuthBusProductCode: String
    private lateinit var mAuthBusProductName: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_living_portrait
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            merNo = it.getString("merNo")
            productCode = it.getString("productCode")
        }
    }

    override fun initData() {
        initViewModel()
        // This throws if the arguments lack productCode, although newInstance always stores one.
        mAuthBusProductCode = productCode!!
        mAuthBusProductName = AccountSession.getProductName(productCode)

        livingParam.merNo = merNo
        livingParam.authBusProductCode = mAuthBusProductCode
        livingParam.authBusProductName = mAuthBusProductName

        // The layout is bound to this same livingParam instance, so the later notifyChange calls
        // redraw the bank fields after a lookup or a picker choice.
        binding.setLivingPortraitParam(livingParam)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        binding.backImageView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommonOcrActivity.startForResult(this, 263)
        }

        binding.faceImageView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommonOcrActivity.startForResult(this, 263)
        }

        binding.idLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startFaceActivity()
        }

        binding.nameLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The bank row loads the first page of 20 bank heads and then opens the picker with
            // that list; the chosen bank comes back under bankRequestCode.
            mCommonViewModel.queryBankHeads(1, 20, null).observe(this) {
                mCommonViewModel.openBankSelectForResult(this.activity, 1, it, null, bankRequestCode)
            }
        }

        binding.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!binding.agreeCheckBox.isChecked) {
                ToastUtil.showShort("请同意并勾选协议进行下一步操作")
            } else {
                submitLivingPortrait()
            }
        }

        binding.tipText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/common/CommonWebviewActivity").withString("webview_title", AppParams.PROTECTION_AGREEMENT_TITLE).withString("html_uri", ApiConstants.PERSONAL_INFO_AGREEMENT_URL).navigation()
        }
    }

    /**
     * One mutable request object is filled by the OCR, bank lookup, picker and face paths and is
     * uploaded as is on submit, so every path writes into this instance.
     */
    private var livingParam = RequestModel.LivingPortraitReq.Param()

    fun initViewModel() {
        // mCommonViewModel is created here, so initData must have run before the bank row is
        // tapped.
        mCommonViewModel = ViewModelProviders.of(this)[CommonViewModel::class.java]
        mCommonViewModel.setContext(mContext)
        mCommonViewModel.setActivity(mActivity as BaseActivity<*, *>)
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so at most one toast shows.
     * The card number is passed through removeSpaces and written back first, so the upload carries
     * the same value that was validated.
     */
    private fun validateInput(): Boolean {

        livingParam.authBankCard = AccountSession.removeSpaces(livingParam.authBankCard)
        if (!InputValidator.validateField(InputValidator.ValidateType.BANKCARD, livingParam.authBankCard)) {
            return false
        }

        if (TextUtils.isEmpty(livingParam.authBankCardUrl)) {
            ToastUtil.showShort("请上传磁条卡正面照!")
            return false
        }

        if (TextUtils.isEmpty(livingParam.authBankName)) {
            ToastUtil.showShort("请选择开户银行名称!")
            return false
        }

        if (!liveCheckPassed) {
            ToastUtil.showShort("请先进行肖像认证!")
            return false
        }

        return true
    }


    fun startFaceActivity() {
        val postcard: Postcard = ARouter.getInstance().build("/common/CommonFaceActivity")
        // LogisticsCenter.completion resolves the route to its destination class. That allows a
        // plain Intent started with the fragment's startActivityForResult, so the face result
        // comes back to this fragment's onActivityResult.
        LogisticsCenter.completion(postcard)
        val intent = Intent(mActivity, postcard.destination)
        intent.putExtras(postcard.extras)
        startActivityForResult(intent, faceRequestCode)
    }


    private fun submitLivingPortrait() {
        if (validateInput()) {
            // The activity finishes as soon as the observer receives any value.
            viewModel.uploadLivingPortrait(livingParam).observe(this) {
                mActivity.finish()
            }
        }
    }


    private fun showBankCardImage(authBankCardUrl: String) {
        // An empty URL is ignored, which keeps the previously shown photo and stored URL.
        if (!TextUtils.isEmpty(authBankCardUrl)) {
            livingParam.authBankCardUrl = authBankCardUrl
            Glide.with(mContext)
                .load(authBankCardUrl)
                .signature(ObjectKey(System.currentTimeMillis()))
                .into(binding.backImageView)
            binding.frontImageView.visibility = View.GONE
            binding.addressText.visibility = View.GONE
        }
    }

    private fun fillBankInfo(resp: BankHeadQueryResp?) {
        resp?.let {
            // Only the first entry of the lookup is used; a null or empty response leaves the bank
            // fields unchanged.
            if (resp.list != null && resp.list.size > 0) {
                val bean = resp.list[0]
                livingParam.authBankNo = bean.bankCode
                livingParam.authBankName = bean.bankName
                livingParam.authBankPicUrl = bean.picUrl
                livingParam.nuccCode = bean.nuccCode
                livingParam.notifyChange()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val result = if (data != null) data.getStringExtra("result_data") else ""

            if (requestCode == 263) { // 磁条卡正面照片
                // 解析银行卡ocr返回数据
                val bankCard = OcrResultParser.parseBankCard(result)
                // 对 ocr 结果进行验证
                if (!OcrResultValidator.isValidBankCard(bankCard)) {
                    // An invalid OCR result returns silently and keeps the earlier photo and card
                    // number.
                    return
                }

                showBankCardImage(bankCard.ocrPath) // 显示银行卡图片
                livingParam.authBankCard = bankCard.cardNumber // 银行卡号

                // The lookup fills the bank fields after the number is stored; choosing a bank in
                // the picker later overwrites the same fields.
                viewModel.queryBankHeadByCardNo(livingParam.authBankCard).observe(this) { resp ->
                    fillBankInfo(resp)
                }
            } else if (requestCode == faceRequestCode) {
                var content: String
                // Only an exact "00" passes. Any other value, including the empty string used when
                // no data came back, resets liveCheckPassed to false, so a failed retry revokes an
                // earlier pass.
                if ("00" == result) {
                    liveCheckPassed = true
                    content = "认证成功"
                } else {
                    liveCheckPassed = false
                    content = "认证失败"
                }
                binding.idText.text = content
            } else if (requestCode == bankRequestCode) {
                data!!.let { intent ->
                    livingParam.authBankNo = intent.getStringExtra("tradeTypeKey")
                    livingParam.authBankName = intent.getStringExtra("tradeTypeName")
                    livingParam.authBankPicUrl = intent.getStringExtra("bank_icon_url")
                    livingParam.nuccCode = intent.getStringExtra("bank_nucc")
                    livingParam.notifyChange()
                }
            }
        }
    }
}
