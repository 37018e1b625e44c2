package com.jalberen.common.adapter;

import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

import app.R;
import app.binding.SnListItemBinding;

/**
 * A merchant's terminal numbers (SN), one a row: folded, only the first shows; unfolded, all.
 */
public class SnAdapter extends BaseAdapter<String, SnListItemBinding> {

    public boolean isExpanded;

    public SnAdapter(List<String> data) {
        super(R.layout.listitem_sn, data);
    }

    @Override
    public int getItemCount() {
        return isExpanded ? super.getItemCount() : Math.min(1, super.getItemCount());
    }

    @Override
    public void convert(ViewHolder<SnListItemBinding> holder, String sn) {
        holder.binding.setSn(sn);
        holder.binding.executePendingBindings();
    }
}
