/*
 * Sets a WechatAuthActivity's qrCodeType, qrCode and subMerchantNo from the same-named string
 * extras of its starting Intent. A missing extra becomes null and replaces the empty-string
 * default.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WechatAuthActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: WechatAuthActivity = target as WechatAuthActivity
        substitute.qrCodeType = substitute.intent.getStringExtra("qrCodeType")
        substitute.qrCode = substitute.intent.getStringExtra("qrCode")
        substitute.subMerchantNo = substitute.intent.getStringExtra("subMerchantNo")
    }
}
