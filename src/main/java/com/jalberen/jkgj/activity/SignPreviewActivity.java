/*
 * Shows the merchant name, the legal representative's handwritten signature and the signing link,
 * and shares that link as plain text through a chooser.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.bean.ResponseModel;

import app.storage.ImageLoader;
import app.api.callback.BaseViewModel;
import app.modules.merchant.R;
import app.databinding3.ShareSignBinding;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/jkgj/SignPreviewActivity")
public class SignPreviewActivity extends BaseActivity<BaseViewModel, ShareSignBinding> {

    public String signUrl;
    @Autowired
    public String orderId;
    @Autowired
    public ResponseModel.CFCAInfoResp  cfcaInfo ;
    @Autowired
    public String  merchantName ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_preview);
        baseBinding.setTitleBean(new TitleBean("商户法人手写签名"));

    }

    @Override
    public void initViews() {
        contentBinding.tvName.setText(merchantName);
        // cfcaInfo must be non-null. An empty merHsignCode shows the bundled sign_ex sample;
        // otherwise ImageLoader loads that value into ivSign.
        if (TextUtils.isEmpty(cfcaInfo.merHsignCode)){
            contentBinding.ivSign.setImageResource(R.drawable.sign_ex);
        }else{
            ImageLoader.loadImage(this, cfcaInfo.merHsignCode, contentBinding.ivSign,0);
        }
        // When no link is supplied, one is built from orderId. The same signUrl is displayed and
        // shared.
        if (TextUtils.isEmpty(cfcaInfo.merHSignUrlLink)){
            signUrl = "https://merchant-sign.example/#/merchantwap?merid="+orderId;
        }else{
            signUrl =  cfcaInfo.merHSignUrlLink;
        }
        contentBinding.tvLink.setText(signUrl);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // Taps within one second of a share are ignored.
        RxView.clicks(contentBinding.btnShare).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            shareSignLink();
        });

    }

    private void shareSignLink() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, signUrl);
        // The chooser asks the user which app should receive the link each time.
        startActivity(Intent.createChooser(send, "分享签名链接"));
    }


}
