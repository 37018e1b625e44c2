/*
 * Shows the order details of one coupon passed in by the router. initViews builds the query from
 * the coupon: the write-off date becomes a trade date, and the coupon number goes into the
 * trade-code or settle-code field by fee type. The view model's LiveData result is bound to the
 * layout.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.ui.binding.CouponOrderDetailBinding;
import app.viewmodel.CouponIntegralViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/CouponOrderDetailActivity")
public class CouponOrderDetailActivity extends BaseActivity<CouponIntegralViewModel, CouponOrderDetailBinding> {

    @Autowired
    public ResponseModel.Coupon coupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_order_detail);
        baseBinding.setTitleBean(new TitleBean("优惠券详情"));
    }

    @Override
    public void initViews() {
        // The flag is on only for fee type 1; any other value, including 2, turns it off.
        contentBinding.setFlagEnabled(1 == coupon.feeType);
        RequestModel.CouponOrderDetailReq.Param reqParam = new RequestModel.CouponOrderDetailReq.Param();
        if (!TextUtils.isEmpty(coupon.writeoffDate)) {
            // Keeps only the day: a value in yyyy-MM-dd HH:mm:ss form becomes eight digits in
            // yyyyMMdd form. An empty date, or one that fails to parse, leaves tradeDate unset.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                String tradeDate = outputFormat.format(inputFormat.parse(coupon.writeoffDate));
                reqParam.tradeDate = tradeDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Fee type 1 sends the coupon number as couponTradeCode and type 2 as couponSettleCode;
        // any other fee type sends neither.
        if (1 == coupon.feeType) {
            reqParam.couponTradeCode = coupon.couponNo;
        } else if (2 == coupon.feeType) {
            reqParam.couponSettleCode = coupon.couponNo;
        }
        // observe ties the callback to this activity's lifecycle, so responses are delivered only
        // while it is active.
        viewModel.queryCouponOrderDetail(reqParam).observe(this, response -> {
            contentBinding.setCouponOrderDetail(response);
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // 返回
        RxView.clicks(baseBinding.ivTitleBack)
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> finish());
    }


}
