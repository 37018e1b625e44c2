/*
 * When inject is called, copies the "recharge_url_type" and "recharge_url" string extras from the
 * target activity's Intent into its fields; a missing extra gives null.
 */
package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Corporationb2bActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Corporationb2bActivity substitute = (Corporationb2bActivity)target;
    substitute.rechargeUrlType = substitute.getIntent().getStringExtra("recharge_url_type");
    substitute.rechargeUrl = substitute.getIntent().getStringExtra("recharge_url");
  }
}
