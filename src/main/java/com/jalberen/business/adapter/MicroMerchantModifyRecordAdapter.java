/*
 * Shows one modification record per row, handing the record to the binding together with a
 * selected flag derived from its report status.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.MicroMerchantModifyRecordItemBinding;

import java.util.List;

public class MicroMerchantModifyRecordAdapter extends BaseAdapter<ResponseModel.MicroMerchantReportRecordResp, MicroMerchantModifyRecordItemBinding> {

    public final List<ResponseModel.MicroMerchantReportRecordResp> records;

    public MicroMerchantModifyRecordAdapter(Context context, @Nullable List<ResponseModel.MicroMerchantReportRecordResp> records) {
        super(R.layout.layout_micro_merchant_modify_record_item, records);
        this.records = records;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<MicroMerchantModifyRecordItemBinding> holder, ResponseModel.MicroMerchantReportRecordResp resp) {
        // The flag is true only for status "0". A status of "1" gives false, and so does a null
        // status, because equals is called on the literal and not on the field.
        holder.binding.setSelected("0".equals(resp.reportStatus));
        holder.binding.setRecord(resp);
        holder.binding.executePendingBindings();
    }
}
