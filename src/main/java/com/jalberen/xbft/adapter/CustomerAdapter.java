/*
 * Lists customers and, when showSelection is set, marks one row with a check icon. The constructor
 * finds the selected row by matching each customer id against the stored "customer_id".
 * onBindViewHolder then shows the check only on that position, after the base binding has run.
 */
package com.jalberen.xbft.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;

import app.util.PreferenceStore;
import app.ui.binding.ListitemCustomerBinding;

import java.util.ArrayList;

public class CustomerAdapter extends BaseAdapter<ResponseModel.Customer, ListitemCustomerBinding> {
    public final boolean showSelection;

    public CustomerAdapter(Context context, @Nullable ArrayList<ResponseModel.Customer> data, boolean showSelection) {
        super(R.layout.listitem_customer, data);
        this.showSelection = showSelection;
        for (int i = 0; i < data.size(); i++) {
            // Each match overwrites the previous one, so with duplicate ids the last matching
            // position wins. With no match, selectedPosition keeps its default of 0.
            if (PreferenceStore.getString("customer_id").equals(data.get(i).id)) {
                selectedPosition = i;
            }
        }
    }

    /**
     * Holds an adapter position, not an id, so it refers to whichever item sits at that index.
     */
    public int selectedPosition;

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<ListitemCustomerBinding> holder, ResponseModel.Customer item) {
        holder.addOnClickListener(R.id.rl_root);
        holder.binding.setShowSelection(showSelection);
        holder.binding.setCustomer(item);
        holder.binding.executePendingBindings();
    }

    public boolean isSelectedPosition(int position) {
        return this.selectedPosition == position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ListitemCustomerBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // When showSelection is false, the check icon is left as the layout defines it.
        if (showSelection) {
            if (selectedPosition == position) {
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.checkIcon.setVisibility(View.GONE);
            }
        }
    }
}
