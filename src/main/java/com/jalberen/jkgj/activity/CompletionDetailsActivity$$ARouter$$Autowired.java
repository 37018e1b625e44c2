package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of CompletionDetailsActivity's @Autowired extra merNo, in the form ARouter's
 * compiler gives the others.
 */
public class CompletionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompletionDetailsActivity substitute = (CompletionDetailsActivity)target;
    substitute.merNo = substitute.getIntent().getStringExtra("merNo");
  }
}
