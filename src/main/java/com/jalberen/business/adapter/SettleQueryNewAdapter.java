/*
 * Binds settlement records to list rows. convert sets the merchant id text, the status text and
 * colour, and the product icon by hand. It then hands the bean to data binding and flushes it. The
 * context field supplies the colour resources, so it must be non-null when rows are bound.
 */
package com.jalberen.business.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.SettleQueryItemBinding2;

import java.util.List;

public class SettleQueryNewAdapter extends BaseAdapter<ResponseModel.SettleListNewResp.SettleListBean, SettleQueryItemBinding2> {
    public final Context context;

    public SettleQueryNewAdapter(Context context, @Nullable List<ResponseModel.SettleListNewResp.SettleListBean> data) {
        super(R.layout.layout_settle_query_new_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ViewHolder<SettleQueryItemBinding2> helper, ResponseModel.SettleListNewResp.SettleListBean item) {
        // Merchant id is prefixed with 商编; a null id is printed by String.format as the text null.
        helper.binding.tvTransactionProductSn.setText(String.format("商编 %s", item.merchantId));
        // Only 08 counts as success, shown in grey, and 07 counts as failure. Any other value,
        // null included, shows 结算中 in the same red as a failure.
        if ("08".equals(item.settleStatus)) {
            helper.binding.tvTransactionSettleType.setTextColor(context.getResources().getColor(R.color.color_A7ABB3));
            helper.binding.tvTransactionSettleType.setText("结算成功");
        } else if ("07".equals(item.settleStatus)) {
            helper.binding.tvTransactionSettleType.setText("结算失败");
            helper.binding.tvTransactionSettleType.setTextColor(context.getResources().getColor(R.color.color_F2403D));
        } else {
            helper.binding.tvTransactionSettleType.setTextColor(context.getResources().getColor(R.color.color_F2403D));
            helper.binding.tvTransactionSettleType.setText("结算中");
        }
        // Only product ids 700, 900 and 500 set an icon; any other id sets no background in this
        // method.
        if ("700".equals(item.productId)) {
            helper.binding.ivTransactionSettle.setBackgroundResource(R.drawable.xbdq_settle_item_icon);
        } else if ("900".equals(item.productId)) {
            helper.binding.ivTransactionSettle.setBackgroundResource(R.drawable.xbpos_settle_item_icon);
        } else if ("500".equals(item.productId)) {
            helper.binding.ivTransactionSettle.setBackgroundResource(R.drawable.jft_settle_item_icon);
        }
        // The bean is bound after the manual view changes and then flushed, so binding expressions
        // take effect in the same pass.
        helper.binding.setSettleListBean(item);
        helper.binding.executePendingBindings();
    }

}
