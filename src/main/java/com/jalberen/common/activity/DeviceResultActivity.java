package com.jalberen.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;

import app.R;
import app.api.callback.BaseViewModel;
import app.binding.ActivityDeviceResultBinding;

/**
 * 终端绑定/换机结果: success or failure with the message, the bound SN, the exchanged (old) SN and
 * the QR code handed in with the route.
 */
@Route(path = "/common/DeviceResultActivity")
public class DeviceResultActivity extends BaseActivity<BaseViewModel, ActivityDeviceResultBinding> {
    @Autowired(name = "result")
    public boolean result;
    @Autowired(name = "msg")
    public String msg;
    @Autowired(name = "bind_sn")
    public String bindSn;
    @Autowired(name = "exchange_sn")
    public String exchangeSn;
    @Autowired(name = "qrcode")
    public String qrcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_result);
    }

    @Override
    public void initViews() {
        contentBinding.resultImage.setImageResource(result ? R.drawable.binding_result_success : R.drawable.binding_result_failed);
        showText(contentBinding.resultText, msg);
        showText(contentBinding.titleText, bindSn);
        showText(contentBinding.actionText, exchangeSn);
        showText(contentBinding.messageText, qrcode);
    }

    @Override
    public void initData() {
        contentBinding.retryButton.setOnClickListener(v -> finish());
        contentBinding.confirmButton.setOnClickListener(v -> finish());
    }

    private void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
