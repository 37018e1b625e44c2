/*
 * Copies the launching intent's extras into QRPayCodeActivity's autowired fields, using the same
 * keys as its @Autowired names.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QRPayCodeActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QRPayCodeActivity
        // When "payType" is missing, the field keeps its current value, which is TYPE_UNIONPAY by
        // default.
        substitute.payType = substitute.intent.getIntExtra("payType", substitute.payType)
        // getStringExtra returns null for a missing key, so absent string extras replace the ""
        // defaults with null.
        substitute.payAmount = substitute.intent.getStringExtra("payAmount")
        substitute.mOrderNo = substitute.intent.getStringExtra("orderNo")
        substitute.mQRCode = substitute.intent.getStringExtra("qr_code")
        substitute.posSn = substitute.intent.getStringExtra("POS_SN")
    }
}
