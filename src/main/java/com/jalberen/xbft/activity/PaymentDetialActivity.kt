/*
 * Shows the details of one account order, taken from the detailInfo route extra and bound to the
 * layout as a whole. The time and number labels are then switched between a transaction pair and a
 * payment pair, depending on whether the order's busiType names a fee.
 */
package com.jalberen.xbft.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import app.api.callback.BaseViewModel
import com.jalberen.xbft.R
import app.ui.binding.BaseOrderDetailsBinding
import com.jalberen.jkgj.bean.ResponseModel

@Route(path = "/xjgj/PaymentDetialActivity")
class PaymentDetialActivity : BaseActivity<BaseViewModel, BaseOrderDetailsBinding>() {

    /**
     * The name must match the extra key that the injector reads. The default empty instance keeps
     * the field non-null until injection replaces it.
     */
    @Autowired(name = "detailInfo")
    @JvmField
    var detailInfo: ResponseModel.AccountOrderDetailsResp = ResponseModel.AccountOrderDetailsResp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_detial)

        baseBinding.setTitleBean(TitleBean("账单详情"))

        contentBinding.setOrderDetails(detailInfo)

        // indexOf matches the text anywhere in busiType, so a value such as "提现手续费" also counts as
        // a fee bill.
        val isFee = detailInfo.busiType.indexOf("手续费") != -1
        contentBinding.setVisible(isFee) // 手续费账单显示交易时间与交易单号，其他显示付款时间与付款单号

        if (isFee) {
            contentBinding.tvTransferTimeLabel.text = "交易时间："
            contentBinding.tvTransferNoLabel.text = "交易单号："
        } else {
            contentBinding.tvTransferTimeLabel.text = "付款时间："
            contentBinding.tvTransferNoLabel.text = "付款单号："
        }

    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
