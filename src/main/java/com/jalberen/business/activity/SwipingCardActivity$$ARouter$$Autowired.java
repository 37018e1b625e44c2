package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of SwipingCardActivity's @Autowired extra MERCHANT_NO, in the form ARouter's
 * compiler gives the others.
 */
public class SwipingCardActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SwipingCardActivity substitute = (SwipingCardActivity)target;
    substitute.mMerchantNo = substitute.getIntent().getStringExtra("MERCHANT_NO");
  }
}
