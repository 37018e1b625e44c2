/*
 * Pages through the authorized magnetic cards for the stored merchant number, ten per page, with
 * pull-to-refresh and load-more. initData resets page to 1 and marks a refresh, while onLoadMore
 * requests the current page. Both feed onListLoaded, which reduces the response to a success flag
 * and a list for showLoadResult. applyData writes to the adapter and advances page. The title
 * passed to newInstance is bound to the layout and mapped to cardTypeCode.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.business.adapter.MagneticCardListAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.business.R;
import app.databinding.MagneticCardListBinding;
import app.merchant.viewmodel.BankCardRepository;
import app.base.BaseFragment;
import app.listener.PageLifecycle;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class MagneticCardListFragment extends BaseFragment<BankCardRepository, MagneticCardListBinding> implements PageLifecycle {
    public String title;

    public boolean isRefresh;
    public MagneticCardListAdapter adapter;
    public final List<ResponseModel.AuthMagneticCardListResp.ListBean> items = new ArrayList<>();
    /**
     * This is the 1-based page that the next request asks for. Refresh resets it to 1, and
     * applyData increments it after each applied result.
     */
    public int page = 1;
    public final int pageSize = 10;
    public String cardTypeCode = "";

    public static MagneticCardListFragment newInstance(String title) {
        MagneticCardListFragment fragment = new MagneticCardListFragment();
        fragment.title = title;
        return fragment;
    }

    private RequestModel.AuthMagneticCardListReq buildListRequest() {
        RequestModel.AuthMagneticCardListReq req = new RequestModel.AuthMagneticCardListReq();
        // page and pageSize are read when the request is built, so every request carries the
        // current page.
        RequestModel.AuthMagneticCardListReq.Param param = new RequestModel.AuthMagneticCardListReq.Param(page, pageSize);
        param.setMerNo(PreferenceStore.getString("merchant_base_info_merno_in"));
        req.setParam(param);
        return req;
    }

    @Override
    public void initData() {
        binding.swipeRefreshLayout.setRefreshing(true);
        isRefresh = true;
        // page is reset before buildListRequest runs, so a refresh always asks for page 1.
        page = 1;
        pageViewModel
                .listAuthMagneticCards(buildListRequest())
                .observe(this, this::onListLoaded);
    }

    private void onListLoaded(ResponseModel.AuthMagneticCardListResp authMagneticCardListResp) {
        // A null response, a null list and an empty list are all treated as failure and passed on
        // as an empty list.
        if (authMagneticCardListResp != null && authMagneticCardListResp.getList() != null && authMagneticCardListResp.getList().size() != 0) {
            showLoadResult(true, authMagneticCardListResp.getList());
        } else {
            showLoadResult(false, new ArrayList<>());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_magnetic_card_list;
    }

    @Override
    public void initView() {
        binding.setTitle(title);

        // Only three exact titles map to a code. Any other title, including null, gives an empty
        // string.
        if ("金小店".equals(title)){
            cardTypeCode = "800";
        }else if ("小宝POS".equals(title)) {
            cardTypeCode = "900";
        }else if ("小宝电签".equals(title)) {
            cardTypeCode = "700";
        } else {
            cardTypeCode = "";
        }
        setupRecyclerView();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadMore() {
        // Clearing isRefresh makes showLoadResult append instead of replace. The page was already
        // advanced by the last applyData: after a first refresh moves page from 1 to 2, this
        // requests page 2.
        isRefresh = false;
        pageViewModel
                .listAuthMagneticCards(buildListRequest())
                .observe(this, this::onListLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {

    }

    private void setupRecyclerView() {
        binding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        adapter = new MagneticCardListAdapter(activity, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::initData);
        // The adapter calls onLoadMore when the list is scrolled to its end while load-more is
        // enabled.
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.rvList);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_data_empty, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    // A refresh is applied after a short delay; a failed load-more is reported the same way
    private void showLoadResult(boolean isSuccess, List data) {
        // A refresh is applied after a 500 ms delay on this thread's looper. Both outcomes
        // re-enable load-more and stop the spinner, and an empty refresh still goes through
        // applyData so the empty view appears.
        if (isRefresh) {
            new Handler().postDelayed(() -> {
                applyData(true, data, adapter);
                if (isSuccess) {
                    adapter.setEnableLoadMore(true);
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    adapter.setEnableLoadMore(true);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }, 500L);
        } else {
            // A successful load-more is appended at once. A failed one marks load-more as failed
            // after the delay, and page stays unchanged, so a retry asks for the same page.
            if (isSuccess) {
                applyData(isRefresh, data, adapter);
            } else {
                new Handler().postDelayed(() -> adapter.loadMoreFail(), 500L);
            }
        }
    }

    private void applyData(boolean isRefresh, List data, BaseQuickAdapter adapter) {
        // page advances even when the result is empty. Example: a refresh returning 10 rows moves
        // page from 1 to 2 and calls loadMoreComplete, since 10 is not below 10. A later load of 4
        // rows moves page to 3 and ends load-more.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < pageSize) {
            // A short page means no more data. Passing isRefresh hides the end footer after a
            // short first page but shows it after a short appended page.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

}
