package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of NewPerRegisterResultActivity's @Autowired extra IS_NEW_GUIDE_CUSTOMER, in the form ARouter's compiler
 * gives the others; a missing extra keeps the field's default.
 */
public class NewPerRegisterResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPerRegisterResultActivity substitute = (NewPerRegisterResultActivity)target;
    substitute.isNewPerCustomer = substitute.getIntent().getBooleanExtra("IS_NEW_GUIDE_CUSTOMER", substitute.isNewPerCustomer);
  }
}
