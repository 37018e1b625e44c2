/*
 * Full-screen activity with its header bar hidden and two tap targets. The top area opens a
 * scanner through PhotoUtils with request code 999, and the ivScan view finishes the activity.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;

import com.jalberen.common.base.BaseActivity;

import com.app.business.R;
import app.databinding.ActivityBusinessScanBinding;
import app.util.PhotoUtils;
import app.api.callback.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BusinessScanActivity extends BaseActivity<BaseViewModel, ActivityBusinessScanBinding> {

    @Override
    public void initViews() {
        hideHeaderBar();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        RxView.clicks(contentBinding.clTop).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Taps within a second of an accepted one are dropped, so one burst launches a single
            // scan; 999 is the request code passed to PhotoUtils.startScan.
            PhotoUtils.startScan(this, 999);
        });
        RxView.clicks(contentBinding.ivScan).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_scan);
        // The fullscreen flag is applied after setContentView and hides the status bar for this
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
