package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * The injector of SettleNewDetialActivity's @Autowired extra settleInfo, in the form ARouter's
 * compiler gives the others.
 */
public class SettleNewDetialActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleNewDetialActivity substitute = (SettleNewDetialActivity)target;
    substitute.settleInfo = (ResponseModel.SettleListNewResp.SettleListBean) substitute.getIntent().getSerializableExtra("settleInfo");
  }
}
