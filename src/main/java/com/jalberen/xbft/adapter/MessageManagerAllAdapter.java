package com.jalberen.xbft.adapter;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.LayoutMessageAllItemBinding;

import java.util.List;

/**
 * Binds each message of the all-messages tab through data binding.
 */
public class MessageManagerAllAdapter extends BaseAdapter<ResponseModel.Message.ListBean, LayoutMessageAllItemBinding> {
    public MessageManagerAllAdapter(List<ResponseModel.Message.ListBean> data) {
        super(R.layout.layout_message_all_item, data);
    }

    @Override
    public void convert(ViewHolder<LayoutMessageAllItemBinding> holder, ResponseModel.Message.ListBean item) {
        holder.binding.setMessageItem(item);
        holder.binding.executePendingBindings();
    }
}
