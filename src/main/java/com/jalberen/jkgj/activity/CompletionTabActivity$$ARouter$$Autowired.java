package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of CompletionTabActivity's @Autowired extra detailsID, in the form ARouter's
 * compiler gives the others.
 */
public class CompletionTabActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompletionTabActivity substitute = (CompletionTabActivity)target;
    substitute.detailsID = substitute.getIntent().getStringExtra("detailsID");
  }
}
