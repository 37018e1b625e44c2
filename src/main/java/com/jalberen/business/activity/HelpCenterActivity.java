/*
 * Shows the help-center layout and does no work of its own: initViews and initData are empty, so
 * everything on screen comes from activity_help_center.
 */
package com.jalberen.business.activity;

import android.os.Bundle;

import com.jalberen.common.base.BaseActivity;

import app.core.business.R;
import app.databinding.ActivityHelpCenterBinding;
import app.api.callback.BaseViewModel;

public class HelpCenterActivity extends BaseActivity<BaseViewModel, ActivityHelpCenterBinding> {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}
