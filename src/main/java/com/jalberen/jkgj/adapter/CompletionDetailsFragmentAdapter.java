/*
 * Shows titled image rows. Each bind sets the title text directly on the view and loads the item's
 * image URL into the row's background ImageView with Glide, using the Context passed at
 * construction.
 */
package com.jalberen.jkgj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;
import app.databinding3.CompletionDetailsListItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.CompletionDetailsItemBean;

import java.util.ArrayList;

public class CompletionDetailsFragmentAdapter extends BaseAdapter<CompletionDetailsItemBean, CompletionDetailsListItemBinding> {
    /**
     * Passed to Glide.with on every bind, so Glide ties each image load to this context.
     */
    public Context context;


    public CompletionDetailsFragmentAdapter(Context context, @Nullable ArrayList<CompletionDetailsItemBean> data) {
        super(R.layout.completion_details_list_item, data);
        this.context = context;
    }



    @Override
    public void convert(@NonNull ViewHolder<CompletionDetailsListItemBinding> helper, CompletionDetailsItemBean item) {

        helper.binding.tvTitle.setText(item.getTitleName());

        // The memory cache is skipped, so every bind reloads from disk or network.
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk for
        // those later loads.
        Glide.with(context).load(item.getImgUrl()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.binding.imgBg);
        helper.binding.executePendingBindings();

    }


}
