/*
 * Binds static QR code entries to list rows. The bind-status string chooses the image, the shadow
 * colour, the title text and its colour. After that the bean is handed to data binding and
 * flushed. Two views are then registered for clicks: the rename button and the change-POS button.
 */
package com.jalberen.business.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.StaticCodeItemBinding;

import java.util.List;

public class StaticCodeManageAdapter extends BaseAdapter<ResponseModel.StaticCodeListResp.ListBean, StaticCodeItemBinding> {
    /**
     * Keeps the list reference passed to the constructor; it may be null, as the parameter allows.
     */
    public final List<ResponseModel.StaticCodeListResp.ListBean> codeList;

    public StaticCodeManageAdapter( @Nullable List<ResponseModel.StaticCodeListResp.ListBean> data) {
        super(R.layout.layout_static_code_manage_item, data);
        this.codeList = data;
    }


    @SuppressLint("CheckResult")
    @Override
    public void convert(@NonNull ViewHolder<StaticCodeItemBinding> helper, ResponseModel.StaticCodeListResp.ListBean item) {

        // Only the exact string 0 gives the 已绑定 style in green; null or any other value gives the
        // 未绑定 style in orange.
        if ("0".equals(item.bindTerminalStatus)){
            // bind
            Glide.with(mContext).load(R.drawable.icon_qrcode_card_binded).into(helper.binding.qrImage);
            helper.binding.fourthShadow.setLayoutBackground(ContextCompat.getColor(mContext,R.color.color_E0F7DF));
            helper.binding.titleText.setText("已绑定");
            helper.binding.titleText.setTextColor(ContextCompat.getColor(mContext,R.color.color_34C72C));
        }else {
            Glide.with(mContext).load(R.drawable.icon_qrcode_card_unbind).into(helper.binding.qrImage);
            helper.binding.fourthShadow.setLayoutBackground(ContextCompat.getColor(mContext,R.color.color_FEF5E1));
            helper.binding.titleText.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF9F38));

            helper.binding.titleText.setText("未绑定");


        }
        // Binding is applied after the manual styling and then flushed so the row is complete
        // before it is shown.
        helper.binding.setStaticCodeItem(item);
        helper.binding.executePendingBindings();
        // Both action buttons are registered in one call for the base adapter's child click
        // handling.
        helper.addOnClickListener(R.id.btnChangeCodeName,R.id.btnChangePos);



    }
}
