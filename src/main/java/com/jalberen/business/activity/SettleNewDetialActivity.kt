/*
 * Shows the result of one settlement. The routed-in settlement record supplies the id and date for
 * a detail query, and the response fills the bound layout plus a status icon and label. initData
 * builds the request and subscribes to the view model's result, and showSettleStatus renders each
 * response it delivers.
 */
package com.jalberen.business.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import app.databinding.SettleNewDetailBinding as ActivitySettleNewDetialBinding
import com.jalberen.business.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.merchant.viewmodel.SettleListViewModel as SettleQueryViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.util.JsonUtils
import app.util.Logger

@Route(path = "/business/SettleNewDetialActivity")
class SettleNewDetialActivity : BaseActivity<SettleQueryViewModel, ActivitySettleNewDetialBinding>() {
    @Autowired(name = "settleInfo")
    @JvmField
    var settleInfo: ResponseModel.SettleListNewResp.SettleListBean? = null

    /**
     * Rebuilt on each initData call, holding only the settleId and initDate copied from
     * settleInfo.
     */
    private var params: RequestModel.SettleDetailListReq.Param? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settle_new_detial)
        baseBinding.titleBean = TitleBean("结算详情")
        baseBinding.toolBar.background = resources.getDrawable(R.color.white)
    }

    override fun initData() {

        Logger.logInfo("settleInfo = ${JsonUtils.toJson(settleInfo)}")
        val req = RequestModel.SettleDetailListReq()
        params = RequestModel.SettleDetailListReq.Param()
        // If settleInfo was never injected, both fields stay null and the request is still sent
        // with null values.
        params?.let {
            it.settleId = settleInfo?.settleId
        }
        params?.let {
            it.initDate = settleInfo?.initDate
        }
        req.param = params
        // The observer is bound to this activity's lifecycle, so no result is delivered after it
        // is destroyed, and each delivered response re-renders the whole status area.
        viewModel.querySettleDetailList(req).observe(this) {
            showSettleStatus(this, it)
        }

    }

    override fun initListener() {

    }

    // "08": settled, "07": failed, anything else: still in progress
    private fun showSettleStatus(
        activity: SettleNewDetialActivity,
        resp: ResponseModel.SettleListDetailResp
    ) {
        activity.bindingView.settleListDetail = resp
        if ("08" == resp.settleStatus) {
            activity.bindingView.iconStatueImage.setImageResource(R.drawable.ic_trade_success)
            activity.bindingView.nameStatue.text = "结算成功"
        } else if ("07" == resp.settleStatus) {
            activity.bindingView.iconStatueImage.setImageResource(R.drawable.ic_trade_failed)
            activity.bindingView.nameStatue.text = "结算失败"
        } else {
            activity.bindingView.iconStatueImage.setImageResource(R.drawable.ic_trade_paying)
            activity.bindingView.nameStatue.text = "结算中"
            // Only this in-progress branch changes the label colour, so the success and failure
            // branches keep whatever colour the label already has.
            activity.bindingView.nameStatue.setTextColor(activity.resources.getColor(R.color.color_FF960D))
        }
    }

}
