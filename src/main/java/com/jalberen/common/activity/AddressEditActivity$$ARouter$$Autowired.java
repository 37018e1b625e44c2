package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalberen.jkgj.bean.ResponseModel;

public class AddressEditActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AddressEditActivity substitute = (AddressEditActivity)target;
    substitute.addressBean = (ResponseModel.Address.AddressRespsBean) substitute.getIntent().getSerializableExtra(AddressEditActivity.ADDRESS_BEAN_EXTRA);
  }
}
