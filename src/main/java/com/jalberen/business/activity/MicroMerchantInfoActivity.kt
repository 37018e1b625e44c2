/*
 * Shows a micro merchant's report detail. The router fills merNo and merNoOut from intent extras,
 * and initData uses merNoOut to load the detail, binds it to the layout as report, then loads the
 * mcc list and writes the "code-name" of the matching entry into dateText. The title's right text
 * and the status text both open the change record screen, and the submit button passes the bound
 * report to the modify screen and finishes.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.ActivityMicroMerchantInfoBinding
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.bean.TypeModel
import com.jalberen.jkgj.bean.ResponseModel
import java.util.concurrent.TimeUnit

@Route(path = "/business/MicroMerchantInfoActivity")
class MicroMerchantInfoActivity : BaseActivity<BusinessInfoViewModel, ActivityMicroMerchantInfoBinding>() {
    @JvmField
    @Autowired(name = "MERCHANT_NO")
    var merNo: String? = null

    @JvmField
    @Autowired(name = "MERCHANT_NO_OUT")
    var merNoOut: String? = null

    override fun initData() {
        // With merNoOut null nothing is loaded and the layout's report stays unbound.
        merNoOut?.let {
            viewModel.loadMicroMerchantReportDetail(it).observe(
                this
            ) { result ->
                onMicroMerchantReportDetail(
                    result
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens the record screen once.
        mBaseBinding.rightText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showRecord()
        }
        bindingView.statusText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showRecord()
        }
        // Sends the currently bound report under MERCHANT_DATA; finishing afterwards removes this
        // screen from the back stack.
        bindingView.submitButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance()
                .build("/business/MicroMerchantReportModifyActivity")
                .withSerializable("MERCHANT_DATA", bindingView.report)
                .navigation()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_merchant_info)
        baseBinding.setTitleBean(TitleBean("小微商户资料", "变更记录"))
    }

    /**
     * Passes merNoOut, not merNo, under the MERCHANT_NO key the record screen reads; does nothing
     * when merNoOut is null.
     */
    private fun showRecord() {
        merNoOut?.let {
            ARouter.getInstance()
                .build("/business/MicroMerchantModifyRecordActivity")
                .withString("MERCHANT_NO", it)
                .navigation()
        }
    }

    private fun onMicroMerchantReportDetail(response: ResponseModel.MicroMerchantReportDetailResp) {
        bindingView.report = response
        // 显示与报件 mcc 对应的类别编码和名称
        viewModel.queryMerchantMcc().observe(this) { mccRespArrayList: ArrayList<com.jalberen.jkgj.bean.ResponseModel.QueryMerchantMccResp> ->
            for (mccResp in mccRespArrayList) {
                val item = TypeModel()
                item.dvalue = mccResp.mccName
                item.dvalue2 = mccResp.mccCode
                // Only an entry whose code equals the report's mcc writes the text; with no match
                // dateText keeps its previous content, and with several matches the last one wins.
                if (response.mcc == mccResp.mccCode) {
                    bindingView.dateText.text =
                        String.format("%s-%s", item.dvalue2, item.dvalue)
                }


            }
        }

    }
}
