/*
 * Copies the serializable "custOrgInfoResp" intent extra into
 * ServiceProviderShareActivity.mCustOrgInfoResp, after first looking up ARouter's
 * SerializationService.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

class `ServiceProviderShareActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a ServiceProviderShareActivity; any other object makes this cast
        // throw.
        val substitute = target as ServiceProviderShareActivity
        substitute.mCustOrgInfoResp = substitute.intent.getSerializableExtra("custOrgInfoResp") as ResponseModel.OrgInfoResp.CustOrgInfoResp
    }
}
