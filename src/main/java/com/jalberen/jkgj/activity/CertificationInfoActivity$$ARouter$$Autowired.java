/*
 * Copies launch extras from the starting Intent into the activity's annotated fields when ARouter
 * injection runs. A missing boolean extra keeps the field's current value, and a missing string
 * extra comes back null.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CertificationInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires that inject receives this activity; any other target throws
    // ClassCastException.
    CertificationInfoActivity substitute = (CertificationInfoActivity)target;
    substitute.isAutoNet = substitute.getIntent().getBooleanExtra("isAutoNet", substitute.isAutoNet);
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.isEditAutoNet = substitute.getIntent().getBooleanExtra("isEditAutoNet", substitute.isEditAutoNet);
    substitute.isOpenProduct = substitute.getIntent().getBooleanExtra("isOpenProduct", substitute.isOpenProduct);
    // Extra keys are case-sensitive and must match the keys the sender uses, such as isStartXBDQ
    // and isJXD, not the field names.
    substitute.isStartXbdq = substitute.getIntent().getBooleanExtra("isStartXBDQ", substitute.isStartXbdq);
    substitute.isNewGuideCustomer = substitute.getIntent().getBooleanExtra("IS_NEW_GUIDE_CUSTOMER", substitute.isNewGuideCustomer);
    substitute.isJxd = substitute.getIntent().getBooleanExtra("isJXD", substitute.isJxd);
    substitute.merNo = substitute.getIntent().getStringExtra("merNo");
    substitute.busProductCode = substitute.getIntent().getStringExtra("busProductCode");
  }
}
