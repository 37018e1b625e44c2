/*
 * Lists coupons for one usage status and registers each row's action button for child clicks.
 */
package com.jalberen.xbft.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import app.ui.binding.CouponItemBinding;

import java.util.ArrayList;

public class CouponAdapter extends BaseAdapter<ResponseModel.Coupon, CouponItemBinding> {
    public final String usedStatus;

    public CouponAdapter(Context context, String usedStatus, @Nullable ArrayList<ResponseModel.Coupon> data) {
        super(R.layout.listitem_coupon, data);
        this.usedStatus = usedStatus;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<CouponItemBinding> holder, ResponseModel.Coupon item) {
        holder.addOnClickListener(R.id.tv_fun);
        // Every bound coupon is stamped with the adapter's usedStatus before binding. As a result,
        // all rows in one adapter render the same status, whatever the item carried before.
        item.usedStatus = usedStatus;
        holder.binding.setCoupon(item);
        holder.binding.executePendingBindings();
    }

}
