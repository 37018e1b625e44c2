package com.jalberen.common.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.R;
import app.api.callback.BaseViewModel;
import app.core.databinding2.binding.ActivityCommonResultBinding;

/**
 * 通用结果页: the header shows the title handed in with the route.
 */
@Route(path = "/common/CommonResultActivity")
public class CommonResultActivity extends BaseActivity<BaseViewModel, ActivityCommonResultBinding> {
    @Autowired(name = "result")
    public boolean result;
    @Autowired(name = "title")
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_result);
        baseBinding.setTitleBean(new TitleBean(title));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
