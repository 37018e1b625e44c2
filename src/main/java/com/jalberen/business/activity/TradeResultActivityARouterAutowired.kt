/*
 * Copies the two string extras from a TradeResultActivity's intent into its code and message
 * fields, through ARouter's ISyringe interface.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TradeResultActivity$$ARouter$$Autowired`:ISyringe {

    @JvmField
    var serializationService:SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of another type throws ClassCastException; absent extras leave the fields null.
        val substitute: TradeResultActivity = target as TradeResultActivity
        substitute.code = substitute.intent.getStringExtra("trade_result_code")
        substitute.message = substitute.intent.getStringExtra("trade_result_message")
    }
}
