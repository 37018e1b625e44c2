/*
 * Copies the launching Intent's extras into a WithdrawResultActivity's @Autowired fields when
 * ARouter calls inject with that activity, and also looks up the router's SerializationService.
 * Each field is read under an extra key that matches its own name.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawResultActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        //obtain Service from router
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast fails with an exception if target is null or is not a WithdrawResultActivity,
        // so inject must only be handed that activity.
        val substitute: WithdrawResultActivity = target as WithdrawResultActivity

        // The current field value is the fallback, so a missing boolean extra keeps the default
        // false.
        substitute.isActiveSettle = substitute.intent.getBooleanExtra("isActiveSettle", substitute.isActiveSettle)
        // getStringExtra returns null for a missing key, so absent string extras replace the ""
        // defaults with null.
        substitute.withdrawalAccount = substitute.intent.getStringExtra("withdrawalAccount")
        substitute.resultCode = substitute.intent.getStringExtra("resultCode")
        substitute.resultDesc = substitute.intent.getStringExtra("resultDesc")
        substitute.totalCash = substitute.intent.getStringExtra("totalCash")
        substitute.actualCash = substitute.intent.getStringExtra("actualCash")
        substitute.feeCash = substitute.intent.getStringExtra("feeCash")
        substitute.agreementPayDate = substitute.intent.getStringExtra("agreementPayDate")
    }
}
