/*
 * Lists exception records of type "2" in a pull-to-refresh list. It loads them through a
 * MerchantViewModel that initView obtains, not through the generic page view model. initData turns
 * the spinner on and loads, and onResume loads again. The refresh layout is handed to the view
 * model call, and this fragment's observer never stops the spinner itself. Taps on the root layout
 * or on the retry button open the bank card certification screen, at most once per second.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.ExceptionCardAdapter;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.business.R;
import app.databinding.ExceptionCardBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.SettleCardViewModel;
import app.base.BaseFragment;
import app.util.PreferenceStore;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExceptionCardFragment extends BaseFragment<SettleCardViewModel, ExceptionCardBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    public static final String FIRST_ADD_KEY = "firstAdd";

    public String statusText;
    public ExceptionCardAdapter adapter;
    public MerchantViewModel viewModel;
    public String merchantStatus;
    public boolean isLoaded;
    public List<ResponseModel.MerchantListResp.MerchantDataListBean> itemList = new ArrayList<>();

    public static Fragment newInstance() {
        return new ExceptionCardFragment();
    }

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshing(true);
        loadExceptionCards();
    }

    private void loadExceptionCards() {
        viewModel.loadExceptionList(binding.refreshLayout, "2")
                .observe(this, this::onExceptionListLoaded);
    }

    /**
     * Replaces all adapter rows with the response list. The response object must be non-null.
     */
    private void onExceptionListLoaded(ResponseModel.ExceptionListResp exceptionListResp) {
        adapter.setNewData(exceptionListResp.list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exception_card;
    }

    @Override
    public void initView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment. The same instance
        // therefore comes back across configuration changes while the fragment lives.
        viewModel = ViewModelProviders.of(this)
                .get(MerchantViewModel.class);
        // The view model is given the host activity here. This must happen before
        // loadExceptionCards calls it.
        viewModel.setActivity(getActivity());
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.refreshLayout.setOnRefreshListener(this);
        merchantStatus = PreferenceStore.getString("merchant_status");
        adapter = new ExceptionCardAdapter(context, new ArrayList<>());
        // Paging is off, because the whole list arrives in one response.
        adapter.setEnableLoadMore(false);
        // The view is inflated without a parent. The adapter shows it whenever its data is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null);
        adapter.setEmptyView(emptyView);
        binding.exceptionList.setLayoutManager(new LinearLayoutManager(context));
        binding.exceptionList.setAdapter(adapter);
        setupItemClicks();
    }


    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        // Both clickable views go to the same route. Each one drops repeat taps within one second.
        RxView.clicks(binding.rootLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            ARouter.getInstance().build("/business/BankCardCertifiedActivity")
                    .navigation();
        });
        RxView.clicks(binding.retryButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            ARouter.getInstance().build("/business/BankCardCertifiedActivity")
                    .navigation();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadExceptionCards();
    }

    private void setupItemClicks() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ResponseModel.MerchantListResp.MerchantDataListBean item = (ResponseModel.MerchantListResp.MerchantDataListBean) adapter.getData().get(position);
        });
    }
}
