/*
 * Copies the merNo string extra from the launching intent into the activity's merNo field after
 * looking up a SerializationService through ARouter.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MicroMerchantModifyActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MicroMerchantModifyActivity
        // Stays null when the intent has no merNo extra.
        substitute.merNo = `object`.getIntent().getStringExtra("merNo")
    }
}
