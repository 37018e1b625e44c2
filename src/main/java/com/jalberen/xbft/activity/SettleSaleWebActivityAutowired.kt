/*
 * Copies the "url" and "merNo" intent extras into a SettleSaleWebActivity during ARouter
 * injection; the target is cast, so only that activity type is accepted.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettleSaleWebActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettleSaleWebActivity
        // An absent extra keeps the field's empty-string default through the elvis fallback.
        substitute.url = substitute.intent.getStringExtra("url")?: substitute.url
        substitute.merNo = substitute.intent.getStringExtra("merNo")?: substitute.merNo
    }
}
