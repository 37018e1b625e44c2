/*
 * ARouter injector that copies intent extras into SettleInfoActivity's autowired fields when
 * inject receives that activity. The two booleans fall back to the field's current value if the
 * extra is missing, while merNo becomes null.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleInfoActivity substitute = (SettleInfoActivity)target;
    substitute.startXbdq = substitute.getIntent().getBooleanExtra("isStartXBDQ", substitute.startXbdq);
    substitute.jxd = substitute.getIntent().getBooleanExtra("isJXD", substitute.jxd);
    substitute.merNo = substitute.getIntent().getStringExtra("merNo");
  }
}
