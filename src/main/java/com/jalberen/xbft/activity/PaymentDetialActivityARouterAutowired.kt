/*
 * Fills PaymentDetialActivity's detailInfo from the intent extra of the same name. The cast is to
 * a non-null type, so a missing extra makes it fail instead of keeping the default.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

class `PaymentDetialActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target is assumed to be a PaymentDetialActivity. Any other object fails this cast.
        val substitute = target as PaymentDetialActivity
        substitute.detailInfo =
            substitute.intent.getSerializableExtra("detailInfo") as ResponseModel.AccountOrderDetailsResp
    }

}
