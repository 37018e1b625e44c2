package com.jalberen.common.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;

import app.R;
import app.api.callback.BaseViewModel;
import app.core.databinding2.binding.ActivityAddResultBinding;

/**
 * 添加结果页: its route carries no extras and its layout no views.
 */
@Route(path = "/common/AddResultActivity")
public class AddResultActivity extends BaseActivity<BaseViewModel, ActivityAddResultBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_result);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
