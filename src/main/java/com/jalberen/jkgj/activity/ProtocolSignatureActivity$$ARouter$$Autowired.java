/*
 * Fills a ProtocolSignatureActivity's orderId and merchantName from the launching intent's string
 * extras of the same names. It also looks up ARouter's SerializationService, which these two
 * string fields don't use.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolSignatureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolSignatureActivity substitute = (ProtocolSignatureActivity)target;
    // An extra that is absent leaves its field null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.merchantName = substitute.getIntent().getStringExtra("merchantName");
  }
}
