/*
 * Shows one summary row for each of five message categories and opens the matching message list
 * when a row is tapped. onRefresh calls MessageViewModel.loadDefaultMessage, passing the
 * pull-to-refresh view. renderMessages then builds the rows in a fixed order and fills any
 * category missing from the response with a placeholder that carries only its type. Pulling to
 * refresh resets the stored last request time before reloading, and the title's right text marks
 * all messages read and then reloads.
 */
package com.jalberen.xbft.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.MessageCenterAllAdapter;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.bean.ResponseModel.QueryDefaultMessageResp;
import com.jalberen.jkgj.bean.ResponseModel.QueryDefaultMessageResp.MessageBean;

import app.listener.PageLifecycle;
import app.ui.binding.MessageListBaseBinding;
import app.util.Logger;
import app.util.PreferenceStore;
import app.viewmodel.MessageViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 消息中心
 */
@Route(path = "/xjgj/MessageCenter")
public class MessageCenterActivity extends BaseActivity<MessageViewModel, MessageListBaseBinding> implements PageLifecycle {

    /**
     * Category codes matched against MessageBean.type; renderMessages turns each one into the type
     * list sent to the list screen.
     */
    public static final String TYPE_MANAGEMENT = "1", TYPE_MARKETING = "2", TYPE_FINANCE = "3",
            TYPE_ACTIVITY = "4", TYPE_NOTICE = "99";
    /**
     * The Autowired name binds this field to the msg_tab_index extra that MainActivity adds when
     * it opens this route; it stays 0 when the extra is absent.
     */
    @Autowired(name = "msg_tab_index")
    public int msgTabIndex = 0;
    public MessageCenterAllAdapter messageAdapter;

    private void initRecyclerView() {
        // view1 is the pull-to-refresh container, with its spinner drawn in rgb(47, 223, 189), and
        // view2 is the message list.
        contentBinding.view1.setColorSchemeColors(Color.rgb(47, 223, 189));
        messageAdapter = new MessageCenterAllAdapter(new ArrayList<>());
        contentBinding.view2.setLayoutManager(new LinearLayoutManager(context));
        contentBinding.view2.setAdapter(messageAdapter);
        messageAdapter.openLoadAnimation(3);
        // This first listener only logs the id; renderMessages replaces it once data arrives.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseModel.Message.ListBean item = (ResponseModel.Message.ListBean) adapter.getItem(position);
            Logger.logDebug("msgId :" + item.getId());
        });
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null);
        messageAdapter.setEmptyView(emptyView);
        contentBinding.view1.setOnRefreshListener(() -> {
            PreferenceStore.putEncryptedString("msg_last_request_time", "");
            onRefresh();
        });
        //默认禁用,上拉加载
        messageAdapter.setEnableLoadMore(false);
    }


    /**
     * Load more is disabled in initRecyclerView, so this callback has nothing to do.
     */
    @Override
    public void onLoadMore() {
    }

    private void renderMessages(QueryDefaultMessageResp resp) {
        if (resp != null) {
            List<MessageBean> data = new ArrayList<>();
            MessageBean noticeBean = resp.notice;
            // Each missing category gets a placeholder that carries only its type, so a non-null
            // response always gives five rows in the order notice, marketing, management, finance,
            // activity.
            if (noticeBean == null) {
                noticeBean = new MessageBean();
                noticeBean.type = TYPE_NOTICE;
            }
            data.add(noticeBean);

            MessageBean marketingBean = resp.marketing;
            if (marketingBean == null) {
                marketingBean = new MessageBean();
                marketingBean.type = TYPE_MARKETING;
            }
            data.add(marketingBean);

            MessageBean managementBean = resp.management;
            if (managementBean == null) {
                managementBean = new MessageBean();
                managementBean.type = TYPE_MANAGEMENT;
            }
            data.add(managementBean);

            MessageBean financeBean = resp.finance;
            if (financeBean == null) {
                financeBean = new MessageBean();
                financeBean.type = TYPE_FINANCE;
            }
            data.add(financeBean);

            MessageBean activityBean = resp.activity;
            if (activityBean == null) {
                activityBean = new MessageBean();
                activityBean.type = TYPE_ACTIVITY;
            }
            data.add(activityBean);

            messageAdapter.setNewData(data);
            // The listener is set again on every render, and it maps the tapped row's type to the
            // type list passed on with the row's title.
            messageAdapter.setOnItemClickListener((adapter, view, position) -> {
                MessageBean item = (MessageBean) adapter.getItem(position);
                if (item != null) {
                    String title = item.messageTypeText();
                    String types = "", targetPath = "/xjgj/MessageListActivity";
                    // For example, a finance row sends "4,5,6,8,9" and an activity row sends "3,7"
                    // to MessageListActivity, while a notice row sends "7" to NoticeListActivity.
                    // A type with no case sends an empty list to MessageListActivity.
                    switch (item.type) {
                        case TYPE_MANAGEMENT:
                            types = TYPE_MANAGEMENT;
                            break;
                        case TYPE_MARKETING:
                            types = TYPE_MARKETING;
                            break;
                        case TYPE_FINANCE:
                            types = "4,5,6,8,9";
                            break;
                        case TYPE_NOTICE:
                            types = "7";
                            targetPath = "/xjgj/NoticeListActivity";
                            break;
                        case TYPE_ACTIVITY:
                            types = "3,7";
                            break;
                    }
                    ARouter.getInstance().build(targetPath)
                            .withString("message_type_title", title)
                            .withString("message_type_list", types)
                            .navigation();
                }
            });
        } else {
            // A null response starts another load, and its result comes back into this method.
            viewModel.loadDefaultMessage(contentBinding.view1).observe(this, this::renderMessages);
        }
    }

    private void initTitleBar() {
        // The right-side text "清空未读" is also the clear-unread button that initData wires up.
        TitleBean titleBean = new TitleBean("消息中心", "清空未读");
        titleBean.setRightIcon(ContextCompat.getDrawable(context, R.drawable.icon_message_clear));
        getBaseBinding().setTitleBean(titleBean);
    }

    @Override
    public void onRefresh() {
        viewModel.loadDefaultMessage(contentBinding.view1).observe(this, this::renderMessages);
    }

    @Override
    public void initViews() {
        // The first load uses the same path as pull-to-refresh.
        onRefresh();
    }


    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Taps are throttled to one per second. Once the mark-all-read call reports back, the list
        // is reloaded so the rows reflect it.
        RxView.clicks(baseBinding.rightText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> viewModel.markAllMessagesRead().observe(this, data -> onRefresh()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initTitleBar();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
