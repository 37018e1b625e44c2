/*
 * Lists a merchant's POS terminals for a code change and shows each one's bind state. A
 * bindTerminalStatus of "0" gets the bound colours, status text and unbind action. Any other
 * value, including null because the constant is compared first, gets the unbound look and a
 * bind-POS action. Every row registers a click on btnBindingPos.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.modules.business.R;
import app.databinding.ChangeCodePosItemBinding;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

public class ChangeCodePosAdapter extends BaseAdapter<ResponseModel.MerchantChangePosResp, ChangeCodePosItemBinding> {

    /**
     * Holds the same list reference given to the constructor, which may be null.
     */
    public final List<ResponseModel.MerchantChangePosResp> posList;

    public ChangeCodePosAdapter(@Nullable List<ResponseModel.MerchantChangePosResp> data) {
        super(R.layout.layout_change_code_pos_item, data);
        this.posList = data;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<ChangeCodePosItemBinding> helper, ResponseModel.MerchantChangePosResp item) {
        // 0:绑定
        if ("0".equals(item.bindTerminalStatus)) {
            // Each branch sets the background, the status text and its colour, and the action
            // label, so a recycled row never keeps the other state's look.
            helper.binding.tvBindStatus.setLayoutBackground(ContextCompat.getColor(mContext, R.color.color_E0F7DF));
            helper.binding.bindStatusPress.setText("已绑定");
            helper.binding.bindStatusPress.setTextColor(ContextCompat.getColor(mContext, R.color.color_34C72C));
            helper.binding.txtPosPress.setText("解绑");
        } else {
            helper.binding.tvBindStatus.setLayoutBackground(ContextCompat.getColor(mContext, R.color.color_FEF5E1));
            helper.binding.bindStatusPress.setText("未绑定");
            helper.binding.bindStatusPress.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9F38));
            helper.binding.txtPosPress.setText("绑定POS");
        }

        helper.binding.setChangePosResp(item);
        helper.binding.executePendingBindings();
        helper.addOnClickListener(R.id.btnBindingPos);
    }
}
