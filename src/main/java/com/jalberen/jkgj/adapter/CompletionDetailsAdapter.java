/*
 * Binds each merchant order list entry into a completion_details_item row through data binding,
 * and exposes the row's continue-complete view as a child-click target for the host.
 */
package com.jalberen.jkgj.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;
import app.databinding3.CompletionDetailsItemBinding;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

public class CompletionDetailsAdapter extends BaseAdapter<ResponseModel.MerchantOrderListResp.ListBean, CompletionDetailsItemBinding> {
    public CompletionDetailsAdapter(@Nullable List<ResponseModel.MerchantOrderListResp.ListBean> data) {
        super(R.layout.completion_details_item, data);
    }


    @Override
    public void convert(@NonNull ViewHolder<CompletionDetailsItemBinding> helper, ResponseModel.MerchantOrderListResp.ListBean item) {
        // Taps on this view are reported through the adapter's child-click callback with the row
        // position, separately from a tap on the whole row.
        helper.addOnClickListener(R.id.tv_continue_complete);
        helper.binding.setItem(item);
        helper.binding.executePendingBindings();
    }
}
