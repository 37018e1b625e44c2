package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies "MERCHANT_NO", "merchant_name" and "PRODUCT_CODE" into the activity.
 */
public class OpenMicroMerchantActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenMicroMerchantActivity substitute = (OpenMicroMerchantActivity)target;
    substitute.merchantNo = substitute.getIntent().getStringExtra("MERCHANT_NO");
    substitute.merchantName = substitute.getIntent().getStringExtra("merchant_name");
    substitute.productCode = substitute.getIntent().getStringExtra("PRODUCT_CODE");
  }
}
