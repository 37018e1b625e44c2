/*
 * Shows a paged list of messages whose types arrive as a comma-separated route extra, with
 * pull-to-refresh and load-more. Both gestures build a request from the current pageNum and
 * observe the view model's result. handleMessages then sets the end-of-data flag, and
 * disposeLoadDataStatus routes the page to bindData, which replaces or appends rows and advances
 * pageNum. isRefresh, pageNum and isLoadMoreEnd are shared across these calls. initListView must
 * create the adapter before any response arrives, since later steps dereference it with !!.
 */
package com.jalberen.xbft.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.listener.OnRefreshAndLoadmore
import app.util.Logger
import app.util.PreferenceStore
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.MessageManagerAdapter
import app.ui.binding.ActivityMessageListBinding
import com.jalberen.xbft.model.RequestModel
import com.jalberen.jkgj.bean.ResponseModel
import app.viewmodel.MessageViewModel

/**
 * The message title and type list arrive as intent extras copied in by the Autowired injector.
 */
@Route(path = "/xjgj/MessageListActivity")
class MessageListActivity : BaseActivity<MessageViewModel, ActivityMessageListBinding>() ,OnRefreshAndLoadmore{
    // 标记是否后台没有更多数据了
    private var isLoadMoreEnd = false
    /**
     * This is the row count per request, and the end-of-data check also uses it.
     */
    private val pageSize = 20
    private var adapter: MessageManagerAdapter? = null
    /**
     * Tapping an unread row flips it from statusUnread to statusRead locally only.
     */
    val statusUnread = "1"
    val statusRead = "2"

    // 消息标头
    @Autowired(name = MESSAGE_TYPE_TITLE_KEY)
    @JvmField
    var typeTitle: String? = null

    // 消息类型列表 ，以逗号分隔
    @Autowired(name = MESSAGE_TYPE_LIST_KEY)
    @JvmField
    var typeList: String? = null

    private var isRefresh: Boolean = true
    /**
     * This is the next page to request. onRefresh resets it to 1, and only bindData advances it.
     */
    private var pageNum: Int = 1

    companion object {
        const val MESSAGE_TYPE_TITLE_KEY = "message_type_title"  // 消息类型标头的 key
        const val MESSAGE_TYPE_LIST_KEY = "message_type_list"  // 消息类型列表的 key
    }

    /**
     * 构建请求报文
     */
    private fun buildRequestParam(): RequestModel.MessageListReq.Param {
        val param = RequestModel.MessageListReq.Param().apply {
            this.pageNum = this@MessageListActivity.pageNum
            this.pageSize = this@MessageListActivity.pageSize
            this.customerCode = PreferenceStore.getString("customer_code")
            this.platform = "2"
            // A null typeList leaves types null, and no filtering list is sent.
            this.types = typeList?.split(",") // 消息类型
        }
        return param
    }


    private fun initListView() {
        bindingView.swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189))
        adapter = MessageManagerAdapter(ArrayList())
        bindingView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindingView.recyclerView.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ResponseModel.Message.ListBean?
            data?.let { msgData ->
                Logger.logDebug("msgId :" + msgData.id)
                // Only the tapped row is redrawn, so other rows keep their state.
                if (statusUnread == msgData.status) {
                    // 本地标记为已读
                    msgData.status = statusRead
                    this.adapter!!.notifyItemChanged(position)
                }
                // The detail screen receives only the message id.
                ARouter.getInstance().build("/xjgj/MessageDetial")
                        .withString("DATA_ID", msgData.id)
                        .navigation()
            }


        }

        // empty
        val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.layout_data_empty, null)
        // The adapter shows this view while it holds no rows.
        adapter?.setEmptyView(emptyView)
        // swipeRefreshLayout
        // SwipeRefreshLayout 初始化，下拉刷新监听
        bindingView.swipeRefresh.setOnRefreshListener(this::onRefresh)
        // 加载更多
        adapter?.setOnLoadMoreListener({ onLoadmore() }, bindingView.recyclerView)
    }

    override fun initData() {
        // The first load takes the refresh path, so it starts from page 1.
        this.onRefresh()

    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        // The title uses typeTitle, so injection must already have filled it.
        baseBinding.titleBean = TitleBean(typeTitle)
        initListView()

    }


    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        isRefresh = true
        pageNum = 1
        // Each call registers another observer on the LiveData the view model returns.
        viewModel.getMessageList(context, buildRequestParam()).observe(this) {
            handleMessages(it)
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadmore() {
        // pageNum is not reset here; it continues from the value bindData left.
        isRefresh = false

        viewModel.getMessageList(context, buildRequestParam()).observe(this) {
            handleMessages(it)
        }
    }


    private fun handleMessages(it: ResponseModel.Message?) {
        // Example: total 45 with 20 per page gives 20 and then 40, which are below 45, so loading
        // continues; on page 3, 60 is at least 45, so the end is reached.
        isLoadMoreEnd = pageNum * pageSize >= it!!.total
        // A null list is passed on as a failed load, with an empty list.
        if (it.list == null) {
            disposeLoadDataStatus(false, arrayListOf<ResponseModel.Message.ListBean>())
        } else {
            disposeLoadDataStatus(true, it.list)
        }
    }

    /**
     * 更新数据
     */
    private fun bindData(
            isRefresh: Boolean,
            data: List<ResponseModel.Message.ListBean>,
            adapter: MessageManagerAdapter
    ) {
        // The page counter advances on every bind, including a refresh that delivers no rows.
        pageNum++
        val size = data.size
        if (isRefresh) {
            adapter.setNewData(data)
        } else {
            if (size > 0) {
                adapter.addData(data)
            }

        }
        if (isLoadMoreEnd) {
            adapter.loadMoreEnd(isRefresh)
        } else {
            adapter.loadMoreComplete()
        }


    }

    /**
     * 分页数据的展示
     *
     * @param isRefresh 数据是否获取成功
     * @param data      需要绑定的数据
     */
    private fun disposeLoadDataStatus(isRefresh: Boolean, data: List<ResponseModel.Message.ListBean>) {
        // this.isRefresh is the request mode, while the parameter isRefresh means the load
        // succeeded.
        if (this.isRefresh) {
            // 延时
            Handler().postDelayed(
                    {
                        // A refresh always replaces the rows after 500 ms, so a failed refresh
                        // clears the list.
                        bindData(true, data, adapter!!)
                        if (isRefresh) {
                            adapter!!.setEnableLoadMore(true)
                            bindingView.swipeRefresh.isRefreshing = false
                        } else {
                            adapter!!.setEnableLoadMore(true)
                            bindingView.swipeRefresh.isRefreshing = false
                        }
                    },
                    500L
            )


        } else {
            // A failed load-more skips bindData, so pageNum is unchanged and a retry asks for the
            // same page.
            if (isRefresh) {
                bindData(this.isRefresh, data, adapter!!)
            } else {
                Handler().postDelayed(
                        { adapter!!.loadMoreFail() },
                        500L
                )
            }
        }


    }

}
