/*
 * Fills CardCertifiedUpdateActivity.bankCard from the launch intent. inject looks up a
 * SerializationService through ARouter, then reads the serializable "bankCard" extra and casts it
 * to CustomerCardListResp, which leaves bankCard null when the extra is absent.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

class `CardCertifiedUpdateActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CardCertifiedUpdateActivity
        target.bankCard = target.intent.getSerializableExtra("bankCard") as ResponseModel.CustomerCardListResp?
    }
}
