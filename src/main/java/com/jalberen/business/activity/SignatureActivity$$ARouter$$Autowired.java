package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torrofen.devicelibrary.model.CardResult;

/**
 * The injector of SignatureActivity's @Autowired extras trade_data and MERCHANT_NO, in the form
 * ARouter's compiler gives the others.
 */
public class SignatureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignatureActivity substitute = (SignatureActivity)target;
    substitute.mTradeData = (CardResult) substitute.getIntent().getSerializableExtra("trade_data");
    substitute.mMerchantNo = substitute.getIntent().getStringExtra("MERCHANT_NO");
  }
}
