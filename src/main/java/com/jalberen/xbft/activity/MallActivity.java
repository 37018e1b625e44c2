package com.jalberen.xbft.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.ActivityMallBinding;

/**
 * 商城: the discover tab's mall entry; its layout holds no views of its own, so it is the title bar
 * over an empty page.
 */
@Route(path = "/xjgj/MallActivity")
public class MallActivity extends BaseActivity<BaseViewModel, ActivityMallBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
    }

    @Override
    public void initViews() {
        baseBinding.setTitleBean(new TitleBean("商城"));
    }

    @Override
    public void initData() {
    }
}
