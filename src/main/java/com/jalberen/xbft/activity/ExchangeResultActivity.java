/*
 * Result page for a points exchange. The result flag picks the layout's success or failure state,
 * and msg is shown as text. The confirm button, throttled to one tap per second, opens the coupon
 * list on success and closes this page on failure.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import app.api.callback.BaseViewModel;
import app.ui.binding.ExchangeResultBaseBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/ExchangeResultActivity")
public class ExchangeResultActivity extends BaseActivity<BaseViewModel, ExchangeResultBaseBinding> {

    /**
     * Stays false when the extra is absent, so a launch without "result" shows the failure state.
     */
    @Autowired
    public boolean result;

    @Autowired
    public String msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_result);
        baseBinding.setTitleBean(new TitleBean("积分兑换结果"));
    }

    @Override
    public void initViews() {
        contentBinding.setSucceeded(result);
        contentBinding.messageView.setText(msg);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // On success this activity is not finished, so it stays on the back stack
                    // below CouponActivity.
                    if (result) {
                        ARouter.getInstance().build("/xjgj/CouponActivity").navigation();
                    } else {
                        finish();
                    }
                });
    }
}
