package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.CollectionResultBinding;

import java.util.concurrent.TimeUnit;

/**
 * 收款结果: the outcome of a QR collection. "Continue" answers RESULT_OK, so the collecting screen
 * clears its amount for the next one; back answers nothing, and that screen closes.
 */
@Route(path = "/xjgj/CollectionResultActivity")
public class CollectionResultActivity extends BaseActivity<BaseViewModel, CollectionResultBinding> {

    @Autowired
    public boolean result;

    @Autowired
    public String msg;

    @Autowired
    public String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_result);
        baseBinding.setTitleBean(new TitleBean("收款结果"));
    }

    @Override
    public void initViews() {
        contentBinding.setSelected(result);
        contentBinding.setMsg(msg);
        contentBinding.setAmount(amount);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.titleText).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
