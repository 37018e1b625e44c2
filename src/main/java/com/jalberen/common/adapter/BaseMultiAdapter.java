package com.jalberen.common.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalberen.common.viewholder.MultiViewHolder;

import java.util.List;

/**
 * A list with one row layout per item type (addItemType), bound through data binding.
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, MultiViewHolder> {

    public BaseMultiAdapter(List<T> data) {
        super(data);
    }

    @Override
    public abstract void convert(MultiViewHolder holder, T item);

    @Override
    protected MultiViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, getLayoutId(viewType), parent, false);
        return new MultiViewHolder(binding.getRoot(), binding);
    }
}
