/*
 * Changes the signed-in customer's phone number, with a button to request an SMS code and another
 * to submit. The layout is bound to stored customer info and to the view model's phoneParam, which
 * both clicks read. commonViewModel is created in initData and used by the SMS click handler, so
 * it must exist before the first tap.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.PreferenceStore
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.SmsResendTimer
import com.jalberen.xbft.R
import app.ui.binding.ActivityModifyPhoneBinding
import app.viewmodel.ModifyPhoneViewModel
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/ModifyPhoneActivity")
class ModifyPhoneActivity : BaseActivity<ModifyPhoneViewModel, ActivityModifyPhoneBinding>() {
    private lateinit var commonViewModel: CommonViewModel
    private var smsTimer: SmsResendTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_phone)
        baseBinding.titleBean = TitleBean("修改手机号")
        bindingView.customerInfo = PreferenceStore.getCustomerInfo()
        bindingView.modifyPhoneParam = viewModel.phoneParam
    }

    override fun initData() {
        // commonViewModel is attached to this activity before any click can trigger sendSmsCode.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.attach(this)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst lets the first tap through and drops further taps within one second.
        bindingView.hintText.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {


                // The phone number comes from phoneParam. The toast and countdown run only when
                // the returned LiveData emits, and a null result skips them.
                commonViewModel.sendSmsCode(viewModel.phoneParam.phone, "changeCompanyPhoneNo", "20191230204159", "10")?.observe(this) {
                    ToastUtil.showShort("短信已发送")
                    // The countdown runs for 60 s and ticks each second, updating hintText with
                    // the two string resources.
                    smsTimer = SmsResendTimer(
                        60000L,
                        1000L,
                        this,
                        bindingView.hintText,
                        R.string.log_send_sms,
                        R.string.sms_sended_red
                    )
                    smsTimer?.start()
                }
            }

        bindingView.submitButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Validation and the request itself are handled by the view model.
                viewModel.submitPhoneChange()
            }
    }


}
