/*
 * When ARouter injects into an OpenTheProductActivity, this first looks up the serialization
 * service and then copies the launching intent's "type" int extra into operateType.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OpenTheProductActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenTheProductActivity substitute = (OpenTheProductActivity)target;
    // If the intent has no "type" extra, the field's current value is kept as the default, which
    // for an int field is 0.
    substitute.operateType = substitute.getIntent().getIntExtra("type", substitute.operateType);
  }
}
