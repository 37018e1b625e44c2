/*
 * Fills CommonFaceActivity's needUpload from the launching Intent's boolean "upload" extra,
 * keeping the field's current value when that extra is absent; inject first looks up the
 * serialization service.
 */
package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonFaceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonFaceActivity substitute = (CommonFaceActivity)target;
    substitute.needUpload = substitute.getIntent().getBooleanExtra("upload", substitute.needUpload);
  }
}
