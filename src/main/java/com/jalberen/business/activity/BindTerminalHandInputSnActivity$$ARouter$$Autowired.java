/*
 * Copies the "type" intent extra into BindTerminalHandInputSnActivity.inputType when ARouter
 * injects autowired fields, and also fetches the SerializationService.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindTerminalHandInputSnActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindTerminalHandInputSnActivity substitute = (BindTerminalHandInputSnActivity)target;
    // A missing extra keeps the field's current value, because that value is passed in as the
    // default.
    substitute.inputType = substitute.getIntent().getIntExtra("type", substitute.inputType);
  }
}
