package com.jalberen.business.binding.imageview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters for image views. */
public class ImageViewBinding {

    /** Loads the picture at the URL into the view, cropped to a circle. */
    public static void imageUrlRound(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
