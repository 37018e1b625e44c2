/*
 * Puts each ItemModel into the billing-cycle select layout through its data binding, with no click
 * wiring.
 */
package com.jalberen.business.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modules.business.R;
import app.databinding.BillCycleSelectItemBinding;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

public class BillingCycleTypeSelectAdapter extends BaseAdapter<ItemModel, BillCycleSelectItemBinding> {


    public final Context context;

    public BillingCycleTypeSelectAdapter(Context context, @Nullable List<ItemModel> objects) {
        super(R.layout.layout_bill_cycle_select_item, objects);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ViewHolder<BillCycleSelectItemBinding> helper, ItemModel item) {
        // Layout expressions read every shown value from the item; flushing right away keeps a
        // reused row from briefly showing the old item.
        helper.binding.setItem(item);
        helper.binding.executePendingBindings();
    }
}
