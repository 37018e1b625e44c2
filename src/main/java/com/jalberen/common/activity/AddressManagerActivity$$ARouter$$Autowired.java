package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class AddressManagerActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AddressManagerActivity substitute = (AddressManagerActivity)target;
    substitute.directAdd = substitute.getIntent().getBooleanExtra("direct_add", substitute.directAdd);
    substitute.canSelect = substitute.getIntent().getBooleanExtra("can_select", substitute.canSelect);
  }
}
