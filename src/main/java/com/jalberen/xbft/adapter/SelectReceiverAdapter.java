package com.jalberen.xbft.adapter;

import android.content.Context;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.ReceiverItemBinding;

import java.util.List;

/**
 * The payees to choose from (the customer's cards, or the cards paid before), one row each.
 */
public class SelectReceiverAdapter extends BaseAdapter<ResponseModel.CustomerBankcard, ReceiverItemBinding> {
    public SelectReceiverAdapter(Context context, List<ResponseModel.CustomerBankcard> data) {
        super(R.layout.listitem_receiver, data);
    }

    @Override
    public void convert(ViewHolder<ReceiverItemBinding> holder, ResponseModel.CustomerBankcard item) {
        holder.binding.setBankcard(item);
        holder.binding.executePendingBindings();
    }
}
