/*
 * Fills the payment result activity's fields from its launch intent, reading each extra by the
 * same key as the companion constants.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CashierPaymentResultActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CashierPaymentResultActivity
        // payStatus keeps its current value when the extra is absent, while each string field
        // becomes null when its extra is missing, replacing the "" default.
        substitute.payStatus = substitute.intent.getBooleanExtra("pay_status", substitute.payStatus)
        substitute.payAmount = substitute.intent.getStringExtra("pay_amount")
        substitute.redirectUrl = substitute.intent.getStringExtra("redirectUrl")
        substitute.payResultCode = substitute.intent.getStringExtra("pay_result_code")
        substitute.payResultDesc = substitute.intent.getStringExtra("pay_result_desc")
    }
}
