/*
 * Shows the stored customer info through data binding and lets the user open the front or back ID
 * card image from two rows.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.AccountSession
import app.util.PreferenceStore
import app.api.callback.BaseViewModel
import com.jalberen.xbft.R
import app.ui.binding.ActivityCustomerInfoBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 用户基本信息
 */
@Route(path = "/xjgj/CustomerInfoActivity")
class CustomerInfoActivity : BaseActivity<BaseViewModel, ActivityCustomerInfoBinding>() {

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each row accepts at most one tap per second; mOtherRow previews the front image and
        // mBasicRow the back.
        RxView.clicks(bindingView.mOtherRow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AccountSession.previewImage(bindingView.customerInfo!!.personData.idCardUrlFront)
            }

        RxView.clicks(bindingView.mBasicRow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AccountSession.previewImage(bindingView.customerInfo!!.personData.idCardUrlBack)
            }

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_info)

        val titleBean = TitleBean("基本信息")
        mBaseBinding.setTitleBean(titleBean)
        // Customer info is read once at creation, and the layout's bindings render it.
        bindingView.customerInfo = PreferenceStore.getCustomerInfo()
    }
}
