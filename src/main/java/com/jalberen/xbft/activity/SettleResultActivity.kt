/*
 * Shows the result of a settlement-right application. The routed status picks the icon and
 * headline, and merNo drives a view-model query whose openCost fills the fee notice. Both fields
 * are filled from intent extras, and tapping the title closes the screen.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import app.ui.binding.ActivitySettleResultBinding
import app.util.AmountFormatUtils
import app.viewmodel.SettleRightViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 结算权益开通申请结果
 */
@Route(path = "/xjgj/SettleResultActivity")
class SettleResultActivity : BaseActivity<SettleRightViewModel, ActivitySettleResultBinding>() {

    @JvmField
    @Autowired
    var status = 0

    @JvmField
    @Autowired
    var merNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settle_result)
        hideFooterBar()
        mBaseBinding.titleBean = TitleBean("申请成功")
    }

    override fun initData() {
        // Only STATUS_SUCCESS gets the success look; every other value, including the default 0
        // and STATUS_WAIT_PAYMENT, takes the waiting branch.
        if (status == STATUS_SUCCESS) {
            bindingView.icon.setImageResource(R.drawable.success)
            bindingView.amount.text = "恭喜！已申请成功"
        } else {
            bindingView.icon.setImageResource(R.drawable.result_wait)
            bindingView.amount.text = "已申请成功 等待付款"

        }
        // The activity is the lifecycle owner, so the subtitle is rewritten on each emitted result
        // while the screen is active.
        viewModel.querySettleRightAmount(merNo).observe(this) {
            val minFee = it.openCost
            // tradeFee comes from AmountFormatUtils.getOrDefault with openCost and "10" as the
            // default argument, and the subtitle quotes both values.
            val tradeFee = AmountFormatUtils.getOrDefault(minFee, "10")
            bindingView.subtitle.text =
                "申请开通结算手续费减免权益${minFee}元费用将在后续交易结算款中扣除，因交易扣除手续费，请确保交易金额不低于${tradeFee}元。"
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst passes the first click and drops the rest for one second, so rapid taps
        // call finish once.
        RxView.clicks(bindingView.title)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    companion object {
        const val STATUS_SUCCESS = 1 //申请授权成功
        const val STATUS_WAIT_PAYMENT = 2 //等待付款
    }
}
