/*
 * Binds each merchant entry to a list row. It registers the row root as a click target, picks an
 * icon and product label from the product code, and hands the item to the data-binding layout.
 */
package com.jalberen.business.adapter

import com.jalberen.business.R
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.adapter.BaseAdapter
import com.jalberen.common.viewholder.ViewHolder

import app.databinding.MerchantTradeSummaryBinding
import app.storage.ImageLoader

class MerchantTradeSummaryAdapter(data: MutableList<ResponseModel.MerchantListResp.MerchantDataListBean>?):
    BaseAdapter<ResponseModel.MerchantListResp.MerchantDataListBean, MerchantTradeSummaryBinding>(
        R.layout.listitem_merchant_trade_summary, data) {

    override fun convert(helper: ViewHolder<MerchantTradeSummaryBinding>, item: ResponseModel.MerchantListResp.MerchantDataListBean) {
        helper.addOnClickListener(R.id.rl_root)
        // When the code matches none of the branches, these defaults stay: icon resource 0 and an
        // empty label.
        var iconRes = 0
        var productName = ""
        // Product code decides the icon and the displayed product name
        when (item.busProductCode) {
            "500" -> {
                iconRes = R.drawable.icon_product_jft
                productName = "金付通"
            }
            "700" -> {
                iconRes = R.drawable.icon_product_xbdq
                productName = "小宝电签"
            }
            "900" -> {
                iconRes = R.drawable.icon_product_xbpos
                productName = "小宝POS"
            }
        }
        ImageLoader.loadImage(mContext, iconRes, helper.binding.ivIcon, 0)
        helper.binding.tvAmount.text = productName

        helper.binding.merchant = item
        // Applies the new item at once, so a recycled row shows the right merchant before it is
        // drawn.
        helper.binding.executePendingBindings()
    }

}
