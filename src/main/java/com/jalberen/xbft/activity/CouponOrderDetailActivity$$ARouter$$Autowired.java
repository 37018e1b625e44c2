/*
 * When inject is called, reads the Serializable extra "coupon" from the target activity's Intent
 * and casts it to ResponseModel.Coupon. If the Intent carries no extras bundle at all, the field
 * is set to null.
 */
package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

public class CouponOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponOrderDetailActivity substitute = (CouponOrderDetailActivity)target;
    substitute.coupon = substitute.getIntent().getExtras() == null ? null : (ResponseModel.Coupon) substitute.getIntent().getExtras().getSerializable("coupon");
  }
}
