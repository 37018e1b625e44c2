/*
 * Fills the activity's route arguments when ARouter injects it. It first fetches the serialization
 * service from the router, then casts the target and copies the merNo, merOut and productType
 * string extras from the launching intent into its fields.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TerminalManageClientActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TerminalManageClientActivity substitute = (TerminalManageClientActivity) target;
        substitute.merNo = substitute.getIntent().getStringExtra("merNo");
        substitute.merOut = substitute.getIntent().getStringExtra("merOut");
        substitute.productType = substitute.getIntent().getStringExtra("productType");
    }
}
