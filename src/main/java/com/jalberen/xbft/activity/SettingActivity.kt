/*
 * Settings screen that restores the push notification switch from preferences and keeps the stored
 * flag and the JPush state in step with it. Each other row tap goes to another route, a local
 * privacy page or the view model's logout.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import app.util.PreferenceStore
import app.ui.binding.SettingBinding as ActivitySettingBinding
import app.viewmodel.LogoutViewModel as SettingViewModel
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/SettingActivity")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Holds the flag read in initData, which is true when nothing has been stored yet.
     */
    private var pushMsgSwitch = false

    override fun initData() {
        pushMsgSwitch = PreferenceStore.getBooleanOrDefault("MESSAGE_NOTIFICATION_SWITCH", true)
        bindingView.switchState = pushMsgSwitch
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // checkedChanges emits the switch's current state on subscription and then every toggle
        // without throttling, so each value is stored and applied to JPush.
        bindingView.switchView.checkedChanges().subscribe {
            PreferenceStore.putBoolean("MESSAGE_NOTIFICATION_SWITCH", it)
            if (it){
                // resumePush and stopPush run only when the push state differs from the switch, so
                // repeated emissions of the same value make no JPush call.
                if (JPushInterface.isPushStopped(App.appContext)) {
                    JPushInterface.resumePush(App.appContext)
                }
            }else{
                if (!JPushInterface.isPushStopped(App.appContext)) {
                    JPushInterface.stopPush(App.appContext)
                }
            }
        }

        bindingView.amountView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/xjgj/AccountActivity").navigation()
        }

        bindingView.descView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            ARouter.getInstance().build("/xjgj/PatternConfigActivity").navigation()
        }

        bindingView.nameView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            ARouter.getInstance().build("/xjgj/AboutUs").navigation()
        }

        bindingView.actionView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens the common web view with a title and a page bundled in the app's assets rather
            // than a remote URL.
            ARouter.getInstance().build("/common/CommonWebviewActivity")
                .withString("webview_title", "隐私政策")
                .withString("html_uri", "file:///android_asset/user_agreement.html")
                .navigation()
        }



        bindingView.hintView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            // Logout is left entirely to the view model; nothing is cleared in this screen.
            viewModel.logout()
        }


    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // The base title bar gets a TitleBean holding this screen's title text.
        baseBinding.setTitleBean(TitleBean("设置"))

    }


}
