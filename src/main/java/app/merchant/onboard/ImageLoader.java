/*
 * Loads an image model into an ImageView with Glide, center-cropped at high priority, with both
 * memory and disk caching turned off, so each load fetches and decodes the model again.
 */
package app.merchant.onboard;

import android.content.Context;
import android.widget.ImageView;

import app.config2.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        // The caller's drawable is used only as the error image; no loading placeholder is set
        // here.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(placeholder)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    /**
     * Same setup as loadImage, but with two fixed drawables from R.drawable instead of a
     * caller-supplied one.
     */
    public static void loadImageWithErrorPlaceholder(Context context, Object model, ImageView imageView) {
        // icon_default_placeholder shows while loading and icon_img_error if the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.icon_img_error)
                .placeholder(R.drawable.icon_default_placeholder)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(model).apply(options).into(imageView);
    }

}
