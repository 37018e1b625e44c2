/*
 * Lists TypeModel entries, binding each into a layout_industry_mcc_item row and then writing the
 * entry's dvalue into tvMcc.
 */
package com.jalberen.jkgj.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;
import app.databinding3.LayoutIndustryMccItemBinding;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

public class IndustryAdapter extends BaseAdapter<TypeModel, LayoutIndustryMccItemBinding> {
    public IndustryAdapter(@Nullable List<TypeModel> data) {
        super(R.layout.layout_industry_mcc_item, data);
    }

    @Override
    public void convert(@NonNull ViewHolder<LayoutIndustryMccItemBinding> helper, TypeModel item) {
        helper.binding.setTypeModel(item);
        helper.binding.executePendingBindings();
        // Runs after executePendingBindings, so this text replaces whatever the layout's binding
        // expression wrote to tvMcc.
        helper.binding.tvMcc.setText(item.getDvalue());
    }
}
