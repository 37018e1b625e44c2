/*
 * Fills EnterpriseOtherInfoActivity's otherInfoList field from the launching intent's
 * "otherInfoList" serializable extra, cast to a list of strings. The field is null when the extra
 * is absent.
 */
package com.jalberen.jkgj.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EnterpriseOtherInfoActivity$$ARouter$$Autowired`: ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The target must be an EnterpriseOtherInfoActivity, because any other object makes this
        // cast throw.
        val substitute = target as EnterpriseOtherInfoActivity
        substitute.otherInfoList =
            substitute.intent.getSerializableExtra("otherInfoList") as java.util.ArrayList<String>?
    }
}
