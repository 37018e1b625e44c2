/*
 * Hosts the three bottom tabs of the main screen (pager positions 0, 1 and 2, with swiping turned
 * off) and reacts to app-wide events. initViews builds the pager and the two view models and pulls
 * remote config. initData wires the tab buttons and subscribes to String and RxBean events on
 * RxBus. onCreate loads ad settings and, for a logged-in user, builds the customer-service float
 * view and posts LOGIN_SUCCESS. Every tab change goes through selectTab, which keeps the pager,
 * the selected state of the three buttons and the status bar style in step, while ad and timeout
 * settings are persisted to PreferenceStore.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.RxBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.RequestModel;

import app.adapter.TabPagerAdapter;
import app.base.BaseFragment;
import app.cert.CfcaCertService;
import app.cert.impl.CfcaCertClient;
import app.cert.model.UserInfo;
import app.widget.GuideBuilder;
import app.api.callback.MerchantViewModel;
import app.api.callback.UserViewModel;
import app.business.product.HomeFragment;
import app.business.product.HomeFragment2;
import app.business.product.MineFragment;
import app.ui.binding.BaseMainTabBinding;
import app.ui.guide.FloatViewComponent;
import app.ui.handler.AdImageLoadListener;
import app.util.AppStateUtils;
import app.util.CustomerServiceHelper;
import app.core.common.util.DialogManager;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.PushRouter;
import app.util.RxBus;
import app.util.ScreenUtils;
import app.util.SessionTimer;
import app.util.TaskExecutor;
import app.viewmodel.HomeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页TabActivity
 */
@Route(path = "/xjgj/MainActivity")
public class MainActivity extends BaseActivity<MerchantViewModel, BaseMainTabBinding> implements View.OnClickListener {

    /**
     * Event type posted by the float button's click handler and matched in initData to start
     * customer service, so both sides must use this constant.
     */
    private static final String LOGIN_OR_REGISTER_KF5 = "LOGIN_OR_REGISTER_KF5";

    /**
     * Loads organisation info for the mine tab; it is created in initViews, so refreshMineTab must
     * not run before that.
     */
    public HomeViewModel vm;
    public TabPagerAdapter pagerAdapter;
    /**
     * The order in initFragments fixes the positions: homeTab is 0, discoverTab is 1 and mineTab
     * is 2. discoverTab is a HomeFragment, which is why the LOGIN_SUCCESS handler maps
     * HomeFragment.class to index 1.
     */
    public final BaseFragment homeTab = HomeFragment2.newInstance();
    public final BaseFragment discoverTab = HomeFragment.newInstance();
    public final BaseFragment mineTab = new MineFragment();
    public List<Fragment> fragments;
    /**
     * Holds the certificate request subscriptions started by submitCertificate.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built by showKfFloatButton; showGuideFloatView reads its view, so the float button has to
     * exist first.
     */
    public GuideBuilder guideBuilder;
    public UserViewModel vmAccount;

    public Bitmap splashBitmap;

    /**
     * 加载启动页数据
     */
    private void loadAdStatus() {
        // Writes the default "2" first, then overwrites it with the status of each item whose
        // adColumn is "1". With several matches the last one in the list wins; a zero total or an
        // empty list keeps the default.
        viewModel.queryAdSdkStatus().observe(this, data -> {
            PreferenceStore.putEncryptedString("ad_sdk_kp_status", "2");
            if (data.total > 0) {
                if (data.list != null && data.list.size() > 0) {
                    for (ResponseModel.AdSdkStatusResp.ListBean item : data.list) {
                        String isKP = "1";
                        if (isKP.equals(item.adColumn)) {
                            PreferenceStore.putEncryptedString("ad_sdk_kp_status", item.status);
                        }
                    }
                }
            }
        });
        // Own-ad results go to handleOwnAd, independently of the SDK status query above.
        viewModel.queryAdList("5", 1, 20).observe(this, list -> {
           handleOwnAd(list);
        });
    }

    /**
     * 检查更新系统配置信息
     */
    private void checkUpdateConfig() {
        viewModel.checkUpdateAppConfig().observe(this, data -> {
            Logger.logDebug(String.format("检查更新配置信息-超时登出状态:%s", data.app.timeout.logout.switchStatus));
            String interval = data.app.timeout.logout.interval;
            Logger.logDebug(String.format("检查更新配置信息-超时登出间隔:%s", interval));
            // An empty interval falls back to 10 * 60 * 1000 = 600000. Otherwise the string is
            // parsed, so "300000" stores 300000 and a non-numeric value throws
            // NumberFormatException.
            if (TextUtils.isEmpty(interval)) {
                PreferenceStore.putLong("logout_timeout", 10 * 60 * 1000L);
            } else {
                PreferenceStore.putLong("logout_timeout", Long.parseLong(interval));
            }
            boolean rechargeable = data.app.rechargeable;
            Logger.logDebug(String.format("检查更新配置信息-钱包-充值状态:%s", rechargeable));
            // Recharge availability is broadcast as a RECHARGEABLE_STATUS event instead of being
            // saved.
            RxBus.getDefault().post(new RxBean("RECHARGEABLE_STATUS", rechargeable));

            //重设 超时登出时间
            SessionTimer.resetSessions(SessionTimer.TOUCH_NET_TIMEOUT_KEY);
        });
    }

    /**
     * 刷新我的模块信息
     */
    private void refreshMineTab() {
        // Only logged-in users load organisation info, and vm must already be set by initViews.
        if (AccountSession.isLoggedIn()) {
            vm.loadOrgInfo();
        }
    }

    @SuppressLint("CheckResult")
    private void showKfFloatButton() {
        // Builds the customer-service float view sized to 80% of the screen; on a 1080x1920 screen
        // the int cast gives w = 864 and h = 1536.
        ImageView addIv = new ImageView(this);
        addIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addIv.setImageResource(R.drawable.icon_online_im);


        int w = (int) (ScreenUtils.getScreenSize(context).x * 0.8);
        int h = (int) (ScreenUtils.getScreenSize(context).y * 0.8);
        guideBuilder = new GuideBuilder.Builder().activity(this).width(w).height(h).setCancelable(
                true).setRadius(200).setTargetView(addIv).setOnClick(() -> {
            // Clicks are throttled to one per second. A tap posts LOGIN_OR_REGISTER_KF5 only when
            // ensureLoggedIn returns true.
            RxView.clicks(addIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (AccountSession.ensureLoggedIn(context)) {
                    RxBus.getDefault().post(new RxBean(LOGIN_OR_REGISTER_KF5, ""));
                }
            });

        }).build();
    }

    // 初始化底部Tab页面列表的Fragment数据
    private void initFragments() {
        // The list is recreated on each call, so each tab is added once, in the order home,
        // discover, mine that defines the pager positions.
        fragments = new ArrayList<>();
        if (!fragments.contains(homeTab)) {
            fragments.add(homeTab);
        }
        if (!fragments.contains(discoverTab)) {
            fragments.add(discoverTab);
        }
        if (!fragments.contains(mineTab)) {
            fragments.add(mineTab);
        }
    }

    /**
     * 处理自有广告数据 查看当前平台图片链接是否有改变，有改变就重新下载图片
     */
    private void handleOwnAd(List<ResponseModel.ADList.ListBean> list) {
        // Precondition: list is not null. Only the first entry is used; its status, type, image
        // URL, link URL and stay time are saved under the keys below.
        if (list.size() > 0) {
            PreferenceStore.putEncryptedString("ad_own_kp_status", list.get(0).getStatus());
            PreferenceStore.putEncryptedString("3", list.get(0).getAdType());
            PreferenceStore.putEncryptedString("4", list.get(0).getImgUrl());
            PreferenceStore.putEncryptedString("5", list.get(0).getLinkUrl());
            PreferenceStore.putInt("6", list.get(0).getStayTime());
            // Change detection compares the hash of the trimmed image URL with the stored
            // "saved_url" value. For example, " a.png " and "a.png" hash the same, so a change in
            // surrounding spaces starts no download.
            int hashCodeAfterTrim = list.get(0).getImgUrl().trim().hashCode();
            int localImageHash = PreferenceStore.getInt("saved_url");
            if (localImageHash != hashCodeAfterTrim) {
                //更新本地图片
                PreferenceStore.saveBitmap(context, "ad_bitmap", null);
                // Glide's submit() is started from the TaskExecutor thread, and
                // AdImageLoadListener receives the load result together with the ad list.
                TaskExecutor.getExecutor().execute(() -> {
                    Glide.with(context)
                            .asBitmap()
                            .load(list.get(0).getImgUrl())
                            .listener(new AdImageLoadListener(MainActivity.this, list))
                            .submit();
                });
            }


        } else {
            // An empty list blanks the own-ad status and resets the stored hash to 0, so the next
            // non-empty list downloads its image unless its trimmed URL hashes to 0.
            PreferenceStore.putEncryptedString("ad_own_kp_status", "");
            PreferenceStore.putInt("saved_url", 0);
        }
    }

    /**
     * 选中指定序号的Tab页面
     *
     * @param position 序号
     */
    public void selectTab(int position) {
        // Positions 0 and 2 draw under a transparent status bar, and position 1 uses a white one;
        // all three use light status-bar mode.
        hideHeaderBar();
        if (position == 0 || position == 2) {
            setTransparentStatusBar();
            setLightStatusBar(true);
        } else {
            setStatusBarColor(R.color.white);
            setLightStatusBar(true);
        }
        // Switches pages without animation, then marks one of the three tab buttons as selected;
        // position 1, for example, selects only rlMainDiscover. A position outside 0..2 selects
        // none of them.
        contentBinding.flMainContainer.setCurrentItem(position, false);
        contentBinding.tvMainIndex.setSelected(position == 0);
        contentBinding.rlMainDiscover.setSelected(position == 1);
        contentBinding.tvMainMine.setSelected(position == 2);
        // registerEventBus runs on every tab change while the user is logged in, not just once.
        if (AccountSession.isLoggedIn()) {
            registerEventBus();
        }
    }

    // 获取当前位于前端的Tab页面
    public int getCurrentTab() {
        return contentBinding.flMainContainer.getCurrentItem();
    }

    /**
     * Both static helpers return the context field of the given activity.
     */
    public static Context getActivityContext(MainActivity activity){
        return activity.context;
    }

    public static Context contextOf(MainActivity activity) {
        return activity.context;
    }

    /**
     * Shows a guide overlay that highlights the customer-service float view; because it reads
     * guideBuilder, it needs showKfFloatButton to have run first.
     */
    private void showGuideFloatView() {
        com.binioter.guideview.GuideBuilder guide = new com.binioter.guideview.GuideBuilder();
        guide.setTargetView(guideBuilder.getView()).setAlpha(150).setHighTargetGraphStyle(1);
        guide.setOnVisibilityChangedListener(new com.binioter.guideview.GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                Logger.logDebug("引导结束关闭");
                // Closing the guide posts CHECK_SHOW_POPUP_NOTICE, so the popup notice check
                // follows the guide.
                RxBus.getDefault().post(new RxBean("CHECK_SHOW_POPUP_NOTICE", ""));
            }

            @Override
            public void onShown() {}
        });
        guide.addComponent(new FloatViewComponent());
        guide.createGuide().show(this);
    }

    @Override
    public void initViews() {
        // The view models are created before initFragments and refreshMineTab, because
        // refreshMineTab calls vm.
        vm = ViewModelProviders.of(this).get(HomeViewModel.class);
        vm.attach(this);
        vmAccount = ViewModelProviders.of(this).get(UserViewModel.class);
        vmAccount.attach(this);
        initFragments();
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, null);
        contentBinding.flMainContainer.setAdapter(pagerAdapter);
        // With swiping off, tabs change only through selectTab. The offscreen limit equals the
        // fragment count (3), which keeps every tab page alive.
        contentBinding.flMainContainer.setCanScroll(false);
        contentBinding.flMainContainer.setOffscreenPageLimit(fragments.size());
        // Starts on the home tab.
        selectTab(0);
        refreshMineTab();
        checkUpdateConfig();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        contentBinding.tvMainIndex.setOnClickListener(this);
        contentBinding.rlMainDiscover.setOnClickListener(this);
        contentBinding.tvMainMine.setOnClickListener(this);
        //登出 或 超时登出-》跳转首页
        RxBus.getDefault().observe(String.class)
                .compose(this.bindToLifecycle())
                .subscribe(value -> {
                    // Both kinds of logout return to the home tab; a timeout logout also calls
                    // ensureLoggedIn.
                    if (value.equals("logout")) {
                        selectTab(0);
                    }
                    if (value.equals("timeout_logout")) {
                        selectTab(0);
                        AccountSession.ensureLoggedIn(context);
                    }
                });
        RxBus.getDefault().observe(RxBean.class)
                .compose(this.bindToLifecycle())
                .subscribe(value -> {
                    if ("LOGIN_SUCCESS".equals(value.type)) {
                        RxBus.getDefault().post(new RxBean("REFRESH_USER_INFO", ""));
                        checkSessionTimeout();
                        // 登录前点击的Tab（loginThenNavigate 缓存），登录后打开
                        Object target = App.getInstance().getCachedValue("navigate_fragment");
                        // The cached target is cleared before use, so a later login does not
                        // reopen a stale tab. HomeFragment.class maps to discover (1) and any
                        // other cached class maps to mine (2).
                        App.getInstance().putCachedValue("navigate_fragment", null);
                        if (target != null) {
                            selectTab(target == HomeFragment.class ? 1 : 2);
                        }
                        SessionTimer.recordLoginTime();
                    } else if ("JPUSH_OPEN".equals(value.type)) {
                        String push = (String) value.value;
                        if (!TextUtils.isEmpty(push)) {
                            // A payload such as "msg_tab_index_2" opens the message center on tab
                            // 2, and a non-numeric suffix throws NumberFormatException. Any other
                            // non-empty payload goes to PushRouter, and an empty one opens the
                            // message center with no tab extra.
                            if (push.startsWith("msg_tab_index")) {
                                int index = Integer.parseInt(push.replace("msg_tab_index_", ""));
                                ARouter.getInstance().build("/xjgj/MessageCenter")
                                        .withInt("msg_tab_index", index)
                                        .navigation();
                            } else {
                                PushRouter.handle(MainActivity.this, push);
                            }
                        } else {
                            ARouter.getInstance().build("/xjgj/MessageCenter").navigation();
                        }
                    } else if ("NEW_OPEN_PRODUCT_BACK".equals(value.type)) {
                        refreshMineTab();
                    } else if (LOGIN_OR_REGISTER_KF5.equals(value.type)) {
                        CustomerServiceHelper.startCustomerService(vmAccount, this);

                    } else if ("scan_open_merchant".equals(value.type)) {
                        // 跳转发现页面
                        selectTab(1);

                    } else if ("bluetooth_open_merchant".equals(value.type)) {
                        // 跳转发现页面
                        selectTab(1);

                    } else if ("NEW_VERSION_GUIDE_FLOATDRAGVIEW".equals(value.type)) {
                        showGuideFloatView();
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Back presses are handed to AppStateUtils with argument 1 instead of closing the activity
        // directly.
        AppStateUtils.handleBackPress(this, 1);
    }

    @Override
    public void onClick(View view) {
        onTabClicked(view.getId());
    }

    /**
     * Home opens directly. Discover and mine open only when loginThenNavigate returns true;
     * otherwise the LOGIN_SUCCESS handler opens the cached target after login.
     */
    private void onTabClicked(int viewId) {
        switch (viewId) {
            case R.id.tv_main_index:
                selectTab(0);
                break;
            case R.id.rl_main_discover:
                if (AccountSession.loginThenNavigate(HomeFragment.class)) {
                    selectTab(1);
                }
                break;
            case R.id.tv_main_mine:
                if (AccountSession.loginThenNavigate(MineFragment.class)) {
                    selectTab(2);
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 用户已经登录，显示在线客服浮动按键
        if (AccountSession.isLoggedIn()) {
            // Only a logged-in user gets the float view, so showGuideFloatView depends on this
            // branch having run.
            showKfFloatButton();
            // 登陆成功后行为
            RxBus.getDefault().post(new RxBean("LOGIN_SUCCESS", ""));
        }

        loadAdStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared default RxBus when this activity is destroyed.
        RxBus.getDefault().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so the exit dialog is shown again each time the activity
        // returns while checkRoot reports true.
        if (AccountSession.checkRoot(MainActivity.this)) {
            DialogManager.getInstance().showExitDialog(MainActivity.this, "提示", "当前app运行在未知环境中");
        }
    }

    private void checkCfcaCertificate() {
        // Proceeds only for a logged-in, authenticated customer whose CFCA_<customerNo> flag is
        // not yet set, e.g. CFCA_123 for customer 123. submitCertificate sets that flag on
        // success, so later calls skip the request.
        if (AccountSession.isLoggedIn() && !AccountSession.isNotAuthed()) {//已登录且已鉴权
            String customerNo = PreferenceStore.getString2("customer_code");
            boolean isCfcaCert = PreferenceStore.getBoolean(String.format("CFCA_%s", customerNo));
            if (!isCfcaCert) {//没有申请CFCA 证书
                // The certificate client is created on first use and reused on later calls.
                if(bottomSheetDialog==null){
                    bottomSheetDialog = new CfcaCertClient(context);
                }

                RequestModel.WithDrawSubmitReq.Param param = new RequestModel.WithDrawSubmitReq.Param();
                param.customerNo = customerNo;
                UserInfo userInfo = new UserInfo();
                userInfo.type = "0";
                // Name, ID card number and phone come from the stored customer info, and nothing
                // is submitted unless isAuth() is true.
                if(PreferenceStore.getCustomerInfo().isAuth()){//必须是认证用户
                    userInfo.name = PreferenceStore.getCustomerInfo().personData.name;
                    userInfo.idCardNo = PreferenceStore.getCustomerInfo().personData.idCardNo;
                    userInfo.phone = PreferenceStore.getCustomerInfo().customerData.phone;
                    submitCertificate(param, userInfo);
                }

            }

        }
    }


    /**
     * 提交证书申请请求
     *
     * @param param    配置参数
     * @param userInfo 用户信息
     */
    private void submitCertificate(RequestModel.WithDrawSubmitReq.Param param, UserInfo userInfo) {
        // The business code is set on param before buildSignature runs, so the signature is built
        // from a param that already holds it.
        param.businessCode = AppStateUtils.getBusinessCode(context);
        String sign = AppStateUtils.buildSignature(param);

        // Results are observed on the main thread, and the subscription is kept in disposables.
        disposables.add(bottomSheetDialog
                .submit(userInfo, param.businessCode, sign)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> Logger.logErrorTag("CFCA-","证书申请请求中..."))
                .doOnComplete(()->Logger.logErrorTag("CFCA-","证书申请请求完成"))
                .subscribe(certResp -> {
                    Logger.logErrorTag("CFCA-","证书申请请求认证结果："+JsonUtils.toJson(certResp));
                    // A true result marks the customer as certified under CFCA_<customerNo>; a
                    // false result is only logged.
                    if (certResp) {
                        PreferenceStore.putBoolean(String.format("CFCA_%s", param.customerNo), true);
                        Logger.logErrorTag("CFCA-","证书申请成功");
                    } else {
                        Logger.logErrorTag("CFCA-","证书申请失败,请稍后再试～");
                    }
                }, throwable -> {
                    String errMsg = throwable.getMessage();
                    Logger.logErrorTag("CFCA-",String.format("证书申请请求异常%s", errMsg));
                    // An error whose message contains 823011 resubmits the same param and user
                    // info, which recomputes the business code and the signature. Any other
                    // message, or an empty one, is only logged.
                    if(!TextUtils.isEmpty(errMsg)){
                        if (errMsg.contains("823011")) {
                            submitCertificate(param, userInfo);
                        } else {
                            Logger.logErrorTag("CFCA-",String.format("证书申请失败,%s",errMsg));
                        }
                    }else {
                        Logger.logErrorTag("CFCA-","证书申请失败");
                    }
                }));

    }

    /**
     * Certificate client created in checkCfcaCertificate and used by submitCertificate.
     */
    public CfcaCertService bottomSheetDialog;
}
