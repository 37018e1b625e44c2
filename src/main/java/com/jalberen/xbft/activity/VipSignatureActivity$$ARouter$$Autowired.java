/*
 * Copies the launching Intent's string extras into the signature screen's fields when ARouter
 * injects it.
 */
package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipSignatureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipSignatureActivity substitute = (VipSignatureActivity)target;
    // Extras are read by the keys "vipLevel" and "vipFeeAmount", and a missing extra leaves its
    // field null.
    substitute.vipLevel = substitute.getIntent().getStringExtra("vipLevel");
    substitute.vipFeeAmount = substitute.getIntent().getStringExtra("vipFeeAmount");
  }
}
