/*
 * Shown after a password reset. A six-second countdown rewrites the title text each second and
 * then logs the session out, and pressing the title back arrow cancels the countdown and logs out
 * at once.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.PwdResultBinding;
import com.jalberen.common.session.SessionManager;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
@Route(path = "/xjgj/PwdResultActivity")
public class PwdResultActivity extends BaseActivity<BaseViewModel, PwdResultBinding> {

    /**
     * Kept in a field so the back handler can cancel it; without the cancel, onFinish would call
     * logout a second time after the user had already left.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // throttleFirst ignores further clicks within one second of the first, so a double tap
        // gives a single logout.
        RxView.clicks(baseBinding.ivTitleBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            SessionManager.getInstance().logout(2);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_result);
        baseBinding.setTitleBean(new TitleBean("重置登录密码", "登录"));
        startCountdown();
    }

    private void startCountdown() {
        // The total is 6000 ms with a 1000 ms interval, and the integer division in onTick
        // truncates, so 5999 ms remaining shows as 5.
        countDownTimer = new CountDownTimer(6000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                contentBinding.titleText.setText(Html.fromHtml(getString(R.string.pwd_finish, millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                SessionManager.getInstance().logout(2);
            }
        }.start();
    }
}
