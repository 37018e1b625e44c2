package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.core.common.util.DialogManager;
import app.ui.binding.ExchangeItemBinding;
import app.ui.binding.IntegralActivityBinding;
import app.ui.binding.ListitemSignBinding;
import app.ui.dialog.SignDialog;
import app.ui.handler.IntegralExchangeClickListener;
import app.viewmodel.CouponIntegralViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 我的积分: today's points, the daily sign-in with the run signed in, the way to the points records, and the goods
 * the points are exchanged for.
 */
@Route(path = "/xjgj/IntegralActivity")
public class IntegralActivity extends BaseActivity<CouponIntegralViewModel, IntegralActivityBinding> {

    /** The goods, a listitem_exchange row each; a row's tap asks to confirm the exchange. */
    private final BaseAdapter<ResponseModel.IntegralGoodsQueryResp.ListItem, ExchangeItemBinding> goodsAdapter =
            new BaseAdapter<ResponseModel.IntegralGoodsQueryResp.ListItem, ExchangeItemBinding>(R.layout.listitem_exchange, null) {
                @Override
                public void convert(ViewHolder<ExchangeItemBinding> holder, ResponseModel.IntegralGoodsQueryResp.ListItem item) {
                    holder.binding.setItem(item);
                    holder.binding.executePendingBindings();
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        hideHeaderBar();
    }

    @Override
    public void initViews() {
        contentBinding.refreshLayout.setOnRefreshListener(() -> {
            loadToday();
            loadGoods();
        });
        contentBinding.rvSignRecords.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contentBinding.rvSignRecords.setAdapter(new BaseAdapter<ResponseModel.IntegralSignResp.SignData.Data, ListitemSignBinding>(R.layout.listitem_sign, null) {
            @Override
            public void convert(ViewHolder<ListitemSignBinding> holder, ResponseModel.IntegralSignResp.SignData.Data item) {
                holder.binding.setSignData(item);
                holder.binding.executePendingBindings();
            }
        });
        RecyclerView goods = findViewById(R.id.rv_goods);
        goods.setLayoutManager(new LinearLayoutManager(this));
        goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseModel.IntegralGoodsQueryResp.ListItem item = goodsAdapter.getItem(position);
            DialogManager.getInstance().showTwoButtonCenteredDialog(this, "积分兑换", "确定使用" + item.pointValue + "积分兑换" + item.goodsName + "？",
                    "取消", "确定", new IntegralExchangeClickListener(this, item));
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());
        RxView.clicks(contentBinding.tvRecord).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ARouter.getInstance().build("/xjgj/IntegralDetailActivity").navigation());
        RxView.clicks(contentBinding.btnSign).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> sign());
        loadToday();
        loadGoods();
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

    private void loadGoods() {
        viewModel.queryIntegralGoods(contentBinding.refreshLayout).observe(this, resp -> goodsAdapter.setNewData(resp.list));
    }

    /**
     * Signs in for today; the sign-in card then shows it done with the points it gave and the run signed in, the
     * success dialog the days in a row and the points, and today's points are loaded again.
     */
    private void sign() {
        viewModel.signIntegral().observe(this, resp -> {
            contentBinding.setSigned(true);
            contentBinding.setIntegralSign(resp);
            contentBinding.setSignData(resp.signData);
            contentBinding.setSignDataList(resp.signData.list);
            new SignDialog(String.valueOf(resp.signData.list.size()), resp.point).show(getSupportFragmentManager(), "sign");
            loadToday();
        });
    }

    /** The screen's view model, for the goods' exchange listener. */
    public static CouponIntegralViewModel getViewModel(IntegralActivity activity) {
        return activity.viewModel;
    }

    /**
     * Shows the exchange's result (with the coupon's amount, or why it was refused); the points it took are gone, so
     * today's points are loaded again.
     */
    public static void handleExchangeResult(IntegralActivity activity, ResponseModel.ExchangeIntegralResp resp, String amount) {
        ARouter.getInstance().build("/xjgj/ExchangeResultActivity").withBoolean("result", resp.result)
                .withString("msg", resp.result ? "已兑换" + amount + "元优惠券，可在我的优惠券中查看" : resp.msg).navigation(activity);
        activity.loadToday();
    }
}
