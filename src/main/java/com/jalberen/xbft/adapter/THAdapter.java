package com.jalberen.xbft.adapter;

import android.content.Context;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.ListItemThBinding;

import java.util.List;

/**
 * The merchants of the merchant center, one card each; its buttons (open VIP, member center, fold, refresh the offer,
 * upgrade, raise the quota) go to the screen's child-click listener.
 */
public class THAdapter extends BaseAdapter<ResponseModel.MerchantCenterResp, ListItemThBinding> {
    public THAdapter(List<ResponseModel.MerchantCenterResp> data, Context context) {
        super(R.layout.listitem_th, data);
    }

    @Override
    public void convert(ViewHolder<ListItemThBinding> holder, ResponseModel.MerchantCenterResp item) {
        holder.binding.setMerchantCenter(item);
        holder.binding.executePendingBindings();
        holder.addOnClickListener(R.id.tv_open_vip, R.id.tv_member_center, R.id.tv_fold, R.id.iv_refresh, R.id.tv_upgrade, R.id.tv_swipecard);
    }
}
