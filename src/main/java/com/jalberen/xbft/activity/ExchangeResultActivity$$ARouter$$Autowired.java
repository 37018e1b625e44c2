/*
 * Fills the target activity from its Intent: "result" as a boolean, keeping the field's current
 * value when the extra is missing, and "msg" as a string, null when absent.
 */
package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeResultActivity substitute = (ExchangeResultActivity)target;
    substitute.result = substitute.getIntent().getBooleanExtra("result", substitute.result);
    substitute.msg = substitute.getIntent().getStringExtra("msg");
  }
}
