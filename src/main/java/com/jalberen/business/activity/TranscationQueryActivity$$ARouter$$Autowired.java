/*
 * Fills a TranscationQueryActivity from its launching intent after looking up the
 * SerializationService through ARouter. "payOrSettle" is read as an int, and the
 * "merchantTerminalGroup" and "merchantDataList" JSON strings are read as strings that stay null
 * when absent.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TranscationQueryActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TranscationQueryActivity substitute = (TranscationQueryActivity)target;
    // When the "payOrSettle" extra is missing, the field keeps its current value, which is 0
    // unless something set it earlier.
    substitute.payOrSettle = substitute.getIntent().getIntExtra("payOrSettle", substitute.payOrSettle);
    substitute.merchantTerminalGroup = substitute.getIntent().getStringExtra("merchantTerminalGroup");
    substitute.merchantDataList = substitute.getIntent().getStringExtra("merchantDataList");
  }
}
