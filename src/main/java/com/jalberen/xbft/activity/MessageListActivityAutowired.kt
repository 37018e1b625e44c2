/*
 * Fills MessageListActivity's title and type-list fields from its launching intent's string
 * extras, using the keys from the activity's companion object.
 */
package com.jalberen.xbft.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MessageListActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageListActivity
        // The field of target object for injection.
        substitute.typeTitle = substitute.intent.getStringExtra(MessageListActivity.MESSAGE_TYPE_TITLE_KEY)
        substitute.typeList = substitute.intent.getStringExtra(MessageListActivity.MESSAGE_TYPE_LIST_KEY)

    }

}
