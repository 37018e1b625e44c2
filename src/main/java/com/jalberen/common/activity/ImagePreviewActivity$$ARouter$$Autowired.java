/*
 * Fills ImagePreviewActivity's @Autowired imageCode from the launching intent when ARouter
 * injection runs, after looking up ARouter's SerializationService.
 */
package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImagePreviewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImagePreviewActivity substitute = (ImagePreviewActivity)target;
    // Reads the "image_code" extra, the same key as IMAGE_CODE_KEY; a missing extra leaves
    // imageCode null.
    substitute.imageCode = substitute.getIntent().getStringExtra("image_code");
  }
}
