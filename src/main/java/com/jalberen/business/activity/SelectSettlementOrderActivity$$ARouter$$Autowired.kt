/*
 * Fills SelectSettlementOrderActivity's mergeSettle and mercNo from Intent extras of the same
 * names when ARouter injects it.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectSettlementOrderActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectSettlementOrderActivity
        substitute.mergeSettle = substitute.intent.getBooleanExtra(
            "mergeSettle",
            substitute.mergeSettle
        )
        // A missing mercNo extra keeps the field's current value, an empty string, because the
        // non-null field cannot take null.
        substitute.mercNo = substitute.intent.getStringExtra("mercNo") ?: substitute.mercNo
    }
}
