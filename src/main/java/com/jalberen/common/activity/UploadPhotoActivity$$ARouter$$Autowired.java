/*
 * Fills UploadPhotoActivity's three @Autowired strings from the launching intent's extras when
 * ARouter injection runs, after looking up ARouter's SerializationService. Each key matches the
 * constant declared on the activity, and a missing extra gives null.
 */
package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadPhotoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadPhotoActivity substitute = (UploadPhotoActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.imageUrl = substitute.getIntent().getStringExtra("image_url");
    substitute.imageCode = substitute.getIntent().getStringExtra("image_code");
  }
}
