package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CommonResultActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CommonResultActivity substitute = (CommonResultActivity)target;
    substitute.result = substitute.getIntent().getBooleanExtra("result", substitute.result);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
