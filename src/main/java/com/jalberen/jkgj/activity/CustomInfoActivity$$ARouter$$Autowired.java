/*
 * Injects CustomInfoActivity's two @Autowired fields from its launching Intent. isStartXBDQ keeps
 * its current value when the extra is absent, while merNo becomes null. It also fetches a
 * SerializationService through ARouter, which inject itself does not read.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomInfoActivity substitute = (CustomInfoActivity)target;
    substitute.isStartXBDQ = substitute.getIntent().getBooleanExtra("isStartXBDQ", substitute.isStartXBDQ);
    substitute.merNo = substitute.getIntent().getStringExtra("merNo");
  }
}
