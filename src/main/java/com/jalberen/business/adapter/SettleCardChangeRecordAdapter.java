/*
 * Shows each settlement card change record as a row by handing the record bean to the binding and
 * applying it at once. The adapter adds no logic or state of its own.
 */
package com.jalberen.business.adapter;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.SettleCardChangeRecordBinding2;

import java.util.List;

public class SettleCardChangeRecordAdapter extends BaseAdapter<ResponseModel.SettleCardChangeRecordResp, SettleCardChangeRecordBinding2> {

    /**
     * The list goes straight to the base adapter; this class keeps no reference to it.
     */
    public SettleCardChangeRecordAdapter(List<ResponseModel.SettleCardChangeRecordResp> mList) {
        super(R.layout.layout_settle_card_change_record, mList);
    }

    @Override
    public void convert(ViewHolder<SettleCardChangeRecordBinding2> holder, ResponseModel.SettleCardChangeRecordResp record) {
        holder.binding.setRecord(record);
        holder.binding.executePendingBindings();
    }
}
