/*
 * Sets SettleDetialActivity.settleInfo from the serializable settleInfo extra when ARouter injects
 * it.
 */
package com.jalberen.business.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.jkgj.bean.ResponseModel

class `SettleDetialActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettleDetialActivity
        // The nullable cast gives null when the extra is absent, but throws ClassCastException if
        // the extra holds some other type.
        substitute.settleInfo = substitute.intent.getSerializableExtra("settleInfo") as ResponseModel.SettleListResp.ListBean?
    }
}
