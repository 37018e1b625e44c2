package com.jalberen.xbft.adapter;

import android.content.Context;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.TradeSummaryDetailBinding;

import java.util.List;

/**
 * The days of a month's trade summary, one row each (date and amount).
 */
public class TradeSummaryDetailAdapter extends BaseAdapter<ResponseModel.TradeSummaryDetailResp, TradeSummaryDetailBinding> {
    public TradeSummaryDetailAdapter(Context context, List<ResponseModel.TradeSummaryDetailResp> data) {
        super(R.layout.listitem_trade_summary_detail, data);
    }

    @Override
    public void convert(ViewHolder<TradeSummaryDetailBinding> holder, ResponseModel.TradeSummaryDetailResp item) {
        holder.binding.setSummary(item);
        holder.binding.executePendingBindings();
    }
}
