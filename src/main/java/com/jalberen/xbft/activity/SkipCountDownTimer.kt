/*
 * Drives the splash ad's skip countdown: each one-second tick shows the whole seconds left on the
 * ad label, so 4300 ms shows 4s, and finishing schedules the main screen.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer

import app.ui.binding.AdViewBinding

internal class SkipCountDownTimer(val adBinding: AdViewBinding, private val activity: WelcomeActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        adBinding.adText.text = "跳过" + millisUntilFinished / 1000 + "s"
    }

    override fun onFinish() {
        WelcomeActivity.jumpToMainFromTimer(activity)
        activity.adTimer?.cancel()
    }
}
