/*
 * Lists in-account orders for selection, binding each entry and registering its select box for
 * child clicks. The order type given at construction decides whether the check box is shown.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.SettlementOrderItemBinding;

import java.util.List;

public class SelectSettlementOrderListAdapter extends BaseAdapter<ResponseModel.QueryInAccountListResp.DataListBean, SettlementOrderItemBinding> {

    /**
     * Public and not final, but convert reads it on each bind, so a change shows only on rows
     * bound afterwards.
     */
    public String orderType;

    public SelectSettlementOrderListAdapter(String orderType, @Nullable List<ResponseModel.QueryInAccountListResp.DataListBean> datas) {
        super(R.layout.layout_select_settlement_order_item, datas);
        this.orderType = orderType;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<SettlementOrderItemBinding> holder, ResponseModel.QueryInAccountListResp.DataListBean inAccountItem) {
        holder.binding.setInAccountItem(inAccountItem);
        holder.binding.executePendingBindings();
        holder.addOnClickListener(R.id.cbSelect);
        // Type "02" hides the check box; any other value, including null, shows it.
        holder.binding.checkBox.setVisibility("02".equals(orderType)?View.GONE:View.VISIBLE);
    }

}
