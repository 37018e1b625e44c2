/*
 * Fills the two route-injected fields of CardCertifiedActivity from its launching intent when
 * ARouter injects it. If the extras are absent, isQuick keeps its current value and certifiedType
 * becomes null.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardCertifiedActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CardCertifiedActivity
        substitute.isQuick = substitute.intent.getBooleanExtra("isQuick", substitute.isQuick)
        substitute.certifiedType = substitute.intent.getStringExtra("certifiedType")
    }
}
