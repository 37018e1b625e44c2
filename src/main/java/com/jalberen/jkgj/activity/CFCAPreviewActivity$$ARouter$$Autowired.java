/*
 * Injects CFCAPreviewActivity's fields: it looks up ARouter's SerializationService, then copies
 * the title, merchantName and imageUrl string extras from the target's Intent into the matching
 * fields.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CFCAPreviewActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CFCAPreviewActivity substitute = (CFCAPreviewActivity)target;
        // Any extra the caller does not send leaves its field null.
        // ElectProtocolActivity.openCfcaPreview sends all three.
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.merchantName = substitute.getIntent().getStringExtra("merchantName");
        substitute.imageUrl = substitute.getIntent().getStringExtra("imageUrl");
    }
}
