/*
 * Shows one stored image full screen. The caller passes an image code under "image_code", and
 * initViews loads that image from the file-view base URL into the preview. When the code is
 * missing, it shows an error toast and closes instead. The title bar reads 预览, and initData adds
 * nothing.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.R;
import app.api.callback.BaseViewModel;
import app.core.databinding2.binding.ActivityImagePreviewBinding;
import app.util.AppParams;
import app.storage.ImageLoader;
import app.util.ToastUtil;

/**
 * 图片预览
 */
@Route(path = "/common/ImagePreviewActivity")
public class ImagePreviewActivity extends BaseActivity<BaseViewModel, ActivityImagePreviewBinding> {
    /**
     * The injector reads this same key, so callers must put the code under exactly this name.
     */
    public static final String IMAGE_CODE_KEY = "image_code";
    @Autowired(name = IMAGE_CODE_KEY)
    public String imageCode;

    @Override
    public void initViews() {
        baseBinding.setTitleBean(new TitleBean("预览"));
        // TextUtils.isEmpty treats null and "" alike, so a missing extra also ends in the toast
        // and finish.
        if(TextUtils.isEmpty(imageCode)){
            ToastUtil.showShort("图片数据错误");
            finish();
        }else{
            // The URL is the base plus the code: code "abc" gives AppParams.fileViewUrl + "abc".
            ImageLoader.loadImage(this, AppParams.fileViewUrl + imageCode, contentBinding.ivPreview, 0);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
    }
}
