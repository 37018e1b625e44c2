/*
 * Runs during ARouter injection: it first looks up the SerializationService, then sets the
 * activity's merchantDetail from the intent's "merchant_data" string extra.
 */
package com.jalberen.jkgj.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EnterpriseLegalPersonInfoActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as EnterpriseLegalPersonInfoActivity
        // Null when the launching intent carries no such extra, and initData then falls back to
        // saved or session data.
        target.merchantDetail = target.intent.getStringExtra("merchant_data")
    }
}
