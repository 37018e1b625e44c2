/*
 * Lets the user search the branches of one head bank by area and by name keyword in a paged list,
 * then returns the chosen branch to the caller. The head bank code and name arrive as routed
 * fields and seed one query parameter object, which is also bound to the layout. Picking an area,
 * the keyboard search action and load-more each change that object in place and then call
 * queryBranches, which sends it and fills the adapter. Page 1 replaces the rows and later pages
 * append. Tapping a row's child view ends the activity with the branch's number, name, province
 * and city in the result.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.R;
import com.jalberen.common.adapter.BankBranchAdapter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;
import app.core.databinding2.binding.ActivityBankBranchBinding;
import app.util.ToastUtil;
import com.jalberen.common.widget.dialog.AddressPickerDialog;
import app.api.callback.MerchantViewModel;
import com.jalberen.common.widget.LoadmoreRecyclerView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 查询支行
 * */
@Route(path = "/common/BankBranchACtivity")
public class BankBranchActivity extends BaseActivity<MerchantViewModel, ActivityBankBranchBinding> implements LoadmoreRecyclerView.OnLoadmoreListener {

    /**
     * Set from the routed Intent extras of the same names; initViews copies them into the query.
     */
    @Autowired public String headBankCode;
    @Autowired public String headBankName;
    public BankBranchAdapter branchAdapter;
    /**
     * The one request object shared by every query: page, area and keyword are changed on it in
     * place, and it is bound to the layout.
     */
    public RequestModel.BankBranchQueryReq.Param queryParam;
    /**
     * Last searched keyword, null when none; copied into the query on each request so later pages
     * keep it.
     */
    public String bankName;

    @Override
    public void initViews() {

        queryParam = new RequestModel.BankBranchQueryReq.Param();
        queryParam.headBankCode = headBankCode;
        queryParam.headBankName = headBankName;
        contentBinding.setParam(queryParam);

        // Builds the area picker when the screen starts; picking an area resets to page 1 and runs
        // the query.
        new AddressPickerDialog(BankBranchActivity.this, true, newSelectedArea -> applyAreaSelection(newSelectedArea));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // throttleFirst keeps the first tap and drops the rest within one second, and the area
        // button below does the same, so a double tap opens one picker.
        RxView.clicks(baseBinding.ivTitleBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());

        RxView.clicks(contentBinding.areaButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> new AddressPickerDialog(BankBranchActivity.this, true, newSelectedArea -> applyAreaSelection(newSelectedArea)));

        //搜索
        contentBinding.searchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the keyboard's search action runs a query; returning false leaves every other
            // action to the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {

                // 搜索关键字改变，重置请求参数
                queryParam.pageNum = 1;
                bankName = contentBinding.searchInput.getText().toString().trim();
                if(TextUtils.isEmpty(bankName)){
                    // A blank keyword is stored as null rather than as an empty string, so it
                    // clears any earlier name filter.
                    bankName = null;
                }
                queryBranches();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_branch);

        baseBinding.setTitleBean(new TitleBean("选择支行"));

        setupRecyclerView();
    }

    //请求查询支行数据
    private void queryBranches() {
        queryParam.bankName = bankName;
        // The handler reads pageNum when the response arrives, so it tells a first page from a
        // later one by the page just requested.
        viewModel.queryBankBranchByParam(queryParam).observe(this, model -> {
            // A null list leaves both the rows and the load-more state untouched; only the loading
            // flag below is still cleared.
            if(model.list  != null){
                // A page of fewer than 20 rows is taken as the last one and load-more is switched
                // off; a full page, as a new search may bring, switches it back on.
                if (model.list.size() < 20) {
                    contentBinding.recyclerView.setLoadmore(false);
                    contentBinding.recyclerView.setOnLoadmoreListener(null);
                } else {
                    contentBinding.recyclerView.setLoadmore(true);
                    contentBinding.recyclerView.setOnLoadmoreListener(this);
                }

                // An empty first page of a new search or area empties the list; an empty later
                // page changes nothing in it.
                if (model.list.size() == 0) {
                    ToastUtil.showShort("没有更多支行数据");
                    if (queryParam.pageNum == 1) {
                        branchAdapter.setNewData(model.list);
                    }
                } else if (queryParam.pageNum == 1) {
                    branchAdapter.setNewData(model.list);
                } else {
                    branchAdapter.addData(model.list);
                    branchAdapter.notifyDataSetChanged();
                }
            }
            // The next scroll to the end of the list may ask for the next page again.
            contentBinding.recyclerView.setLoading(false);
        });
    }

    //更新城市省份选择
    private void applyAreaSelection(ResponseModel.AreaSelectResp.ChildrenBean newSelectedArea) {
        // The picked name is split at '-': "A-B" gives province "A" and city "B"; a name without
        // '-' has no second word to read.
        String[] words = newSelectedArea.getName().split("-");
        // 搜索地址改变，重置请求参数
        queryParam.pageNum = 1;
        queryParam.provinceName = words[0];
        queryParam.cityName = words[1];
        // The param is bound to the layout, so this makes the shown area and other fields re-read
        // their values.
        queryParam.notifyChange();
        queryBranches();
    }

    @Override
    public void onLoadmore() {
        // Asks for the page after the last one requested, e.g. 2 after the first; the listener
        // stays attached only while the last page was full.
        queryParam.pageNum += 1;
        queryBranches();
    }

    //初始化查询列表
    private void setupRecyclerView() {
        // Starts with no rows; the first query fills it.
        branchAdapter = new BankBranchAdapter(null);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(contentBinding.recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.rv_divider)));
        contentBinding.recyclerView.addItemDecoration(itemDecoration);
        // Load-more starts on; queryBranches turns it off after any page shorter than 20 rows.
        contentBinding.recyclerView.setLoadmore(true);
        contentBinding.recyclerView.setOnLoadmoreListener(this);
        contentBinding.recyclerView.setAdapter(branchAdapter);
        // Fires for clicks on the child views the adapter registers, not on the row itself; the
        // chosen branch goes back under fixed extra keys and the screen closes.
        branchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ResponseModel.BankBranchQueryResp.ListBean item = (ResponseModel.BankBranchQueryResp.ListBean) adapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("bankBranchNo", item.getBankNo());
            data.putExtra("bankBranch", item.getBankName());
            data.putExtra("bankProv", item.getProvinceName());
            data.putExtra("bankCity", item.getCityName());
            data.putExtra("bankProvNo", item.getProvinceCode());
            data.putExtra("bankCityNo", item.getCityCode());
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
