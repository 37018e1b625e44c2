package com.jalberen.common.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

/**
 * A list of one row layout, bound through data binding: subclasses fill the row in convert.
 */
public abstract class BaseAdapter<T, SV extends ViewDataBinding> extends BaseQuickAdapter<T, ViewHolder<SV>> {

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public abstract void convert(ViewHolder<SV> holder, T item);

    @Override
    protected ViewHolder<SV> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        SV binding = DataBindingUtil.inflate(mLayoutInflater, getLayoutId(viewType), parent, false);
        return new ViewHolder<>(binding.getRoot(), binding);
    }
}
