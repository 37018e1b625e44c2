package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of NoticeListActivity's @Autowired extra message_type_title, in the form ARouter's
 * compiler gives the others.
 */
public class NoticeListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeListActivity substitute = (NoticeListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("message_type_title");
  }
}
