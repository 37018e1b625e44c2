/*
 * ARouter's injector for CashierActivity: inject looks up the serialization service, then copies
 * the "mall_encryption_order_data" extra into orderData.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [CashierActivity] from its launch intent.
 */
class `CashierActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not a CashierActivity fails this cast; a missing extra leaves orderData
    // empty.
    with(target as CashierActivity){
      this.orderData = intent.getStringExtra("mall_encryption_order_data") ?: ""
    }
  }
}
