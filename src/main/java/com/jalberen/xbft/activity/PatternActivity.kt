/*
 * Drives a gesture-pattern screen that either sets a new pattern or changes one after the old one
 * has been checked, using a pattern pad whose callbacks report an encrypted result and a hash for
 * each drawing. The action field works as a small state machine: setting starts at
 * STATE_DRAW_FIRST, and modifying starts at STATE_VERIFY_OLD, moving to STATE_DRAW_FIRST once the
 * view model accepts the old pattern. Each accepted drawing goes through onPatternComplete, which
 * advances action, while the hash callback fills the two slots of handPassWord. submit compares
 * the two hashes and sends the second drawing's ciphertext through the view model, and hint
 * refreshes run one second later through PatternRunnable.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import cn.pelvovik.lockpattern.view.GestureCallBack
import cn.pelvovik.lockpattern.view.GestureContentView
import cn.pelvovik.lockpattern_sdk.LockPattern
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import app.config.env.ApiConstants
import com.jalberen.common.utils.JniUtils
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.PreferenceStore
import com.jalberen.xbft.R
import app.ui.binding.ActivityPatternBinding
import com.jalberen.xbft.viewmodel.PatternViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

/**
 * 手势密码设置、修改、验证页面
 */
@Route(path = "/xjgj/PatternActivity")
class PatternActivity : BaseActivity<PatternViewModel, ActivityPatternBinding>() {
    /**
     * Built in initPassGuardHand; updatePatternHint calls clearDrawlineState on it, so a hint
     * refresh before initData has run would fail on this lateinit access.
     */
    private lateinit var gestureView: GestureContentView
    /**
     * Marked for ARouter injection from the route's "type" extra; PatternConfigActivity passes 1
     * or 2. It also picks the title in onCreate.
     */
    @Autowired
    @JvmField
    var type: Int = 0 // 1：设置， 2：修改

    /**
     * When true, it sets timeoutEnabled and lets startVerify open VerifyActivity for customers who
     * are not yet authenticated; PatternConfigActivity always passes false.
     */
    @Autowired
    @JvmField
    var skip = false

    /**
     * Used only in masked form, in the account line built by initViews.
     */
    @Autowired
    @JvmField
    var phone: String = ""

    /**
     * Starts at 0 and stays 0 until initViews maps type to a state; at 0, neither
     * onPatternComplete nor the hash callback reacts to a drawing.
     */
    private var action: Int = 0 // 1: 第一次绘制， 2: 再次绘制， 3：验证, 4: 再次绘制完成
    /**
     * Slot 0 holds the first drawing's hash and slot 1 the second's; submit compares them with !=,
     * which is content equality for Kotlin strings.
     */
    private val handPassWord =  arrayOfNulls<String>(2) //记录手势密码hash
    /**
     * Only the second drawing's ciphertext is kept, set at STATE_DRAW_AGAIN, and it is the value
     * passed to setGesture.
     */
    private var handPassEnc = "" // 记录手势密码密文

    companion object {
        /**
         * Keeps tips such as the too-short or check-result message visible for one second before
         * the hint resets.
         */
        const val DELAY_MILLIS: Long = 1000
        const val TYPE_SET: Int = 1
        const val TYPE_MODIFY: Int = 2

        const val STATE_DRAW_FIRST: Int = 1
        const val STATE_DRAW_AGAIN: Int = 2
        const val STATE_VERIFY_OLD: Int = 3
        const val STATE_DRAW_CONFIRM: Int = 4
    }

    /**
     * Runs when the activity object is constructed, so the native library is loaded before
     * onCreate and initData.
     */
    init {
        System.loadLibrary("PassGuardHand")
    }

    /**
     * The hint is computed from action at the moment this runs, not at the moment it was posted.
     */
    inner class PatternRunnable : Runnable {
        override fun run() {
            updatePatternHint()
        }
    }

    /**
     * Clears the indicator, then configures the pad to require at least 4 points, draw a trace,
     * use separate normal and error line colours, show a drag prompt box, and encrypt with keys
     * from ApiConstants and JniUtils.
     */
    private fun initPassGuardHand() {
        bindingView.patternIndicator.setPath("")
        val lockPattern = LockPattern(this, JniUtils.getPassGuardLicense())
        lockPattern.setScreenCapture(this)
        lockPattern.minLength(4) //最少应该连接几个点
        lockPattern.IsGesturetrack(true) //是否产生手势轨迹
        lockPattern.setLineColor(Color.rgb(100, 146, 227)) //手势线的颜色
        lockPattern.setWrongLineColor(Color.rgb(243, 67, 67)) //手势错误时的轨迹颜色
        LockPattern.getAndroidID()
        lockPattern.IsTracePromptBox(true) //是否显示触摸拖动的提示框
        lockPattern.EncryptionModeSM2SM4(
            ApiConstants.PASS_GUARD_ECC_KEY,
            JniUtils.getPassGuardCipherKey()
        )
        gestureView =
            GestureContentView(this, true, bindingView.patternIndicator, object : GestureCallBack {
                override fun onGestureCodeInputEncrypt(inputCodeEncrypt: String) {
                    /**
                     * 此处返回回来的是加密的手势密码
                     *
                     * 如果输入的手势点数小于四个，会返回特定字符串，此处判断一下
                     */
                    if (inputCodeEncrypt == "Error:1") {
                        bindingView.tvTip.setText(R.string.pattern_too_short)
                        // For example, a 3-point drawing shows the too-short tip, and 1000 ms
                        // later updatePatternHint clears the tip and the pad without changing
                        // action, so the same step is drawn again.
                        Handler().postDelayed(PatternRunnable(), DELAY_MILLIS)
                    } else {
                        // A valid drawing only advances the flow once the gesture permission is
                        // granted; a refusal leaves action unchanged.
                        PermissionUtils.requestPermission(this@PatternActivity, PermissionUtils.GESTURE_PERMISSION, object : PermissionUtils.PermissionCallback {
                            override fun onGranted() {
                                onPatternComplete(inputCodeEncrypt)
                            }

                            override fun onRefused() {

                            }
                        })
                    }
                }

                // Hash callbacks are told apart only by action. The hash of the first drawing lands
                // in slot 0, at STATE_DRAW_AGAIN, or still at STATE_DRAW_FIRST while the gesture
                // permission is being asked for. By the time of the second drawing,
                // onPatternComplete has already moved action to STATE_DRAW_CONFIRM, so that hash
                // fills slot 1 and triggers submit.
                override fun onGestureCodeInputHash(inputCodeHash: String) {
                    //保存hash
                    if (STATE_DRAW_FIRST == action || STATE_DRAW_AGAIN == action) {
                        handPassWord[0] = inputCodeHash
                    } else if (STATE_DRAW_CONFIRM == action) {
                        handPassWord[1] = inputCodeHash
                        // 提交
                        submit()
                    }
                }

                override fun onGestureCodeInputLength(inputCodeLength: Int) {

                }
            })
        gestureView.setParentView(bindingView.gestureContainer)
    }

    /**
     * 更新手势密码界面
     */
    private fun updatePatternHint() {
        // STATE_DRAW_CONFIRM has no branch here, so the hint text stays as it was while the pad
        // and the tip are still cleared. The reset text is shown only during the second drawing.
        if (STATE_DRAW_FIRST == action) {
            bindingView.tvHint.setText("请绘制手势密码")
            mBaseBinding.rightText.visibility = View.GONE
            bindingView.patternIndicator.setPath("")
        } else if (STATE_DRAW_AGAIN == action) {
            bindingView.tvHint.setText("请再次绘制手势密码")
            mBaseBinding.rightText.visibility = View.VISIBLE
        } else if (STATE_VERIFY_OLD == action) {
            bindingView.tvHint.setText("请输入原手势密码")
            mBaseBinding.rightText.visibility = View.GONE
        }
        gestureView.clearDrawlineState(0L)
        bindingView.tvTip.setText("")
    }


    /**
     * 初始化view
     */
    private fun initViews() {
        // The formatted resource is parsed as HTML, so any markup in pattern_account is rendered.
        val strPhone = AccountSession.maskPhone(phone)
        bindingView.tvAccount.text =
            Html.fromHtml(
                getString(
                    R.string.pattern_account,
                    strPhone
                )
            )
        // Any other type leaves action at 0 and the hint unset.
        when (type) {
            TYPE_SET -> {
                bindingView.tvHint.text = "请绘制手势密码"
                action = STATE_DRAW_FIRST // 初始化为 绘制第一次
            }
            TYPE_MODIFY -> {
                bindingView.tvHint.text = "请输入原手势密码"
                action = STATE_VERIFY_OLD // 初始化为 验证旧手势
            }
        }
    }

    /**
     * 需要根据不同的状态处理操作
     */
    private fun onPatternComplete(handPass: String) {
        // Tracing the set flow: the first drawing moves to STATE_DRAW_AGAIN and schedules a hint
        // refresh; the second moves to STATE_DRAW_CONFIRM and stores the ciphertext with no
        // refresh, and its hash callback then calls submit. In STATE_VERIFY_OLD, the ciphertext is
        // sent to checkGesture instead.
        if (STATE_DRAW_FIRST == action) {
            action = STATE_DRAW_AGAIN
            Handler().postDelayed(PatternRunnable(), DELAY_MILLIS)
        } else if (STATE_DRAW_AGAIN == action) {
            action = STATE_DRAW_CONFIRM
            handPassEnc = handPass
        } else if (STATE_VERIFY_OLD == action) {
            viewModel.checkGesture(handPass).observe(this) {
                onGestureCheckResult(it)
            }

        }
    }

    /**
     * A null response counts as a failure. Success switches to drawing a new pattern; failure
     * keeps STATE_VERIFY_OLD, so the user retries the old one.
     */
    private fun onGestureCheckResult(resp: ResponseModel.CheckGestureResp?) {
        if (resp != null && resp.result) {
            action = STATE_DRAW_FIRST
            bindingView.tvTip.setText(R.string.pattern_check_successed)
            Handler().postDelayed(PatternRunnable(), DELAY_MILLIS)

        } else {
            bindingView.tvTip.setText(R.string.pattern_check_failed)
            Handler().postDelayed(PatternRunnable(), DELAY_MILLIS)
        }
    }

    /**
     * 重新绘制手势密码
     */
    private fun resetPattern(msg: String) {
        // handPassWord is not cleared here; slot 0 is overwritten by the next first drawing's
        // hash.
        action = STATE_DRAW_FIRST
        bindingView.tvTip.text = msg
        Handler().postDelayed(PatternRunnable(), DELAY_MILLIS)
    }

    /**
     * The activity always finishes here; VerifyActivity opens first only when skip is true and the
     * stored customer is not authenticated.
     */
    private fun startVerify() {
        if (!PreferenceStore.getCustomerInfo().isAuth && skip) {
            ARouter.getInstance().build("/xjgj/VerifyActivity").navigation()
        }
        finish()
    }

    private fun submit() {
        //两次输入手势密码不一致
        if (handPassWord[0] != handPassWord[1]) {
            resetPattern("两次手势密码不一致")
        } else {
            // 提交手势密码
            viewModel.setGesture(handPassEnc).observe(this) {
                onSetGestureResult(it)
            }

        }
    }

    private fun onSetGestureResult(it: ResponseModel.SetGestureResp?) {
        // Any non-null response counts as success whatever it contains; null restarts the set flow
        // with an empty tip.
        if (it != null) {
            startVerify()
        }else{
            resetPattern("")
        }
    }

    /**
     * throttleFirst drops any further taps within one second of an accepted tap. Reset returns to
     * the first drawing from any state, including verification of the old pattern.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        //重设
        RxView.clicks(mBaseBinding.rightText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                action = STATE_DRAW_FIRST
                updatePatternHint()
            }
        //跳过
        RxView.clicks(bindingView.tvSkip)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startVerify()
            }
    }

    override fun initData() {
        initPassGuardHand()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern)
        // The title depends on type, and the right-hand reset text starts hidden until the second
        // drawing.
        mBaseBinding.titleBean = TitleBean(if (TYPE_SET == type) "设置手势密码" else "修改手势密码", "重置")
        mBaseBinding.rightText.visibility = View.GONE
        timeoutEnabled = skip
        initViews()
    }


}
