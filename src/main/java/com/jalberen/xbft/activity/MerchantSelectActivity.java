/*
 * Lists the merchants cached in App under "mercList" and lets the user pick one. initViews turns
 * each merchant into an ItemModel holding its merchant number and name, in the same order, so a
 * row position indexes straight back into the cached list. Tapping a row goes through
 * selectMerchant to onItemClicked, which saves the merchant's product and merchant details as
 * encrypted preferences. It then posts SELECT_MERCHANT_SWITCH with the bean, sets RESULT_OK and
 * finishes the screen.
 */
package com.jalberen.xbft.activity;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.MerchantSelectAdapter;
import com.jalberen.jkgj.bean.ResponseModel.MerOpenProductInfoResp.BusProductListBean.MerListBean;

import app.api.callback.BaseViewModel;
import app.ui.binding.MerchantSelectBinding;
import app.ui.binding.MerchantSelectItemBinding;
import app.util.PreferenceStore;
import app.util.RxBus;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 选择商户页面
 */
@Route(path = "/xjgj/MerchantSelectActivity")
public class MerchantSelectActivity extends BaseActivity<BaseViewModel, MerchantSelectBinding> {

    /**
     * Static entry point the row click handler uses to forward the chosen merchant to
     * onItemClicked.
     */
    public static void selectMerchant(MerchantSelectActivity activity, MerListBean byIndex) {

        activity.onItemClicked(byIndex);
    }

    /**
     * 切换商户
     *
     * @param byIndex bean
     */
    private void onItemClicked(MerListBean byIndex) {
        // A null bean is ignored, and the screen stays open.
        if (byIndex != null) {

            PreferenceStore.putEncryptedString("product_bus_line", byIndex.getBusLine());//业务开通
            PreferenceStore.putEncryptedString("product_code", byIndex.getBusProductCode());
            // 商户开通的产品名称
            PreferenceStore.putEncryptedString("product_name", byIndex.getBusProductName());
            // 商户编号：
            PreferenceStore.putEncryptedString("merchant_base_info_merno_in", byIndex.getMerNo());
            // 外部商户号：
            PreferenceStore.putEncryptedString("merchant_base_info_merno_out", byIndex.getMerNoOut());
            // 商户名称
            PreferenceStore.putEncryptedString("merchant_name", byIndex.getMerName());
            // 商户类别
            PreferenceStore.putEncryptedString("merchant_in_type", byIndex.getMerInType());

            // Subscribers receive the full MerListBean, not just the saved fields.
            RxBus.getDefault().post(new RxBean("SELECT_MERCHANT_SWITCH", byIndex));
            setResult(RESULT_OK);
            finish();
        }
    }



    @Override
    public void initViews() {
        // Precondition: a list of MerListBean must be cached under "mercList" before this screen
        // opens, because the loop below iterates it directly.
        ArrayList<MerListBean> mercList = (ArrayList<MerListBean>) App.getInstance().getCachedValue("mercList");

        ArrayList<ItemModel> items = new ArrayList<>();
        for (MerListBean bean : mercList) {
            items.add(new ItemModel(bean.getMerNo(), bean.getMerName()));
        }

        BaseQuickAdapter<ItemModel, ViewHolder<MerchantSelectItemBinding>> adapter = new MerchantSelectAdapter(items);


        // Orientation 1 is DividerItemDecoration.VERTICAL, so the divider_eceff1 drawable is drawn
        // between the rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(contentBinding.recyclerView.getContext(), 1);
        itemDecoration.setDrawable(
                Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.divider_eceff1)));
        contentBinding.recyclerView.addItemDecoration(itemDecoration);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contentBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks reported for the rl_root view select a merchant. position indexes
                // mercList because items was built from it in the same order.
                switch (view.getId()) {
                    case R.id.rl_root:
                        selectMerchant(MerchantSelectActivity.this, mercList.get(position));
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        // The close image finishes the screen without setting a result, and its taps are throttled
        // to one per second.
        RxView.clicks(contentBinding.imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_select);
        hideHeaderBar();
    }



}
