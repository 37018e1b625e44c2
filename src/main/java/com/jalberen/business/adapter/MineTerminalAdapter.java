/*
 * Binds each of the merchant's devices into a terminal row by passing the device bean to the
 * layout's binding and flushing it immediately.
 */
package com.jalberen.business.adapter;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import app.config.R;
import app.databinding.MineTerminalItemBinding;

import java.util.ArrayList;

public class MineTerminalAdapter extends BaseAdapter<ResponseModel.MerchantDevice, MineTerminalItemBinding> {


    /**
     * Accepts only an ArrayList, unlike the other adapters here, which take any List.
     */
    public MineTerminalAdapter(ArrayList<ResponseModel.MerchantDevice> mlist) {
        super(R.layout.layout_mine_terminal_item, mlist);
    }

    @Override
    public void convert(ViewHolder<MineTerminalItemBinding> holder, ResponseModel.MerchantDevice merchantDevice) {
        holder.binding.setItem(merchantDevice);
        holder.binding.executePendingBindings();
    }
}
