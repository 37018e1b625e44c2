/*
 * Shows each exception-list entry in the exception card layout. The item goes through the row's
 * data binding, with no clicks and no branching.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.business.R;
import app.databinding.LayoutExceptionCardItemBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

public class ExceptionCardAdapter extends BaseAdapter<ResponseModel.ExceptionListResp.ListBean, LayoutExceptionCardItemBinding> {

    public ExceptionCardAdapter(Context context, @Nullable List<ResponseModel.ExceptionListResp.ListBean> data) {
        super(R.layout.layout_exception_card_item, data);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<LayoutExceptionCardItemBinding> helper, ResponseModel.ExceptionListResp.ListBean item) {
        // The layout reads every shown value from this item, so flushing at once keeps recycled
        // rows from showing stale data.
        helper.binding.setExceptionListItem(item);
        helper.binding.executePendingBindings();
    }
}
