/*
 * Copies intent extras into an AddSettleCardNewActivity's @Autowired fields when inject is called
 * with that activity as target. Any other target type fails the cast with ClassCastException. The
 * boolean keeps the field's current value when the extra is absent, while the string and
 * serializable extras become null when missing. The activity's onCreate reads these fields, so
 * injection has to run before it.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddSettleCardNewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddSettleCardNewActivity substitute = (AddSettleCardNewActivity)target;
    substitute.isNewGuideCustomer = substitute.getIntent().getBooleanExtra("IS_NEW_GUIDE_CUSTOMER", substitute.isNewGuideCustomer);
    substitute.bankCardType = substitute.getIntent().getStringExtra("bankCardType");
    substitute.settleCardInfo = (com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean.BankCardAppDataBean) substitute.getIntent().getSerializableExtra("settleCardInfo");
  }
}
