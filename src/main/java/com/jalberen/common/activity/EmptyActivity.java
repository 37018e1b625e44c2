/*
 * Shows the activity_empty layout inside the shared BaseActivity frame and nothing more: initViews
 * and initData do no work, so the page only displays its layout.
 */
package com.jalberen.common.activity;

import android.os.Bundle;

import app.R;
import app.api.callback.BaseViewModel;
import app.binding.EmptyActivityBinding;

import com.jalberen.common.base.BaseActivity;

public class EmptyActivity extends BaseActivity<BaseViewModel, EmptyActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}
