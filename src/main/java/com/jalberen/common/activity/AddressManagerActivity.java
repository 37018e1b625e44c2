package com.jalberen.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.R;
import app.api.callback.BaseViewModel;
import app.core.databinding2.binding.ActivityAddressManagerBinding;

/**
 * 地址管理: with "direct_add" it goes straight to a new address; with "can_select" the address
 * that comes back is handed on to the caller.
 */
@Route(path = "/common/AddressManager")
public class AddressManagerActivity extends BaseActivity<BaseViewModel, ActivityAddressManagerBinding> {
    public static final int REQUEST_ADDRESS_EDIT = 1;

    @Autowired(name = "direct_add")
    public boolean directAdd;
    @Autowired(name = "can_select")
    public boolean canSelect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        baseBinding.setTitleBean(new TitleBean("地址管理"));
    }

    @Override
    public void initViews() {
        if (directAdd) {
            ARouter.getInstance().build("/common/AddressEdit").navigation(this, REQUEST_ADDRESS_EDIT);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS_EDIT && resultCode == RESULT_OK && canSelect) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
