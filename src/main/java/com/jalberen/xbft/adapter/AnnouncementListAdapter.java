/*
 * Binds each notice list entry to its row layout through data binding, one row per item.
 */
package com.jalberen.xbft.adapter;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import app.ui.binding.LayoutAnnouncementListItemBinding;

import java.util.List;

public class AnnouncementListAdapter extends BaseAdapter<ResponseModel.NoticeList.ListBean, LayoutAnnouncementListItemBinding> {
    public AnnouncementListAdapter(List<ResponseModel.NoticeList.ListBean> data) {
        super(R.layout.layout_announcement_list_item, data);
    }
    @Override
    public void convert(ViewHolder<LayoutAnnouncementListItemBinding> mHold, ResponseModel.NoticeList.ListBean noticeItem) {
        // executePendingBindings applies the new item immediately, so a recycled row does not wait
        // a frame still showing the previous notice.
        mHold.binding.setNoticeItem(noticeItem);
        mHold.binding.executePendingBindings();
    }
}
