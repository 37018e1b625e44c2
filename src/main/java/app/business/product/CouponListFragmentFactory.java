package app.business.product;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.CouponActivity;
import com.jalberen.xbft.adapter.CouponAdapter;
import com.jalberen.xbft.model.RequestModel;

import app.base.BaseFragment;
import app.ui.binding.CouponFragmentBinding;
import app.viewmodel.CouponIntegralViewModel;

import java.util.ArrayList;

/**
 * 优惠券列表: the coupons of one state (unused, used, expired), the same ones grouped; the count goes
 * to the coupon screen's tab.
 */
public class CouponListFragmentFactory extends BaseFragment<CouponIntegralViewModel, CouponFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public String usedStatus;
    public CouponAdapter adapter;

    public static CouponListFragmentFactory newInstance(String usedStatus) {
        CouponListFragmentFactory fragment = new CouponListFragmentFactory();
        fragment.usedStatus = usedStatus;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initView() {
        adapter = new CouponAdapter(context, usedStatus, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        RequestModel.CouponQueryReq.Param param = new RequestModel.CouponQueryReq.Param();
        param.usedStatus = usedStatus;
        viewModel.queryCoupons(param, binding.refreshLayout).observe(this, resp -> {
            binding.refreshLayout.setRefreshing(false);
            ArrayList<ResponseModel.Coupon> list = resp.list == null ? new ArrayList<>() : resp.list;
            int count = list.size();
            adapter.setNewData(viewModel.groupCoupons(list));
            if (getActivity() instanceof CouponActivity) {
                ((CouponActivity) getActivity()).updateTabTitle(usedStatus, count);
            }
        });
    }
}
