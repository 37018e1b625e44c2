/*
 * Implements ISyringe for EnterpriseElectronicProtocolActivity, so that ARouter injection copies
 * the "signatureCode" intent extra into the activity's signatureCode field.
 */
package com.jalberen.jkgj.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EnterpriseElectronicProtocolActivity$$ARouter$$Autowired`: ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other target; a missing extra leaves
        // signatureCode null.
        val activity = target as com.jalberen.jkgj.activity.EnterpriseElectronicProtocolActivity
        activity.signatureCode = activity.intent.getStringExtra("signatureCode")
    }
}
