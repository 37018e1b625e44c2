package com.jalberen.xbft.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import app.util.Logger;
import app.ui.binding.ActivityMessageDetailBinding;
import app.viewmodel.MessageViewModel;

@Route(path = "/xjgj/MessageDetial")
public class MessageDetialActivity extends BaseActivity<MessageViewModel, ActivityMessageDetailBinding> {

    @Autowired(name = "DATA_ID")
    public String dataId;

    @Override
    public void initViews() {
        baseBinding.setTitleBean(new TitleBean("消息详情"));
        // The same DATA_ID is reused by onDetailLoaded to mark this message's status.
        viewModel.loadMessageDetail(dataId).observe(MessageDetialActivity.this, this::onDetailLoaded);
    }

    @Override
    public void initData() {

    }

    private void onDetailLoaded(ResponseModel.MessageDetial messageDetial) {
        contentBinding.setMessageDetail(messageDetial);

        // Only a status of exactly "1" triggers the status update. Any other value, including
        // null, leaves the message as it is.
        if ("1".equals(messageDetial.getStatus())) {
            viewModel.updateMessageStatus(dataId).observe(MessageDetialActivity.this, MessageDetialActivity.this::onStatusUpdated);
        }
    }

    private void onStatusUpdated(ResponseModel.UpdateMessageStatusResp updateMessageStatusResp) {
        // The response body is not inspected; reaching this callback is what gets logged.
        Logger.logDebug("消息状态更新成功:");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detial);
    }
}
