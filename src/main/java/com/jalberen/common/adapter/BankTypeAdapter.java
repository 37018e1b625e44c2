package com.jalberen.common.adapter;

import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

import app.R;
import app.binding.BankTypeItemBinding;

/**
 * The banks to choose from: one row a bank, its name (dvalue).
 */
public class BankTypeAdapter extends BaseAdapter<TypeModel, BankTypeItemBinding> {

    public BankTypeAdapter(List<TypeModel> data) {
        super(R.layout.bank_type_item, data);
    }

    @Override
    public void convert(ViewHolder<BankTypeItemBinding> holder, TypeModel item) {
        holder.binding.setModel(item);
        holder.binding.executePendingBindings();
    }
}
