/*
 * Shows a points-detail list filtered by a date-range type. newInstance puts the type into the
 * arguments. initData rebuilds the request param from them, installs the adapter and, unless the
 * type is by-month, starts a load at once. Pull-to-refresh and a month chosen in showDatePicker
 * both go through onRefresh to loadList, whose result replaces the adapter's data.
 */
package app.business.product;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.common.base.BaseActivity;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.IntegralDetailAdapter;
import com.jalberen.xbft.model.RequestModel;

import app.base.BaseFragment;
import app.util.AccountSession;
import app.core.common.util.DialogManager;
import app.core.common.widget.picker.DatePickerDialog;
import app.core.common.widget.picker.listener.DateSelectCallback;
import app.ui.binding.IntegralDetailBinding;
import app.viewmodel.CouponIntegralViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 积分明细
 */

public class IntegralDetailFragment extends BaseFragment<CouponIntegralViewModel, IntegralDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Date-range types; TYPE_BY_MONTH skips the first automatic load and waits for a month chosen in
     * the picker.
     */
    public static final int TYPE_THIS_MONTH = 0;
    public static final int TYPE_LAST_THREE_MONTHS = 1;
    public static final int TYPE_BY_MONTH = 2;
    public boolean isLoading;
    public int dateType;
    /**
     * Request shared by every load; showDatePicker writes its begin and end dates here, so a later
     * pull-to-refresh keeps the chosen month.
     */
    public RequestModel.IntegralDetailReq.Param param;
    public IntegralDetailAdapter adapter;

    public IntegralDetailFragment() {

    }

    /**
     * dateType is also stored in arguments, so it survives if the system recreates the
     * fragment.
     */
    public static IntegralDetailFragment newInstance(int type) {
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        fragment.dateType = type;
        Bundle args = new Bundle();
        args.putInt("dateType", type);
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void reset() {

    }

    /**
     * Each call observes a new LiveData from queryIntegralDetail, which also gets the refresh
     * layout; the response list replaces the adapter data instead of being appended.
     */
    private void loadList() {
        viewModel.queryIntegralDetail(param, binding.refreshLayout).observe(this, resp -> {
            adapter.setNewData(resp.list);
        });
    }

    private void initParam() {
        param = new RequestModel.IntegralDetailReq.Param();
        if (getArguments() != null) {
            // Falls back to the field value when the argument is absent.
            dateType = getArguments().getInt("dateType", dateType);
        }
        param.dateType = dateType;
    }

    @Override
    public void onRefresh() {
        loadList();
    }

    @Override
    public void initData() {
        initParam();
        // The adapter starts with no data until the first response.
        adapter = new IntegralDetailAdapter(context, null);
        binding.detailList.setLayoutManager(new LinearLayoutManager(context));
        binding.detailList.setAdapter(adapter);
        if (TYPE_BY_MONTH != dateType) {
            binding.refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_detail;
    }

    public void showDatePicker() {
        // Needs initData to have created param first, and the hosting activity must be a
        // BaseActivity for the cast.
        DialogManager.getInstance().showYearMonthPicker((BaseActivity) getActivity(), "积分明细", new DateSelectCallback() {

            @Override
            public void onDateSelected(DatePickerDialog dialog, long millseconds) {
                // beginDate is the picked month as yyyyMM followed by "01"; endDate appends what
                // AccountSession.getLastDayOfMonth gives for the same instant. SimpleDateFormat
                // uses the device's default time zone.
                String yearMonth = new SimpleDateFormat("yyyyMM").format(new Date(millseconds));
                param.beginDate = yearMonth + "01";
                param.endDate = yearMonth + AccountSession.getLastDayOfMonth(millseconds);
                binding.refreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }
}
