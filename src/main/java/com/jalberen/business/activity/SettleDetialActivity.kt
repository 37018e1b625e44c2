/*
 * Shows the detail of one settlement record. The ListBean passed in as settleInfo is logged as
 * JSON and then bound to the layout's listBean variable, and the screen gets a fixed title and a
 * white footer bar.
 */
package com.jalberen.business.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import com.jalberen.business.databinding.ActivitySettleDetialBinding
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.JsonUtils
import app.util.Logger
import app.api.callback.BaseViewModel

@Route(path = "/business/SettleDetialInfoActivity")
class SettleDetialActivity : BaseActivity<BaseViewModel, ActivitySettleDetialBinding>() {


    @JvmField
    @Autowired(name = "settleInfo")
    var settleInfo: ResponseModel.SettleListResp.ListBean? = null


    override fun initData() {
        // The record is logged before the null check, so the log line is written even when no
        // record was passed.
        Logger.logInfo("settleInfo = " + JsonUtils.toJson(settleInfo))
        // When settleInfo is null, listBean is never set on the binding and the screen shows no
        // record data.
        settleInfo?.let {
            contentBinding.listBean = it
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settle_detial)
        baseBinding.titleBean = TitleBean("结算详情")
        // The footer bar's background is set from a colour resource through the Drawable-returning
        // getDrawable call.
        baseBinding.footerBar.background = resources.getDrawable(R.color.white)
    }

    override fun initListener() {

    }

}
