/*
 * Hosts a trade query page and a settle query page behind a tab strip, and opens a filter dialog
 * for whichever page is current. Each page keeps its own filter list: the trade page gets type,
 * status and custom time filters, and the settle page gets only a time filter. Both tab taps and
 * page swipes update currentTab. getSelectedQueryBeans maps currentTab to the matching list each
 * time the filter button is pressed. The dialog reports back through a TransactionSettleListener
 * built with this activity.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.QueryBean;
import com.jalberen.common.bean.QueryItemBean;
import com.jalberen.common.bean.TitleBean;

import app.core.business.R;
import app.databinding.TransactionSettleBinding;
import app.auth.magneticcard.SettleQueryFragment;
import app.auth.magneticcard.TradeQueryFragment;
import app.listener.TransactionSettleListener;
import app.merchant.viewmodel.TransactionSettleViewModel;
import app.adapter.TabPagerAdapter;
import app.core.common.dialog.FilterDialog;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/business/TransactionSettleActivity")
public class TransactionSettleActivity extends BaseActivity<TransactionSettleViewModel, TransactionSettleBinding> {
    // 筛选条件常量
    public static final String TYPE_LABEL = "交易类型";
    public static final String STATUS_LABEL = "交易状态";
    public static final String PRODUCT_TYPE_LABEL = "产品类型(POS)";

    // 当前选中的筛选条件
    public List<QueryBean> selectedQueryBeans = new ArrayList<>();

    // 分别存储两个Tab的筛选条件
    public final List<QueryBean> tabQueryBeans = new ArrayList<>();
    /**
     * Settle tab's filters, holding one time filter with no item list set.
     */
    public final List<QueryBean> timeQueryBeans = new ArrayList<>();
    
    // Tab常量
    public final int TAB_TRANSACTION = 0;
    public final int TAB_SETTLE = 1;

    // 当前选中的Tab
    public int currentTab = TAB_TRANSACTION;

    // 保存自定义时间选项
    public ArrayList<QueryItemBean> customTimeItems = new ArrayList<>();

    /**
     * Builds the pager before the filters, then resets currentTab to the trade tab so that
     * selectedQueryBeans starts as the trade list.
     */
    @Override
    public void initViews() {
        // 初始化ViewPager
        setupViewPager();
        
        // 预加载筛选条件
        initQueryBeans();
        
        // 初始化默认选中的Tab和对应的筛选条件
        currentTab = TAB_TRANSACTION;
        getSelectedQueryBeans();
    }
    
    /**
     * 设置ViewPager
     */
    private void setupViewPager() {
        // 初始化Fragment列表
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page order must match mTitles and the tab constants (0 is trade, 1 is settle), because
        // currentTab is taken straight from the page position.
        fragments.add(new TradeQueryFragment());
        fragments.add(new SettleQueryFragment());
        
        // 初始化Tab标题
        final String[] mTitles = new String[]{"交易查询", "结算查询"};
        
        // 创建Tab适配器
        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        
        // 设置ViewPager的适配器
        contentBinding.viewPager.setAdapter(mAdapter);
        
        // 将ViewPager与TabLayout关联
        contentBinding.tabLayout.setViewPager(contentBinding.viewPager, mTitles);
    }

    /**
     * 初始化筛选条件数据
     */
    private void initQueryBeans() {
        // 交易类型筛选
        QueryBean typeBean = new QueryBean(
                1001,
                "交易类型");
        // Type and status filters both use id 1001, and time filters use 1006.
        List<QueryItemBean> typeBeans = new ArrayList<>();
        typeBeans.add(new QueryItemBean("全部", ""));
        typeBeans.add(new QueryItemBean("刷卡", "SK"));
        typeBeans.add(new QueryItemBean("银联二维码", "UP"));
        typeBeans.add(new QueryItemBean("支付宝", "AP"));
        typeBeans.add(new QueryItemBean("微信", "WX"));
        typeBean.setList(typeBeans);
        tabQueryBeans.add(typeBean);
        
        // 交易状态筛选
        QueryBean statusBean = new QueryBean(
                1001,
                "交易状态");
        // Of the three status items, only "交易成功" is built with the extra true argument.
        List<QueryItemBean> statusBeans = new ArrayList<>();
        statusBeans.add(new QueryItemBean("全部", ""));
        statusBeans.add(new QueryItemBean("交易成功", "01", true));
        statusBeans.add(new QueryItemBean("交易失败", "02"));
        statusBean.setList(statusBeans);
        tabQueryBeans.add(statusBean);
        
        // 自定义时间筛选
        QueryBean timeBean = new QueryBean(
                1006,
                "自定义时间"
        );
        // customTimeItems is given as the list for the trade tab's time filter; the settle tab's
        // time filter gets no list here.
        timeBean.setList(customTimeItems);
        tabQueryBeans.add(timeBean);
        
        // 结算查询仅有时间筛选
        timeQueryBeans.add(new QueryBean(
                1006,
                "自定义时间"
        ));
    }

    /**
     * Filter taps are throttled to one per second. Each tap opens the dialog with the current
     * tab's list, looked up at tap time rather than captured once.
     */
    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // 设置筛选按钮点击事件
        RxView.clicks(getBaseBinding().rightText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> FilterDialog.show(
                        this,
                        true,
                        getSelectedQueryBeans(),
                        new TransactionSettleListener(this)));
        
        // Tab切换监听
        contentBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Tab taps and page swipes both set currentTab, so it stays in step whichever way the
            // user switches.
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                getSelectedQueryBeans();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        
        // ViewPager滑动监听
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滑动过程中不做处理
            }
            
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                getSelectedQueryBeans();
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动状态改变不做处理
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_settle);
        
        getBaseBinding().setTitleBean(new TitleBean("交易查询", "筛选"));
    }
    
    /**
     * 获取当前Tab对应的筛选条件
     */
    public List<QueryBean> getSelectedQueryBeans() {
        // Reassigns selectedQueryBeans as a side effect, and any tab other than 0 maps to the
        // settle list. For example, position 1 returns timeQueryBeans, the same list object rather
        // than a copy.
        if (currentTab == TAB_TRANSACTION) {
            selectedQueryBeans = tabQueryBeans;
        } else {
            selectedQueryBeans = timeQueryBeans;
        }
        return selectedQueryBeans;
    }
}
