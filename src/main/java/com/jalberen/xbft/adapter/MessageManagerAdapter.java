package com.jalberen.xbft.adapter;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.ui.binding.MessageManagerItemBinding;

import java.util.List;

/**
 * Binds each message of a message tab through data binding.
 */
public class MessageManagerAdapter extends BaseAdapter<ResponseModel.Message.ListBean, MessageManagerItemBinding> {
    public MessageManagerAdapter(List<ResponseModel.Message.ListBean> data) {
        super(R.layout.layout_message_manager_item, data);
    }

    @Override
    public void convert(ViewHolder<MessageManagerItemBinding> holder, ResponseModel.Message.ListBean item) {
        holder.binding.setListItem(item);
        holder.binding.executePendingBindings();
    }
}
