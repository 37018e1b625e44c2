/*
 * Copies the MERCHANT_NO and MERCHANT_NO_OUT string extras from the target's launch intent into
 * merNo and merNoOut, leaving null where an extra is absent; a target that is not
 * MicroMerchantInfoActivity makes the cast throw.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MicroMerchantInfoActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MicroMerchantInfoActivity
        substitute.merNo = substitute.intent.getStringExtra("MERCHANT_NO")
        substitute.merNoOut = substitute.intent.getStringExtra("MERCHANT_NO_OUT")
    }
}
