/*
 * Copies the intent extras isOpenProduct, productType and terminalSn into the
 * OpenProductNewActivity passed to inject. When the isOpenProduct extra is absent, the field keeps
 * its current value.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenProductNewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be an OpenProductNewActivity.
    OpenProductNewActivity substitute = (OpenProductNewActivity)target;
    substitute.isOpenProduct = substitute.getIntent().getBooleanExtra("isOpenProduct", substitute.isOpenProduct);
    substitute.productType = substitute.getIntent().getStringExtra("productType");
    substitute.terminalSn = substitute.getIntent().getStringExtra("terminalSn");
  }
}
