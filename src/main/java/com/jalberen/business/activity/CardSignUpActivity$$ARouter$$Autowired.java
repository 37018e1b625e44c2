package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * The injector of CardSignUpActivity's @Autowired extra bankCard, in the form ARouter's compiler
 * gives the others.
 */
public class CardSignUpActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardSignUpActivity substitute = (CardSignUpActivity)target;
    substitute.bankCard = (ResponseModel.CustomerCardListResp) substitute.getIntent().getSerializableExtra("bankCard");
  }
}
