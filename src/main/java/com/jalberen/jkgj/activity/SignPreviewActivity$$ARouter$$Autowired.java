/*
 * ARouter injector that copies the cfcaInfo, orderId and merchantName extras into
 * SignPreviewActivity's fields of the same names. Any missing extra leaves the field null.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

public class SignPreviewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignPreviewActivity substitute = (SignPreviewActivity)target;
    // The serializable extra is cast directly, so a value of another type throws
    // ClassCastException.
    substitute.cfcaInfo = (ResponseModel.CFCAInfoResp) substitute.getIntent().getSerializableExtra("cfcaInfo");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.merchantName = substitute.getIntent().getStringExtra("merchantName");
  }
}
