package com.jalberen.common.adapter;

import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

import app.R;
import app.core.databinding2.binding.CommonBottomMenuItemBinding;

/**
 * The rows of a bottom list dialog: one choice each, shown by its name.
 */
public class BottomPopupListAdapter extends BaseAdapter<TypeModel, CommonBottomMenuItemBinding> {

    public BottomPopupListAdapter(List<TypeModel> data) {
        super(R.layout.common_bottom_menu_item, data);
    }

    @Override
    public void convert(ViewHolder<CommonBottomMenuItemBinding> holder, TypeModel item) {
        holder.binding.setType(item);
        holder.binding.executePendingBindings();
    }
}
