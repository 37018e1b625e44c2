/*
 * Injects AddressSearchActivity's fields: it looks up ARouter's SerializationService, then copies
 * the city and cityCode string extras from the target's launch Intent into the matching fields.
 */
package com.jalberen.jkgj.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressSearchActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an AddressSearchActivity, or the cast fails. A missing extra leaves
        // its field null.
        AddressSearchActivity substitute = (AddressSearchActivity)target;
        substitute.city = substitute.getIntent().getStringExtra("city");
        substitute.cityCode = substitute.getIntent().getStringExtra("cityCode");
    }
}
