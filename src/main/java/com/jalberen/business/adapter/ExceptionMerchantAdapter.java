/*
 * Renders exception-list merchants. Each row gets a product icon and name derived from
 * busProductCode, the merchant number, the first terminal serial, and a nested list of the
 * remaining serials. convert first fills the views through bindMerchantInfo, then feeds isUnfold
 * to the binding and registers four click targets.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.modules.business.R;
import app.databinding.LayoutExceptionMerchantItemBinding;
import app.storage.ImageLoader;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExceptionMerchantAdapter extends BaseAdapter<ResponseModel.ExceptionListResp.ListBean, LayoutExceptionMerchantItemBinding> {

    public ExceptionMerchantAdapter(Context context, @Nullable List<ResponseModel.ExceptionListResp.ListBean> data) {
        super(R.layout.layout_exception_merchant_item, data);
    }

    /**
     * Sets views directly instead of through layout expressions. Each path through it sets the
     * visibility of the nested list, its label and the bottom layout, so a recycled row never
     * keeps the previous merchant's visibility.
     */
    private void bindMerchantInfo(@NonNull ViewHolder<LayoutExceptionMerchantItemBinding> helper, ResponseModel.ExceptionListResp.ListBean item) {
        // Unknown product codes leave icon 0 and an empty name; a null busProductCode is switched
        // on as an empty code.
        int iconRes = 0;
        String productName = "";
        switch (item.busProductCode == null ? "" : item.busProductCode) {
            case "500":
                iconRes = R.drawable.icon_product_jft;
                productName = "金付通";
                break;
            case "700":
                iconRes = R.drawable.icon_product_xbdq;
                productName = "电签";
                break;
            case "900":
                iconRes = R.drawable.icon_product_xbpos;
                productName = "POS";
                break;
        }

        ImageLoader.loadImage(mContext, iconRes, helper.binding.arrowImage, 0);
        helper.binding.label5Text.setText(productName);
        helper.binding.label3Text.setText(item.merchantNo);

        List<ResponseModel.ExceptionListResp.ListBean.TerminalBean> terminalDataList = item.terminalDataList;
        // A null or empty terminal list shows "无" and hides the nested list, its label and the
        // bottom layout.
        if (terminalDataList == null || terminalDataList.isEmpty()) {
            helper.binding.label1Text.setText("无");
            helper.binding.recyclerView.setVisibility(View.GONE);
            helper.binding.label6Text.setVisibility(View.GONE);
            helper.binding.bottomLayout.setVisibility(View.GONE);
        } else {
            String firstSN = item.terminalDataList.get(0).factorySequenceNo;
            helper.binding.label1Text.setText(firstSN);

            // With one terminal there is nothing left for the nested list, but the bottom layout
            // is still made visible further down.
            if (item.terminalDataList.size() == 1) {
                helper.binding.recyclerView.setVisibility(View.GONE);
                helper.binding.label6Text.setVisibility(View.GONE);
            } else {
                // Collects every serial and then drops the first with subList, since label1Text
                // already shows it. With terminals A, B and C, the label shows A and the nested
                // list shows B and C.
                List<String> otherSNs = new ArrayList<>();
                for (ResponseModel.ExceptionListResp.ListBean.TerminalBean terminal : item.terminalDataList) {
                    otherSNs.add(terminal.factorySequenceNo);
                }

                MerchantSnListAdapter adapter = new MerchantSnListAdapter(otherSNs.subList(1, otherSNs.size()));
                // A fresh layout manager and adapter are attached on every bind, replacing
                // whatever a recycled row had.
                helper.binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                helper.binding.recyclerView.setAdapter(adapter);

                helper.binding.bottomLayout.setVisibility(View.VISIBLE);
                helper.binding.label6Text.setVisibility(View.VISIBLE);
            }

            // Reached for any non-empty list, including the single-terminal case.
            helper.binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<LayoutExceptionMerchantItemBinding> helper, ResponseModel.ExceptionListResp.ListBean item) {
        bindMerchantInfo(helper, item);
        // Passes isUnfold to the binding's enabled variable before the pending bindings are
        // flushed below.
        helper.binding.setEnabled(item.isUnfold);
        helper.addOnClickListener(R.id.tvShowMoreSn);
        helper.addOnClickListener(R.id.tvSwitchDefaultCard);
        helper.addOnClickListener(R.id.clEmpty);
        helper.addOnClickListener(R.id.tvUnbindBtn);
        helper.binding.executePendingBindings();
    }
}
