/*
 * Lists quota rows in which position 0 acts as a header. That row gets flag true and its raw
 * sinQuota and dayQuota strings, unformatted. Every other row gets flag false and formatted
 * amounts.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel.QueryPaymentAmountResp.MercLimitBean.MercLimitsBean;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.util.AmountFormatUtils;
import app.config.R;
import app.databinding.PaymentAmountQuotaItemBinding;

import java.util.List;

public class PaymentAmountQuotaAdapter extends BaseAdapter<MercLimitsBean, PaymentAmountQuotaItemBinding> {

    public final List<MercLimitsBean> quotas;

    public PaymentAmountQuotaAdapter(@Nullable List<MercLimitsBean> quotas) {
        super(R.layout.layout_payment_amount_quota_item, quotas);
        this.quotas = quotas;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<PaymentAmountQuotaItemBinding> holder, MercLimitsBean mercLimitsBean) {
        // The header row's text skips both the empty check and the formatter, so its two fields
        // are shown exactly as given. Which bean becomes the header depends only on list order.
        if (holder.getAdapterPosition() == 0) {
            holder.binding.setFlag(true);
            holder.binding.quotaLabel.setText(mercLimitsBean.sinQuota);
            holder.binding.amountLabel.setText(mercLimitsBean.dayQuota);
        } else {
            holder.binding.setFlag(false);
            // An empty or null value shows "0.00" instead of going through the formatter. For
            // example, sinQuota "" becomes "0.00", while "1500" becomes
            // AmountFormatUtils.format("1500").
            String value1 = TextUtils.isEmpty(mercLimitsBean.sinQuota) ? "0.00" : AmountFormatUtils.format(mercLimitsBean.sinQuota);
            holder.binding.quotaLabel.setText(value1);
            String value2 = TextUtils.isEmpty(mercLimitsBean.dayQuota) ? "0.00" : AmountFormatUtils.format(mercLimitsBean.dayQuota);
            holder.binding.amountLabel.setText(value2);
        }
        holder.binding.setMercLimitsBean(mercLimitsBean);
        holder.binding.executePendingBindings();
    }
}
