/*
 * Shows ad images in a column half the screen wide, sizing each image's height to keep the
 * picture's aspect ratio. On the first bind of a position, Glide loads the image and the callback
 * computes and caches the height. Later binds of that position reuse the cached height without
 * loading. heightCache and imageView are shared by all rows, and the cache is keyed by layout
 * position rather than by item.
 */
package com.jalberen.xbft.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;

import app.util.AppStateUtils;
import app.ui.binding.DailyPrintsItemBinding;

import java.util.List;

public class DailyPrintsAdapter extends BaseAdapter<ResponseModel.ADList.ListBean, DailyPrintsItemBinding> {
    public final Context context;
    /**
     * Maps a layout position to the pixel height computed for it. An absent entry triggers a load.
     */
    public final SparseArray heightCache;
    public final List<ResponseModel.ADList.ListBean> items;
    public ImageView imageView;


    public DailyPrintsAdapter(Context context, List<ResponseModel.ADList.ListBean> items) {
        super(R.layout.layout_daily_prints_item, items);
        this.context = context;
        this.items = items;
        heightCache = new SparseArray();
    }


    @Override
    public void convert(ViewHolder<DailyPrintsItemBinding> viewHolder, ResponseModel.ADList.ListBean item) {
        viewHolder.binding.setItem(item);
        viewHolder.binding.executePendingBindings();
        imageView = (ImageView) viewHolder.getView(R.id.iv_daily_print);
        int screenWidth = AppStateUtils.getScreenWidth(context);
        // Example: a screen 1080 pixels wide gives each image a width of 540.
        final int width = screenWidth / 2;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        // cache each position's computed height so the image is only measured once
        final int position = viewHolder.getLayoutPosition();
        final ImageView targetView = imageView;
        if (heightCache.get(viewHolder.getLayoutPosition()) == null) {
            Glide.with(context).load(item.getImgUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    // The loaded drawable must be a BitmapDrawable, or this cast throws.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // Example: a width of 540 and a bitmap of 800 by 1200 give a ratio of 0.675
                    // and a height of 810.
                    float ratio = (width + 0.0f) / bitmap.getWidth();
                    params.height = (int) (bitmap.getHeight() * ratio);
                    heightCache.put(position, params.height);
                    // This uses the view captured at bind time, the row this load was started for.
                    targetView.setLayoutParams(params);
                }
            });

        } else {
            // put boxes the height as an Integer, and this cast unboxes it.
            params.height = (int) heightCache.get(viewHolder.getLayoutPosition());
            imageView.setLayoutParams(params);
        }

    }
}
