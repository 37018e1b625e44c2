package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of TransSettleSettingsActivity's @Autowired extra merchantListData, in the form
 * ARouter's compiler gives the others.
 */
public class TransSettleSettingsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransSettleSettingsActivity substitute = (TransSettleSettingsActivity)target;
    substitute.merchantListData = substitute.getIntent().getStringExtra("merchantListData");
  }
}
