package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.utils.PreferenceStore
import com.jalberen.xbft.R
import com.jalberen.xbft.databinding.ActivityPatternConfigBinding
import com.jalberen.xbft.viewmodel.PatternViewModel
import d.u.a.d.i_2
import java.util.concurrent.TimeUnit

/**
 * 手势密码设置页面
 */
@Route(path = "/xjgj/PatternConfigActivity")
class PatternConfigActivity : BaseActivity<PatternViewModel, ActivityPatternConfigBinding>() {

    @SuppressLint("CheckResult")
    override fun initListener() {
        //关闭 or 发起设置手势密码
        i_2.c(bindingView.sw)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (bindingView.sw.isChecked) {
                    ARouter.getInstance().build("/xjgj/PatternActivity")
                        .withInt("type", 1)
                        .withString("phone", PreferenceStore.getInstance().customerData.phone)
                        .withBoolean("skip", false).navigation()
                } else {
                    // Closing is sent straight to the server; on failure (null) the section is
                    // shown again, and on success the view is left as it is.
                    viewModel.closeGesture().observe(this){
                        onCloseGestureResult(it)
                    }

                }
            }
        //修改
        i_2.c(bindingView.tvMod)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ARouter.getInstance().build("/xjgj/PatternActivity")
                    .withInt("type", 2)
                    .withString("phone", PreferenceStore.getInstance().customerData.phone)
                    .withBoolean("skip", false).navigation()
            }
    }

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
        bindingView.visible = PreferenceStore.getInstance().isGesture()
    }

    override fun onRestart() {
        super.onRestart()
        // The section's visibility is read again on return, because PatternActivity may have
        // changed the stored gesture state.
        bindingView.visible = PreferenceStore.getInstance().isGesture()
    }

}
