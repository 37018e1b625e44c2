/*
 * Shows the outcome of a quick trade and sends the user onward. initData writes the status and
 * message from tradeResult into the binding. initListener turns clicks on two views into throttled
 * navigations, and each one closes this screen. startCountDownTimer updates a label every second
 * and finishes the activity when the count ends.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.jalberen.business.R
import app.databinding.QuickTradeResultBinding as ActivityQuickTradeResultBinding
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.api.callback.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 快速交易结果页面
 */
@Route(
    path = "/business/QuickTradeResultActivity"
)
class QuickTradeResultActivity : BaseActivity<BaseViewModel, ActivityQuickTradeResultBinding>() {

    /**
     * Marked for ARouter injection under the key tradeResult. When it stays null, initData leaves
     * the binding untouched.
     */
    @Autowired(name = "tradeResult")
    @JvmField
    var tradeResult: ResponseModel.QuickTradeResp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_trade_result)
        hideHeaderBar()
    }

    /**
     * Only the status code "01" counts as success. Any other value, including null, shows the
     * failure state.
     */
    override fun initData() {
        // 设置交易结果和提示语
        tradeResult?.let { result ->
            // 判断交易是否成功
            val isSuccess = "01" == result.tradeStatus

                // 设置交易结果
            bindingView.success = isSuccess
            // 设置提示语
            bindingView.resultMessage = result.errCodeDesc
        }
    }

    /**
     * throttleFirst passes the first click in each one-second window and drops the rest, so a
     * double tap navigates once. The returned disposables are not kept.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        // 监听支付点击事件
        bindingView.amountText.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { navigateToQuickTrans() }
        // 监听返回首页点击事件
        bindingView.resultCard.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { navigateToMain() }
    }

    private fun navigateToQuickTrans(){
        ARouter.getInstance().build("/business/QuickTransActivity").navigation()
        // Finishing after navigating takes this result page off the back stack.
        finish()

    }

    private fun navigateToMain() {
        ARouter.getInstance().build("/xjgj/MainActivity").navigation()
        finish()
    }

    // 倒计时结束后关闭页面
    @SuppressLint("CheckResult")
    private fun startCountDownTimer() {
        val countDownSeconds = 3L
        // Ticks 0, 1 and 2 arrive one second apart, and take stops after three of them. The label
        // shows 3-(tick+1), so it reads 2, 1 and then 0. The completion callback then finishes the
        // activity.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .take(countDownSeconds)
            .compose(bindToLifecycle())
            .map { tick: Long ->
                "<font color='#F9003E'>" + (countDownSeconds - (tick + 1)) + "</font> <font color=\"#222B45\">秒后自动跳转</font>"
            }
            .subscribe({ s: String ->
                val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // FROM_HTML_MODE_LEGACY needs API 24 (N). Older versions use the
                    // single-argument form.
                    Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(s)
                }
                bindingView.timeText.text = spanned
            }, { obj: Throwable -> obj.printStackTrace() }, { finish() })
    }

}
