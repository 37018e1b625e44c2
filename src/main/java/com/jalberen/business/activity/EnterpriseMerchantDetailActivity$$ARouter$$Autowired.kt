/*
 * Sets the two route extras on an EnterpriseMerchantDetailActivity during ARouter injection. Each
 * extra is read from the activity's intent by its key.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 参数自动赋值实现类(自动生成的类)
 */
class `EnterpriseMerchantDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast requires o to be an EnterpriseMerchantDetailActivity; any other object, or
        // null, makes it throw.
        val activity = o as EnterpriseMerchantDetailActivity
        // getStringExtra returns null when the extra is absent, so both fields stay nullable.
        activity.merNo = activity.intent.getStringExtra("MERCHANT_NO")
        activity.merNoOut = activity.intent.getStringExtra("MERCHANT_NO_OUT")
    }
}
