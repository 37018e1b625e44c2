/*
 * Shows a switch for the gesture pattern: turning it on opens PatternActivity in set mode (type
 * 1), and turning it off asks the view model to close the gesture. Tapping the title opens
 * PatternActivity in modify mode (type 2). Both routes pass the stored customer's phone and
 * skip=false. The binding's visible flag follows the stored customer's gesture state in onCreate
 * and again in onRestart.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import app.util.PreferenceStore
import com.jalberen.xbft.R
import app.ui.binding.PatternConfigBinding as ActivityPatternConfigBinding
import com.jalberen.xbft.viewmodel.PatternViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 手势密码设置页面
 */
@Route(path = "/xjgj/PatternConfigActivity")
class PatternConfigActivity : BaseActivity<PatternViewModel, ActivityPatternConfigBinding>() {

    @SuppressLint("CheckResult")
    override fun initListener() {
        //关闭 or 发起设置手势密码
        RxView.clicks(bindingView.switchView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The branch follows the switch's checked state as read when the throttled click
                // arrives; taps within one second of an accepted one are ignored.
                if (bindingView.switchView.isChecked) {
                    ARouter.getInstance().build("/xjgj/PatternActivity")
                        .withInt("type", 1)
                        .withString("phone", PreferenceStore.getCustomerInfo().customerData.phone)
                        .withBoolean("skip", false).navigation()
                } else {
                    viewModel.closeGesture().observe(this){
                        onCloseGestureResult(it)
                    }

                }
            }
        //修改
        RxView.clicks(bindingView.titleView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ARouter.getInstance().build("/xjgj/PatternActivity")
                    .withInt("type", 2)
                    .withString("phone", PreferenceStore.getCustomerInfo().customerData.phone)
                    .withBoolean("skip", false).navigation()
            }
    }

    /**
     * A null result sets visible back to true; a non-null result leaves the flag as it is.
     */
    private fun onCloseGestureResult(it: ResponseModel.CloseGestureResp?) {
        if (it == null){
            bindingView.visible = true
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_config)
        mBaseBinding.titleBean = TitleBean("手势密码")
        bindingView.visible = PreferenceStore.getCustomerInfo().isGesture()
    }

    /**
     * Reads isGesture again when the activity returns from a stopped state, such as after
     * PatternActivity finishes, so the flag reflects a newly set pattern.
     */
    override fun onRestart() {
        super.onRestart()
        bindingView.visible = PreferenceStore.getCustomerInfo().isGesture()
    }

}
