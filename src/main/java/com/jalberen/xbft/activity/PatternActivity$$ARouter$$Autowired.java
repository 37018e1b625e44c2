package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of PatternActivity's @Autowired extras (type, skip, phone), in the form ARouter's
 * compiler gives the others; a missing extra keeps the field's default.
 */
public class PatternActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatternActivity substitute = (PatternActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.skip = substitute.getIntent().getBooleanExtra("skip", substitute.skip);
    String phone = substitute.getIntent().getStringExtra("phone");
    if (phone != null) {
      substitute.phone = phone;
    }
  }
}
