/*
 * Lists per-terminal binding outcomes. Each row shows a success or failure mark, a text color and
 * an icon chosen from the result's status, followed by the terminal serial number and message.
 */
package com.jalberen.jkgj.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import app.config2.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalberen.jkgj.bean.MerchantTerminalResult;

import java.util.List;

public class BindingResultAdapter extends BaseMultiItemQuickAdapter<MerchantTerminalResult, BaseViewHolder> {
    public BindingResultAdapter(@Nullable List<MerchantTerminalResult> data) {
        super(data);
        // Registers view type 0 as the only type, so rows use binding_result_item when each result
        // reports item type 0.
        addItemType(0, R.layout.binding_result_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MerchantTerminalResult item) {
        // Only the exact lowercase text "success" counts as success. Any other status, including
        // "SUCCESS" in a different case, shows the failure mark, grey color and failure icon.
        if (item.getStatus().equals("success")) {
            helper.setText(R.id.tv_binding_result_mark, "成功");
            helper.setTextColor(R.id.tv_binding_result_mark, Color.parseColor("#F44242"));
            helper.setImageResource(R.id.iv_binding_result, R.drawable.binding_result_success);
        } else {
            helper.setText(R.id.tv_binding_result_mark, "失败");
            helper.setTextColor(R.id.tv_binding_result_mark, Color.parseColor("#434343"));
            helper.setImageResource(R.id.iv_binding_result, R.drawable.binding_result_failed);
        }
        helper.setText(R.id.tv_binding_result_sn, item.getSno());
        helper.setText(R.id.tv_binding_result_message, item.getMessage());
    }
}
