package com.jalberen.xbft.adapter;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.Merchant;

import app.ui.binding.ListitemMerchantCollectionBinding;

import java.util.List;

/**
 * The merchant and terminal pairs to collect for, one row each; a tap on a row is reported as a
 * child click on rl_root.
 */
public class MerchantCollectionAdapter extends BaseAdapter<Merchant, ListitemMerchantCollectionBinding> {
    public MerchantCollectionAdapter(List<Merchant> data) {
        super(R.layout.listitem_merchant_collection, data);
    }

    @Override
    public void convert(ViewHolder<ListitemMerchantCollectionBinding> holder, Merchant item) {
        holder.addOnClickListener(R.id.rl_root);
        holder.binding.setMerchant(item);
        holder.binding.executePendingBindings();
    }
}
