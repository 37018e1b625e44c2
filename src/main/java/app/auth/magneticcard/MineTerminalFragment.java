/*
 * Lists terminals bound to one merchant for one product type. newInstance stores both values along
 * with a display title. Each load builds a request from those two fields and passes the refresh
 * layout to the view model, and the observer replaces the adapter rows. initData and onResume both
 * load, and onResume also turns the spinner on first.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.business.adapter.MineTerminalAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.business.R;
import app.databinding.MineTerminalBinding;
import app.merchant.viewmodel.TerminalViewModel;
import app.base.BaseFragment;

import java.util.ArrayList;

public class MineTerminalFragment extends BaseFragment<TerminalViewModel, MineTerminalBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public MineTerminalAdapter terminalAdapter;

    public String title;
    public String merchantId;
    public String productType;

    /**
     * The three values are kept in plain fields that initView and loadTerminals read later.
     */
    public static MineTerminalFragment newInstance(String productType, String merchantId, String showTitle) {
        MineTerminalFragment fragment = new MineTerminalFragment();
        fragment.productType = productType;
        fragment.merchantId = merchantId;
        fragment.title = showTitle;
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        loadTerminals();
    }

    private void loadTerminals() {
        RequestModel.MerchantBindListReq.Param params = new RequestModel.MerchantBindListReq.Param();
        params.productType = productType;
        params.merchantId = merchantId;
        pageViewModel.queryMerchantBindList(params, binding.refreshLayout)
                .observe(this, this::onTerminalsLoaded);
    }

    private void onTerminalsLoaded(ResponseModel.MerchantBindListResp merchantBindListResp) {
        // The response must be non-null. Its appFacQueryList replaces all rows.
        terminalAdapter.setNewData(merchantBindListResp.appFacQueryList);
        terminalAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_terminal;
    }

    @Override
    public void initView() {
        // With no merchant id the whole refresh area, including the empty view, is hidden. Loads
        // still run.
        if (TextUtils.isEmpty(merchantId)) {
            binding.refreshLayout.setVisibility(View.GONE);
        }
        binding.refreshLayout.setOnRefreshListener(this);
        binding.setTitle(title);
        terminalAdapter = new MineTerminalAdapter(new ArrayList<>());
        View empty = LayoutInflater.from(activity).inflate(R.layout.layout_data_empty, null);
        terminalAdapter.setEmptyView(empty);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(terminalAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is turned on before each reload, and this fragment's observer never clears
        // it.
        binding.refreshLayout.setRefreshing(true);
        loadTerminals();
    }
}
