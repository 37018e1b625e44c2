/*
 * Injects ElectProtocolActivity's fields: it looks up ARouter's SerializationService, then copies
 * the orderId, merchantName and legalPhone string extras from the target's Intent.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElectProtocolActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ElectProtocolActivity substitute = (ElectProtocolActivity)target;
        // orderId drives every query and request on that screen, so the caller has to supply it.
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
        substitute.merchantName = substitute.getIntent().getStringExtra("merchantName");
        substitute.legalPhone = substitute.getIntent().getStringExtra("legalPhone");
    }
}
