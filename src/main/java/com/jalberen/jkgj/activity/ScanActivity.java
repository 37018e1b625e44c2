/*
 * Full-screen code scanner built on the HMS Scan Kit RemoteView, which returns the first non-empty
 * value it reads. onCreate computes a centred square recognition box from a 240 dp side and the
 * screen size. It builds the RemoteView for all formats, wires the torch-visibility and result
 * callbacks, and adds the view to flContainer. Each activity lifecycle callback then forwards to
 * remoteView after calling super. initViews uses the SCAN_TYPE and SCAN_AMOUNT extras to set the
 * hint text and a coloured title.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jalberen.common.base.BaseActivity;

import app.api.callback.BaseViewModel;
import app.modules.merchant.R;
import app.databinding3.ActivityScanBinding;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * 微信、支付宝和银联扫码支付
 */
@Route(path = "/jkgj/ScanActivity")
public class ScanActivity extends BaseActivity<BaseViewModel, ActivityScanBinding> implements View.OnClickListener {
    /**
     * Both come from the launching intent. scanAmount is shown as the hint text, and scanType
     * picks the title wording and colour.
     */
    public String scanType, scanAmount;

    public static final String DEFINED_ACTIVITY_NAME = "DefinedActivity";
    /**
     * 声明RemoteView扫码识别控件
     */
    public RemoteView remoteView;
    /**
     * 屏幕宽度与高度
     */
    public int screenWidth;
    /**
     * Read in onCreate, in pixels, to centre the recognition box.
     */
    public int screenHeight;
    /**
     * 扫码框边长(dp)
     */
    public final int scanBoxSizeDp = 240;
    /**
     * 定义闪光灯开关按钮图片数组
     */
    public int[] flash_bg = new int[]{app.modules.common.R.drawable.flashlight_on, app.modules.common.R.drawable.flashlight_off};
    /**
     * 扫码回调码
     */
    public static final String EXTRA_SCAN_RESULT = "Scan_result";
    public static final int REQUEST_CODE_SCAN = 4371;

    @Override
    public void onClick(View v) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        if (v.getId() == R.id.iv_scan_back) {
            this.finish();
        }
    }


    @Override
    public void initViews() {
        findViewById(R.id.iv_scan_back).setOnClickListener(this);
        scanType = getIntent().getStringExtra("SCAN_TYPE");
        scanAmount = getIntent().getStringExtra("SCAN_AMOUNT");
        // String.valueOf below turns a missing SCAN_TYPE into "null", so the switch does not throw
        // on a null extra.
        contentBinding.tvHint.setText(scanAmount);
        // No SCAN_TYPE (the terminal SN scan) and unknown types keep the default title.
        switch (String.valueOf(scanType)) {
            case "alipay":
                contentBinding.tvTitle.setText(R.string.scan_explain_alipay);
                contentBinding.tvTitle.setTextColor(getResources().getColor(R.color.explain_alipay));
                break;
            case "wechat":
                contentBinding.tvTitle.setText(R.string.scan_explain_wechat);
                contentBinding.tvTitle.setTextColor(getResources().getColor(R.color.explain_wehcat));

                break;
            case "union":
                contentBinding.tvTitle.setText(R.string.scan_explain_union);
                contentBinding.tvTitle.setTextColor(getResources().getColor(R.color.explain_union));
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // throttleFirst ignores further taps within one second, so a quick double tap toggles the
        // torch only once.
        RxView.clicks(contentBinding.ivLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());
        RxView.clicks(contentBinding.ivRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Both branches toggle the torch. Only the icon differs: flash_bg[1] after turning the
            // light off, flash_bg[0] after turning it on.
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                contentBinding.ivRight.setImageResource(flash_bg[1]);
            } else {
                remoteView.switchLight();
                contentBinding.ivRight.setImageResource(flash_bg[0]);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 扫码识别配置
         * 获取创建RemoteView参数：boundingBox、format
         * 根据屏幕密度以及扫码框的dp计算扫码识别宽度
         * screenWidth :屏幕宽度
         * screenHeight :屏幕高度
         * 新建一个矩形，用于套在扫码界面上的框
         */
        setContentView(R.layout.activity_scan);
        // Removes the header and makes the status bar transparent so the camera preview fills the
        // screen.
        hideHeaderBar();
        setTransparentStatusBar();
        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The dp side is converted to pixels and truncated before halving. For example, at density
        // 3 on a 1080x2340 screen the side is 720 px, giving left 180, right 900, top 810 and
        // bottom 1530.
        rect.left = screenWidth / 2 - (int) (scanBoxSizeDp * density) / 2;
        rect.right = screenWidth / 2 + (int) (scanBoxSizeDp * density) / 2;
        rect.top = screenHeight / 2 - (int) (scanBoxSizeDp * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (scanBoxSizeDp * density) / 2;
        // The bounding box limits where codes are recognised, and ALL_SCAN_TYPE accepts every
        // supported format.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        /**
         * 监控实现闪光灯接口隐藏与展示
         */
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // The torch button is only ever made visible here. A false callback leaves it as
                // it is.
                if (visible) {
                    contentBinding.ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
        /**
         * 监控获取识别结果的接口
         */
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Guards against a null or empty array, a null first entry and an empty value.
                // Only the first result is used, and otherwise scanning continues.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SCAN_RESULT, result[0].getOriginalValue());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Receives the saved state before the lifecycle forwards below start driving the view.
        remoteView.onCreate(savedInstanceState);
        // 将检测组件添加到控件中。
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The view fills the container, but recognition still stays inside the bounding box set
        // above.
        contentBinding.flContainer.addView(remoteView, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle method calls super first and then passes the same event to remoteView.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }


}
