/*
 * Copies the "MERCHANT_NO" and "PRODUCT_CODE" intent extras into BusinessInfoActivity's merchantNo
 * and productCode when ARouter injects autowired fields.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessInfoActivity substitute = (BusinessInfoActivity)target;
    // A missing extra yields null, and BusinessInfoActivity then skips the detail query for an
    // empty merchant number.
    substitute.merchantNo = substitute.getIntent().getStringExtra("MERCHANT_NO");
    substitute.productCode = substitute.getIntent().getStringExtra("PRODUCT_CODE");
  }
}
