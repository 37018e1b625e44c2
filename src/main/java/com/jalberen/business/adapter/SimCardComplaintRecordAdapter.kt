/*
 * Shows SIM card complaint records by handing each entry to its data-binding row. Both the entry
 * and the binding may be null, so every binding call goes through a safe call.
 */
package com.jalberen.business.adapter

import com.jalberen.business.R
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.adapter.BaseAdapter
import com.jalberen.common.viewholder.ViewHolder

import app.databinding.SimCardComplainRecordItemBinding as LayoutSimCardComplainRecordItemBinding

class SimCardComplaintRecordAdapter(list: List<ResponseModel.SimCardListResp.ListBean>?) :
    BaseAdapter<ResponseModel.SimCardListResp.ListBean?, LayoutSimCardComplainRecordItemBinding?>(
        R.layout.layout_sim_card_complain_record_item, list
    ) {
    override fun convert(
        helper: ViewHolder<LayoutSimCardComplainRecordItemBinding?>,
        bean: ResponseModel.SimCardListResp.ListBean?
    ) {
        val statuText=bean?.statusText
        helper.binding?.simCard = bean
        // Flushes the binding now, so recycled rows don't briefly show the previous record.
        helper.binding?.executePendingBindings()
    }
}
