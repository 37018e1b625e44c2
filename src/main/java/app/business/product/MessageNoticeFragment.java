package app.business.product;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.MessageManagerAdapter;
import com.jalberen.xbft.model.RequestModel;

import app.base.BaseFragment;
import app.ui.binding.BaseMessageListBinding;
import app.util.PreferenceStore;
import app.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告消息：消息中心的公告页，一次载入一页公告
 */
public class MessageNoticeFragment extends BaseFragment<MessageViewModel, BaseMessageListBinding> {
    public String title;
    public List<String> types;
    public MessageManagerAdapter adapter;

    public static MessageNoticeFragment newInstance(String title, List<String> types) {
        MessageNoticeFragment fragment = new MessageNoticeFragment();
        fragment.title = title;
        fragment.types = types;
        return fragment;
    }

    @Override
    public void initView() {
        adapter = new MessageManagerAdapter(new ArrayList<>());
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null));
        binding.messageListView.setLayoutManager(new LinearLayoutManager(context));
        binding.messageListView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    public void initData() {
        RequestModel.MessageListReq.Param param = new RequestModel.MessageListReq.Param();
        param.setPageNum(1);
        param.setPageSize(20);
        param.setCustomerCode(PreferenceStore.getString2("customer_code"));
        param.setPlatform("2");
        param.setTypes(types);
        viewModel.getMessageList(context, param).observe(this, message -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (message != null && message.getList() != null) {
                adapter.setNewData(message.getList());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announcement;
    }
}
