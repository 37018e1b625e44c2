/*
 * Copies two intent extras into a CostRateInfoActivity when the router injects it. The boolean
 * "isStartXBDQ" keeps the field's current value as its default, and the string "merNo" is read
 * directly. It also looks up the router's SerializationService and stores it in a field.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CostRateInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CostRateInfoActivity substitute = (CostRateInfoActivity)target;
    substitute.startXBDQ = substitute.getIntent().getBooleanExtra("isStartXBDQ", substitute.startXBDQ);
    substitute.merNo = substitute.getIntent().getStringExtra("merNo");

  }
}
