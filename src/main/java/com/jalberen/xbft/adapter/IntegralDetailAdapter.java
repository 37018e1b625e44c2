package com.jalberen.xbft.adapter;

import android.content.Context;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.IntegralDetailItemBinding;

import java.util.List;

/**
 * The points records of the points detail list, one row each.
 */
public class IntegralDetailAdapter extends BaseAdapter<ResponseModel.IntegralDetailResp.ListItem, IntegralDetailItemBinding> {

    public IntegralDetailAdapter(Context context, List<ResponseModel.IntegralDetailResp.ListItem> items) {
        super(R.layout.listitem_integral_detail, items);
    }

    @Override
    public void convert(ViewHolder<IntegralDetailItemBinding> holder, ResponseModel.IntegralDetailResp.ListItem item) {
        holder.binding.setListItem(item);
        holder.binding.executePendingBindings();
    }
}
