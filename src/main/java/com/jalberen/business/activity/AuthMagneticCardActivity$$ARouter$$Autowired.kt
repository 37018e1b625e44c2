/*
 * Fills the Autowired fields of AuthMagneticCardActivity from its launch intent. inject looks up a
 * SerializationService through ARouter, then copies the PRODUCT_CODE and MERCHANT_NO string extras
 * into productCode and merNo.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthMagneticCardActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given anything other than an AuthMagneticCardActivity.
        val target = `object` as AuthMagneticCardActivity
        target.productCode = target.intent.getStringExtra("PRODUCT_CODE")
        target.merNo = target.intent.getStringExtra("MERCHANT_NO")
    }
}
