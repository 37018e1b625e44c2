package com.jalberen.xbft.adapter;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel.QueryDefaultMessageResp.MessageBean;
import com.jalberen.xbft.R;

import app.ui.binding.MessageDefaultItemBinding;

import java.util.List;

/**
 * The message center's categories, one row each with its latest message and unread count.
 */
public class MessageCenterAllAdapter extends BaseAdapter<MessageBean, MessageDefaultItemBinding> {
    public MessageCenterAllAdapter(List<MessageBean> data) {
        super(R.layout.layout_message_all_default_item, data);
    }

    @Override
    public void convert(ViewHolder<MessageDefaultItemBinding> holder, MessageBean item) {
        holder.binding.setMessageBean(item);
        holder.binding.executePendingBindings();
    }
}
