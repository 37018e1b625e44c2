/*
 * Picker screen that lists the TypeModel entries passed in the tradeType extra, lets the user
 * narrow them by keyword, and returns the chosen entry's value and key to the caller. tradeTypes
 * holds the full list and filteredTypes the shown subset. The adapter is built on filteredTypes,
 * so both filterTypes and the text-change handler rebuild that same list in place and then refresh
 * the adapter. When isMcc is set, each entry's value is rewritten as key-value before display, and
 * that combined text is what gets searched and returned.
 */
package com.jalberen.jkgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.jkgj.adapter.IndustryAdapter;

import app.api.callback.BaseViewModel;
import app.core.common.widget.decoration.ListDividerDecoration;
import app.module.jkgj.R;
import app.databinding3.ActivityBusinessMenuBinding;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;

/**
 * 选择行业页面
 */
public class BusinessMenuActivity extends BaseActivity<BaseViewModel, ActivityBusinessMenuBinding> {

    public String bankTitle;
    /**
     * Replaced by the tradeType extra in initViews. That extra must be present, because initViews
     * and the filters iterate over this list.
     */
    public ArrayList<TypeModel> tradeTypes = new ArrayList<>();
    /**
     * Declared final so the adapter and every handler share one list instance, which is cleared
     * and refilled rather than replaced.
     */
    public final ArrayList<TypeModel> filteredTypes = new ArrayList<>();
    public boolean isMcc;
    public static final String RESULT_DATA_KEY = "result_data";
    public static final String RESULT_DATA_CODE_KEY = "result_data_code";

    public IndustryAdapter industryAdapter;


    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            bankTitle = intent.getStringExtra("bankTitle");
            tradeTypes = (ArrayList<TypeModel>) intent.getSerializableExtra("tradeType");
            isMcc = intent.getBooleanExtra("isMcc", false);
        }
        getBaseBinding().setTitleBean(new TitleBean(bankTitle));

        // For example, key "1234" and value "Shops" become "1234-Shops". This changes the objects
        // taken from the extra, so keyword search also matches the code digits.
        if (isMcc) {// mcc码名称和数字拼接
            for (TypeModel item : tradeTypes) {
                item.setDvalue(item.getDkey() + "-" + item.getDvalue());
            }
        }

        filteredTypes.addAll(tradeTypes);
        industryAdapter = new IndustryAdapter(filteredTypes);

        contentBinding.rvBusinessMenu.setLayoutManager(new LinearLayoutManager(context));
        contentBinding.rvBusinessMenu.setAdapter(industryAdapter);
        industryAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        contentBinding.rvBusinessMenu.addItemDecoration(new ListDividerDecoration(context, 0, 1, getResources().getColor(R.color.color_EAEAEA)));
    }

    @Override
    public void initData() {
        industryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Ignores any position beyond the current filtered list.
                    if (position < filteredTypes.size()) {
                        Intent intent = new Intent();
                        intent.putExtra(RESULT_DATA_KEY, filteredTypes.get(position).getDvalue());
                        intent.putExtra(RESULT_DATA_CODE_KEY, filteredTypes.get(position).getDkey());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
        );
        // Only clearing the field restores the full list here. Typed text is filtered only when
        // the keyboard search action fires.
        RxTextView.textChanges(contentBinding.etFind).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence.toString())) {
                if (filteredTypes != null && filteredTypes.size() > 0) {
                    filteredTypes.clear();
                }
                filteredTypes.addAll(tradeTypes);
                industryAdapter.setNewData(filteredTypes);
                industryAdapter.notifyDataSetChanged();
            }
        });
        contentBinding.etFind.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterTypes(contentBinding.etFind.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Matching is a case-sensitive substring test on getDvalue: keyword "Food" keeps "Fast Food"
     * but not "food court". An empty keyword restores every entry.
     */
    private void filterTypes(String keyword) {
        if (filteredTypes != null && filteredTypes.size() > 0) {
            filteredTypes.clear();
        }
        if (TextUtils.isEmpty(keyword)) {
            filteredTypes.addAll(tradeTypes);
        } else {
            ArrayList<TypeModel> tempTypes = new ArrayList<>();
            for (TypeModel item : tradeTypes) {
                if (item.getDvalue().contains(keyword)) {
                    tempTypes.add(item);
                }
            }
            filteredTypes.addAll(tempTypes);
        }
        industryAdapter.setNewData(filteredTypes);
        industryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_menu);
    }

}
