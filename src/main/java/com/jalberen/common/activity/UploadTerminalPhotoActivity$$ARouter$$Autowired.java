/*
 * Copies launch intent extras into the fields of an UploadTerminalPhotoActivity when ARouter calls
 * inject on it, after looking up the router's SerializationService. The target must be that
 * activity type, or the cast fails.
 */
package com.jalberen.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadTerminalPhotoActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UploadTerminalPhotoActivity substitute = (UploadTerminalPhotoActivity)target;
        substitute.title = substitute.getIntent().getStringExtra(UploadTerminalPhotoActivity.TITLE_EXTRA);
        substitute.imageUrl = substitute.getIntent().getStringExtra(UploadTerminalPhotoActivity.IMAGE_URL_EXTRA);
        substitute.imageCode = substitute.getIntent().getStringExtra(UploadTerminalPhotoActivity.IMAGE_CODE_EXTRA);
        // For the boolean and the int, the field's current value is the default, so a missing
        // extra keeps what the field already held; missing strings become null.
        substitute.isUpdate = substitute.getIntent().getBooleanExtra(UploadTerminalPhotoActivity.INTENT_UPDATE_EXTRA, substitute.isUpdate);

        substitute.orderStatus = substitute.getIntent().getIntExtra(UploadTerminalPhotoActivity.INTENT_ORDERSTATUS_EXTRA, substitute.orderStatus);
    }
}
