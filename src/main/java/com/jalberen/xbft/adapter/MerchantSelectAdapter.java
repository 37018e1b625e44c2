package com.jalberen.xbft.adapter;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;

import app.ui.binding.MerchantSelectItemBinding;

import java.util.List;

/**
 * The merchants to switch to, one row each (number and name).
 */
public class MerchantSelectAdapter extends BaseAdapter<ItemModel, MerchantSelectItemBinding> {
    public MerchantSelectAdapter(List<ItemModel> data) {
        super(R.layout.listitem_merchant_select, data);
    }

    @Override
    public void convert(ViewHolder<MerchantSelectItemBinding> holder, ItemModel item) {
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
    }
}
