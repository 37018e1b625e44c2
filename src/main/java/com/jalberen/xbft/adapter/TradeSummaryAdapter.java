package com.jalberen.xbft.adapter;

import android.content.Context;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.TradeSummaryItemBinding;

import java.util.List;

/**
 * The trade summary rows of one mode (by year or by cycle); a tap on a row goes to its listener.
 */
public class TradeSummaryAdapter extends BaseAdapter<ResponseModel.TradeSummaryResp, TradeSummaryItemBinding> {
    private final int type;

    public TradeSummaryAdapter(Context context, int type, List<ResponseModel.TradeSummaryResp> data) {
        super(R.layout.listitem_trade_summary, data);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder<TradeSummaryItemBinding> holder, ResponseModel.TradeSummaryResp item) {
        holder.binding.setTradeSummary(item);
        holder.binding.setPosition(type);
        holder.binding.executePendingBindings();
        holder.addOnClickListener(R.id.rl_root);
    }
}
