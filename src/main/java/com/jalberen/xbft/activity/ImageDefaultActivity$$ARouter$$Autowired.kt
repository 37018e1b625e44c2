package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ImageDefaultActivity$$ARouter$$Autowired`  :ISyringe{
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImageDefaultActivity
        substitute.imageId = substitute.intent.getStringExtra(ImageDefaultActivity.IMAGE_ID_KEY)!!
    }
}
