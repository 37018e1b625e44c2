package com.jalberen.common.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row of a list with several row layouts; the binding is that of the row's own layout.
 */
public class MultiViewHolder extends BaseViewHolder {
    private final ViewDataBinding binding;

    public MultiViewHolder(View view, ViewDataBinding binding) {
        super(view);
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
