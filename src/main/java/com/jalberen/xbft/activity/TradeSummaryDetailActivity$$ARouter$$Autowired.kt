/*
 * Fills a TradeSummaryDetailActivity's title and tradeSummary from the extras of the Intent that
 * started it, after first looking up ARouter's SerializationService.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

// ARouter finds this injector by its class name
class `TradeSummaryDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute: TradeSummaryDetailActivity = target as TradeSummaryDetailActivity
        substitute.title = substitute.intent.getStringExtra("title")
        // The cast is to a non-null type, so it throws if the tradeSummary extra is missing or of
        // another type; callers must always pass it.
        substitute.tradeSummary = substitute.intent.getSerializableExtra("tradeSummary") as ResponseModel.TradeSummaryResp
    }
}
