/*
 * Lists settlement records, giving each row its own item plus one selected flag fixed from the
 * constructor's active argument.
 */
package com.jalberen.business.adapter

import com.jalberen.business.R
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.adapter.BaseAdapter
import com.jalberen.common.viewholder.ViewHolder

import app.databinding.ListItemSettleBinding as ListitemSettleBindingImpl

class WithdrawalDetailAdapter(data: List<ResponseModel.MerchantSettleListResp.ListItem>, active: Boolean):
    BaseAdapter<ResponseModel.MerchantSettleListResp.ListItem, ListitemSettleBindingImpl>(R.layout.listitem_settle, data) {
    private var isActiveSettle = active
    override fun convert(helper: ViewHolder<ListitemSettleBindingImpl>, item: ResponseModel.MerchantSettleListResp.ListItem) {
        // Every row gets this same value; it is not read from the item.
        helper.binding.selected = isActiveSettle
        helper.binding.listItem = item
        helper.binding.executePendingBindings()
    }
}
