/*
 * Loads the merchant mcc list from the view model and turns each entry into a TypeModel whose dkey
 * is the code and whose dvalue is "code-name", then shows the entries in a RecyclerView. Typing in
 * the search box filters that list by substring on dvalue, and an empty box restores the whole
 * list. Tapping a row returns its dkey and dvalue to the caller through setResult and closes the
 * screen. mccList holds every loaded entry and is shared by the loader and the filter, so clearing
 * a search never loses rows.
 */
package com.jalberen.business.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.business.R
import com.jalberen.jkgj.adapter.IndustryAdapter as MccSearchAdapter
import app.databinding.MccSearchBinding as ActivityMccSearchBinding
import app.merchant.business.viewmodel.MerchantViewModel as BusinessInfoViewModel
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.bean.TypeModel

/**
 * 商户类别的选择
 */
@Route(path = "/business/MccSearchActivity")
class MccSearchActivity : BaseActivity<BusinessInfoViewModel, ActivityMccSearchBinding>() {
    /**
     * Complete list of loaded entries; filtering builds a separate list, so this one always keeps
     * every entry.
     */
    private val mccList = ArrayList<TypeModel>()
    /**
     * The adapter starts on mccList; later setNewData calls switch its data between this list and
     * filtered copies.
     */
    private val adapter = MccSearchAdapter(mccList)

    companion object {
        // Keys of the result extras: the raw code, and the "code-name" text shown in the list.
        const val EXTRA_MCC_CODE = "mcc_code"
        const val EXTRA_MCC_SHOW_NAME = "mcc_show_name"
    }

    override fun initData() {
        adapter.setEnableLoadMore(false)
        adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.layout_merchant_empty, null)
        bindingView.rvList.layoutManager = LinearLayoutManager(this)

        // Example: code "A1" with name "Shop" gives dkey "A1" and dvalue "A1-Shop", so a search
        // can match either code or name text.
        viewModel.queryMerchantMcc().observe(this) { responseModelArrayList: ArrayList<ResponseModel.QueryMerchantMccResp> ->
                for (merchantMccModel in responseModelArrayList) {
                    var model = TypeModel()
                    model.dkey=merchantMccModel.mccCode
                    model.dvalue="${merchantMccModel.mccCode}-${merchantMccModel.mccName}"
                    mccList.add(model)
                    adapter.setNewData(mccList)
                    // The adapter is attached to rvList only inside this loop, so it is set once
                    // the first entry arrives; an empty response does not attach it here.
                    bindingView.rvList.adapter=adapter
                }
            }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        bindingView.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                if (TextUtils.isEmpty(key)) {
                    adapter.setNewData(mccList)
                } else {
                    val filteredList = mutableListOf<TypeModel>()
                    mccList.forEach {
                        // Case-sensitive substring match on the "code-name" text, e.g. key "A1"
                        // matches "A1-Shop".
                        if (it.dvalue.contains(key)) {
                            filteredList.add(it)
                        }
                    }
                    adapter.setNewData(filteredList)
                }
                adapter.notifyDataSetChanged()
            }

        })

        adapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                // adapter.data is whichever list was set last, so during a search position indexes
                // the filtered list, not mccList.
                putExtra(EXTRA_MCC_CODE, (adapter.data[position] as TypeModel).dkey)
                putExtra(EXTRA_MCC_SHOW_NAME, (adapter.data[position] as TypeModel).dvalue)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mcc_search)
        baseBinding.setTitleBean(TitleBean("选择商户类别"))
    }

}
