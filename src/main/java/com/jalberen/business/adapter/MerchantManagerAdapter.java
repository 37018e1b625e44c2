/*
 * Binds each product entry of a merchant's open-product response into one list row through data
 * binding. The layout's binding expressions decide what is shown; the adapter only supplies the
 * bean.
 */
package com.jalberen.business.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.LayoutMerchantManagerItemBinding;

import java.util.List;

public class MerchantManagerAdapter extends BaseAdapter<ResponseModel.MerchantOpenProductInfoResp.BusProductListBean, LayoutMerchantManagerItemBinding> {

    /**
     * Kept from the constructor; convert does not read it.
     */
    public final Context context;

    public MerchantManagerAdapter(Context context, @Nullable List<ResponseModel.MerchantOpenProductInfoResp.BusProductListBean> mlist) {
        super(R.layout.layout_merchant_manager_item, mlist);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ViewHolder<LayoutMerchantManagerItemBinding> holder, ResponseModel.MerchantOpenProductInfoResp.BusProductListBean item) {
        holder.binding.setProductInfo(item);
        // Flushing here applies the new bean at once, so a recycled row does not briefly show the
        // previous item's values.
        holder.binding.executePendingBindings();
    }
}
