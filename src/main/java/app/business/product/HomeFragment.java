/*
 * Home screen fragment showing a banner carousel, a two-column grid of quick entries and a
 * hot-activity grid, each redrawn when its LiveData from the page view model emits. initData
 * registers the three observers. Pull-to-refresh reruns initData and hides the spinner after 1.5
 * s, and a LOGIN_SUCCESS bus event calls onResume. Quick entry 0 walks the stored auth and audit
 * flags to a dialog or the mall route, entry 1 opens the coupon route, and hot-activity clicks
 * open a link or web page according to ad type. openMallPage turns an encrypted user payload into
 * a web-view URL.
 */
package app.business.product;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.bean.BannerDataModel;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.utils.JniUtils;
import com.jalberen.dc.DC;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.HomePageDataAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.adapter.BannerAdapter;
import app.base.BaseFragment;
import app.util.Logger;
import app.util.AccountSession;
import app.core.common.util.DialogManager;
import app.util.RsaUtils;
import app.util.RxBus;
import app.util.PreferenceStore;
import app.util.HandlerUtils;
import app.util.AppStateUtils;
import app.config.env.ApiConstants;
import app.ui.binding.BaseHomeBinding;
import app.viewmodel.AuthViewModel;
import app.viewmodel.MerchantHomeViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<MerchantHomeViewModel, BaseHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Holds only the ad beans that have a non-empty image URL, in the same order as the banner
     * adapter's data, so a click position indexes straight into it; rebuilt on every non-empty
     * banner update.
     */
    public ArrayList<ResponseModel.ADList.ListBean> banners;

    public AuthViewModel viewModel;

    private void initViewModel() {
        // ViewModelProviders returns the fragment-scoped instance, so repeated initData calls
        // reuse one AuthViewModel but call init on it again each time.
        viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        viewModel.init(context);
    }

    /**
     * 校验实名认证与资料审核状态
     */
    private void checkAuthStatus() {
        // Stops when ensureLoggedIn returns false. authFlag "00" or empty leads to the real-name
        // dialog, "01" to the bank-card dialog and "02" to the auditStatus check; any other
        // authFlag value shows nothing and does not navigate.
        if (!AccountSession.ensureLoggedIn(context)) return;
        String authFlag = PreferenceStore.getCustomerInfo().personData.authFlag;
        if ("00".equals(authFlag) || TextUtils.isEmpty(authFlag)) {
            // 未实名认证，先去实名认证
            AccountSession.showRealNameAuthDialog(getContext());
        } else if ("01".equals(authFlag)) {
            // 已实名认证，未绑定银行卡
            AccountSession.showBindBankCardDialog(getContext());
        } else if ("02".equals(authFlag)) {
            // 校验个人资料审核状态 auditStatus
            String auditStatus = PreferenceStore.getCustomerInfo().personData.auditStatus;
            // Under "02", auditStatus "0" or "3" shows a single-button dialog, "2" shows a dialog
            // with cancel and an improve button, and every other value, null included, opens the
            // mall route; the stored customer_type goes to each dialog.
            if ("0".equals(auditStatus) || "3".equals(auditStatus)) {
                // 资料审核中
                AccountSession.showImproveInfoDialog(getContext(), getString(R.string.prompt), "资料审核中,请稍后再试(人工审核需1~2个工作日)", "", getString(R.string.confirm), PreferenceStore.getString2("customer_type"));
            } else if ("2".equals(auditStatus)) {
                // 资料审核被拒绝
                AccountSession.showImproveInfoDialog(getContext(), getString(R.string.prompt), "资料审核被拒绝，请完善资料后再试", getString(R.string.cancel), "去完善", PreferenceStore.getString2("customer_type"));
            } else {
                // 进入商城
                ARouter.getInstance().build("/xjgj/MallActivity").navigation();

            }
        }
    }

    public HomeFragment() {

    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        binding.rootLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh reruns initData, which registers the three observers again, and clears
        // the spinner after a fixed 1500 ms whether or not data has arrived.
        binding.rootLayout.setOnRefreshListener(() -> {
            initData();
            HandlerUtils.getHandler().postDelayed(() -> binding.rootLayout.setRefreshing(false), 1500);
        });
        // bindToLifecycle ties the subscription to this fragment's lifecycle; a LOGIN_SUCCESS
        // event calls onResume, which here only runs the superclass hook.
        RxBus.getInstance().toObservable(RxBean.class).compose(bindToLifecycle()).subscribe(bean -> {
            if ("LOGIN_SUCCESS".equals(bean.type)) {
                onResume();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads customer info through the page view model, passing false and the refresh layout.
        pageViewModel.loadCustomerInfo(false, binding.rootLayout);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        initViewModel();
        pageViewModel.getAdList().observe(this, this::showBanners);
        pageViewModel.getRecommendItems().observe(this, this::showQuickEntries);
        // The hot-activity query is called with "4", page 1 and size 20 as given, and its LiveData
        // feeds showHotActivities.
        pageViewModel.queryAdList("4", 1, 20).observe(this, this::showHotActivities);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }


    private void showBanners(List<ResponseModel.ADList.ListBean> list) {
        // A null list leaves the banner as it is, while an empty list swaps in the default image
        // and hides the carousel.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            binding.ivBannerDefalt.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.GONE);
        } else {
            banners = new ArrayList<>();
            List<BannerDataModel> bannerData = new ArrayList<>();
            // Beans without an image are dropped from both lists together to keep them
            // index-aligned: for three ads where the second has no URL, banners holds the first
            // and third, and click position 1 maps to the third ad.
            for (ResponseModel.ADList.ListBean bean : list) {
                if (!TextUtils.isEmpty(bean.getImgUrl())) {
                    banners.add(bean);
                    bannerData.add(new BannerDataModel(bean.getImgUrl()));
                }
            }

            // Each update binds the banner to this fragment's lifecycle and installs a fresh
            // adapter and rectangle indicator.
            binding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(new BannerAdapter(bannerData))
                    .setIndicator(new RectangleIndicator(context));
            binding.banner.setOnBannerListener((data, position) -> {
                // Clicks are ignored until AppStateUtils.isReady() returns true; the bean id, not
                // a link URL, is what the click hands to DC.collect, and only when it is
                // non-empty.
                if (!AppStateUtils.isReady())
                    return;
                ResponseModel.ADList.ListBean bean = banners.get(position);
                if (bean == null)
                    return;
                String linkUrl = bean.getId();
                if (!TextUtils.isEmpty(linkUrl)) {
                    // 点击首页大banner
                    DC.collect(7,"index_bigbanner_click","首页_大banner_点击",bean.getId());
                }
                Logger.logDebug("current index is click Url : " + bean.getImgUrl());

                if (!TextUtils.isEmpty(linkUrl)) {
                }
            });
            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void showQuickEntries(List<ItemModel> list) {
        // Every emission installs a new adapter and two-column grid, replacing the previous ones.
        HomePageDataAdapter adapter = new HomePageDataAdapter(list);
        binding.featuredListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.featuredListView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // A click needs both a ready app state and a logged-in user; only the child view with
            // id item_content reacts, and only positions 0 and 1 do anything.
            if (!AppStateUtils.isReady())
                return;

            if (!AccountSession.ensureLoggedIn(context))
                return;

            if (view.getId() == R.id.item_content) {
                // 点击首页快捷入口
                switch (position) {
                    case 0:
                        // Position 0 runs the auth checks, which reach the mall only once authFlag
                        // is "02" and auditStatus is none of "0", "2" or "3".
                        checkAuthStatus();
                        break;
                    case 1:
                        // 优惠券活动
                        ARouter.getInstance().build("/xjgj/CouponActivity").navigation();
                        break;
                }
            }
        });
    }


    private void showHotActivities(List<ResponseModel.ADList.ListBean> response) {
        // A null response is treated like an empty one, so the section is hidden.
        List<ItemModel> items = new ArrayList<>();
        if (response != null) {
            for (ResponseModel.ADList.ListBean bean : response) {
                // The ad type rides in the item's description field so the click handler can
                // branch on it; 105 goes to ItemModel as given.
                ItemModel item = new ItemModel(bean.getId(), bean.getImgName(), bean.getImgUrl(), 105);
                item.setLinkUrl(bean.getLinkUrl());
                item.setDescription(bean.getAdType());
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            binding.llPopularActivitiesContainer.setVisibility(View.GONE);
        } else {
            // Each displayed item is passed with its code to DC.collect once per emission.
            for (ItemModel item : items) {
                // 首页热门活动展示
                DC.collect(7,"index_hotact","首页_热门活动展示",item.getCode());
            }
            binding.llPopularActivitiesContainer.setVisibility(View.VISIBLE);
            HomePageDataAdapter adapter = new HomePageDataAdapter(items);
            binding.popularActivitiesListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.popularActivitiesListView.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (!AppStateUtils.isReady())
                    return;
                // The click goes to DC.collect before the link check, so an item without a link
                // URL is still recorded but opens nothing.
                ItemModel item = (ItemModel) adapter1.getItem(position);
                // 点击首页热门活动
                DC.collect(7,"index_hotact_click","首页_热门活动_点击",item.getCode());
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    String adType = item.getDescription();
                    // Type "2" hands the URL to AppStateUtils.openLink, type "1" opens it in the
                    // in-app web view through openWebPage, and any other type does nothing.
                    if ("2".equals(adType)) {
                        // 链接
                        AppStateUtils.openLink(context, item.getLinkUrl());
                    } else if ("1".equals(adType)) {
                        // h5
                        openWebPage(item.getName(), item.getLinkUrl());
                    }
                }
            });
        }
    }

    private void openWebPage(String title, String url) {
        // Opens the common web view route with the title and URL as extras and page_visit_dc set
        // to true.
        ARouter.getInstance()
                .build("/common/CommonWebviewActivity")
                .withString("webview_title", title)
                .withString("html_uri", url)
                .withBoolean("page_visit_dc", true)
                .navigation();
    }

    /**
     * Builds an RSA-encrypted, URL-encoded user payload and opens it in the common web view; stops
     * early if the user is not logged in or the stored auth_flag is "00", which shows the
     * real-name dialog.
     */
    private void openMallPage() {
        JSONObject queryKeys = new JSONObject();

        if (!AccountSession.ensureLoggedIn(context))
            return;
        // 根据实名认证标志，判断是否已实名认证
        if ("00".equals(PreferenceStore.getString2("auth_flag"))) {
            AccountSession.showRealNameAuthDialog(getContext());
            return;
        }
        // 包含字段：phoneNum、name、userId
        String name = "";
        String userId = "";
        String phone = "";
        // When no UserInfoBean is stored, a loading dialog appears and a customer-info reload
        // starts, but this call still goes on and builds the URL with empty name and userId.
        UserInfoBean userInfo = PreferenceStore.getObjectByClass(UserInfoBean.class);
        if (userInfo != null) {
            phone = userInfo.getPerInfo().phone;
            name = userInfo.getPerInfo().customerName;
            userId = PreferenceStore.getString2("customer_id");
        } else {
            DialogManager.getInstance().showLoadingDialogWithoutText(context);
            pageViewModel.loadCustomerInfo(false, binding.rootLayout);
        }

        try {
            queryKeys.put("phoneNum", "");
            queryKeys.put("name", name);
            queryKeys.put("userId", userId);
            Logger.logWarnTag("莫比商城请求参数(明文) JSON -- > ", queryKeys.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is encrypted with the public key from JniUtils, then URL-encoded to fit
        // the query string; if encoding throws, rsa stays empty and city keeps its raw value.
        String dstData = RsaUtils.encrypt(JniUtils.getRsaRequestMOBIPublicKey(), queryKeys.toString());
        Logger.logWarnTag("莫比商城请求参数(密文) JSON -- > ", dstData);
        String rsa = "";
        try {
            rsa = URLEncoder.encode(dstData, "UTF-8");
            Logger.logWarnTag("莫比商城请求参数(密文编解码) JSON -- > ", rsa);

            if (!TextUtils.isEmpty(city))
                city = URLEncoder.encode(city, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The URL is APP_H5_URL plus the userInfoSign, city, platForm=android and mcode=m0001
        // query parameters.
        String url = String.format("%s?userInfoSign=%s&city=%s&platForm=android&mcode=m0001", ApiConstants.APP_H5_URL, rsa, city);

        Logger.logWarnTag("莫比商城请求参数(WEB URL) JSON -- > ", url);
        // Sets is_refresh to true, whereas openWebPage sets page_visit_dc.
        ARouter.getInstance()
                .build("/common/CommonWebviewActivity")
                .withString("webview_title", "")
                .withString("html_uri", url)
                .withBoolean("is_refresh", true)
                .navigation();
    }

    /**
     * City name placed in the web URL's city query parameter; empty by default, which leaves that
     * parameter blank.
     */
    public String city = "";

}
