/*
 * Builds bottom-anchored date selection dialogs from static methods, with pages of
 * QueryTimeFragment in a ViewPager linked to a sliding tab strip. The latest dialog is kept in the
 * static dialog field, which the confirm handlers and dismissDialog use to close it, so showing a
 * second dialog replaces the reference to the first. Cancel dismisses and calls onCancel. Confirm
 * reads the selection straight from the fragment objects held in the local list and passes it to
 * onConfirm, with arguments that depend on the current page. showMonthQueryDialog offers a single
 * month range page; showTimeQueryDialog offers month, day and custom range pages.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import app.databinding2.R;
import app.adapter.TabPagerAdapter;
import app.ui.fragment.QueryTimeFragment;
import app.util.DateUtils;
import app.util.Logger;
import app.widget.datepicker.config.DateRangeConfig;
import app.widget.datepicker.data.DateRangeType;
import app.widget.datepicker.data.DateValue;
import com.flyco.tablayout.listener.OnTabSelectListener;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import java.util.ArrayList;

/**
 * @File: TimeQueryDialog
 * @Description: 数据查询时间选择弹框
 */
public class TimeQueryDialog {
    /**
     * Set by each show method to the dialog it opens and never cleared, so it can refer to a
     * dialog that is already dismissed.
     */
    public static DialogLayer dialog;

    /**
     * 弹出创建monthDialog
     */
    public static void showMonthQueryDialog(String month,String  month_begin, FragmentActivity activity, TimeQueryCallback callback) {
        /**xml 初始化*/
        (dialog = AnyLayer.dialog(activity))
                .contentView(R.layout.layout_dialog_time_query)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .onClick((dialog, v) -> {
                    // Inside these listeners the parameter named dialog shadows the static field
                    // and refers to the layer that was clicked.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }, R.id.tv_cancel)
                .show();

        SlidingTabLayout slidingTab = dialog.getView(R.id.slidingtab);
        // With one page the tab strip is hidden, yet it stays wired to the pager because the
        // confirm handler reads its current tab.
        slidingTab.setVisibility(View.GONE);
        /**xml 初始化*/
        ViewPager viewPager = dialog.getView(R.id.viewpager);
        // A pager id of this dialog's own, so the activity's fragment manager does not show pages kept from an earlier dialog.
        viewPager.setId(View.generateViewId());
        String[] mTitles = {"按月"};
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        DateRangeConfig singleConfig = new DateRangeConfig();
        singleConfig.setType(DateRangeType.YEAR_MONTH);
        // The bounds span about 50 years back and 100 years forward, in 365-day years. 1000L * 60
        // * 60 * 24 * 365 is 31,536,000,000 ms, so 50 years is 1,576,800,000,000 ms. The L suffix
        // keeps the product in long arithmetic, where int would overflow.
        singleConfig.setMinDate(new DateValue(System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 365 * 50)));
        singleConfig.setMaxDate(new DateValue(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 365 * 100)));
        // The picker opens at month, parsed with the same DateUtils.DATE_FORMAT pattern that is
        // handed to the fragment below.
        singleConfig.setStartDate(new DateValue(DateUtils.toMillis(month, DateUtils.DATE_FORMAT)));
        singleConfig.setHighLineColor(R.color.white);
        singleConfig.setBgSelectedButtonColor(singleConfig.getHighLineColor());

        mFragmentList.add(QueryTimeFragment.newInstanceWithRange(singleConfig,"03", month,month_begin,DateUtils.DATE_FORMAT));


        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), mFragmentList, mTitles);
        viewPager.setAdapter(tabPagerAdapter);
        // A limit of 3 covers every page here, so no page fragment is torn down while another is
        // shown, and confirm can read any of them.
        viewPager.setOffscreenPageLimit(3);
        slidingTab.setViewPager(viewPager);
        slidingTab.setCurrentTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                slidingTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        dialog.onClick((dialog, v) -> {
            if (slidingTab.getCurrentTab() == 0) {// 按月
                QueryTimeFragment timeFragment = (QueryTimeFragment) mFragmentList.get(0);
                long startMillis = timeFragment.getStartMillis();
                long endMillis = timeFragment.getEndMillis();
                // This dialog reports a range: month, day and customType are all 0, and the start
                // and end come from the single page.
                callback.onConfirm(0, 0, 0, startMillis, endMillis);
            }
            // Closes through the static field, which names the dialog opened by this call unless
            // another dialog has been shown since.
            TimeQueryDialog.dialog.dismiss();
        }, R.id.tv_confirm);

    }

    /**
     * 弹出创建Dialog
     */
    public static void showTimeQueryDialog(FragmentActivity activity, TimeQueryCallback callback) {
        /**xml 初始化*/
        (dialog = AnyLayer.dialog(activity))
                .contentView(R.layout.layout_dialog_time_query)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .onClick((dialog, v) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }, R.id.tv_cancel)
                .show();

        SlidingTabLayout slidingTab = dialog.getView(R.id.slidingtab);
        /**xml 初始化*/
        ViewPager viewPager = dialog.getView(R.id.viewpager);
        // A pager id of this dialog's own: the activity's fragment manager keeps the pages of a dialog shown before
        // under tags made from the id, and would show those instead of this dialog's new pages, which confirm reads.
        viewPager.setId(View.generateViewId());
        // The tab order fixes the meaning of the confirm switch: index 0 is month, 1 is day, 2 is
        // the custom range.
        String[] mTitles = {"按月", "按日", "自定义"};
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        DateRangeConfig singleConfig = new DateRangeConfig();
        singleConfig.setType(DateRangeType.YEAR_MONTH);
        singleConfig.setMinDate(new DateValue(System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 365 * 50)));
        singleConfig.setMaxDate(new DateValue(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 365 * 100)));
        singleConfig.setHighLineColor(R.color.white);
        singleConfig.setBgSelectedButtonColor(singleConfig.getHighLineColor());

        DateRangeConfig dayConfig = new DateRangeConfig();
        // The day page picks a full date; the custom page below uses type ALL.
        dayConfig.setType(DateRangeType.YEAR_MONTH_DAY);
        dayConfig.setMinDate(new DateValue(System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 365 * 50)));
        dayConfig.setMaxDate(new DateValue(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 365 * 100)));
        singleConfig.setHighLineColor(R.color.white);
        singleConfig.setBgSelectedButtonColor(singleConfig.getHighLineColor());

        DateRangeConfig customConfig = new DateRangeConfig();
        customConfig.setType(DateRangeType.ALL);
        customConfig.setMinDate(new DateValue(System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 365 * 50)));
        customConfig.setMaxDate(new DateValue(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 365 * 100)));
        singleConfig.setHighLineColor(R.color.white);
        singleConfig.setBgSelectedButtonColor(singleConfig.getHighLineColor());

        // Each page gets its own config and a code string, 01, 02 or 03, that is passed on to the
        // fragment.
        mFragmentList.add(QueryTimeFragment.newInstance(singleConfig,"01"));
        mFragmentList.add(QueryTimeFragment.newInstance(dayConfig,"02"));
        mFragmentList.add(QueryTimeFragment.newInstance(customConfig,"03"));


        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), mFragmentList, mTitles);
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        slidingTab.setViewPager(viewPager);
        // Tabs and pager are kept in step both ways: a page swipe moves the tab, and a tab tap
        // moves the page.
        slidingTab.setCurrentTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                slidingTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        dialog.onClick((dialog, v) -> {
            // Each case fills different arguments. Month sends its millis as the first argument
            // with customType 0. Day sends its millis second with customType 1. Custom sends start
            // and end with customType 2. A tab index outside 0 to 2 sends nothing and only
            // dismisses.
            switch (slidingTab.getCurrentTab()) {
                case 0: // 按月
                    QueryTimeFragment monthFragment = (QueryTimeFragment) mFragmentList.get(0);
                    long monthMillis = monthFragment.getSelectedMillis();
                    Logger.logWarnTag("currentMilliseconds dialog ", "" + monthMillis);
                    callback.onConfirm(monthMillis, 0, 0, 0, 0);
                    break;
                case 1: // 按日
                    QueryTimeFragment dayFragment = (QueryTimeFragment) mFragmentList.get(1);
                    long dayMillis = dayFragment.getSelectedMillis();
                    Logger.logWarnTag("currentMilliseconds1 dialog ", "" + dayMillis);
                    callback.onConfirm(0, dayMillis, 1, 0, 0);
                    break;
                case 2://自定义
                    QueryTimeFragment customFragment = (QueryTimeFragment) mFragmentList.get(2);
                    long startMillis = customFragment.getStartMillis();
                    long endMillis = customFragment.getEndMillis();
                    Logger.logWarnTag("currentMilliseconds start dialog", "" + startMillis + " === " + endMillis);
                    callback.onConfirm(0, 0, 2, startMillis, endMillis);
                    break;
            }
            TimeQueryDialog.dialog.dismiss();
        }, R.id.tv_confirm);

    }

    /**
     * 关闭弹框
     */
    public static void dismissDialog() {
        // Safe to call before any dialog has been shown. After a dismiss the field still holds the
        // old dialog, so calling dismiss() again is left to that class.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * onConfirm carries five values, and each call fills only those for the chosen mode and leaves
     * the rest 0. customType tells the modes apart, except that showMonthQueryDialog also passes 0
     * together with a range.
     */
    public interface TimeQueryCallback {
        void onConfirm(long month, long day, int customType, long startMillis, long endMillis);

        void onCancel();

    }

}
