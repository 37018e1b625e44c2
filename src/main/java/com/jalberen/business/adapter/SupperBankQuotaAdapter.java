/*
 * Binds quick-pay bank quota entries, marking only the first row as enabled. The enabled flag and
 * the bean are passed to data binding, which does the display.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.SupperBankQuotaItemBinding;

import java.util.List;

public class SupperBankQuotaAdapter extends BaseAdapter<ResponseModel.QueryQuickPayBankListResp, SupperBankQuotaItemBinding> {

    public SupperBankQuotaAdapter(@Nullable List<ResponseModel.QueryQuickPayBankListResp> data) {
        super(R.layout.layout_supper_bank_quota_item, data);
    }


    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<SupperBankQuotaItemBinding> helper, ResponseModel.QueryQuickPayBankListResp item) {
        // The flag comes from the holder's current adapter position, so only the row bound at
        // position 0 is enabled. If the holder has no position (RecyclerView reports -1), the row
        // is treated as disabled.
        if (helper.getAdapterPosition() == 0) {
            helper.binding.setEnabled(true);
        } else {
            helper.binding.setEnabled(false);
        }
        helper.binding.setQuickPayBankList(item);
        // Flushes immediately so the enabled state and data appear together on reused rows.
        helper.binding.executePendingBindings();
    }
}
