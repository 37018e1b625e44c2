package com.jalberen.business.adapter;

import com.jalberen.business.R;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.databinding.MerchantSnItemBinding;

import java.util.List;

/**
 * The terminal numbers (SN) of a merchant, one a row.
 */
public class MerchantSnListAdapter extends BaseAdapter<String, MerchantSnItemBinding> {
    public MerchantSnListAdapter(List<String> data) {
        super(R.layout.layout_merchant_sn_item, data);
    }

    @Override
    public void convert(ViewHolder<MerchantSnItemBinding> holder, String sn) {
        holder.binding.setMerchantSn(sn);
        holder.binding.executePendingBindings();
    }
}
