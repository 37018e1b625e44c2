/*
 * Shows the result of a passed verification and offers buttons that each choose a product and move
 * to the next screen. initData posts REFRESH_USER_INFO and hides three of the buttons. Depending
 * on AccountSession.isFeatureEnabled(), it then shows the sixth button or hides it. The product
 * buttons write product_code and product_name to PreferenceStore before navigating, and they pass
 * the IS_NEW_GUIDE_CUSTOMER flag on through ARouter. Every click handler finishes this activity.
 * The fifth button posts NEW_OPEN_PRODUCT_BACK and does not navigate, as do the title back arrow
 * and the back key in guide mode.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import app.api.callback.BaseViewModel
import app.ui.binding.ActivityNewPerRegisterResultBinding
import app.util.AccountSession
import app.util.PreferenceStore
import app.util.RxBus
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import kotlin.jvm.JvmField
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/NewPerRegisterResultActivity")
class NewPerRegisterResultActivity : BaseActivity<BaseViewModel, ActivityNewPerRegisterResultBinding>(){
    /**
     * ARouter injects this from the extra of this name. It is forwarded unchanged to the next
     * screens and decides whether back actions post NEW_OPEN_PRODUCT_BACK.
     */
    @Autowired(name = "IS_NEW_GUIDE_CUSTOMER")
    @JvmField
    var isNewPerCustomer: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_per_register_result)
        baseBinding.setTitleBean(TitleBean("认证通过"))
    }

    override fun initData() {
        RxBus.getInstance().post(RxBean("REFRESH_USER_INFO", ""))
        bindingView.messageText.visibility = View.GONE
        bindingView.primaryButton.visibility = View.GONE
        bindingView.fourthButton.visibility = View.GONE
        // When this returns true, the sixth button replaces the secondary one. When it returns
        // false, only the sixth is hidden and the secondary keeps the visibility set by the
        // layout.
        if(AccountSession.isFeatureEnabled()){
            bindingView.secondaryButton.visibility = View.GONE
            bindingView.sixthButton.visibility = View.VISIBLE
        } else {
            bindingView.sixthButton.visibility = View.GONE
        }

    }
    @SuppressLint("CheckResult")
    override fun initListener() {
        bindingView.messageText.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
            PreferenceStore.putEncryptedString("product_code", "900")
            PreferenceStore.putEncryptedString("product_name", "小宝POS")
            ARouter.getInstance().build("/business/OpenProductActivity").withBoolean("IS_NEW_GUIDE_CUSTOMER",isNewPerCustomer).navigation()
            finish()
        }
        bindingView.primaryButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
            PreferenceStore.putEncryptedString("product_code", "700")
            PreferenceStore.putEncryptedString("product_name", "小宝电签")
            ARouter.getInstance().build("/business/OpenProductActivity").withBoolean("IS_NEW_GUIDE_CUSTOMER",isNewPerCustomer).navigation()
            finish()
        }
        bindingView.secondaryButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
            PreferenceStore.putEncryptedString("product_code", "700")
            PreferenceStore.putEncryptedString("product_name", "小宝电签")
            // Unlike the other product buttons, this one routes to the certification screen and
            // also sets isAutoNet and isJXD to true.
            ARouter.getInstance().build("/jkgj/CertificationInfoActivity").withBoolean("IS_NEW_GUIDE_CUSTOMER", isNewPerCustomer).withBoolean("isAutoNet",true).withBoolean("isJXD", true).navigation()
            finish()
        }
        bindingView.fourthButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
            PreferenceStore.putEncryptedString("product_code", "500")
            PreferenceStore.putEncryptedString("product_name", "金付通")
            ARouter.getInstance().build("/business/OpenProductActivity").withBoolean("IS_NEW_GUIDE_CUSTOMER",isNewPerCustomer).navigation()
            finish()
        }
        bindingView.fifthButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            RxBus.getInstance().post(RxBean("NEW_OPEN_PRODUCT_BACK", ""))
            finish()
        }
        // The back-arrow listener is attached only in guide mode. When the flag is false, no
        // listener is attached here.
        if(isNewPerCustomer){
            baseBinding.ivTitleBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                RxBus.getInstance().post(RxBean("NEW_OPEN_PRODUCT_BACK", ""))
                finish()
            }
        }

        bindingView.sixthButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
            // Posts scan_open_merchant before opening the next screen and writes no product code
            // or name.
            RxBus.getInstance().post(RxBean("scan_open_merchant", ""))
            ARouter.getInstance().build("/business/OpenTheProductActivity").navigation()
            finish()
        }

    }
    override fun onBackPressed() {
        when(isNewPerCustomer){
            true->{
                RxBus.getInstance().post(RxBean("NEW_OPEN_PRODUCT_BACK", ""))
                finish()
            }
            else->finish()
        }
    }

}
