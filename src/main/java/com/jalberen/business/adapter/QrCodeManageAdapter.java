/*
 * Binds each bound QR code entry into a row and registers its detail and delete views as child
 * clicks for the adapter's owner. The adapter keeps no state of its own.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.QrCodeManageItemBinding;

import java.util.List;

public class QrCodeManageAdapter extends BaseAdapter<ResponseModel.QrCodeBindedListResp.ListItem, QrCodeManageItemBinding> {

    public QrCodeManageAdapter(@Nullable List<ResponseModel.QrCodeBindedListResp.ListItem> data) {
        super(R.layout.qr_code_manage_item, data);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<QrCodeManageItemBinding> holder, ResponseModel.QrCodeBindedListResp.ListItem item) {
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();

        // No click logic lives in this adapter; it only marks these two views as clickable
        // children.
        holder.addOnClickListener(R.id.tv_detail);
        holder.addOnClickListener(R.id.iv_del);
    }

}
