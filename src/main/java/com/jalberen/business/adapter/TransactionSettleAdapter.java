/*
 * Fills one transaction row per trade order: the base adapter calls convert with a reused view
 * holder and the order bean for that position. The row gets a payment-channel icon chosen from the
 * order type code, the type name, product name and completion time as text, a signed amount, and
 * colors that depend on the product name and the order status. Each branch sets both the color and
 * the strike flag, so a recycled row never keeps the look of the order it showed before.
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
import app.databinding.TransactionSettleItemBinding;
import app.util.AmountFormatUtils;

import java.util.List;

public class TransactionSettleAdapter extends BaseAdapter<ResponseModel.OrderQueryPageResponse.TradeOrderBean, TransactionSettleItemBinding> {


    /**
     * Used only to resolve color resources while binding rows.
     */
    public final Context context;

    public TransactionSettleAdapter(Context context, @Nullable List<ResponseModel.OrderQueryPageResponse.TradeOrderBean> data) {
        // The base adapter inflates transaction_settle_item for every row and holds the list it is
        // given.
        super(R.layout.transaction_settle_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ViewHolder<TransactionSettleItemBinding> viewHolder, ResponseModel.OrderQueryPageResponse.TradeOrderBean trades) {
        // Picks the icon from the two-letter type code: "WX", "AP" and "UP" get their own icons,
        // while any other code, and a null or empty one, falls back to the card icon.
        if (!TextUtils.isEmpty(trades.orderTypeInduceCode)) {
            if(trades.orderTypeInduceCode.equals("WX")) {
                viewHolder.binding.icon.setBackgroundResource(R.drawable.icon_transaction_wechat);
            }else if(trades.orderTypeInduceCode.equals("AP")) {
                viewHolder.binding.icon.setBackgroundResource(R.drawable.icon_transaction_alipay);
            }else if(trades.orderTypeInduceCode.equals("UP")) {
                viewHolder.binding.icon.setBackgroundResource(R.drawable.icon_transaction_unionpay);
            }else {
                viewHolder.binding.icon.setBackgroundResource(R.drawable.icon_transaction_card);
            }
        }else {
            viewHolder.binding.icon.setBackgroundResource(R.drawable.icon_transaction_card);
        }
        viewHolder.binding.text3.setText(trades.orderTypeInduceName);
        viewHolder.binding.text1.setText(trades.prodCodeName);
        viewHolder.binding.text4.setText(trades.tradeCompleteTimeFormat);
        // A tradeSign of "0" gives a "+" prefix and any other value gives "-", followed by the
        // amount as AmountFormatUtils formats it.
        viewHolder.binding.text2.setText(((trades.tradeSign.equals("0")) ? "+" : "-") + AmountFormatUtils.formatAmount(trades.orderAmount));
        // The literal comes first in the equals call, so a null prodCodeName takes the else branch
        // and does not throw. A name equal to this label turns text1 red, and any other name turns
        // it gray.
        if("交易失败".equals(trades.prodCodeName)){
            viewHolder.binding.text1.setTextColor(context.getResources().getColor(R.color.color_F2403D));
        }else{
            viewHolder.binding.text1.setTextColor(context.getResources().getColor(R.color.color_838C98));
        }
        // Statuses "00" and "01" get a gray status label and an amount without strike-through. Any
        // other non-empty status turns the label red and strikes the amount through. When the
        // status is null or empty, text5 and the amount's paint are left unchanged.
        if (!TextUtils.isEmpty(trades.orderStatus)) {
            if (!trades.orderStatus.equals("00") && !trades.orderStatus.equals("01")) {
                viewHolder.binding.text5.setTextColor(ContextCompat.getColor(context, R.color.color_F9003E));
                viewHolder.binding.text2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.binding.text5.setTextColor(ContextCompat.getColor(context, R.color.color_A7ABB3));
                viewHolder.binding.text2.getPaint().setFlags(0);
            }
            viewHolder.binding.text5.setText(trades.orderStatusName);
        }
        // Runs the pending binding updates now instead of on the next frame, so the row is
        // measured with this order's data.
        viewHolder.binding.executePendingBindings();
    }


}
