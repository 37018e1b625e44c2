/*
 * Fills the target CollectionActivity's @Autowired fields from its launching Intent's extras. The
 * Boolean extras fall back to each field's current value when absent.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp
import com.jalberen.jkgj.bean.ResponseModel

open class `CollectionActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CollectionActivity
        substitute.isScan = substitute.intent.getBooleanExtra("isScan", substitute.isScan)
        // The result of getSerializableExtra is cast to non-null response types. Both the
        // "collection" and "merchantCollection" extras must therefore be present, or inject
        // throws.
        substitute.collection = substitute.intent.getSerializableExtra("collection") as ResponseModel.CollectionInfoResp
        substitute.merchantCollection = substitute.intent.getSerializableExtra("merchantCollection") as MerchantListResp
        substitute.openU = substitute.intent.getBooleanExtra("openU", substitute.openU)
        substitute.openW = substitute.intent.getBooleanExtra("openW", substitute.openW)
        substitute.openA = substitute.intent.getBooleanExtra("openA", substitute.openA)
    }
}
