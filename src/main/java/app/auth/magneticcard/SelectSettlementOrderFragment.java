package app.auth.magneticcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.business.adapter.SelectSettlementOrderListAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.config.R;
import app.databinding.SelectSettlementOrderBinding;
import app.merchant.viewmodel.SettleViewModel;
import app.util.JsonUtils;
import app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the settlement order picker: the merchant's in-account orders of one kind (unsettled,
 * which can be chosen, or settled, which are only shown); the chosen ones and their total go back
 * to the screen that opened the picker as selectAmount and selectList.
 */
public class SelectSettlementOrderFragment extends BaseFragment<SettleViewModel, SelectSettlementOrderBinding> {
    private static final String TYPE_SETTLED = "order_type_settled";
    private String orderType;
    private boolean mergeSettle;
    private String mercNo;
    private int page = 1;
    private final int pageSize = 20;
    private SelectSettlementOrderListAdapter adapter;

    public static SelectSettlementOrderFragment newInstance(String orderType, boolean mergeSettle, String mercNo) {
        SelectSettlementOrderFragment fragment = new SelectSettlementOrderFragment();
        fragment.orderType = orderType;
        fragment.mergeSettle = mergeSettle;
        fragment.mercNo = mercNo;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_settlement_order;
    }

    @Override
    public void initView() {
        boolean settled = TYPE_SETTLED.equals(orderType);
        binding.setChecked(mergeSettle);
        binding.linearLayout.setVisibility(settled ? View.GONE : View.VISIBLE);
        adapter = new SelectSettlementOrderListAdapter(settled ? "02" : "01", new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::initData);
        adapter.setOnLoadMoreListener(this::load, binding.recyclerView);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ResponseModel.QueryInAccountListResp.DataListBean item = adapter.getData().get(position);
            item.select = !item.select;
            adapter.notifyItemChanged(position);
            showSelected();
        });
    }

    @Override
    public void initListener() {
        binding.checkBox.setOnClickListener(v -> {
            for (ResponseModel.QueryInAccountListResp.DataListBean item : adapter.getData()) {
                item.select = binding.checkBox.isChecked();
            }
            adapter.notifyDataSetChanged();
            showSelected();
        });
        binding.shadowLayout.setOnClickListener(v -> {
            List<ResponseModel.QueryInAccountListResp.DataListBean> chosen = selected();
            if (chosen.isEmpty()) {
                ToastUtil.showShort("请选择订单");
                return;
            }
            Intent data = new Intent();
            data.putExtra("selectAmount", total(chosen));
            data.putExtra("selectList", JsonUtils.toJson(chosen));
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        });
    }

    @Override
    public void initData() {
        page = 1;
        load();
    }

    private void load() {
        RequestModel.QueryInAccountListReq.Param param = new RequestModel.QueryInAccountListReq.Param();
        param.merchantId = mercNo;
        param.cashType = TYPE_SETTLED.equals(orderType) ? "02" : "01";
        param.page = page;
        param.size = pageSize;
        boolean first = page == 1;
        viewModel.queryInAccountList(param).observe(this, resp -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            List<ResponseModel.QueryInAccountListResp.DataListBean> list = resp == null || resp.dataList == null ? new ArrayList<>() : resp.dataList;
            if (first) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            page++;
            if (list.size() < pageSize) {
                adapter.loadMoreEnd(first);
            } else {
                adapter.loadMoreComplete();
            }
            showSelected();
        });
    }

    private List<ResponseModel.QueryInAccountListResp.DataListBean> selected() {
        List<ResponseModel.QueryInAccountListResp.DataListBean> chosen = new ArrayList<>();
        for (ResponseModel.QueryInAccountListResp.DataListBean item : adapter.getData()) {
            if (item.select) chosen.add(item);
        }
        return chosen;
    }

    /** The chosen orders' amounts added up, in yuan with two decimals. */
    private static String total(List<ResponseModel.QueryInAccountListResp.DataListBean> chosen) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ResponseModel.QueryInAccountListResp.DataListBean item : chosen) {
            if (item.amount != null && !item.amount.isEmpty()) sum = sum.add(new BigDecimal(item.amount));
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private void showSelected() {
        binding.secondText.setText("¥ " + total(selected()));
    }
}
