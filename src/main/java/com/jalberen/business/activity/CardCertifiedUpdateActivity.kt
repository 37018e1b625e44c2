/*
 * Lets the user change the bank tied to a certified card and save it. initData seeds the view, the
 * local head-bank and branch fields, and updateParams from the injected bankCard. The two labels
 * open a head-bank picker and a branch picker for result, and onActivityResult writes each pick
 * into both the local fields and updateParams. Submit checks that a bank and a branch are chosen,
 * then sends updateParams through updateBankInfo.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.business.R
import app.databinding.CardCertifiedUpdateBinding as ActivityCardCertifiedUpdateBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.BankCardRepository as MagneticCardViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 卡认证修改
 */
@Route(path = "/business/CardCertifiedUpdateActivity")
class CardCertifiedUpdateActivity : BaseActivity<MagneticCardViewModel, ActivityCardCertifiedUpdateBinding>() {

    @Autowired(name = "bankCard")
    @JvmField
    var bankCard: ResponseModel.CustomerCardListResp? = null
    /**
     * Head-bank and branch code and name as currently chosen; submit validation reads these
     * fields, not updateParams.
     */
    private var mHeadName:String ?= null
    private var mHeadCode:String ?= null
    private var mBranchName:String ?= null
    private var mBranchCode:String ?= null

    /**
     * The request that is sent on submit, so every pick must be written here as well as into the
     * local fields.
     */
    private var updateParams = RequestModel.UpdateBankInfoReq.Param()

    companion object {
        const val REQUEST_TRADE_TYPE = 1
        const val REQUEST_BANK_BRANCH = 2
    }

    /**
     * initData replaces these with the card's values, which may be null.
     */
    private var shortCode: String? = ""
    private var nuccCode: String? = ""
    private var authBankCard = ""
    private var authIdCard = ""
    private var authName = ""
    override fun initData() {
        // When bankCard is null, every copied field becomes null, so submit stops at the bank
        // check until a bank is picked.
        bindingView.customerCardList = bankCard
        mHeadCode = bankCard?.authBankNo
        mHeadName = bankCard?.authBankName
        nuccCode = bankCard?.nuccCode
        shortCode = bankCard?.shortCode
        mBranchCode = bankCard?.branchBankCode
        mBranchName = bankCard?.branchBankName

        // Id, head bank number, head bank name, nucc code, shortCode and the branch code and name
        // are copied into the request here.
        updateParams.id = bankCard?.id
        updateParams.authBankNo = bankCard?.authBankNo
        updateParams.authBankName = bankCard?.authBankName
        updateParams.nuccCode = bankCard?.nuccCode
        updateParams.shortCode = shortCode
        updateParams.branchBankCode = mBranchCode
        updateParams.branchBankName = mBranchName
    }



    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst drops repeat taps within one second. Each emission of the head-bank query
        // opens the picker with REQUEST_TRADE_TYPE.
        RxView.clicks(bindingView.tvLabel3).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            viewModel.queryBankHeads(1, 20,null).observe(this) {
                viewModel.openBankSelectForResult(this, 1, it, null, REQUEST_TRADE_TYPE)
            }
        }
        RxView.clicks(bindingView.tvLabel5).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // The branch picker needs a head bank, so it is refused until one is chosen; the
            // bank's code and name go to the picker as extras.
            if(TextUtils.isEmpty(mHeadCode) || TextUtils.isEmpty(mHeadName) ){
                ToastUtil.showShort("请选择开户银行")
                return@subscribe
            }
            ARouter.getInstance().build("/common/BankBranchACtivity").withString("headBankCode",mHeadCode).withString("headBankName",mHeadName).navigation(this,REQUEST_BANK_BRANCH)
        }

        RxView.clicks(bindingView.btnSubmit).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // A card whose nuccCode or shortCode is empty must have its bank picked again before
            // it can be saved.
            if(TextUtils.isEmpty(mHeadCode) || TextUtils.isEmpty(mHeadName) || TextUtils.isEmpty(nuccCode)|| TextUtils.isEmpty(shortCode)){
                ToastUtil.showShort("请选择开户银行")
                return@subscribe
            }

            if(TextUtils.isEmpty(mBranchCode) || TextUtils.isEmpty(mBranchName)){
                ToastUtil.showShort("请选择开户支行")
                return@subscribe

            }

            // Any emission of the returned LiveData counts as success, because its value is not
            // inspected before the toast and finish.
            viewModel.updateBankInfo(updateParams).observe(this) {
                ToastUtil.showShort("保存成功")
                finish()
            }
        }


    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker that returns anything other than RESULT_OK leaves all fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_TRADE_TYPE -> {
                    // This is read before the label is overwritten below, so that the new bank
                    // name can be compared with the one shown before.
                    val oldBankName = bindingView.tvLabel3.text.toString()
                    // The "as String" casts throw if an extra is missing, because getStringExtra
                    // then returns null.
                    mHeadCode = data!!.getStringExtra("tradeTypeKey") as String
                    updateParams.authBankNo = mHeadCode

                    mHeadName = data.getStringExtra("tradeTypeName") as String
                    updateParams.authBankName = mHeadName

                    nuccCode = data.getStringExtra("bank_nucc") as String
                    updateParams.nuccCode = nuccCode

                    bindingView.tvLabel3.text = updateParams.authBankName
                    shortCode =  data.getStringExtra("bank_custom_value") as String
                    updateParams.shortCode = shortCode

                    // Example: switching from one bank to another clears the local branch fields,
                    // the region fields and the branch label, so submit then asks for a branch.
                    // Picking the same bank name again keeps them.
                    if(oldBankName != mHeadName){//重选了开户银行，先清空旧支行信息
                        mBranchCode = ""
                        mBranchName = ""
                        updateParams.branchBankCode = ""
                        updateParams.branchBankCode = ""
                        updateParams.provinceName = ""
                        updateParams.cityName = ""
                        updateParams.provinceCode = ""
                        updateParams.cityCode = ""
                        bindingView.tvLabel5.text = ""
                    }
                }
                REQUEST_BANK_BRANCH -> {
                    // The branch code and name are not cast, so a missing extra leaves null, which
                    // submit then rejects. The region extras below are cast and throw if absent.
                    mBranchCode = data!!.getStringExtra("bankBranchNo")
                    updateParams.branchBankCode = mBranchCode

                    mBranchName = data!!.getStringExtra("bankBranch")
                    updateParams.branchBankName = mBranchName

                    bindingView.tvLabel5.text = mBranchName
                    updateParams.provinceName = data!!.getStringExtra("bankProv") as String
                    updateParams.cityName = data!!.getStringExtra("bankCity") as String
                    updateParams.provinceCode = data!!.getStringExtra("bankProvNo") as String
                    updateParams.cityCode = data!!.getStringExtra("bankCityNo") as String
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_certified_update)
        baseBinding.titleBean = TitleBean("卡信息修改")
    }

}
