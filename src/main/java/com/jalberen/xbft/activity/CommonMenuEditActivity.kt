/*
 * Lets the user edit a shortcut menu split across two five-column grids: the exist list
 * (rvOtherApplication) holds chosen entries and the edit list (rvMyApplication) holds the
 * remaining candidates. Product menu items from the view model seed the exist list. After that,
 * service menu items are observed and filtered against the exist codes to fill the edit list.
 * Tapping an item's edit icon moves it between the lists and changes its itemType, and the exist
 * grid also supports drag reordering. On a first visit a chain of three guide overlays is shown,
 * and the save button stores the exist list as encrypted JSON under the customer id.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.ItemModel
import com.jalberen.common.bean.TitleBean
import app.util.JsonUtils
import app.util.AccountSession
import app.util.PreferenceStore
import app.util.ToastUtil
import com.jalberen.common.view.touch.ItemTouchAdapterWrapper
import com.jalberen.common.view.touch.ItemTouchHelperWrapper
import com.jalberen.common.view.touch.ItemTouchListener
import com.jalberen.xbft.R
import com.jalberen.xbft.adapter.CommonMenuEditAdapter
import app.ui.binding.ActivityCommonMenuEditBinding
import com.jalberen.xbft.guide.component.EditGuideStyle
import com.jalberen.xbft.guide.component.ExistGuideStyle
import com.jalberen.xbft.guide.component.SaveGuideStyle
import app.viewmodel.ServiceHomeViewModel
import com.binioter.guideview.GuideBuilder
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/CommonMenuEditActivity")
class CommonMenuEditActivity : BaseActivity<ServiceHomeViewModel, ActivityCommonMenuEditBinding>() {

    /**
     * The exist adapter wraps mExistList and the edit adapter wraps mEditList, so the lists are
     * changed in place and the adapters are only notified afterwards.
     */
    private lateinit var mExistAdapter: CommonMenuEditAdapter
    private lateinit var mEditAdapter: CommonMenuEditAdapter

    /**
     * Holds the codes of the exist items as of the last setExistMenus call. initCommonMenu reads
     * it, so it is unset until product items arrive, and moving items between lists does not
     * update it.
     */
    private lateinit var mExistMenuList: MutableList<String>


    private var mExistList: MutableList<ItemModel> = ArrayList()
    private var mEditList: MutableList<ItemModel> = ArrayList()

    /**
     * Subscribes to service menu items only once the exist list is built, because the filtering in
     * initCommonMenu needs mExistMenuList.
     */
    private fun getEditCommonMenu() {
        viewModel.serviceMenuItems.observe(this@CommonMenuEditActivity) { itemModels ->
            initCommonMenu(itemModels)
        }
    }

    /**
     * Rebuilds the exist list from product items. The entry with code "1005" gets itemType -1 and
     * the edit-mode customize icon, every other entry gets ITEM_TYPE_EXIST, and every code is
     * recorded. If no "1005" entry came in, one is appended at the end, so 4 incoming items yield
     * 5 entries.
     */
    private fun setExistMenus(list: List<ItemModel>) {
        mExistList.clear()
        mExistMenuList = ArrayList()
        var hasCustomizeMenu = false
        mExistList.addAll(list)
        mExistList.forEach {
            if ("1005" == it.code) {
                hasCustomizeMenu = true
                it.itemType = -1
                it.icon = R.drawable.icon_common_menu_customize_edit
            } else {
                it.itemType = ITEM_TYPE_EXIST
            }

            mExistMenuList.add(it.code)
        }
        if (!hasCustomizeMenu) {
            //添加自定义菜单
            val customizeMenu = ItemModel("1005", "自定义", R.drawable.icon_common_menu_customize_edit).also {
                it.itemType = -1
            }

            mExistList.add(customizeMenu)
        }
        mExistAdapter.notifyDataSetChanged()

        getEditCommonMenu()
    }


    companion object {
        /**
         * Marks which grid an entry currently sits in; the "1005" entry uses -1 instead.
         */
        const val ITEM_TYPE_EXIST = 1
        const val ITEM_TYPE_EDIT = 2
    }

    private fun initEditList() {
        mEditAdapter = CommonMenuEditAdapter(mEditList)
        bindingView.rvMyApplication.layoutManager = GridLayoutManager(context, 5)
        bindingView.rvMyApplication.adapter = mEditAdapter
        // Moves a tapped candidate to the front of the exist list. The limit counts every exist
        // entry, including the "1005" one: with 9 entries the move goes through and leaves 10, and
        // with 10 the toast appears and nothing moves.
        mEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_menu_edit) {
                if (mExistList.size < 10) {
                    val model = mEditList[position]
                    mEditList.removeAt(position)
                    model.itemType = ITEM_TYPE_EXIST
                    mExistList.add(0, model)
                    mExistAdapter.notifyDataSetChanged()
                    mEditAdapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showShort("您至多只能添加9个快捷入口")
                }
            }
        }

        // Posting defers the check until after layout so the adapter's drag view can be targeted.
        // The flag is set right away, so the guide chain runs only while the preference is unset.
        bindingView.rvMyApplication.post {
            //首次进入时展示编辑引导
            if (!PreferenceStore.getBoolean("GUIDE_COMMON_MENU_EDIT")) {
                showEditGuideView(mEditAdapter.dragImageView)
                PreferenceStore.putBoolean("GUIDE_COMMON_MENU_EDIT", true)
            }
        }
    }

    private fun initExistList() {
        mExistAdapter = CommonMenuEditAdapter(mExistList)
        bindingView.rvOtherApplication.layoutManager = GridLayoutManager(context, 5)
        bindingView.rvOtherApplication.adapter = mExistAdapter
        // The touch helper wraps only the exist adapter, so drag reordering applies to the exist
        // grid alone.
        val adapterWrapper = ItemTouchAdapterWrapper(mExistAdapter)
        val mItemTouchHelper = ItemTouchHelperWrapper(adapterWrapper)
        mItemTouchHelper.attachToRecyclerView(bindingView.rvOtherApplication)
        bindingView.rvOtherApplication.addOnItemTouchListener(object :
            ItemTouchListener(bindingView.rvOtherApplication) {
            override fun onItemLongPress(vh: RecyclerView.ViewHolder) {
                //禁止二级入口最后一个拖拽
                val i = vh.layoutPosition
                // The item at the last visible position is never dragged; any other long-pressed
                // item starts a drag.
                if (i != (bindingView.rvOtherApplication.layoutManager as GridLayoutManager).findLastVisibleItemPosition()) {
                    mItemTouchHelper.startDrag(vh)
                }
            }

            override fun onItemDropped(vh: RecyclerView.ViewHolder?) {
            }
        })
        // Moves a tapped exist entry to the front of the edit list with ITEM_TYPE_EDIT; unlike the
        // reverse move, this has no size limit.
        mExistAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_menu_edit) {
                val model = mExistList[position]

                mExistList.removeAt(position)
                model.itemType = ITEM_TYPE_EDIT
                mEditList.add(0, model)
                mExistAdapter.notifyDataSetChanged()
                mEditAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst keeps only the first tap in each second, so a double tap saves and
        // finishes once.
        RxView.clicks(mBaseBinding.rightText)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //保存常用菜单
                if (AccountSession.isLoggedIn()) {
                    // Each saved item gets itemType 106, and the "1005" entry gets its normal icon
                    // back. The items are changed in place, so the exist list entries are altered
                    // too.
                    var newList = ArrayList<ItemModel>()
                    for (itemModel in mExistList) {
                        itemModel.itemType = 106
                        if ("1005" == itemModel.code) {
                            itemModel.icon = R.drawable.icon_common_menu_customize
                        }
                        newList.add(itemModel)
                    }

                    // The key embeds the customer id, so each customer keeps a separate menu; the
                    // flag below records that this customer has edited it.
                    PreferenceStore.putEncryptedString(
                        "COMMON_MENU_%s".format(PreferenceStore.getString("customer_id")),
                        JsonUtils.toJson(newList)
                    )
                    PreferenceStore.putBoolean("COMMON_MENU_EDITED_${PreferenceStore.getString("customer_id")}", true)
                }
                // Runs even when not logged in, in which case the edits are dropped.
                finish()
            }
    }

    override fun initData() {
        // Each emission of product items rebuilds the exist list and then triggers the edit list.
        viewModel.productMenuItems.observe(this@CommonMenuEditActivity) { itemModels ->
            setExistMenus(itemModels)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_menu_edit)
        initTitleViewLayout()
        // Both adapters must exist before setExistMenus or initCommonMenu run, since both of them
        // notify the adapters.
        initExistList()
        initEditList()
    }

    /**
     * 初始化标题view
     */
    private fun initTitleViewLayout() {
        val bean = TitleBean("自定义功能")

        bean.rightIcon = ContextCompat.getDrawable(
            context, R.drawable.shape_common_menu_edit_complete_bg
        )

        mBaseBinding.setTitleBean(bean)
    }

    /**
     * 筛选出尚未加入常用菜单的可编辑菜单
     */
    private fun initCommonMenu(productMenuItems: List<ItemModel>) {
        // Keeps only service items whose code is absent from mExistMenuList. For example, exist
        // codes {A, 1005} and service items {A, B} leave just B.
        mEditList.clear()
        productMenuItems.forEach {
            if (!mExistMenuList.contains(it.code))
                mEditList.add(it)
        }

        mEditAdapter.notifyDataSetChanged()
    }

    /**
     * Starts the guide chain: dismissing this guide shows the exist grid guide, which on dismissal
     * shows the save button guide.
     */
    private fun showEditGuideView(view: View?) {
        val builder = GuideBuilder()
        builder
            .setTargetView(view)
            .setAlpha(150)
            .setHighTargetPadding(20)
            .setHighTargetCorner(10)
            .setOverlayTarget(false)
            .setOutsideTouchable(false)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
                showExistGuideView(mExistAdapter.dragImageView)
            }

            override fun onShown() {
            }
        })
        builder.addComponent(EditGuideStyle())
        val popup = builder.createGuide()
        popup.setShouldCheckLocInWindow(true)
        popup.show(context as Activity)
    }

    private fun showExistGuideView(view: View?) {
        val builder = GuideBuilder()
        builder
            .setTargetView(view)
            .setAlpha(150)
            .setHighTargetPadding(20)
            .setHighTargetCorner(10)
            .setOverlayTarget(false)
            .setOutsideTouchable(false)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
                showSaveGuideView()
            }

            override fun onShown() {
            }
        })
        builder.addComponent(ExistGuideStyle())
        val popup = builder.createGuide()
        popup.setShouldCheckLocInWindow(true)
        popup.show(context as Activity)
    }

    /**
     * Last guide in the chain; it highlights the save button and its dismissal does nothing
     * further.
     */
    private fun showSaveGuideView() {
        val builder = GuideBuilder()
        builder
            .setTargetView(mBaseBinding.rightText)
            .setAlpha(150)
            .setHighTargetGraphStyle(1)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
            }

            override fun onShown() {
            }
        })
        builder.addComponent(SaveGuideStyle())
        val popup = builder.createGuide()
        popup.setShouldCheckLocInWindow(true)
        popup.show(context as Activity)
    }
}
