/*
 * Shows the outcome of a withdrawal or a self-settlement request from values passed in as route
 * extras. ARouter fills the @Autowired fields. initData derives isSuccess from the result code and
 * pushes the values into the data binding. initViews switches labels and visibility between the
 * settlement and withdrawal modes. initListener wires the two buttons that either just close the
 * screen or report RESULT_OK back to the caller.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import com.jakewharton.rxbinding2.view.RxView
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.util.InputValidator
import app.api.callback.BaseViewModel
import app.databinding.WithdrawResultBinding
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

@Route(path = "/business/WithdrawResultActivity")
class WithdrawResultActivity : BaseActivity<BaseViewModel, WithdrawResultBinding>() {

    @JvmField
    @Autowired
    var isActiveSettle: Boolean = false

    @JvmField
    @Autowired
    var withdrawalAccount: String? = ""

    @JvmField
    @Autowired
    var resultCode: String? = ""

    @JvmField
    @Autowired
    var resultDesc: String? = ""

    @JvmField
    @Autowired
    var totalCash: String? = ""

    @JvmField
    @Autowired
    var actualCash: String? = ""

    @JvmField
    @Autowired
    var feeCash: String? = ""

    @JvmField
    @Autowired
    var agreementPayDate: String? = ""

    /**
     * Not an extra; it is computed in initData from resultCode and agreementPayDate.
     */
    var isSuccess: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_result)
        hideHeaderBar()
        initViews()
    }

    /**
     * Labels depend on two flags, isActiveSettle and isSuccess. isSuccess is assigned only in
     * initData, so the branch chosen here reflects whatever value it holds when this runs.
     */
    private fun initViews() {
        if (isActiveSettle) {
            if (isSuccess) {
                bindingView.totalText.setText("申请提交成功")
            } else {
                bindingView.totalText.setText("申请提交失败")
            }
            bindingView.hintText.setText("自主结算金额")
            bindingView.feeText.setText("结算手续费")
            bindingView.tipText.setText("重新发起自主结算")
            // In settlement mode the bank name and amount rows are hidden whatever the outcome. In
            // withdrawal mode they show only on success.
            bindingView.bankNameText.visibility = View.GONE
            bindingView.amountText.visibility = View.GONE
        } else {
            if (isSuccess) {
                bindingView.totalText.setText("申请出款成功")
                bindingView.bankNameText.visibility = View.VISIBLE
                bindingView.amountText.visibility = View.VISIBLE
            } else {
                bindingView.totalText.setText("申请出款失败")
                bindingView.bankNameText.visibility = View.GONE
                bindingView.amountText.visibility = View.GONE
            }
            bindingView.hintText.setText("出款金额")
            bindingView.feeText.setText("服务费")
            bindingView.tipText.setText("重新发起")
        }
    }

    /**
     * Success needs both a code accepted by InputValidator.isSuccessCode and a non-empty
     * agreementPayDate. For example, a success code with agreementPayDate "" or null gives false.
     */
    override fun initData() {
        isSuccess = InputValidator.isSuccessCode(resultCode) && !TextUtils.isEmpty(
            agreementPayDate
        )
        // Hands the extras to the layout's binding variables, which the layout then displays.
        bindingView.success = isSuccess
        bindingView.date = withdrawalAccount
        bindingView.resultDesc = resultDesc
        bindingView.title = totalCash
        bindingView.amount = actualCash
        bindingView.cardNo = feeCash
        bindingView.bankName = agreementPayDate
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst passes only the first tap in any one-second window, so a double tap cannot
        // run finish twice.
        RxView.clicks(bindingView.shadowButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(bindingView.shadowCard)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // RESULT_OK tells the calling screen the user chose to start the request again.
                // The plain close button sets no result.
                setResult(Activity.RESULT_OK)
                finish()
            }
    }
}
