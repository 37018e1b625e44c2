package com.jalberen.common.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list row with its data binding.
 */
public class ViewHolder<SV extends ViewDataBinding> extends BaseViewHolder {
    public SV binding;

    public ViewHolder(View view, SV binding) {
        super(view);
        this.binding = binding;
    }
}
