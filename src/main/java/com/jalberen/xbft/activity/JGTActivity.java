package com.jalberen.xbft.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.JgtBinding;

/**
 * A web page opened at the url the route carries.
 */
@Route(path = "/xjgj/JGTActivity")
public class JGTActivity extends BaseActivity<BaseViewModel, JgtBinding> {

    @Autowired
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jgt);
    }

    @Override
    public void initViews() {
        contentBinding.webView.getSettings().setJavaScriptEnabled(true);
        contentBinding.webView.loadUrl(url);
    }

    @Override
    public void initData() {
    }
}
