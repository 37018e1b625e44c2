/*
 * Injects TradeSummaryActivity.merchant from the intent's serializable "merchant" extra, through
 * ARouter's ISyringe contract.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

class `TradeSummaryActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing anything other than a TradeSummaryActivity makes this cast throw.
        val substitute = `object` as TradeSummaryActivity
        // A missing or differently typed extra makes this non-null cast throw.
        substitute.merchant =
            substitute.intent.getSerializableExtra("merchant") as ResponseModel.MerchantListResp.MerchantDataListBean


    }
}
