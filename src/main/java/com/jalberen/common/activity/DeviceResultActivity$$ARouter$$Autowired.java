package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class DeviceResultActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DeviceResultActivity substitute = (DeviceResultActivity)target;
    substitute.result = substitute.getIntent().getBooleanExtra("result", substitute.result);
    substitute.msg = substitute.getIntent().getStringExtra("msg");
    substitute.bindSn = substitute.getIntent().getStringExtra("bind_sn");
    substitute.exchangeSn = substitute.getIntent().getStringExtra("exchange_sn");
    substitute.qrcode = substitute.getIntent().getStringExtra("qrcode");
  }
}
