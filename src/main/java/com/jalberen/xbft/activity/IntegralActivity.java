package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.IntegralActivityBinding;
import app.util.ToastUtil;
import app.viewmodel.CouponIntegralViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 我的积分: today's points, the daily sign-in and the way to the points records.
 */
@Route(path = "/xjgj/IntegralActivity")
public class IntegralActivity extends BaseActivity<CouponIntegralViewModel, IntegralActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        hideHeaderBar();
    }

    @Override
    public void initViews() {
        contentBinding.refreshLayout.setOnRefreshListener(this::loadToday);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());
        RxView.clicks(contentBinding.tvRecord).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ARouter.getInstance().build("/xjgj/IntegralDetailActivity").navigation());
        RxView.clicks(contentBinding.btnSign).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> sign());
        loadToday();
    }

    private void loadToday() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        viewModel.queryIntegralToday(today).observe(this, resp -> {
            contentBinding.refreshLayout.setRefreshing(false);
            contentBinding.tvIntegral.setText(resp.integral);
            contentBinding.tvTotalIntegral.setText(resp.totalIntegral);
            contentBinding.tvSignDays.setText(resp.signDays);
            contentBinding.setSigned(resp.signed);
        });
    }

    /** Signs in for today; the sign-in card then shows it done with the points it gave, and today's points are loaded again. */
    private void sign() {
        viewModel.signIntegral().observe(this, resp -> {
            contentBinding.setSigned(true);
            contentBinding.setIntegralSign(resp);
            loadToday();
        });
    }

    /** The screen's view model, for the goods' exchange listener. */
    public static CouponIntegralViewModel getViewModel(IntegralActivity activity) {
        return activity.viewModel;
    }

    /** After an exchange the points it took are gone: today's points are loaded again. */
    public static void handleExchangeResult(IntegralActivity activity, ResponseModel.ExchangeIntegralResp resp, String amount) {
        ToastUtil.showShort("兑换成功");
        activity.loadToday();
    }
}
