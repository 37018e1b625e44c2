/*
 * Preview screen on the /jkgj/CFCAPreviewActivity route that shows the single image at imageUrl
 * under the title given by the caller.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;

import app.storage.ImageLoader;
import app.module.jkgj.R;
import app.databinding3.CfcaPreviewBinding;
import app.core.merchant.repository.MerchantRepository;

@Route(path = "/jkgj/CFCAPreviewActivity")
/**
 * 电子协议预览页面
 */
public class CFCAPreviewActivity extends BaseActivity<MerchantRepository, CfcaPreviewBinding> {

    /**
     * These fields are set from the Intent extras by the injector and must be filled before
     * onCreate reads title and imageUrl. merchantName is only stored.
     */
    @Autowired
    public String title;
    @Autowired
    public String merchantName;
    @Autowired
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cfca_preview);
        baseBinding.setTitleBean(new TitleBean(title));
        // All of the screen's work happens in onCreate, so initViews and initData have nothing to
        // set up.
        ImageLoader.loadImage(this, imageUrl, contentBinding.previewImage, 0);
    }

    @Override
    public void initViews() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

    }
}
