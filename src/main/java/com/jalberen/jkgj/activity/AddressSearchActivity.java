/*
 * Address search screen on the /jkgj/AddressSearchActivity route. It prefixes the typed text with
 * the injected city, queries the MerchantRepository view model restricted to cityCode, and lists
 * the hits. initViews sets up the request parameter and the list, then runs a first search.
 * initData wires the back button, the search button and the keyboard search action to that same
 * search. Tapping an entry's ll_addr view returns its address, longitude and latitude to the
 * caller with RESULT_OK and closes the screen.
 */
package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.adapter.AddressAdapter;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.module.jkgj.R;
import app.databinding3.AddressSearchBinding;
import app.core.merchant.repository.MerchantRepository;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Route(path = "/jkgj/AddressSearchActivity")
public class AddressSearchActivity extends BaseActivity<MerchantRepository, AddressSearchBinding> {

    public AddressAdapter addressAdapter;
    @Autowired
    public String city;
    @Autowired
    public String cityCode;
    public RequestModel.AddrSearchReq.Param searchParam;

    @Override
    public void initViews() {
        searchParam = new RequestModel.AddrSearchReq.Param();
        // cityCode stays fixed for the life of the screen; only keywords change between searches.
        searchParam.cityCode = cityCode;

        addressAdapter = new AddressAdapter(context, null);
        contentBinding.addressList.setLayoutManager(new LinearLayoutManager(context));
        contentBinding.addressList.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_addr) {
                ResponseModel.AddSearchResp item = (ResponseModel.AddSearchResp) adapter.getItem(position);
                // location is split on the comma into longitude then latitude. For example,
                // "120.1,30.2" gives longitude "120.1" and latitude "30.2".
                String[] locations = item.location.split(",");
                Intent intent = new Intent();
                intent.putExtra("addr", item.address);
                intent.putExtra("longitude", locations[0]);
                intent.putExtra("latitude", locations[1]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // With an empty input, the keywords for this first search are just the city name.
        searchAddress();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // throttleFirst drops any repeat click that arrives within one second of the last accepted
        // one.
        RxView.clicks(baseBinding.ivTitleBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());
        RxView.clicks(contentBinding.searchButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> searchAddress());
        contentBinding.addressInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAddress();
                return true;
            }
            return false;
        });
    }

    private void searchAddress()  {
        // Keywords are the city followed directly by the trimmed input, with no separator. For
        // example, city "Hangzhou" and input " West Lake " give "HangzhouWest Lake".
        searchParam.keywords = city + contentBinding.addressInput.getText().toString().trim();
        // Each search registers a new observer bound to this activity's lifecycle, and each result
        // replaces the list's data.
        viewModel.searchAddress(searchParam).observe(this, addSearchResps -> {
            ArrayList<ResponseModel.AddSearchResp> filteredResps = new ArrayList<>();
            for (ResponseModel.AddSearchResp addSearchResp : addSearchResps){
                // Entries whose address is the literal text "[]" are left out of the list.
                if (!"[]".equals(addSearchResp.address)){
                    filteredResps.add(addSearchResp);
                }
            }
            addressAdapter.setNewData(filteredResps);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search);
        baseBinding.setTitleBean(new TitleBean("选择位置"));
    }
}
