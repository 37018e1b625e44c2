/*
 * Shows a list of banks handed in by the caller, lets the user search the server by keyword, and
 * returns the chosen entry. The starting list comes from the serializable "tradeType" extra.
 * Search and load-more call loadData, which uses bankType to query either head banks or the
 * branches of the passed head bank, 20 rows at a time, and maps each row into a TypeModel. pageNum
 * is shared state: it is reset to 1 by a search and advanced after each page is shown. Clearing
 * the search box brings the passed list back. A tap returns the entry's key, name, second value,
 * icon and short code, plus the NUCC code for head banks.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.R;
import com.jalberen.common.adapter.BankTypeAdapter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import app.api.callback.MerchantViewModel;
import app.core.databinding2.binding.ActivityBankSelectBinding;
import com.jalberen.common.widget.LoadmoreRecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;

/**
 * 银行类型选择
 */
public class BankSelectActivity extends BaseActivity<MerchantViewModel, ActivityBankSelectBinding> implements LoadmoreRecyclerView.OnLoadmoreListener {

    /**
     * Intent extra keys the caller uses to choose the query type and to pass the head bank for
     * branch queries.
     */
    public static final String EXTRA_BANK_TYPE = "bank_type";
    public static final int TYPE_HEAD_BANK = 1; // 查询总行列表
    public static final int TYPE_BRANCH = 2; // 查询支行列表

    public static final String EXTRA_HEAD_BANK = "head_bank";

    public String bankTitle;
    public BankTypeAdapter adapter;
    /**
     * The caller's list; shown whenever the search box is empty, and used to work out where paging
     * resumes.
     */
    public ArrayList<TypeModel> tradeTypes = new ArrayList<>();
    public static final String EXTRA_LOAD_MORE = "load_more";
    public boolean loadMore;
    public int bankType; // 选择总行或者支行
    public ResponseModel.BankBranchQueryResp.ListBean headBank; // 总行信息
    public String keyword;
    /**
     * Next page to request. It starts at 2, which is what the formula used on clearing the search
     * gives for a list of 1 to 20 rows.
     */
    public int pageNum = 2;

    @Override
    public void initViews() {

        adapter = new BankTypeAdapter(tradeTypes);

        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Paging is switched on here only when the caller asked for it through the load_more
        // extra.
        if (loadMore) {
            contentBinding.recyclerView.setLoadmore(loadMore);
            contentBinding.recyclerView.setOnLoadmoreListener(this);
        }

        contentBinding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint ("CheckResult")
    @Override
    public void initData() {
        // textChanges also emits the box's current text when subscribed, so this branch runs once
        // at start while the box is empty.
        RxTextView.textChanges(contentBinding.searchInput).subscribe(text -> {
            if (TextUtils.isEmpty(text.toString())) {
                this.keyword = null;
                // tradeTypes holds the pages of 20 loaded so far; paging goes on after them.
                pageNum = (tradeTypes.size() + 19) / 20 + 1;
                // A search may have switched paging off after a short page, so it is turned back
                // on for the passed list.
                contentBinding.recyclerView.setLoading(false);
                contentBinding.recyclerView.setLoadmore(true);
                contentBinding.recyclerView.setOnLoadmoreListener(this);

                adapter.setNewData(tradeTypes);
                adapter.notifyDataSetChanged();
            }
        });

        contentBinding.searchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;// 搜索关键字改变，重置请求参数
                keyword = contentBinding.searchInput.getText().toString().trim();
                // A blank search shows the passed list again without sending a request.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = null;
                    adapter.setNewData(tradeTypes);
                    adapter.notifyDataSetChanged();
                } else {
                    loadData();
                }
                return true;
            }
            return false;
        });

        // 匹配结果监听
        adapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * position indexes the adapter's current rows, which are either search results or the passed
     * list.
     */
    public final BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent data = new Intent();
            TypeModel typeModel = (TypeModel) BankSelectActivity.this.adapter.getData().get(position);
            data.putExtra("tradeTypeKey", typeModel.getDkey());
            data.putExtra("tradeTypeName", typeModel.getDvalue());
            data.putExtra("bank_custom_value", typeModel.getDvalue2());
            data.putExtra("bank_icon_url", typeModel.getRemark());
            data.putExtra("shortCode", typeModel.getShortCode());
            // Only head-bank entries carry a NUCC code in the result.
            if (bankType == TYPE_HEAD_BANK) {
                data.putExtra("bank_nucc", typeModel.getNuccCode());
            }
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        bankTitle = intent.getStringExtra("bankTitle");
        // Must be present: clearing the search reads its size.
        tradeTypes = (ArrayList<TypeModel>) intent.getSerializableExtra("tradeType");
        loadMore = intent.getBooleanExtra(EXTRA_LOAD_MORE, false);
        // Any value other than the two type constants makes loadData send nothing.
        bankType = intent.getIntExtra(EXTRA_BANK_TYPE, 0);
        headBank = (ResponseModel.BankBranchQueryResp.ListBean) intent.getSerializableExtra(EXTRA_HEAD_BANK);

        setContentView(R.layout.activity_bank_select);

        // 设置标题
        getBaseBinding().setTitleBean(new TitleBean(bankTitle));
    }

    @Override
    public void onLoadmore() {
        loadData();
    }

    /**
     * 加载银行数据列表
     */
    private void loadData() {
        // 查询总行
        if (bankType == TYPE_HEAD_BANK) {
            viewModel.queryBankHeads(pageNum, 20, keyword).observe(BankSelectActivity.this, listResp -> {
                showHeadBankList(listResp);
            });
        }
        // 查询支行
        else if (bankType == TYPE_BRANCH) {
            // Branch queries need the head bank from the Intent; without it no request is made.
            if (headBank != null) {
                viewModel.queryBankBranch(pageNum, 20, keyword, headBank.getHeadBankCode(), headBank.getHeadBankName(), headBank.getProvinceName(), headBank.getCityName()).observe(BankSelectActivity.this, listResp -> {
                    showBranchList(listResp);
                });
            }

        }
    }

    /**
     * Maps each head bank to a TypeModel: code as key, name as value, short code as both second
     * value and shortCode, the NUCC code, and the picture URL in remark, which the click handler
     * returns as the icon URL.
     */
    private void showHeadBankList(ResponseModel.BankHeadQueryResp listResp) {
        // Fewer than 20 rows ends paging; a null list ends it too and is treated as an empty
        // page.
        if (listResp.getList() == null || listResp.getList().size() < 20) {
            contentBinding.recyclerView.setLoadmore(false);
            contentBinding.recyclerView.setOnLoadmoreListener(null);
        }
        ArrayList<TypeModel> list = new ArrayList<>();
        for (ResponseModel.BankHeadQueryResp.ListBean bean : listResp.getList() == null ? new ArrayList<ResponseModel.BankHeadQueryResp.ListBean>() : listResp.getList()) {
            TypeModel typeModel = new TypeModel();
            typeModel.setDkey(bean.getBankCode());
            typeModel.setDvalue(bean.getBankName());
            typeModel.setDvalue2(bean.getShortCode());
            typeModel.setShortCode(bean.getShortCode());
            typeModel.setNuccCode(bean.getNuccCode());
            typeModel.setRemark(bean.getPicUrl());
            list.add(typeModel);
        }
        // Page 1 replaces the shown rows; later pages are appended.
        if (pageNum == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
        // Advanced only after a page is shown, so the next load-more asks for the following one;
        // e.g. a search shows page 1 and leaves pageNum at 2.
        pageNum += 1;

        // Clears the loading flag so the next scroll to the end can ask again.
        contentBinding.recyclerView.setLoading(false);
    }

    /**
     * Follows the same paging rules as the head-bank list; branch rows use the bank number as key
     * and carry no NUCC code or picture URL.
     */
    private void showBranchList(ResponseModel.BankBranchQueryResp listResp) {
        if (listResp.getList() == null || listResp.getList().size() < 20) {
            contentBinding.recyclerView.setLoadmore(false);
            contentBinding.recyclerView.setOnLoadmoreListener(null);
        }
        ArrayList<TypeModel> list = new ArrayList<>();
        for (ResponseModel.BankBranchQueryResp.ListBean bean : listResp.getList() == null ? new ArrayList<ResponseModel.BankBranchQueryResp.ListBean>() : listResp.getList()) {
            TypeModel typeModel = new TypeModel();
            typeModel.setDkey(bean.getBankNo());
            typeModel.setDvalue(bean.getBankName());
            typeModel.setDvalue2(bean.getShortCode());
            typeModel.setShortCode(bean.getShortCode());
            list.add(typeModel);
        }

        if (pageNum == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
        pageNum += 1;

        contentBinding.recyclerView.setLoading(false);
    }

}
