package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.RequestModel;

import app.ui.binding.ActivityFeedbackBinding;
import app.util.ToastUtil;
import app.viewmodel.FeedbackViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 意见反馈: the user's opinion and contact are sent to the server; the screen closes once it is taken.
 */
@Route(path = "/xjgj/FeedBack")
public class FeedbackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        baseBinding.setTitleBean(new TitleBean("意见反馈"));
    }

    @Override
    public void initViews() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.submitButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> submit());
    }

    private void submit() {
        String content = contentBinding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入反馈内容");
            return;
        }
        RequestModel.FeedbackReq req = new RequestModel.FeedbackReq();
        RequestModel.FeedbackReq.Param param = new RequestModel.FeedbackReq.Param();
        param.content = content;
        param.contact = contentBinding.contactEdit.getText().toString().trim();
        req.setParam(param);
        viewModel.submitFeedback(req).observe(this, message -> {
            ToastUtil.showShort(TextUtils.isEmpty(message) ? "提交成功" : message);
            finish();
        });
    }
}
