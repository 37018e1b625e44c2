/*
 * Implements ARouter's ISyringe for InputAmountActivity, copying the launching Intent's extras
 * into its three @Autowired fields under matching keys.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

open class `InputAmountActivity$$ARouter$$Autowired`: ISyringe {
    @JvmField
    var serializationService: SerializationService? = null


    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: InputAmountActivity = target as InputAmountActivity

        // The cast to a nullable type gives null when the extra is missing.
        substitute.mTradeStatusResp = substitute.intent.getSerializableExtra("TradeStatusResp") as ResponseModel.TradeStatusResp?
        substitute.mMerchantNo = substitute.intent.getStringExtra("MERCHANT_NO")
        substitute.mProductCode = substitute.intent.getStringExtra("PRODUCT_CODE")
    }
}
