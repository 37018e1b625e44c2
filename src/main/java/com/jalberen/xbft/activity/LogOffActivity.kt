/*
 * Runs the account deregistration screen as numbered steps held in the binding's count. It sets
 * step 1 and a masked hint on create, then loads customer detail. If that detail has a code, it
 * queries the cancel audit, which can move the screen to step 4, step 5 or a deregistered dialog.
 * Confirm, cancel and submit clicks all advance the steps, and step 3 calls logOff before step 4
 * is shown.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.session.SessionManager
import app.util.CustomerServiceHelper
import app.core.common.util.DialogManager
import app.util.PreferenceStore
import app.api.callback.CommonViewModel
import app.api.callback.UserViewModel
import com.jalberen.xbft.R
import app.ui.binding.ActivityLogOffBinding
import app.viewmodel.AccountViewModel
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/LogOffActivity")
class LogOffActivity : BaseActivity<AccountViewModel?, ActivityLogOffBinding?>() {
    private lateinit var commonViewModel: CommonViewModel
    private var isTemp = false
    private lateinit var kfViewModel: UserViewModel

    /**
     * Used only when the audit reports the account as deregistered; clearing the token, user data
     * and session before navigating means the login screen opens with no stored account.
     */
    private class LogOffDialogCallback : DialogManager.DialogClickListener {
        override fun onCancel() {}
        override fun onConfirm(v: View?) {
            PreferenceStore.remove("token")
            PreferenceStore.clearUserData()
            SessionManager.getInstance().clear()
            ARouter.getInstance().build("/xjgj/LoginRegActivity").navigation()
        }
    }

    private fun logOffByStep() {
        // Steps 1 and 2 only move the count forward, while step 3 waits for the logOff response
        // and shows 4 on any emission; at any other count, such as 4 or 5, clicks do nothing here.
        when (bindingView!!.getCount()) {
            1 -> bindingView!!.setCount(2)
            2 -> bindingView!!.setCount(3)
            3 -> {
                viewModel!!.logOff().observe(this, {
                    bindingView!!.count=4
                })
            }
        }
    }

    /**  step4 的各种状态  */
    private fun onCustomerCancelAuditInfo(resp: ResponseModel.CustomerCancelAuditResp) {
        // A missing id or status leaves the current step unchanged, and a status other than 1, 2
        // or 3 also falls through with no change.
        if (!TextUtils.isEmpty(resp.id) && !TextUtils.isEmpty(resp.auditStatus)) {
            when (resp.auditStatus) {
                "1" -> {
                    //审核中
                    bindingView!!.count=4
                }
                "2" -> {
                    //已注销
                    DialogManager.getInstance().showConfirmActionDialog(context, getString(R.string.prompt),
                        "客户已注销",
                        LogOffDialogCallback())
                }
                "3" -> {
                    //未通过
                    bindingView!!.count=5
                    // The audit remark goes to the binding so the rejected step can show it.
                    bindingView!!.setMessage(resp.remark)
                }
            }
        }
    }

    private fun onCustomerInfo(resp: ResponseModel.CustomerDetailInfoResp) {

        // An empty code sets isTemp and skips the audit query, so the screen stays on the step set
        // in onCreate.
        if (TextUtils.isEmpty(resp.code)) {
            isTemp = true
        } else {
            isTemp = false
            // 监听 CustomerCancelAudit
            viewModel!!.queryCancelAudit().observe(this, {
                    onCustomerCancelAuditInfo(it)
            })
        }
    }

    override fun initData() {
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel!!.attach(this)
        kfViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        kfViewModel!!.attach(this)
        viewModel!!.queryCustomerDetail().observe(this, {
            onCustomerInfo(it)
        })


    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap on a step button cannot skip a step.
        RxView.clicks(bindingView!!.titleText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/common/CommonWebviewActivity")
                .withString("webview_title", "云帆账户注销须知")
                .withString("html_uri", "file:///android_asset/logoff.html").navigation()
        }
        RxView.clicks(bindingView!!.contentText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CustomerServiceHelper.startCustomerService(kfViewModel, this)
        }
        RxView.clicks(bindingView!!.confirmButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            logOffByStep()
        }
        RxView.clicks(bindingView!!.cancelButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            logOffByStep()
        }
        RxView.clicks(bindingView!!.submitButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            logOffByStep()
        }
        RxView.clicks(bindingView!!.helpButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        // Close goes back to step 1 instead of leaving the screen, which lets the user restart the
        // flow from the beginning.
        RxView.clicks(bindingView!!.closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe { bindingView!!.setCount(1) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_off)
        baseBinding!!.setTitleBean(TitleBean("注销账号"))
        hideFooterBar()
        // Step 1 is the starting state; an audit response may replace it with step 4 or 5.
        bindingView!!.setCount(1)
        val info: ResponseModel.CustomerInfoResp = PreferenceStore.getCustomerInfo()
        bindingView!!.apply {
            // The hint uses the masked name when the stored person has a name, and otherwise falls
            // back to the masked phone; for example, an empty name shows phoneMask.
            hint = if (!TextUtils.isEmpty(info.personData.name)) info.nameMask else info.phoneMask
        }

    }
}
