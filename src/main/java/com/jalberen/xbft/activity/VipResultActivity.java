/*
 * Shows the outcome of a VIP/SVIP purchase as one sentence built from the router's level and fee
 * arguments; its single button closes the page.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.xbft.R;

import app.util.AmountFormatUtils;
import app.api.callback.BaseViewModel;
import app.ui.binding.VipResultBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * SVIP、VIP开通支付结果页面
 */
@Route(path = "/xjgj/VipResultActivity")
public class VipResultActivity extends BaseActivity<BaseViewModel, VipResultBinding> {
    @Autowired
    public String vipLevel;
    @Autowired
    public String vipFeeAmount;

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.actionButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    finish();
                });
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_result);
        hideHeaderBar();

        // The minimum trade amount falls back to "10" through getOrDefault; level "1" maps to VIP
        // and "2" to SVIP, and any other value leaves the name empty.
        String tipAmount = AmountFormatUtils.getOrDefault(vipFeeAmount, "10");
        String level = "";
        if ("1".equals(vipLevel)){
            level = "VIP";
        }else if ("2".equals(vipLevel)){
            level = "SVIP";
        }
        // The three %s slots take, in order, the level name, the formatted fee and the formatted
        // minimum trade amount.
        contentBinding.titleText.setText(String.format("申请开通%s服务%s元费用将在后续交易结算款中扣除，因交易扣除手续费，请确保交易金额不低于%s元。", level, AmountFormatUtils.formatAmount(vipFeeAmount), AmountFormatUtils.formatAmount(tipAmount)));
    }
}
