/*
 * Shows the customer's bank cards of type "01" in a pull-to-refresh list and opens the add-card
 * screen when tapped. Each load queries by the stored customer id. Its observer stops the spinner,
 * records whether the result was empty and replaces the adapter rows. onCardsLoaded writes to the
 * adapter that initView creates, so initView must have run before any load result arrives. Clicks
 * on the add button and on the container both open the same add screen.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.CreditCardManageAdapter;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.business.R;
import app.databinding.CreditCardManagerBinding;
import app.base.BaseFragment;
import app.util.PreferenceStore;
import app.api.callback.CommonViewModel;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CreditCardManageFragment extends BaseFragment<CommonViewModel, CreditCardManagerBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    public static final String FIRST_ADD_KEY = "firstAdd";

    public String cardType;

    public boolean isEmpty;
    public CreditCardManageAdapter adapter;

    public static CreditCardManageFragment newInstance() {
        return new CreditCardManageFragment();
    }

    @Override
    public void initData() {
        loadCards();
    }

    private void loadCards() {
        pageViewModel.queryBankList(PreferenceStore.getString("customer_id"), "01")
                .observe(this, this::onCardsLoaded);
    }

    private void onCardsLoaded(List<ResponseModel.GetBankListResp> list) {
        binding.refreshLayout.setRefreshing(false);
        // The list must be non-null. isEmpty becomes true only when the list has zero entries.
        isEmpty = list.size() == 0;
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credit_card_manager;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.refreshLayout.setOnRefreshListener(this);
        adapter = new CreditCardManageAdapter(context, new ArrayList<>());
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null);
        adapter.setEmptyView(emptyView);
        binding.rvCards.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCards.setAdapter(adapter);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        // A single consumer serves both click streams, so both targets open the add route with
        // card type "01".
        Consumer<Object> onClickListener = o -> {
            ARouter.getInstance().build("/business/AddSettleCardNewActivity")
                    .withString("bankCardType", "01")
                    .navigation();
        };
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens the screen once.
        RxView.clicks(binding.btnAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(onClickListener);
        RxView.clicks(binding.llContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(onClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning the spinner on before reloading lets a return from the add screen show fresh
        // data. onCardsLoaded turns the spinner off again.
        binding.refreshLayout.setRefreshing(true);
        loadCards();
    }
}
