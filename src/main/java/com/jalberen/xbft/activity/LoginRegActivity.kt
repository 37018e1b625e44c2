/*
 * Drives a login screen with two paths: an SMS-code login for the typed phone number, and a
 * gesture-pattern login for the last stored customer. onCreate restores that customer's id, phone
 * and gesture flag from PreferenceStore. When all three are present, it shows the agreement area
 * instead of the code area. A drawn gesture goes through the PassGuardHand lock-pattern control,
 * and its encrypted output reaches loginWithGesture once a permission is granted. An SMS login
 * needs a captcha pass, a six-character code and the agreement checkbox. Both paths end in
 * getCustomerInfo, which broadcasts LOGIN_SUCCESS, routes to the pattern-setup or verification
 * screen and closes the activity.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.pelvovik.lockpattern.view.GestureCallBack
import cn.pelvovik.lockpattern.view.GestureContentView
import cn.pelvovik.lockpattern_sdk.LockPattern
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.RxBean
import app.config.env.ApiConstants
import app.ui.dialog.CaptchaDialog
import app.ui.dialog.ExitConfirmDialog
import app.ui.dialog.PrivacyPolicyDialog
import app.ui.dialog.UserAgreementDialog
import app.util.DebugInfoSender
import app.util.InputValidator
import com.jalberen.common.utils.JniUtils
import app.util.AccountSession
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.RxBus
import app.util.ToastUtil
import app.util.VibrationUtils
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.SmsResendTimer
import com.jalberen.xbft.R
import app.ui.binding.LoginRegBinding
import app.viewmodel.LoginViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * ARouter resolves this path string to the activity, and the navigation calls below use the same
 * kind of path strings.
 */
@Route(path = "/xjgj/LoginRegActivity")
class LoginRegActivity : BaseActivity<LoginViewModel, LoginRegBinding>() {
    /**
     * Built in initPassGuardHand during initData; PatternRunnable uses it, so it must exist before
     * any gesture error or reset runs.
     */
    private lateinit var gestureView: GestureContentView
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Loaded in onCreate from PreferenceStore. Being lateinit, these throw if read before
     * onCreate. lastCustomerId is the account sent to loginByGesture.
     */
    private lateinit var lastCustomerId : String
    private lateinit var lastCustomerPhone : String
    /**
     * onCreate switches to the agreement layout only when this is true and both the id and the
     * phone are non-empty.
     */
    private var lastCustomerGesture: Boolean = false
    /**
     * Null until the first SMS is sent. Each successful send replaces it with a new countdown, and
     * onDestroy cancels whichever one is current.
     */
    private var smsTimer: SmsResendTimer? = null
    private val phoneNumbers = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    /**
     * showCaptchaDialog picks one of these six drawables at random for each captcha dialog.
     */
    private val captchaImages = arrayOf(
        R.drawable.captcha1,
        R.drawable.captcha2,
        R.drawable.captcha3,
        R.drawable.captcha4,
        R.drawable.captcha5,
        R.drawable.captcha6
    )

    /**
     * The native library is loaded in the instance initializer, so it is in place before
     * initPassGuardHand builds the LockPattern control.
     */
    init {
        System.loadLibrary("PassGuardHand")
    }

    /** 初始化手势密码控件  */
    private fun initPassGuardHand() {
        // The license comes from JniUtils. The calls below set a minimum of four points, a visible
        // trace, a prompt box, and the line colours for normal and wrong input.
        val lp = LockPattern(this, JniUtils.getPassGuardLicense())
        lp.setScreenCapture(this)
        lp.minLength(4)
        lp.IsGesturetrack(true)
        lp.setLineColor(Color.rgb(100, 146, 227))
        lp.setWrongLineColor(Color.rgb(243, 67, 67))
        LockPattern.getAndroidID()
        lp.IsTracePromptBox(true)
        // Selects SM2/SM4 encryption with the app's public key and a natively supplied cipher key,
        // so the callback receives ciphertext rather than the raw pattern.
        lp.EncryptionModeSM2SM4(ApiConstants.PASS_GUARD_ECC_KEY, JniUtils.getPassGuardCipherKey())
        val gestureCallBack: GestureCallBack = object : GestureCallBack {
            override fun onGestureCodeInputEncrypt(inputCodeEncrypt: String) {
                // The control reports a pattern shorter than the configured minimum as this
                // literal. The hint is shown, and the trace is cleared one second later.
                if (inputCodeEncrypt == "Error:1") {
                    bindingView.forgetText.setText(R.string.pattern_too_short)
                    Handler().postDelayed(PatternRunnable(), 1000)
                } else {
                    // Any other string is treated as the encrypted pattern. Login proceeds only if
                    // the permission is granted; a refusal clears the trace instead.
                    PermissionUtils.requestPermission(this@LoginRegActivity, PermissionUtils.GESTURE_PERMISSION, object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            loginWithGesture(inputCodeEncrypt)
                        }
                        override fun onRefused() {
                            resetPattern("")
                        }
                    })
                }
            }
            // The length and hash callbacks are left empty; only the encrypted result drives
            // login.
            override fun onGestureCodeInputLength(inputCodeLength: Int) {}
            override fun onGestureCodeInputHash(inputCodeHash: String) {}
        }
        // Attaches the drawing view inside the binding's frameLayout.
        gestureView = GestureContentView(this, true, null, gestureCallBack)
        gestureView.setParentView(bindingView.frameLayout)
    }

    /**
     * The gesture control is built first; CommonViewModel is then fetched for the SMS and
     * customer-info requests.
     */
    override fun initData() {
        initPassGuardHand()
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.init(this)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each click stream keeps only the first click per second, so rapid taps don't open
        // duplicate dialogs or send duplicate requests.
        RxView.clicks(bindingView.logoImage).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        RxView.clicks(bindingView.tipText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            sendSMS()
        }
        // Switches from the agreement layout back to the SMS code layout.
        RxView.clicks(bindingView.sendCodeText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            bindingView.codeLayout.visibility = View.VISIBLE
            bindingView.agreeLayout.visibility = View.GONE
        }
        RxView.clicks(bindingView.ruleText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showUserProtocol()
        }
        RxView.clicks(bindingView.agreementText).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showPrivateProtocol()
        }
        RxView.clicks(bindingView.submitButton).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            login()
        }
        // 3秒内连续点击6次显示校验信息
        bindingView.divider.setOnClickListener(object : View.OnClickListener {
            val REQUIRED_CLICKS = 6
            val MAX_INTERVAL = 3 * 1000L
            // Holds the last six click times. Each click shifts the array left and appends the
            // current time, then tests the oldest entry. For example, clicks at 0, 400, 800, 1200,
            // 1600 and 2000 ms give hits[0]=0 ≥ 2000−3000, so it fires, and every further click
            // within the window fires again.
            var hits = LongArray(REQUIRED_CLICKS)
            override fun onClick(view: View) {
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                hits[hits.size - 1] = SystemClock.uptimeMillis()
                if (hits[0] >= SystemClock.uptimeMillis() - MAX_INTERVAL) {
                    // Reads two stored strings and sends them, separated by a blank line, through
                    // DebugInfoSender after a 200 ms vibration.
                    val sums = PreferenceStore.getString("abab_sums_key")
                    val sha1 = PreferenceStore.getString("abab_sha1_key")
                    VibrationUtils.vibrate(
                        context,
                        200
                    )
                    DebugInfoSender.send(sha1 +"\n\n"+ sums)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.jalberen.xbft.R.layout.activity_login_reg)
        hideHeaderBar()
        bindingView.phone = ""
        bindingView.password = ""
        bindingView.agreeChecked = false
        // The stored values are read before the layout decision below. The phone field is
        // prefilled, and the title shows the masked phone.
        lastCustomerId = PreferenceStore.getString("last_customer_id")
        lastCustomerPhone = PreferenceStore.getString("last_customer_phone")
        lastCustomerGesture = PreferenceStore.getBoolean("last_customer_gesture")
        bindingView.phone = lastCustomerPhone
        bindingView.titleText.text = Html.fromHtml(getString(R.string.pattern_account, AccountSession.maskPhone(lastCustomerPhone)))
        // Gesture mode needs a stored id, a stored phone and the gesture flag together; otherwise
        // the default layout stays.
        if (!TextUtils.isEmpty(lastCustomerId) && !TextUtils.isEmpty(lastCustomerPhone) && lastCustomerGesture) {
            bindingView.codeLayout.visibility = View.GONE
            bindingView.agreeLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates tipText once the activity is destroyed.
        smsTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun sendSMS() {
        // The SMS request is sent only after the captcha dialog reports a pass; a failed captcha
        // does nothing here.
        showCaptchaDialog(CaptchaDialog.CaptchaListener { passed ->
            if (passed) {
                // The result may be null, in which case nothing is observed. Otherwise every
                // emission, whatever its value, shows the toast and starts a fresh timer.
                commonViewModel.sendSmsCode(bindingView.phone, "login", "20191230204009", "10")
                    ?.observe(this@LoginRegActivity, Observer<ResponseModel.SendSmsCodeResp?> {

                        ToastUtil.showShort("短信已发送")
                        // Counts down 60000 ms in 1000 ms ticks on tipText, using the two given
                        // string resources.
                        smsTimer = SmsResendTimer(
                            60000,
                            1000,
                            this@LoginRegActivity,
                            bindingView.tipText,
                            R.string.log_send_sms,
                            R.string.log_sms_sent
                        )
                        smsTimer?.start()
                    })
            }
        })
    }
    /**
     * The checks run in order: phone format, then a six-character code, then agreement. A failed
     * phone check returns silently from this method; the other two show a toast.
     */
    private fun login() {
        if (InputValidator.validateField(
                InputValidator.ValidateType.PHONE,
                bindingView.phone
            )
        ) {
                if (!TextUtils.isEmpty(bindingView.password) && bindingView.password?.length?:0 == 6) {
                    // agreeChecked is set to false in onCreate and updated by the agreement
                    // dialogs, which is what the non-null assertion relies on.
                    if (!bindingView.agreeChecked!!) {
                        ToastUtil.showShort("请同意用户服务协议和隐私政策")
                        return
                    }
                    // Any emission moves on to getCustomerInfo, where success is judged by whether
                    // the customer info loads.
                    viewModel.loginByPhone(bindingView.phone, bindingView.password).observe(this, Observer<ResponseModel.LoginRegResp?> {
                        getCustomerInfo()
                    })
                } else  {
                    ToastUtil.showShort("请输入6位短信验证码")
                }
        }
    }

    private fun loginWithGesture(password: String) {
        // A null result clears the trace for another attempt; a non-null one loads the customer
        // info.
        viewModel.loginByGesture(lastCustomerId, password).observe(this, Observer<ResponseModel.LoginGestureResp?> {
            if (it != null) {
                getCustomerInfo()
            } else {
                resetPattern("")
            }
        })
    }

    /**
     * Shows msg at once; one second later, PatternRunnable clears both the trace and the text.
     */
    private fun resetPattern(msg: String) {
        bindingView.forgetText.setText(msg)
        Handler().postDelayed(PatternRunnable(), 1000)
    }

    private fun showCaptchaDialog(listener: CaptchaDialog.CaptchaListener) {
        // nextInt(6) yields 0 to 5, matching the six captchaImages entries.
        val dialog = CaptchaDialog(captchaImages[Random().nextInt(6)], listener)
        dialog.show(supportFragmentManager, "captcha")
    }

    private fun getCustomerInfo() {
        // When the info loads, a customer who has a gesture but isn't authenticated goes to
        // VerifyActivity, and one without a gesture goes to pattern setup; the activity finishes
        // in every non-null case. A null result clears the pattern and the saved token.
        commonViewModel.loadCustomerInfo(true, null).observe(this, Observer<ResponseModel.CustomerInfoResp?> { model ->
            if (model != null) {
                RxBus.getInstance().post(RxBean("LOGIN_SUCCESS", ""))
                if (model.isGesture) {
                    if (!model.isAuth) {
                        startVerify()
                    }
                } else {
                    startPattern()
                }
                finish()
            } else {
                resetPattern("")
                PreferenceStore.saveToken(null)
            }
        })
    }

    private fun showDenyDialog(isPrivate: Boolean) {
        // A false result ends the process with exitProcess(0). A true result reopens whichever
        // agreement was refused, chosen by isPrivate.
        val dialog = ExitConfirmDialog(ExitConfirmDialog.ExitConfirmListener { confirmed ->
            if (!confirmed) {
                exitProcess(0)
            } else if (isPrivate) {
                showPrivateProtocol()
            } else {
                showUserProtocol()
            }
        })
        // Not cancelable, so the dialog can only close through its listener.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, null)
    }

    private fun showUserProtocol() {
        // The result is written to agreeChecked, which login checks. Refusing opens the deny
        // dialog for the user agreement.
        val dialog = UserAgreementDialog(UserAgreementDialog.AgreementCallback { agree ->
            bindingView.agreeChecked = agree
            if (!agree) showDenyDialog(false)
        })
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, null)
    }

    private fun showPrivateProtocol() {
        // Same flow as showUserProtocol, but a refusal leads back to the privacy policy.
        val dialog = PrivacyPolicyDialog(PrivacyPolicyDialog.AgreementListener { agree ->
            bindingView.agreeChecked = agree
            if (!agree) showDenyDialog(true)
        })
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, null)
    }

    private fun startPattern() {
        // Opens pattern setup with type 1, the phone being logged in, and skip set to true.
        ARouter.getInstance().build("/xjgj/PatternActivity")
            .withInt("type", 1)
            .withString("phone", bindingView.phone)
            .withBoolean("skip", true)
            .navigation()
    }

    private fun startVerify() {
        ARouter.getInstance().build("/xjgj/VerifyActivity").navigation()
    }

    /** 清除手势轨迹和提示文字  */
    inner class PatternRunnable : Runnable {
        /**
         * Runs from postDelayed one second after an error or refusal, and clears the trace with a
         * 0L delay.
         */
        override fun run() {
            gestureView.clearDrawlineState(0L)
            bindingView.forgetText.text = ""
        }
    }
}
