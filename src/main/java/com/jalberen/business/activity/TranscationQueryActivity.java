/*
 * Hosts the trade or settlement query screen, chosen by payOrSettle. onCreate sets the matching
 * title, and initViews places the matching fragment in the fl container, then builds the filter
 * lists and selects the default set. filterMode decides which of the two fixed filter lists
 * getCurrentFilters returns and stores in currentList.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.bean.QueryBean;
import com.jalberen.common.bean.QueryItemBean;
import com.jalberen.common.bean.TitleBean;

import app.R;
import app.auth.magneticcard.SettleQueryFragment2;
import app.auth.magneticcard.TradeSettleFragment;
import app.databinding.ActivityTransactionNewSettleBinding;
import app.merchant.viewmodel.TransactionSettleViewModel;
import app.util.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交易查询
 **/
@Route(path = "/business/TranscationQueryActivity")
public class TranscationQueryActivity extends BaseActivity<TransactionSettleViewModel, ActivityTransactionNewSettleBinding> {

    /**
     * With any value other than 0 or 1, no title is set and no fragment is shown.
     */
    @Autowired(name = "payOrSettle")
    public int payOrSettle; // 0交易查询 1结算查询

    @Autowired
    public String merchantTerminalGroup;
    @Autowired
    public String merchantDataList;

    /**
     * getCurrentFilters sets this to the very list object normalFilters or alternateFilters refers
     * to.
     */
    public List currentList = new ArrayList();

    public final List normalFilters = new ArrayList();
    public final List alternateFilters = new ArrayList();
    public final int modeDefault = 0;
    public final int modeAlternate = 1;
    /**
     * Any value other than modeDefault selects alternateFilters.
     */
    public int filterMode = modeDefault; //0: not showing alternate part 1: showing alternate part

    // 交易类型
    public static final String TRADE_TYPE_TITLE = "交易类型";
    public static final String TRADE_STATUS_TITLE = "交易状态";
    // 产品类型
    public static final String PRODUCT_TYPE_TITLE = "产品类型(POS)";

    /**
     * Passed as the item list of the custom-time filter; this class never adds to it.
     */
    public ArrayList customTimeList = new ArrayList<QueryBean>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_new_settle);
        // Only trade queries (0) get the right title "收款额度", which initData links to the payment
        // amount screen.
        if (payOrSettle == 0) {
            getBaseBinding().setTitleBean(new TitleBean("交易明细", "收款额度"));
        } else if (payOrSettle == 1) {
            getBaseBinding().setTitleBean(new TitleBean("结算明细"));
        }
        getBaseBinding().toolBar.setBackground(getResources().getDrawable(R.color.white));
    }

    /**
     * Appends to the final lists on every run, so a second call would duplicate every filter;
     * initViews calls it once. normalFilters gets trade type, trade status and custom time, and
     * alternateFilters gets one custom-time entry with no items.
     */
    private void initFilters() {
        QueryBean tradeType = new QueryBean(1001, "交易类型");
        List<QueryItemBean> tradeTypes = new ArrayList<>();
        tradeTypes.add(new QueryItemBean("全部", ""));
        tradeTypes.add(new QueryItemBean("刷卡", "SK"));
        tradeTypes.add(new QueryItemBean("银联二维码", "UP"));
        tradeTypes.add(new QueryItemBean("支付宝", "AP"));
        tradeTypes.add(new QueryItemBean("微信", "WX"));
        tradeType.setList(tradeTypes);
        normalFilters.add(tradeType);

        QueryBean orderStatus = new QueryBean(1001, "交易状态");
        List<QueryItemBean> orderStatuses = new ArrayList<>();
        orderStatuses.add(new QueryItemBean("全部", ""));
        orderStatuses.add(new QueryItemBean("交易成功", "01", true));
        orderStatuses.add(new QueryItemBean("交易失败", "02"));
        orderStatus.setList(orderStatuses);
        normalFilters.add(orderStatus);

        QueryBean customMonth = new QueryBean(1006, "自定义时间");
        customMonth.setList(customTimeList);
        normalFilters.add(customMonth);

        //default time
        QueryBean dateItem = new QueryBean(1006, "自定义时间");
        alternateFilters.add(dateItem);
    }

    private void showFilterFragment() {
        // Both fragments are built, but only the one that matches payOrSettle is committed.
        TradeSettleFragment fragment = new TradeSettleFragment();
        SettleQueryFragment2 settleQueryFragment = new SettleQueryFragment2();
        if (payOrSettle == 0) {
            // merchantTerminalGroup is parsed from JSON into a map from a string to a list of
            // strings.
            fragment.setTerminalMap(JsonUtils.fromJson(merchantTerminalGroup, new TypeToken<HashMap<String, ArrayList<String>>>() {
            }.getType()));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl, fragment, TradeSettleFragment.class.getCanonicalName())
                    .commit();
        } else if (payOrSettle == 1) {
            // merchantDataList is parsed as a JSON array of ItemModel.
            settleQueryFragment.setItems(JsonUtils.fromJson(merchantDataList, new TypeToken<ArrayList<ItemModel>>() {
            }.getType()));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl, settleQueryFragment, SettleQueryFragment2.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public void initViews() {
        showFilterFragment();
        initFilters();
        filterMode = modeDefault;
        // Called only to set currentList; its return value is discarded.
        getCurrentFilters();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        RxView.clicks(getBaseBinding().rightText).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
          ARouter.getInstance().build("/business/PaymentAmountActivity").navigation();
        });

    }


    /**
     * With filterMode 0 this returns normalFilters, which has three entries after initFilters; any
     * other mode returns alternateFilters, which has one.
     */
    public List<QueryBean> getCurrentFilters() {
        List<QueryBean> data;
        if (filterMode == modeDefault) {
            data = normalFilters;
        } else {
            data = alternateFilters;
        }
        currentList = data;
        return data;
    }

}
