/*
 * Copies the "startType" intent extra into LivingVerifyActivity for ARouter's Autowired support;
 * inject casts its argument to that activity, so any other object type throws ClassCastException.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LivingVerifyActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? =null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as LivingVerifyActivity
        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // default.
        target.startType  = target.intent.getStringExtra("startType")
    }

}
