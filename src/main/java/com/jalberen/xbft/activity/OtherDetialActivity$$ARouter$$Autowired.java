package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * The injector of OtherDetialActivity's @Autowired extra detailInfo, in the form ARouter's
 * compiler gives the others.
 */
public class OtherDetialActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherDetialActivity substitute = (OtherDetialActivity)target;
    substitute.detailInfo = (ResponseModel.AccountOrderDetailsResp) substitute.getIntent().getSerializableExtra("detailInfo");
  }
}
