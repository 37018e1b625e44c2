/*
 * Binds quick-pay rate entries to rows whose icon and product label come from BusinessDialogs
 * lookups on busProductCode. The entry itself goes into the layout's quickPayRate variable.
 */
package com.jalberen.business.adapter

import com.jalberen.business.R
import app.databinding.SwitchMerchantItemBinding as LayoutSwitchMerchantItemBinding
import com.jalberen.jkgj.bean.ResponseModel
import app.image.util.BusinessDialogs
import com.jalberen.common.adapter.BaseAdapter
import app.storage.ImageLoader as ImageLoader2
import com.jalberen.common.viewholder.ViewHolder

class MerchantSwitchListAdapter(data: MutableList<ResponseModel.CustomerQuickPayRateResp>?) :
        BaseAdapter<ResponseModel.CustomerQuickPayRateResp, LayoutSwitchMerchantItemBinding>(
                R.layout.layout_switch_merchant_item,
                data
        ) {

    override fun convert(helper: ViewHolder<LayoutSwitchMerchantItemBinding>, item: ResponseModel.CustomerQuickPayRateResp) {
        // The select box and show-more ids are registered so the base adapter can report child
        // clicks.
        helper.addOnClickListener(R.id.cbSelect, R.id.tvShowMoreSn)
        ImageLoader2.loadImage(mContext,BusinessDialogs.getProductIconRes(item.busProductCode),helper.binding.icon ,0)
        helper.binding.subtitleText.text = BusinessDialogs.getProductName(item.busProductCode)
        helper.binding.subtitleText.text = BusinessDialogs.getProductName(item.busProductCode)
        helper.binding.quickPayRate = item
        // Applies the binding right away so a recycled row shows this item's values before it is
        // drawn.
        helper.binding.executePendingBindings();
    }

}
