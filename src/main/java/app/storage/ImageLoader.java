/*
 * Wraps Glide requests that load a URL or other model into an ImageView with high priority and
 * full disk caching. There are three variants: a center-cropped load, a center-cropped load that
 * never reuses earlier results, and a rounded-corner load.
 */
package app.storage;

import android.content.Context;
import android.widget.ImageView;

import cn.cloudwalk.libproject.util.DisplayUtil;

import com.jalberen.xbft.R;

import app.util.RoundCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public class ImageLoader {

    /** 图片加载 */
    public static void loadImage(Context context, Object url, ImageView imageView, int resultId) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop().placeholder(resultId).error(R.drawable.icon_default_placeholder).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /** 带签名图片加载 */
    public static void loadImageWithSignature(Context context, Object url, ImageView imageView, int resultId) {
        // A new timestamp signature gives each call a fresh cache key, and the memory cache is
        // skipped, so the image is fetched again even at an unchanged URL.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .centerCrop().placeholder(resultId).error(resultId).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }


    /** 圆角加载 */
    public void loadRoundedImage(Context context, Object url, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(0).error(0).priority(Priority.HIGH).transform(new RoundCornerTransform(DisplayUtil.dip2px(context, 10), 0)).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
