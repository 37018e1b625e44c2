/*
 * Copies the "productType" and "terminalSn" intent extras into BindingTerminalNewActivity's fields
 * when ARouter injects autowired fields.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindingTerminalNewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindingTerminalNewActivity substitute = (BindingTerminalNewActivity)target;
    // getStringExtra returns null for a missing extra, so the field becomes null rather than
    // keeping an earlier value.
    substitute.productType = substitute.getIntent().getStringExtra("productType");
    substitute.terminalSn = substitute.getIntent().getStringExtra("terminalSn");
  }
}
