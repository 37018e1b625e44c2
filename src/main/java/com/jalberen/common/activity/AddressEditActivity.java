package com.jalberen.common.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.ResponseModel;

import app.R;
import app.api.callback.BaseViewModel;
import app.binding.AddressEditBinding;

/**
 * 编辑收货地址: the handed-in address (a new one when none is given) is edited in place through its
 * two-way binding and handed back to the caller under "addressBean".
 */
@Route(path = "/common/AddressEdit")
public class AddressEditActivity extends BaseActivity<BaseViewModel, AddressEditBinding> {
    public static final String ADDRESS_BEAN_EXTRA = "addressBean";

    @Autowired(name = ADDRESS_BEAN_EXTRA)
    public ResponseModel.Address.AddressRespsBean addressBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        baseBinding.setTitleBean(new TitleBean(addressBean == null ? "新增地址" : "编辑地址"));
    }

    @Override
    public void initViews() {
        if (addressBean == null) {
            addressBean = new ResponseModel.Address.AddressRespsBean();
        }
        contentBinding.setAddress(addressBean);
    }

    @Override
    public void initData() {
        contentBinding.actionButton.setOnClickListener(v -> {
            addressBean.postType = contentBinding.switchView.isChecked() ? "1" : "0";
            setResult(RESULT_OK, new Intent().putExtra(ADDRESS_BEAN_EXTRA, addressBean));
            finish();
        });
    }
}
