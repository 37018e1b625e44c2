/*
 * Shows a paged list of messages of the given types for the stored customer, with pull-to-refresh
 * and load-more. onActivityCreated sets up the adapter, and initData loads page 1 when a
 * customer_code is stored. isRefreshing, set by onRefresh and onLoadMore, tells finishLoad whether
 * to replace the list after 500 ms or append at once. lastPage, worked out from the response
 * total, decides when load-more ends. Only appendOrSetData advances pageNum, so a failed load-more
 * leaves it unchanged and a retry asks for the same page.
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
import com.jalberen.xbft.adapter.MessageManagerAdapter;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.listener.PageLifecycle;
import app.util.Logger;
import app.util.PreferenceStore;
import app.ui.binding.MessageFragmentBinding;
import app.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */

public class MessageFragment extends BaseFragment<MessageViewModel, MessageFragmentBinding> implements PageLifecycle {

    /**
     * True for page-1 loads and false for load-more; starts true so the first response replaces
     * the list.
     */
    public boolean isRefreshing = true;
    public List<String> types;
    public String title;
    public int pageNum = 1;

    public static final String STATUS_UNREAD = "1"; //未读
    public static final String STATUS_READ = "2";   //已读
    /**
     * Set from the total before pageNum is advanced, so it describes the page just received.
     */
    public boolean lastPage;
    public MessageManagerAdapter adapter;
    public final int pageSize = 20;

    public MessageFragment() {

    }

    /**
     * Refresh results are applied after 500 ms and always replace the data, with an empty list on
     * failure. A successful load-more is appended at once. A failed load-more only calls
     * loadMoreFail after 500 ms and leaves pageNum as it is.
     */
    private void finishLoad(boolean result, List dataList) {
        if (isRefreshing)
            new Handler().postDelayed(() -> {
                appendOrSetData(true, dataList, adapter);
                if (result) {
                    adapter.setEnableLoadMore(true);
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    adapter.setEnableLoadMore(true);
                    binding.refreshLayout.setRefreshing(false);
                }
            }, 500);
        else if (result) {
            appendOrSetData(isRefreshing, dataList, adapter);
        } else {
            new Handler().postDelayed(() -> adapter.loadMoreFail(), 500);
        }
    }

    public static MessageFragment newInstance(String title, List<String> types) {
        MessageFragment fragment = new MessageFragment();
        fragment.title = title;
        fragment.types = types;
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
    }

    private RequestModel.MessageListReq.Param buildRequest() {
        RequestModel.MessageListReq.Param req = new RequestModel.MessageListReq.Param();
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);
        req.setCustomerCode(PreferenceStore.getString2("customer_code"));
        req.setPlatform(String.valueOf(2));
        // The request carries the types given to newInstance.
        req.setTypes(types);
        return req;
    }

    private void initRecyclerView() {
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        adapter = new MessageManagerAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseModel.Message.ListBean msg = (ResponseModel.Message.ListBean) adapter.getItem(position);
            Logger.logDebug("msgId :" + msg.getId());
            if (STATUS_UNREAD.equals(msg.getStatus())) {
                msg.setStatus(STATUS_READ);
                this.adapter.notifyItemChanged(position);
            }
            // Every message opens the message detail route with its id, whatever its type.
            ARouter.getInstance().build("/xjgj/MessageDetial").withString("DATA_ID", msg.getId()).navigation();
        });
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView);
    }

    private void onMessageLoaded(ResponseModel.Message response) {
        // With pageSize 20 and total 45, page 1 gives 20 < 45 and page 2 gives 40 < 45, while page
        // 3 gives 60 >= 45, so load-more ends there. A null response also counts as the last page.
        lastPage = response == null || pageSize * pageNum >= response.getTotal();
        if (response != null && response.getList() != null) {
            finishLoad(true, response.getList());
        } else {
            finishLoad(false, new ArrayList());
        }
    }

    private void appendOrSetData(boolean isSucc, List newData, BaseQuickAdapter adapter) {
        pageNum++;
        int newSize = newData == null ? 0 : newData.size();
        // isSucc carries isRefreshing: true replaces the data, false appends it when non-empty.
        if (isSucc) {
            adapter.setNewData(newData);
        } else if (newSize > 0) {
            adapter.addData(newData);
        }
        // Load-more ends according to the server total, not the size of the returned page.
        if (lastPage) {
            adapter.loadMoreEnd(isSucc);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRefresh() {
        isRefreshing = true;
        pageNum = 1;
        pageViewModel.getMessageList(getContext(), buildRequest()).observe(this, this::onMessageLoaded);
    }

    @Override
    public void initData() {
        binding.setTitle(title);
        // Without a stored customer_code, refresh is disabled and no request is made.
        if (TextUtils.isEmpty(PreferenceStore.getString2("customer_code"))) {
            binding.refreshLayout.setEnabled(false);
            return;
        }
        onRefresh();
    }


    @Override
    public void onLoadMore() {
        // pageNum was already advanced after the previous page was shown
        isRefreshing = false;
        pageViewModel.getMessageList(getContext(), buildRequest()).observe(this, this::onMessageLoaded);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

}
