/*
 * Fills a TransactionSettleDetailsActivity from its launching intent: inject looks up the
 * SerializationService through ARouter, then copies the "orderNo" and "tradeDate" string extras
 * into the matching fields, which stay null when an extra is absent.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TransactionSettleDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransactionSettleDetailsActivity substitute = (TransactionSettleDetailsActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.tradeDate = substitute.getIntent().getStringExtra("tradeDate");
  }
}
