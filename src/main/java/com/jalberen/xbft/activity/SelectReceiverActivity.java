/*
 * Lets the user pick a payee bank card from two lists: the customer's saved cards, fetched in one
 * request, and past payees, fetched in pages of PAGE_SIZE with load-more. A swipe refresh reloads
 * both lists from page one. Tapping an item in either list returns that card to the caller as the
 * extra customerBankcard with RESULT_OK and closes the screen. The page field is shared by the
 * first load, refresh and load-more, and onHistoryLoaded uses it to decide whether to replace or
 * append the history rows.
 */
package com.jalberen.xbft.activity;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.SelectReceiverAdapter;
import com.jalberen.jkgj.bean.ResponseModel;

import app.util.Logger;
import app.ui.binding.SelectReceiverBinding;
import app.viewmodel.RechargeViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/SelectReceiverActivity")
public class SelectReceiverActivity extends BaseActivity<RechargeViewModel, SelectReceiverBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public SelectReceiverAdapter receiverAdapter;
    public SelectReceiverAdapter historyAdapter;

    /**
     * 1-based index of the last history page requested; reset to 1 on refresh and pre-incremented
     * by loadNextPage.
     */
    public int page = 1;
    /**
     * Sent to the server as the page size and also used to tell whether more pages may exist.
     */
    public final int PAGE_SIZE = 20;

    @Override
    public void onRefresh() {
        // Reset first so the page-1 result replaces the history list instead of being appended.
        page = 1;
        // The refresh layout goes to the view model with the card request; this activity never
        // clears the spinner itself.
        viewModel.queryCustomerBankcards(contentBinding.refreshLayout).observe(SelectReceiverActivity.this, SelectReceiverActivity.this::showBankcards);
        viewModel.queryHistoryBankCard(String.valueOf(page), String.valueOf(PAGE_SIZE)).observe(SelectReceiverActivity.this, SelectReceiverActivity.this::onHistoryLoaded);
    }

    @Override
    public void initViews() {
        // Starts with null data; rows arrive through setNewData in showBankcards.
        receiverAdapter = new SelectReceiverAdapter(SelectReceiverActivity.this, null);
        receiverAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        contentBinding.selectList.setLayoutManager(new LinearLayoutManager(SelectReceiverActivity.this));
        DividerItemDecoration receiverDecoration = new DividerItemDecoration(contentBinding.selectList.getContext(), 1);
        receiverDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(SelectReceiverActivity.this, R.drawable.rv_divider)));
        contentBinding.selectList.addItemDecoration(receiverDecoration);
        contentBinding.selectList.setAdapter(receiverAdapter);

        historyAdapter = new SelectReceiverAdapter(SelectReceiverActivity.this, null);
        // Load-more is wired only on the history list; the saved-card list is loaded whole.
        historyAdapter.setOnLoadMoreListener(SelectReceiverActivity.this::loadNextPage, contentBinding.receiverList);
        historyAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        contentBinding.receiverList.setLayoutManager(new LinearLayoutManager(SelectReceiverActivity.this));
        DividerItemDecoration divider = new DividerItemDecoration(contentBinding.receiverList.getContext(), 1);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(SelectReceiverActivity.this, R.drawable.rv_divider)));
        contentBinding.receiverList.addItemDecoration(divider);
        contentBinding.receiverList.setAdapter(historyAdapter);

        // The spinner is shown by hand here because the first load does not go through onRefresh.
        contentBinding.refreshLayout.setRefreshing(true);
        viewModel.queryCustomerBankcards(contentBinding.refreshLayout).observe(SelectReceiverActivity.this, SelectReceiverActivity.this::showBankcards);
        viewModel.queryHistoryBankCard(String.valueOf(page), String.valueOf(PAGE_SIZE)).observe(SelectReceiverActivity.this, SelectReceiverActivity.this::onHistoryLoaded);
    }

    //加载下一页
    private void loadNextPage() {
        // Pre-increment: after page 1, the first load-more asks for page 2 and leaves page at 2
        // for onHistoryLoaded to see.
        viewModel.queryHistoryBankCard(String.valueOf(++page), String.valueOf(PAGE_SIZE)).observe(SelectReceiverActivity.this, SelectReceiverActivity.this::onHistoryLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // The back arrow closes the screen without setting a result, so the caller receives no
        // card.
        RxView.clicks(baseBinding.ivTitleBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());

        // Both lists use the same adapter class, so either click handler hands returnSelected the
        // same CustomerBankcard type.
        receiverAdapter.setOnItemClickListener((adapter, view, position) -> returnSelected(receiverAdapter.getItem(position)));

        historyAdapter.setOnItemClickListener((adapter, view, position) -> returnSelected(historyAdapter.getItem(position)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_receiver);
        baseBinding.setTitleBean(new TitleBean("选择收款人"));
        contentBinding.refreshLayout.setOnRefreshListener(this);
    }

    private void showBankcards(ArrayList<ResponseModel.CustomerBankcard> customerBankcards) {
        receiverAdapter.setNewData(customerBankcards);
        receiverAdapter.notifyDataSetChanged();
    }

    private void returnSelected(ResponseModel.CustomerBankcard customerBankcard) {
        Intent intent = new Intent();
        // The bean goes straight into the Intent, so CustomerBankcard has to be Serializable or
        // Parcelable for this call to compile.
        intent.putExtra("customerBankcard", customerBankcard);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onHistoryLoaded(ResponseModel.HistoryBankCardResp result) {

        Logger.logDebugTag("历史收款账户：", new Gson().toJson(result));

        if (result != null) {
            if (result.list != null && result.list.size() > 0) {
                // A full page means more may follow: 20 rows keeps load-more open, while 7 rows
                // marks the end.
                if (result.list.size() == PAGE_SIZE) {
                    historyAdapter.loadMoreComplete();
                } else {
                    historyAdapter.loadMoreEnd();
                }

                // Page 1 replaces the rows, which covers both the first load and refresh; later
                // pages append.
                if (page == 1) {
                    historyAdapter.setNewData(result.list);
                } else {
                    historyAdapter.addData(result.list);
                }
                historyAdapter.notifyDataSetChanged();
            } else {
                // An empty or null list ends load-more without clearing rows already shown, and a
                // null result changes nothing.
                historyAdapter.loadMoreEnd();
            }
        }
    }
}
