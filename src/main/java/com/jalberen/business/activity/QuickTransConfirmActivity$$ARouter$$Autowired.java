package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * The injector of QuickTransConfirmActivity's @Autowired extras merchantData, cardData and transAmount, in the form
 * ARouter's compiler gives the others.
 */
public class QuickTransConfirmActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    QuickTransConfirmActivity substitute = (QuickTransConfirmActivity)target;
    substitute.mCurrentMerchantInfo = (ResponseModel.CustomerQuickPayRateResp) substitute.getIntent().getSerializableExtra("merchantData");
    substitute.mCommonBankCardInfo = (ResponseModel.CustomerCardListResp) substitute.getIntent().getSerializableExtra("cardData");
    substitute.mTransAmount = (String) substitute.getIntent().getSerializableExtra("transAmount");
  }
}
