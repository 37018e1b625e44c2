/*
 * Binds each address search result into a listitem_addr row through data binding, and registers
 * the row's ll_addr view so its taps are reported through the adapter's child-click callback.
 */
package com.jalberen.jkgj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;
import app.databinding3.AddressItemBinding;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;

public class AddressAdapter extends BaseAdapter<ResponseModel.AddSearchResp, AddressItemBinding> {

    public       AddressAdapter(Context context, @Nullable ArrayList<ResponseModel.AddSearchResp> data) {
        super(R.layout.listitem_addr, data);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<AddressItemBinding> helper, ResponseModel.AddSearchResp item) {
        helper.addOnClickListener(R.id.ll_addr);
        helper.binding.setAddSearchResp(item);
        // Forces the bound address onto the views during this bind, so a recycled row does not
        // briefly show the previous item's values.
        helper.binding.executePendingBindings();
    }


}
