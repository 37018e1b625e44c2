/*
 * Shows a merchant's business details and lets the settlement cycle be changed. initViews loads
 * the detail for merchantNo, and applyBusinessDetail splits the server cycle on "+" into
 * settleCycleStart and settleCycleEnd. The picker overwrites both in the same way, and submit
 * sends them to updateBusinessInfo and toasts the returned text. A tap on the street field opens
 * the micro-merchant screen with the same merchant number and product code.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import com.app.business.R;
import app.databinding.BusinessInfoBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.util.Logger;
import app.util.ToastUtil;
import app.core.common.widget.picker.SettleCyclePicker;
import app.core.common.widget.picker.model.SettleCycleOption;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 商户信息Activity
 */
@Route(path = "/business/BusinessInfoActivity")
public class BusinessInfoActivity extends BaseActivity<MerchantViewModel, BusinessInfoBinding> {

    @Autowired(name = "MERCHANT_NO")
    public String merchantNo;
    @Autowired(name = "PRODUCT_CODE")
    public String productCode;
    /**
     * Start and end of the cycle: filled from the server detail, replaced by the picker, and both
     * required to be non-empty before submit.
     */
    public String settleCycleStart;
    public String settleCycleEnd;

    public final boolean isCycleLocked = false;

    @Override
    public void initViews() {
        // With no merchant number the detail is never requested, so the cycle fields stay null
        // until the picker sets them.
        if (!TextUtils.isEmpty(merchantNo)) {
            viewModel.loadBusinessDetail(merchantNo).observe(BusinessInfoActivity.this, businessDetialnfoResp -> {
                        applyBusinessDetail(businessDetialnfoResp);
                    }
            );
        }
        contentBinding.setShowDetail(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.tvOpenerAddr).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The picked text is shown even when it does not split. The fields change only when
            // there are exactly two parts, so "T+1" gives "T" and "1", while "T" alone keeps the
            // old values.
            new SettleCyclePicker(this, (SettleCycleOption option) -> {
                contentBinding.tvOpenerAddr.setText(option.getCycle());
                Logger.logDebug("选中结算周期：" + option.getCycle());
                Logger.logDebug("选中结算周期类型：" + option.getType());
                String cycle = option.getCycle();
                String[] split = cycle.split("\\+");
                if (split != null && split.length == 2) {
                    settleCycleStart = split[0];
                    settleCycleEnd = split[1];
                }
            });
        });
        RxView.clicks(contentBinding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (TextUtils.isEmpty(settleCycleStart) || TextUtils.isEmpty(settleCycleEnd)) {
                ToastUtil.showShort("请选择结算周期");
                return;
            }

            viewModel.updateBusinessInfo(merchantNo, settleCycleStart, settleCycleEnd).observe(BusinessInfoActivity.this, s -> {
                showToast(s);
            });
        });

        RxView.clicks(contentBinding.tvStreet).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/business/OpenMicroMerchantActivity")
                    .withString("MERCHANT_NO", merchantNo)
                    .withString("PRODUCT_CODE", productCode)
                    .navigation();
        });

    }

    private void applyBusinessDetail(ResponseModel.BusinessDetialnfoResp businessDetialnfoResp) {
        // The detail is bound before the cycle is checked, so a bad cycle still leaves the rest of
        // the detail on screen.
        contentBinding.setBusinessDetail(businessDetialnfoResp);
        String settleModeCycle = businessDetialnfoResp.getSettleModeCycle();
        if (TextUtils.isEmpty(settleModeCycle)) {
            ToastUtil.showShort("商户结算周期数据异常~");
            return;
        }
        // The server value is split on a literal "+"; without a second part the data is treated
        // as invalid.
        String[] split = settleModeCycle.split("\\+");
        // Two or more parts are accepted here, so "D+0+1" keeps "D" and "0", while the picker
        // requires exactly two.
        if (split.length < 2) {
            ToastUtil.showShort("商户结算周期数据异常~");
            return;
        }
        settleCycleStart = split[0];
        settleCycleEnd = split[1];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        getBaseBinding().setTitleBean(new TitleBean("商户信息"));

    }

    private void showToast(String s) {
        ToastUtil.showShort(s);
    }
}
