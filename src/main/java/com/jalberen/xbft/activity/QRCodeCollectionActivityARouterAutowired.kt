/*
 * Fills QRCodeCollectionActivity's payType, qrcodeResp and merchant from intent extras with the
 * same names. qrcodeResp and merchant are cast to nullable types, so missing extras leave them
 * null.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.xbft.model.Merchant
import com.jalberen.jkgj.bean.ResponseModel

class `QRCodeCollectionActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QRCodeCollectionActivity
        // Without the extra, payType keeps its current value, -1 unless it was set earlier.
        substitute.payType = substitute.intent.getIntExtra("payType", substitute.payType)
        substitute.qrcodeResp =
            substitute.intent.getSerializableExtra("qrcodeResp") as ResponseModel.QRPayCodeResp?
        substitute.merchant = substitute.intent.getSerializableExtra("merchant") as Merchant?
    }

}
