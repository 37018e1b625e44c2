/*
 * Runs the launch screen: onCreate hides the system bars, then initData shows a privacy dialog on
 * first install or initializes SDKs and schedules the main screen. Every route to the main screen
 * goes through scheduleOpenMain, whose one-second delay ends in navigateToMain, which cancels both
 * timers and finishes this activity once routing arrives. An optional splash ad adds a skip
 * countdown held in adTimer, and its finish or a skip click takes the same route. The timers are
 * shared fields that onPause cancels and onResume rebuilds or restarts, with paused recording
 * whether a pause happened in between.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalberen.common.App
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.ui.dialog.ExitConfirmDialog
import com.jalberen.common.dialog.PermissionDialog
import app.ui.dialog.PrivacyPolicyDialog
import app.util.AppStateUtils
import app.util.Logger
import app.util.PreferenceStore
import com.jalberen.common.util.StringUtils
import app.api.callback.CommonViewModel
import com.jalberen.dc.DC
import com.jalberen.xbft.R
import app.ui.binding.ActivityWelcomeBinding
import app.ui.binding.AdViewBinding

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * @Description: 欢迎页面
 */
class WelcomeActivity : BaseActivity<CommonViewModel, ActivityWelcomeBinding>() {

    /**
     * Countdown for the splash ad, set in showSplashAd and cancelled on pause, destroy, skip and
     * before navigating.
     */
    var adTimer: CountDownTimer? = null
    /**
     * Five-second timer recreated on every onResume; its finish schedules the main screen.
     */
    var mainTimer: CountDownTimer? = null
    /**
     * Read in onResume together with paused to decide whether to schedule the main screen again.
     */
    var adClosed: Boolean = false
    /**
     * True between onPause and the next onResume, so onResume can tell a return from the first
     * start.
     */
    var paused: Boolean = false

    /**
     * 请求网络加载APP开屏广告图片
     */
    private fun fetchAdBitmap(): Bitmap? {
        // Performs a blocking GET on the calling thread with a 2000 ms connect timeout. Only a 200
        // response is decoded; any other code, a malformed URL or an IO failure returns null after
        // printing the exception.
        try {
            val url = URL("https://b-ssl.duitang.com/uploads/blog/201406/16/20140616171020_TiEXR.thumb.700_0.jpeg")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connectTimeout = 2 * 1000
            conn.connect()
            if (conn.responseCode == 200) {
                val inputStream = conn.inputStream
                return BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 开屏广告显示
     */
    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun showSplashAd() {
        DC.collect(7, "splash", "金控App开屏展示", null)
        // Ad settings are read from stored preferences with these defaults: an empty image URL and
        // link, a 5-second timeout, and 0 for isInternalAd, which selects the external-link
        // branch.
        val imageUrl = PreferenceStore.getDecryptedString("4", "")
        val link = PreferenceStore.getDecryptedString("5", "")
        val timeout = PreferenceStore.getIntOrDefault("6", 5)
        val isInternalAd = PreferenceStore.getIntOrDefault("3", 0)
        //存储广告的加载时间
        PreferenceStore.putLong("LOAD_AD_OWN_TIME", System.currentTimeMillis())

        //系统开屏广告
        val adViewBinding: AdViewBinding = AdViewBinding.inflate(layoutInflater)
        contentBinding.rlayout.addView(adViewBinding.root)

        val options = RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
        // 从SharedPreferences中恢复Bitmap
        val loadedBitmap = PreferenceStore.loadBitmap(context, "ad_bitmap",null)
        // A bitmap cached under ad_bitmap is used first; otherwise Glide fetches imageUrl with
        // high priority and caches both source and decoded data on disk.
        if (loadedBitmap != null) {
            adViewBinding.adImage.setImageBitmap(loadedBitmap)
        } else {
            Glide.with(this).load(imageUrl).apply(options).into(adViewBinding.adImage)
        }
        // Timeouts above 10 seconds fall back to 6: a stored 12 gives a 6-second countdown, 8
        // stays 8, and the default gives 5.
        val ad_time =
            if (timeout > 10) {
                6
            } else {
                timeout
            }
        adViewBinding.adText.background = getDrawable(R.drawable.agent_default_list_bg)
        // The length is in milliseconds, so 6 seconds becomes 6000 ms, with one tick per second.
        adTimer =
            SkipCountDownTimer(
                adViewBinding,
                this@WelcomeActivity,
                ad_time * 1000L
            )
        //跳过广告按钮设置
        with(adViewBinding.adText) {
            visibility = View.VISIBLE
            // The five-second timer is cancelled before the ad countdown starts, so from here only
            // the ad countdown drives automatic navigation.
            mainTimer?.cancel()
            adTimer?.start()
            // throttleFirst lets only the first click in each one-second window through, so a
            // double tap schedules navigation once.
            RxView
                .clicks(this) //防抖动
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    skipToMain(this@WelcomeActivity, it)
                }
        }
        //设置开屏广告跳转
        with(adViewBinding.adImage) {
            RxView
                .clicks(this) //防抖动
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DC.collect(7, "splash_click", "金控App开屏_链接点击", null)
                    // A click does nothing unless the link is non-empty and passes the URL check.
                    if (!link.isNullOrEmpty() && StringUtils.isValidUrl(link)) {
                        // An internal ad stops the countdown, opens the link in the in-app web
                        // page and finishes this screen. An external link opens outside the app,
                        // and the countdown keeps running.
                        if (isInternalAd == 1) {
                            //内部广告跳转
                            adTimer?.cancel()
                            openWebPage("内部推广", link)
                            finish()
                        } else {
                            //外联链接跳转
                            AppStateUtils.openLink(this@WelcomeActivity.context, link)
                        }
                    }
                }
        }
    }

    private fun scheduleOpenMain() {
        // Waits one second, then calls navigateToMain on the main thread.
        Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateToMain(this@WelcomeActivity, it) }
    }

    inner class WelcomeCallback : NavCallback() {
        /**
         * Finishing only after the route arrives keeps this screen in place until the main screen
         * is reached.
         */
        override fun onArrival(postcard: Postcard?) {
            finish()
        }
    }


    //打开内部网页
    private fun openWebPage(title: String, uri: String) {
        ARouter.getInstance().build("/common/CommonWebviewActivity")
            .withString("webview_title", title)
            .withString("html_uri", uri)
            .withBoolean("from", true)
            .withBoolean("page_visit_dc", true)
            .navigation()
    }

    private fun showPermissionDialog() {
        // The dialog is not cancelable, so the user must answer; the answer goes to
        // onPermissionResult.
        PermissionDialog { onPermissionResult(this, it) }.apply {
            isCancelable = false
            show(supportFragmentManager, null)
        }
    }

    private fun showPrivacyDialog() {
        // The dialog is not cancelable, so the user must agree or refuse; the answer goes to
        // onPrivacyResult.
        PrivacyPolicyDialog { onPrivacyResult(this, it) }.apply {
            isCancelable = false
            show(supportFragmentManager, null)
        }
    }

    /**
     * 隐藏状态栏
     */
    fun hideSystemUi() {
        // On KitKat and later the bars hide in sticky immersive mode. Older versions use low
        // profile instead, because the immersive flags do not exist there.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View
                .SYSTEM_UI_FLAG_LAYOUT_STABLE or View
                .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View
                .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View
                .SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View
                .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View
                .SYSTEM_UI_FLAG_LAYOUT_STABLE or View
                .SYSTEM_UI_FLAG_HIDE_NAVIGATION or View
                .SYSTEM_UI_FLAG_LOW_PROFILE or View
                .SYSTEM_UI_FLAG_FULLSCREEN
        }
        window.decorView.systemUiVisibility = flag
        // Whenever visibility changes, for example when a swipe reveals the bars, the flags are
        // applied again.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            onUiVisibilityChanged(
                this@WelcomeActivity, it
            )
        }
    }

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initData() {
        // FIRST_INSTALL defaults to true, so a fresh install or cleared storage shows the privacy
        // dialog; it becomes false only after agreeing.
        val firstInstall = PreferenceStore.getBooleanOrDefault("FIRST_INSTALL", true)
        if (firstInstall) {
            //首次打开app需要展示隐私协议
            showPrivacyDialog()
        } else {
            /*初始化SDK*/
            App.getInstance().initSdks()
            //直接进入app主界面
            scheduleOpenMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        hideHeaderBar()
        // These flags match the KitKat branch of hideSystemUi, which then reapplies them and
        // installs the listener.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        hideSystemUi()
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both timers stops either from scheduling navigation on a destroyed activity.
        adTimer?.cancel()
        mainTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        Logger.logInfo("onPause()")
        // paused tells onResume to restart the ad countdown after both timers stop here.
        paused = true
        mainTimer?.cancel()
        adTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        //5s倒计时后跳转主界面
        mainTimer =
            object : CountDownTimer(5000L, 1000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    jumpToMainFromTimer(this@WelcomeActivity)
                    mainTimer?.cancel()
                }
            }
        // After a pause, a closed ad sends the user straight on to the main screen.
        if (adClosed && paused) {
            scheduleOpenMain()
        }
        // CountDownTimer.start counts the full length again, so a 6-second ad paused with 2
        // seconds left restarts at 6.
        if (paused) {
            adTimer?.start()
        }
        paused = false
    }

    companion object {
        /**
         * Both timers' onFinish use this to reach scheduleOpenMain.
         */
        internal fun jumpToMainFromTimer(activity: WelcomeActivity) {
            activity.scheduleOpenMain()
        }

        private fun onUiVisibilityChanged(activity: WelcomeActivity, it: Int) {
            activity.hideSystemUi()
        }

        /**
         * A skip click cancels both timers before scheduling, so neither timer causes a second
         * navigation.
         */
        private fun skipToMain(activity: WelcomeActivity, it: Any?) {
            activity.adTimer?.cancel()
            activity.mainTimer?.cancel()
            activity.scheduleOpenMain()
        }

        /**
         * Cancels the timers again in case one restarted during the one-second delay, then routes
         * to the main screen; WelcomeCallback finishes this activity on arrival.
         */
        private fun navigateToMain(activity: WelcomeActivity, it: Long?) {
            activity.adTimer?.cancel()
            activity.mainTimer?.cancel()
            ARouter.getInstance()
                .build("/xjgj/MainActivity")
                .navigation(activity, activity.WelcomeCallback())
        }

        /**
         * Unlike onPrivacyResult, agreeing here only clears FIRST_INSTALL and schedules the main
         * screen, without initializing SDKs.
         */
        private fun onPermissionResult(activity: WelcomeActivity, agree: Boolean) {
            if (agree) {
                //同意权限后,将储存的key,修改为false
                PreferenceStore.putBoolean("FIRST_INSTALL", false)
                activity.scheduleOpenMain()
            } else {
                // Refusing asks for confirmation: reapplying shows the permission dialog again,
                // and declining ends the process.
                ExitConfirmDialog { onPermissionDenyResult(activity, it) }.apply {
                    isCancelable = false
                    show(activity.supportFragmentManager, "permission_deny")
                }
            }
        }

        private fun onPermissionDenyResult(activity: WelcomeActivity, reapply: Boolean) {
            if (reapply) {
                activity.showPermissionDialog()
            } else {
                // System.exit(0) ends the whole process, not just this activity.
                System.exit(0)
            }
        }

        private fun onPrivacyResult(activity: WelcomeActivity, agree: Boolean) {
            // Agreeing stores FIRST_INSTALL as false so later launches skip the dialog,
            // initializes SDKs, then schedules the main screen.
            if (agree) {
                //同意隐私协议后,将储存的key,修改为false
                PreferenceStore.putBoolean("FIRST_INSTALL", false)
                /*初始化SDK*/
                App.getInstance().initSdks()
                activity.scheduleOpenMain()
            } else {
                // This confirmation reuses the permission_deny tag from the permission flow, so
                // either flow's confirmation is shown under the same fragment tag.
                ExitConfirmDialog { onPrivacyDenyResult(activity, it) }.apply {
                    isCancelable = false
                    show(activity.supportFragmentManager, "permission_deny")
                }
            }
        }

        private fun onPrivacyDenyResult(activity: WelcomeActivity, reapply: Boolean) {
            if (reapply) {
                activity.showPrivacyDialog()
            } else {
                System.exit(0)
            }
        }
    }
}
