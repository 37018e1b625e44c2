/*
 * Fills MicroMerchantReportModifyActivity.merchantData from the Serializable Intent extra
 * MERCHANT_DATA after fetching the router's SerializationService. The key matches the field's
 * Autowired name. An absent extra leaves the field null, and initViews then prefills nothing.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

public class MicroMerchantReportModifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroMerchantReportModifyActivity substitute = (MicroMerchantReportModifyActivity)target;
    substitute.merchantData = (ResponseModel.MicroMerchantReportDetailResp)substitute.getIntent().getSerializableExtra("MERCHANT_DATA");
  }
}
