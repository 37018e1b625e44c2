/*
 * When ARouter injects into a SettleCardManagerActivity, this first looks up the serialization
 * service and then copies the intent's "merchantNoListData" string extra into the matching field.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SettleCardManagerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleCardManagerActivity substitute = (SettleCardManagerActivity)target;
    // getStringExtra returns null when the extra is absent, so the field becomes null rather than
    // keeping any earlier value.
    substitute.merchantNoListData = substitute.getIntent().getStringExtra("merchantNoListData");
  }
}
