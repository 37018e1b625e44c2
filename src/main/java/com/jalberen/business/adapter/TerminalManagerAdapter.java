/*
 * Binds merchant terminal devices to list rows. The adapter-wide productType decides whether the
 * name or the address is shown, and whether the SN-detail view is clickable. Each device's
 * enableApplyRevoke result styles the state text. productType is set through the setter and read
 * on every bind, so it should be set before rows are bound.
 */
package com.jalberen.business.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.MineTerminalItemBinding2;

import java.util.ArrayList;

public class TerminalManagerAdapter extends BaseAdapter<ResponseModel.MerchantDevice, MineTerminalItemBinding2> {
    /**
     * Shared by all rows; a null value falls into the non-500 branch.
     */
    public String productType;

    /**
     * Takes an ArrayList specifically and passes it to the base adapter with this item layout.
     */
    public TerminalManagerAdapter(ArrayList<ResponseModel.MerchantDevice> data) {
        super(R.layout.layout_mine_terminal_manager_item, data);
    }

    @Override
    public void convert(ViewHolder<MineTerminalItemBinding2> helper, ResponseModel.MerchantDevice item) {
        //设置实体类展示
        helper.binding.setDevice(item);
        // Binding values are flushed before the visibility changes below, so these manual settings
        // are applied last.
        helper.binding.executePendingBindings();
        // For 500 the SN-detail view is not registered for clicks; the other branch registers it.
        if ("500".equals(productType)) {
            // 金付通的展示内容去除名称添加
            helper.binding.nameText.setVisibility(View.GONE);
            helper.binding.addressText.setVisibility(View.VISIBLE);
        } else {
            // 展示 sn 信息不做任何修改
            helper.addOnClickListener(R.id.tv_show_sn_detial);
            helper.binding.nameText.setVisibility(View.VISIBLE);
            helper.binding.addressText.setVisibility(View.GONE);
        }

        // Revoke and sign-in clicks are registered for every row regardless of product type.
        helper.addOnClickListener(R.id.tv_terminal_revoke);
        helper.addOnClickListener(R.id.tv_terminal_signin);
        // When revoke is allowed, the state text gets the button background and no left icon;
        // otherwise it gets a history icon and no background.
        if (item.enableApplyRevoke()){
            helper.binding.stateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            helper.binding.stateText.setBackground(ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.shape_terminal_revoke_btn));
        }else {
            helper.binding.stateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history, 0, 0, 0);
            helper.binding.stateText.setBackground(null);
        }
    }

    /**
     * 获取产品 type
     * @return productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * 设置产品 type
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }
}
