package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp;
import com.jalberen.jkgj.bean.ResponseModel.THStatusResp;

import java.util.ArrayList;

/**
 * Fills WithdrawActivity's @Autowired fields from the extras of its route: the mode (merged payout
 * or single settlement), the merchant collection and the merchants' TH status list.
 */
public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity) target;
    substitute.mergeSettle = substitute.getIntent().getBooleanExtra("mergeSettle", substitute.mergeSettle);
    substitute.merchantCollection = (MerchantListResp) substitute.getIntent().getSerializableExtra("merchantCollection");
    substitute.thStatusList = (ArrayList<THStatusResp>) substitute.getIntent().getSerializableExtra("thStatusList");
  }
}
