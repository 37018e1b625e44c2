/*
 * Copies route extras into a SettleResultActivity when ARouter injects it; the target is cast, so
 * only that activity type is accepted.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettleResultActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettleResultActivity
        // Absent extras keep the field defaults: status stays 0, and merNo stays "" through the
        // elvis fallback.
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        substitute.merNo = substitute.intent.getStringExtra("merNo")?: substitute.merNo
    }
}
