/*
 * Shows the result of a product binding and sends the user back when they tap done, tap the title
 * back arrow or press the system back key. The done and back-arrow handlers always post
 * NEW_OPEN_PRODUCT_BACK on RxBus before finishing. The system back key posts that event only when
 * the injected guide flag is true. The done handler relies on the product code and merchant number
 * that initData copies from PreferenceStore.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.RxBean
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import app.api.callback.BaseViewModel
import app.ui.binding.PerLastResultBinding as ActivityNewPerLastResultBinding
import app.util.AccountSession
import app.util.PreferenceStore
import app.util.RxBus
import com.jakewharton.rxbinding3.view.clicks
import kotlin.jvm.JvmField
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/NewPerLastResultActivity")
class NewPerLastResultActivity : BaseActivity<BaseViewModel, ActivityNewPerLastResultBinding>() {
    /**
     * ARouter fills this from the extra of the same name. It stays false when the caller passes
     * nothing, and then the back key just finishes.
     */
    @Autowired(name = "IS_NEW_GUIDE_CUSTOMER")
    @JvmField
    var isNewPerCustomer = false

    private var mProductType: String = ""
    private var mMerchantNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_per_last_result)
        baseBinding.setTitleBean(TitleBean("绑定结果"))
        AccountSession.addProductToCommonMenu(context)
    }

    override fun initData() {
        mProductType = PreferenceStore.getString("product_code")
        mMerchantNo = PreferenceStore.getString("merchant_base_info_merno_in")
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst lets only the first click in each one-second window through. For example,
        // taps at 0 ms and 400 ms run the handler once.
        bindingView.btnDone.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if ("900" == mProductType || "900" == mProductType) {
                PreferenceStore.putBoolean("open_t1_tehui_guide_" + mMerchantNo, true)
                PreferenceStore.putBoolean("GUIDE_T1_TEHUI_SWITCH_" + mMerchantNo, false)
            }
              RxBus.getInstance().post(RxBean("NEW_OPEN_PRODUCT_BACK", ""))
              finish()
        }

        baseBinding.ivTitleBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            RxBus.getInstance().post(RxBean("NEW_OPEN_PRODUCT_BACK", ""))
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
