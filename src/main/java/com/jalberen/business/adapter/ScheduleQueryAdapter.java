/*
 * Renders each progress entry of a merchant's schedule. For entries whose isShowBtn is true, it
 * shows a title view that opens the certification info screen with the entry's id as the order
 * number.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.ScheduleQueryItemBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScheduleQueryAdapter extends BaseAdapter<ResponseModel.MerchantScheduleResp.VoListBean, ScheduleQueryItemBinding> {

    /**
     * Not read by any method in this adapter.
     */
    public List<TitleBean> titles;

    public ScheduleQueryAdapter(@Nullable List<ResponseModel.MerchantScheduleResp.VoListBean> data) {
        super(R.layout.layout_schedule_query_item,data);
    }


    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<ScheduleQueryItemBinding> holder, ResponseModel.MerchantScheduleResp.VoListBean item) {

        holder.binding.setItem(item);
        holder.binding.executePendingBindings();

        holder.binding.tvScheduleTitle.setVisibility(item.isShowBtn()?View.VISIBLE:View.GONE);
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap opens the screen only once.
        RxView.clicks(holder.binding.tvScheduleTitle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {

                    // Navigation goes by route path through ARouter, passing the entry's id as
                    // orderNo and setting both isAutoNet and isJXD to true.
                    ARouter.getInstance()
                            .build("/jkgj/CertificationInfoActivity")
                            .withBoolean("isAutoNet",true)
                            .withString("orderNo",item.getId())
                            .withBoolean("isJXD",true)
                            .navigation();
                });
    }

}
