/*
 * Shows the details of one account order that ARouter passes in under detailInfo. It binds the
 * order to the layout and sets a checked flag for entries whose busiType starts with a fixed
 * prefix.
 */
package com.jalberen.xbft.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.xbft.R
import com.jalberen.jkgj.bean.ResponseModel
import app.api.callback.BaseViewModel
import app.ui.binding.ActivityOtherDetailBinding
import kotlin.jvm.JvmField

@Route(path = "/xjgj/OtherDetialActivity")
class OtherDetialActivity : BaseActivity<BaseViewModel, ActivityOtherDetailBinding>()  {
    /**
     * Starts as an empty AccountOrderDetailsResp, so the layout binds that default object when no
     * detailInfo extra is supplied.
     */
    @Autowired(name = "detailInfo")
    @JvmField
    var detailInfo = ResponseModel.AccountOrderDetailsResp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_detial)
        baseBinding.setTitleBean(TitleBean("账单详情"))
        // Only a busiType that starts with this prefix calls setChecked(true). Any other value
        // leaves the flag at the binding's own default.
        if (detailInfo.busiType.startsWith("消费-")){
            bindingView.setChecked(true)
        }
        bindingView.setAccountOrderDetails(detailInfo)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

}
