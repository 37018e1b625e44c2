package com.jalberen.common.adapter;

import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

import app.R;
import app.binding.BottomMenuItemBinding;

/**
 * The rows of a bottom list dialog: one choice each.
 */
public class BottomPopupListAdapter extends BaseAdapter<TypeModel, BottomMenuItemBinding> {

    public BottomPopupListAdapter(List<TypeModel> data) {
        super(R.layout.layout_bottom_menu_item, data);
    }

    @Override
    public void convert(ViewHolder<BottomMenuItemBinding> holder, TypeModel item) {
        holder.binding.setType(item);
        holder.binding.executePendingBindings();
    }
}
