/*
 * Static coupon-usage explanation page. The layout supplies all of the content, and initViews has
 * nothing to set up. The only behaviour is the title back button, which finishes the activity and
 * is throttled to one handled tap per second, so repeated taps cannot close more than this page.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.CouponExplainBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/CouponExplainActivity")
public class CouponExplainActivity extends BaseActivity<BaseViewModel, CouponExplainBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_explain);
        baseBinding.setTitleBean(new TitleBean("优惠券说明"));
    }

    @Override
    public void initViews() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // 返回
        RxView.clicks(baseBinding.ivTitleBack)
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> finish());
    }
}
