/*
 * Fills the routed fields of a BankBranchActivity from its launching Intent: inject first looks up
 * the serialization service, then copies the headBankCode and headBankName string extras, each
 * null when absent.
 */
package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankBranchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankBranchActivity substitute = (BankBranchActivity)target;
    substitute.headBankCode = substitute.getIntent().getStringExtra("headBankCode");
    substitute.headBankName = substitute.getIntent().getStringExtra("headBankName");
  }
}
