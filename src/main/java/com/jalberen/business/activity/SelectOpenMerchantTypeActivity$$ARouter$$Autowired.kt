/*
 * Copies the launch extras from the Intent into a SelectOpenMerchantTypeActivity's fields when
 * ARouter calls inject on it, fetching the SerializationService first.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectOpenMerchantTypeActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than this
        // activity.
        val substitute = target as SelectOpenMerchantTypeActivity
        substitute.openSource =
            substitute.intent.getStringExtra("select_open_merchant_source")
        // Boolean extras fall back to the field's current value, so a missing extra keeps the
        // default false, while the string extras become null when absent.
        substitute.isNewPerCustomer =
            substitute.intent.getBooleanExtra(
                "IS_NEW_GUIDE_CUSTOMER",
                substitute.isNewPerCustomer
            )

        substitute.isOpenProduct =
            substitute.intent.getBooleanExtra(
                "isOpenProduct",
                substitute.isOpenProduct
            )

        substitute.productType=  substitute.intent.getStringExtra("productType")
        substitute.terminalSn= substitute.intent.getStringExtra("terminalSn")
    }
}
