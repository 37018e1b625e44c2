/*
 * Daily picture screen. It loads the image at listBean's URL with Glide, shows it in the layout's
 * image view and keeps the decoded Bitmap in a public field. The title's right text, labelled 分享,
 * requests storage permissions through DailyPictureSaver, which is given this activity and so can
 * reach that field.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;

import app.util.PermissionUtils;
import app.api.callback.BaseViewModel;
import app.ui.binding.DailyPictureViewModel;
import app.ui.handler.DailyPictureSaver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/DailyPictureActivity")
public class DailyPictureActivity extends BaseActivity<BaseViewModel, DailyPictureViewModel> {
    @Autowired(name = "listBean")
    public ResponseModel.ADList.ListBean listBean;
    /**
     * Stays null until Glide's onResourceReady has run.
     */
    public Bitmap bitmap;


    @Override
    public void initViews() {
        contentBinding.imageView.reset();
        // A SimpleTarget receives the Drawable itself instead of letting Glide set it on the view,
        // so the Bitmap can be kept as well as shown.
        Glide.with(context).load(listBean.getImgUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Takes the Bitmap out of the BitmapDrawable that Glide delivered and shows that
                // same Bitmap in the view.
                bitmap = ((BitmapDrawable) resource).getBitmap();
                contentBinding.imageView.setImageBitmap(bitmap);
            }
        });
    }



    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // 分享
        RxView.clicks(getBaseBinding().rightText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> PermissionUtils.request(this, PermissionUtils.STORAGE_PERMISSIONS, new DailyPictureSaver(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalberen.xbft.R.layout.activity_daily_picture);
        // Sets the title 每日晒图 and the right-side text 分享, whose taps initData handles.
        getBaseBinding().setTitleBean(new TitleBean("每日晒图","分享"));
    }
}
