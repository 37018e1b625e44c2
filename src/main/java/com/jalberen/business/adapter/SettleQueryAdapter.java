/*
 * Binds each settlement query entry by handing the whole bean to the row's data binding. convert
 * sets no views itself, so everything shown comes from the layout's binding.
 */
package com.jalberen.business.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.SettleQueryItemBinding;

import java.util.List;

public class SettleQueryAdapter extends BaseAdapter<ResponseModel.SettleListResp.ListBean, SettleQueryItemBinding> {
    public final Context context;

    public SettleQueryAdapter(Context context, @Nullable List<ResponseModel.SettleListResp.ListBean> data) {
        super(R.layout.layout_settle_query_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ViewHolder<SettleQueryItemBinding> helper, ResponseModel.SettleListResp.ListBean item) {
        helper.binding.setItem(item);
        // Flushes the binding at once so a reused row shows the new entry immediately.
        helper.binding.executePendingBindings();
    }

}
