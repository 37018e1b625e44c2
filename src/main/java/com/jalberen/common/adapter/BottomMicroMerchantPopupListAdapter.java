package com.jalberen.common.adapter;

import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

import app.R;
import app.binding.MerchantBottomMenuItemBinding;

/**
 * The rows of the micro-merchant bottom list dialog.
 */
public class BottomMicroMerchantPopupListAdapter extends BaseAdapter<TypeModel, MerchantBottomMenuItemBinding> {

    public BottomMicroMerchantPopupListAdapter(List<TypeModel> data) {
        super(R.layout.common_micro_merchant_bottom_menu_item, data);
    }

    @Override
    public void convert(ViewHolder<MerchantBottomMenuItemBinding> holder, TypeModel item) {
        holder.binding.setTypeModel(item);
        holder.binding.executePendingBindings();
    }
}
