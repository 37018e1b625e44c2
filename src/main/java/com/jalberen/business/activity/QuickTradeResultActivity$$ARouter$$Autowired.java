package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * The injector of QuickTradeResultActivity's @Autowired extra tradeResult, in the form ARouter's
 * compiler gives the others.
 */
public class QuickTradeResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuickTradeResultActivity substitute = (QuickTradeResultActivity)target;
    substitute.tradeResult = (ResponseModel.QuickTradeResp) substitute.getIntent().getSerializableExtra("tradeResult");
  }
}
