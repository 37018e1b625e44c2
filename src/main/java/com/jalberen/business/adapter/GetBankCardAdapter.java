/*
 * Shows each GetBankListResp in the bank-card list layout through its data binding, with no click
 * wiring or extra view logic.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.business.R;
import app.databinding.LayoutBankcardListItemBinding;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.ArrayList;

public class GetBankCardAdapter extends BaseAdapter<ResponseModel.GetBankListResp, LayoutBankcardListItemBinding> {

    public GetBankCardAdapter(Context context, @Nullable ArrayList<ResponseModel.GetBankListResp> items) {
        super(R.layout.layout_bankcard_list_item, items);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<LayoutBankcardListItemBinding> helper, ResponseModel.GetBankListResp item) {
        // The layout pulls all displayed fields from the bound item; the immediate flush keeps a
        // reused row from showing the previous card.
        helper.binding.setBankList(item);
        helper.binding.executePendingBindings();
    }
}
