package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.BaseViewModel;
import app.config2.R;
import app.databinding3.SubmitResultBinding;
import app.merchant.onboard.Constants2;
import app.util.RxBus;

import java.util.concurrent.TimeUnit;

/**
 * 进件结果页: the outcome of a work order's submission (MERCHANT_RESULT_KEY) with the server's
 * answer (MERCHANT_RESULT_VALUE, a SubmitBean). Done closes the whole merchant-entry flow; after a
 * refusal the other button goes back to the form with the server's code, which the cost-rate
 * screen reads ("9988": the order may be submitted again, forced).
 */
@Route(path = "/jkgj/SubmitResultActivity")
public class SubmitResultActivity extends BaseActivity<BaseViewModel, SubmitResultBinding> {
    public boolean success;
    public ResponseModel.SubmitBean submitBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_result);
        baseBinding.setTitleBean(new TitleBean("提交结果"));
        success = getIntent().getBooleanExtra(Constants2.MERCHANT_RESULT_KEY_NAME, false);
        submitBean = (ResponseModel.SubmitBean) getIntent().getSerializableExtra(Constants2.MERCHANT_RESULT_VALUE_NAME);
        if (submitBean == null) {
            submitBean = new ResponseModel.SubmitBean();
        }
        contentBinding.resultIcon.setImageResource(success ? R.drawable.binding_result_success : R.drawable.binding_result_failed);
        contentBinding.resultTitle.setText(success ? "提交成功" : "提交失败");
        contentBinding.resultContent.setText(success ? "资料已提交，请等待审核" : submitBean.msg);
        String merchantNo = !TextUtils.isEmpty(submitBean.posMerNo) ? submitBean.posMerNo : submitBean.netMerNo;
        contentBinding.customerIdText.setText(TextUtils.isEmpty(merchantNo) ? "" : "商户编号：" + merchantNo);
        contentBinding.bindSuccessLayout.setVisibility(success ? View.VISIBLE : View.GONE);
        contentBinding.finishButton.setText("完成");
        contentBinding.continueButton.setText("9988".equals(submitBean.code) ? "继续提交" : "返回修改");
        contentBinding.continueButton.setVisibility(success ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initViews() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.finishButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            RxBus.getDefault().post(new RxBean(RxBean.OPEN_MERCHANT_PRODUCT_PROCESS_FINISH, ""));
            finish();
        });
        RxView.clicks(contentBinding.continueButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            setResult(RESULT_OK, new Intent().putExtra("code", submitBean.code));
            finish();
        });
    }
}
