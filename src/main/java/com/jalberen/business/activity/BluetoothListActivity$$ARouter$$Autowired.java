package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of BluetoothListActivity's @Autowired extras MERCHANT_NO, select_pos_sn and
 * pos_operate_type, in the form ARouter's compiler gives the others.
 */
public class BluetoothListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothListActivity substitute = (BluetoothListActivity)target;
    substitute.merchantNo = substitute.getIntent().getStringExtra("MERCHANT_NO");
    substitute.selectedSn = substitute.getIntent().getStringExtra(BluetoothListActivity.SELECT_POS_SN);
    substitute.operateType = substitute.getIntent().getIntExtra(BluetoothListActivity.POS_OPERATE_TYPE, substitute.operateType);
  }
}
