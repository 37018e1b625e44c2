package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The binding adapters that the generated bindings call for images and spacing: a picture by URL
 * or resource id into an image view, an icon by resource id, and a view's top margin.
 */
public class ImageLoader {

    /** Loads the picture (a URL or a drawable resource id) into the view; null clears it. */
    public static void loadImage(ImageView view, Object model) {
        Glide.with(view).load(model).into(view);
    }

    public static void load(ImageView view, Object model) {
        loadImage(view, model);
    }

    public static void setImage(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    /** Shows the drawable resource; 0 leaves the view empty. */
    public static void setImageResource(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    public static void setMarginTop(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
            view.setLayoutParams(params);
        }
    }
}
