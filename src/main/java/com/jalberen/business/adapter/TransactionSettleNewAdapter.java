/*
 * Binds trade orders into TransactionSettleItemBinding2 rows, much like the older settle adapter,
 * and adds a separate icon for the "KJ" type code and a line showing the terminal serial number.
 * The binding's field names do not match what they show: tvAmount holds the "SN" line, tvOrderNo
 * the order type name, tvFee the product name, tvMerchant the completion time, tvTime the signed
 * amount and tvRemark the status name. After the views are set, the whole bean is passed to the
 * binding for any layout expressions that read it.
 */
package com.jalberen.business.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.TransactionSettleItemBinding2;
import app.util.AmountFormatUtils;

import java.util.List;

public class TransactionSettleNewAdapter extends BaseAdapter<ResponseModel.OrderQueryPageResponse.TradeOrderBean, TransactionSettleItemBinding2> {

    /**
     * Used only to resolve color resources for the fee and remark text.
     */
    public final Context context;

    public TransactionSettleNewAdapter(Context context, @Nullable List<ResponseModel.OrderQueryPageResponse.TradeOrderBean> data) {
        // The base adapter inflates transaction_settle_new_item for each row.
        super(R.layout.transaction_settle_new_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ViewHolder<TransactionSettleItemBinding2> viewHolder, ResponseModel.OrderQueryPageResponse.TradeOrderBean trades) {
        // "UP", "WX", "AP" and "KJ" each map to their own icon. Any other code, and a null or
        // empty one, shows the card icon.
        if (!TextUtils.isEmpty(trades.orderTypeInduceCode)) {
            switch (trades.orderTypeInduceCode){
                case "UP":
                    viewHolder.binding.ivStatus.setBackgroundResource(R.drawable.icon_transaction_unionpay);
                    break;
                case "WX":
                    viewHolder.binding.ivStatus.setBackgroundResource(R.drawable.icon_transaction_wechat);
                    break;

                case "AP":
                    viewHolder.binding.ivStatus.setBackgroundResource(R.drawable.icon_transaction_alipay);
                    break;
                case "KJ":
                    viewHolder.binding.ivStatus.setBackgroundResource(R.drawable.icon_quick_trade);
                    break;
                default:
                    viewHolder.binding.ivStatus.setBackgroundResource(R.drawable.icon_transaction_card);
            }
        }else {
            viewHolder.binding.ivStatus.setBackgroundResource(R.drawable.icon_transaction_card);
        }
        // String.format turns a null sn into "SN null" rather than throwing.
        viewHolder.binding.tvAmount.setText(String.format("SN %s", trades.sn));
        viewHolder.binding.tvOrderNo.setText(trades.orderTypeInduceName);
        viewHolder.binding.tvFee.setText(trades.prodCodeName);
        viewHolder.binding.tvMerchant.setText(trades.tradeCompleteTimeFormat);
        // The sign comes from tradeSign: "0" gives "+" and anything else "-", followed by the
        // formatted order amount.
        viewHolder.binding.tvTime.setText(String.format("%s%s", (trades.tradeSign.equals("0")) ? "+" : "-", AmountFormatUtils.formatAmount(trades.orderAmount)));
        // Comparing from the literal side keeps a null product name from throwing; only an exact
        // match with this label turns the text red.
        if("交易失败".equals(trades.prodCodeName)){
            viewHolder.binding.tvFee.setTextColor(context.getResources().getColor(R.color.color_F2403D));
        }else{
            viewHolder.binding.tvFee.setTextColor(context.getResources().getColor(R.color.color_838C98));
        }
        // Every status other than "00" and "01" paints the remark red and strikes the amount
        // through. Both branches set the flags so recycled holders are reset, and an empty status
        // leaves those views as they were.
        if (!TextUtils.isEmpty(trades.orderStatus)) {
            if (!trades.orderStatus.equals("00") && !trades.orderStatus.equals("01")) {
                viewHolder.binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E));
                viewHolder.binding.tvTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.color_A7ABB3));
                viewHolder.binding.tvTime.getPaint().setFlags(0);
            }
            viewHolder.binding.tvRemark.setText(trades.orderStatusName);
        }
        // Hands the full order to the layout's tradeOrder variable, so bindings declared in the
        // layout are evaluated by the executePendingBindings call that follows.
        viewHolder.binding.setTradeOrder(trades);
        viewHolder.binding.executePendingBindings();
    }
}
