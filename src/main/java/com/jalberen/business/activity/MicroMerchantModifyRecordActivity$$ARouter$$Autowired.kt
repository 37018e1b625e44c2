/*
 * Sets the target MicroMerchantModifyRecordActivity's merNo from the MERCHANT_NO intent extra,
 * null when absent; any other target type makes the cast throw.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MicroMerchantModifyRecordActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MicroMerchantModifyRecordActivity
        substitute.merNo = substitute.intent.getStringExtra("MERCHANT_NO")
    }
}
