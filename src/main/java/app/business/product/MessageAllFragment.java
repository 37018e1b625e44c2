/*
 * Shows a paged list of the current customer's messages with pull-to-refresh and load-more.
 * initRecyclerView, run from onActivityCreated, creates the adapter and wires both gestures;
 * initData disables refreshing when no customer_code is stored and otherwise loads page 1. Refresh
 * and load-more both request the current pageNum. Each response passes through onMessageLoaded,
 * finishLoad and appendOrSetData, which advances pageNum so the next load-more asks for the
 * following page. The adapter must exist before any response arrives.
 */
package app.business.product;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.MessageManagerAllAdapter;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.listener.PageLifecycle;
import app.util.Logger;
import app.util.PreferenceStore;
import app.ui.binding.FragmentMessageAllBinding;
import app.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部消息 frag
 */

public class MessageAllFragment extends BaseFragment<MessageViewModel, FragmentMessageAllBinding> implements PageLifecycle {

    public final boolean loadMoreEnabled = true;
    public List<String> types;

    /**
     * Bound to the layout in initData.
     */
    public String title;
    /**
     * Page to request next; onRefresh resets it to 1 and each handled response, failures included,
     * increments it.
     */
    public int pageNum = 1;

    public static final String STATUS_UNREAD = "1"; //未读
    public static final String STATUS_READ = "2";   //已读
    public MessageManagerAllAdapter adapter;
    public final int pageSize = 20;

    public MessageAllFragment() {

    }

    /**
     * The 500 ms delay lets the refresh animation finish; the first page replaces the data, later
     * pages are appended.
     */
    private void finishLoad(boolean result, List dataList) {
        new Handler().postDelayed(() -> {
            // Only the first page replaces the list; load more appends.
            appendOrSetData(pageNum == 1, dataList, adapter);
            if (result) {
                adapter.setEnableLoadMore(true);
                binding.refreshLayout.setRefreshing(false);
            } else {
                adapter.setEnableLoadMore(true);
                binding.refreshLayout.setRefreshing(false);
            }
        }, 500);
    }

    public static MessageAllFragment newInstance(String title, List<String> types) {
        MessageAllFragment fragment = new MessageAllFragment();
        fragment.title = title;
        fragment.types = types;
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
    }

    private RequestModel.MessageListReq.Param buildRequest() {
        // Built from the current pageNum, the fixed pageSize of 20, the stored customer_code and
        // platform "2" sent as a string.
        RequestModel.MessageListReq.Param req = new RequestModel.MessageListReq.Param();
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);
        req.setCustomerCode(PreferenceStore.getString2("customer_code"));
        req.setPlatform(String.valueOf(2));
        return req;
    }

    private void initRecyclerView() {
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        adapter = new MessageManagerAllAdapter(new ArrayList<>());
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.messageList.setAdapter(adapter);
        adapter.openLoadAnimation(3);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks an unread message read only in the local item and redraws that row before
            // navigating with the message id.
            ResponseModel.Message.ListBean msg = (ResponseModel.Message.ListBean) adapter.getItem(position);
            Logger.logDebug("msgId :" + msg.getId());
            if (STATUS_UNREAD.equals(msg.getStatus())) {
                msg.setStatus(STATUS_READ);
                this.adapter.notifyItemChanged(position);
            }


            // Only type "99" goes to the notice detail route; every other type goes to the message
            // detail route.
            if ("99".equals(msg.getType())) {
                // 公告型
                ARouter.getInstance().build("/xjgj/NoticeDetial").withString("DATA_ID", msg.getId()).navigation();
            } else {
                ARouter.getInstance().build("/xjgj/MessageDetial").withString("DATA_ID", msg.getId()).navigation();
            }
        });
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        // The refresh gesture calls onRefresh for page 1; reaching the end calls onLoadMore, which
        // requests whatever pageNum holds.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.messageList);
    }


    private void onMessageLoaded(ResponseModel.Message response) {
        // A null response or null list becomes an empty list with result false.
        if (response != null && response.getList() != null) {
            finishLoad(true, response.getList());
        } else {
            finishLoad(false, new ArrayList());
        }
    }

    private void onLoadMoreFailed() {
        adapter.loadMoreFail();
    }

    /**
     * isSucc means replace, and is true only for page 1. With pageSize 20, a first page of 20
     * items replaces the data, pageNum becomes 2 and load-more stays open; a next page of 7 is
     * appended, pageNum becomes 3 and loadMoreEnd(false) closes load-more. A failed first page
     * sets an empty list, so the empty view can appear.
     */
    private void appendOrSetData(boolean isSucc, List newData, BaseQuickAdapter adapter) {
        pageNum++;
        int newSize = newData == null ? 0 : newData.size();
        if (isSucc) {
            adapter.setNewData(newData);
        } else if (newSize > 0) {
            adapter.addData(newData);
        }
        if (newSize < pageSize) {
            adapter.loadMoreEnd(isSucc);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRefresh() {
        pageNum = 1;
        pageViewModel.getMessageList(context, buildRequest()).observe(this, this::onMessageLoaded);
    }

    @Override
    public void initData() {
        binding.setTitle(title);
        // Without a stored customer_code, pull-to-refresh is disabled and nothing loads.
        if (TextUtils.isEmpty(PreferenceStore.getString2("customer_code"))) {
            binding.refreshLayout.setEnabled(false);
            return;
        }
        onRefresh();
    }


    @Override
    public void onLoadMore() {
        // Requests pageNum as advanced by the last handled response.
        pageViewModel.getMessageList(context, buildRequest()).observe(this, this::onMessageLoaded);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_all;
    }

}
