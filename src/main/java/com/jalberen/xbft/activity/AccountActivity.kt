/*
 * Shows the account screen: initData fills the phone field with the masked phone from the stored
 * customer info, and initListener wires two rows to open the phone-change and account-logoff
 * screens through ARouter by route path.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.PreferenceStore
import com.jalberen.xbft.R
import app.ui.binding.ActivityAccountBinding
import app.viewmodel.AccountViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/AccountActivity")
class AccountActivity : BaseActivity<AccountViewModel, ActivityAccountBinding>() {

    override fun initData() {
        bindingView.tvPhone.setText(PreferenceStore.getCustomerInfo().phoneMask)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst passes the first click and drops any others within the next second, so
        // taps at 0 ms and 400 ms open ModifyPhoneActivity once, and a tap at 1200 ms opens it
        // again.
        RxView.clicks(bindingView.rlModPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/xjgj/ModifyPhoneActivity").navigation()
        }
        RxView.clicks(bindingView.tvLogoff).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/xjgj/LogOffActivity").navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        baseBinding.setTitleBean(TitleBean("账号管理"))
    }
}
