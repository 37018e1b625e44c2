package app.business.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.MerchantInfoSwitchListAdapter;
import com.jalberen.business.adapter.MerchantTradeSummaryAdapter;
import com.jalberen.business.model.MerchantTradeType;
import com.jalberen.business.model.RequestModel.UpdateMerchantGpsReq;
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp;
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean;
import com.jalberen.jkgj.bean.ResponseModel.TradeStatusResp;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.bean.Location;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel.AreaSearchResp;
import com.jalberen.jkgj.bean.ResponseModel.CustomerInfoResp;
import com.jalberen.jkgj.bean.ResponseModel.THStatusResp;
import com.jalberen.common.bean.RxBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.HomePageDataAdapter;
import com.jalberen.xbft.model.RequestModel.MessageListReq;
import com.jalberen.jkgj.bean.ResponseModel;

import app.image.util.BusinessDialogs;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.TerminalViewModel;
import app.merchant.viewmodel.TradeRepository;
import app.base.BaseFragment;
import app.config.env.ApiConstants;
import app.util.AccountSession;
import app.util.AmountFormatUtils;
import app.util.CryptoUtil;
import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.util.HandlerUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.OpenStatusHolder;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;
import app.util.RxBus;
import app.util.SpanUtils;
import app.util.ToastUtil;
import app.api.callback.CommonViewModel;
import app.main.common.web.JsBridge;
import app.ui.binding.FragmentHomeBinding;
import app.business.popup.AuthPromptCheck;
import app.business.popup.CouponPopupHandler;
import app.business.popup.CustomerOverdueHandler;
import app.business.popup.MerchantDataCheckHandler;
import app.business.popup.MerchantInfoCheck;
import app.business.popup.NoticePopupHandler;
import app.business.popup.OtherInfoHandler;
import app.business.popup.SettleCardBindHandler;
import app.business.popup.TerminalBindHandler;
import app.business.popup.UpdateCheckHandler;
import app.storage.NetworkUtils;
import app.viewmodel.MerchantHomeViewModel;
import app.viewmodel.MessageViewModel;

import com.jakewharton.rxbinding2.view.RxView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * 首页
 *
 */
public class HomeFragment2 extends BaseFragment<MerchantHomeViewModel, FragmentHomeBinding> {
    /**
     * Each view model is obtained from ViewModelProviders in initData, so these fields are null
     * until that runs; setUserVisibleHint tests customerViewModel for null for this reason.
     */
    public MessageViewModel messageViewModel;
    public MerchantViewModel merchantViewModel;
    public TradeRepository tradeStatusViewModel;
    public TerminalViewModel terminalViewModel;
    public CommonViewModel customerViewModel;

    /**
     * Last trade status stored by loadTradeStatus, which runs only when the merchant list holds a
     * merchant with product code "500"; a null query result leaves the previous value, and this
     * object is passed as the "TradeStatusResp" extra to the card-trade and QR screens.
     */
    public TradeStatusResp tradeStatus;
    /**
     * Merchant numbers in the same order as merchantList, rebuilt by handleMerchantList and sent
     * to both balance queries and to the settle-card screen; replaced by an empty list on a logout
     * or login string event.
     */
    public ArrayList<String> merchantNos;
    /**
     * Raw last merchant-list response; null until the first load and again after logout, in which
     * case openCollection and openWithdraw fall back to their "not bound" or "not opened" prompts.
     */
    public MerchantListResp merchantListResp;
    /**
     * Set by loadThStatus; openWithdraw requires it to be non-null and non-empty on both
     * withdrawal paths.
     */
    public ArrayList<THStatusResp> thStatusList;

    /**
     * Held so that showLocationConfirmDialog can dismiss a dialog still open from an earlier
     * location result before showing the next one.
     */
    public DialogLayer locationConfirmDialog;
    /**
     * Customer profile from the last non-null loadCustomerInfo result; loadWorkOrder shows the
     * pay-mode dialog only once this is set.
     */
    public CustomerInfoResp customerInfo;
    public ResponseModel.workOrderResp workOrder;
    /**
     * Value handled by updateLocationState: 0 resolved, 1 failed, 2 locating, 3 no network or
     * permission denied. While it is 3, a tap on the location label opens the system location
     * settings instead of locating again; onResume puts it back to 1.
     */
    public int locationState = 1; // 定位状态
    /**
     * Notices last rendered by initNoticeMarquee; handed to NoticePopupHandler when the popup
     * chain starts, and still null if the notice query has not answered by then.
     */
    public List<ResponseModel.NoticeList.ListBean> noticeList;
    public static OpenStatusHolder tradeConfigCache;

    /**
     * These static flags are shared by every instance of the fragment and outlive it; the
     * string-event handler in initView puts all of them back to their declared values on logout or
     * login.
     */
    public static boolean handleSettleStep = false;
    public static boolean customerThStatus = true;
    public static boolean isOpenHintDialog = true;
    public static boolean isH5DownloadHintDialog = true;
    /**
     * 是否有商户已绑定结算卡
     */
    public static boolean needCheckBankCard = false;
    /**
     * 是否已绑定终端
     */
    public static boolean needCheckBlueDevice = false;
    public static boolean openMergeSettleShown = true;
    public static boolean dataRefreshed = true;
    public static boolean bannerAutoFlip = true;

    /**
     * Merchants from the last list response. handleMerchantList only appends, so
     * refreshMerchantData clears it first; its emptiness is the "no merchant opened" test used by
     * many taps.
     */
    public List<MerchantListResp.MerchantDataListBean> merchantList = new ArrayList<>();
    /**
     * Subset of merchantList whose busProductCode is "500"; onTradeButtonClick picks from it and
     * showMerchantSwitchDialog lists it.
     */
    public List<MerchantListResp.MerchantDataListBean> bluetoothMerchants = new ArrayList<>();
    /**
     * Product type to terminal serial numbers. handleMerchantList also adds an empty list under
     * each merchant's own product code, so a key can exist with no serials; the map is passed as
     * JSON to the transaction query and stored for quick trade.
     */
    public Map<String, List<String>> productSnMap = new HashMap<>();
    /**
     * Merchant number to terminal serial numbers; each merchant's snList is the list stored here,
     * and both QR entry points take the first serial from it.
     */
    public Map<String, List<String>> merchantSnMap = new HashMap<>();
    /**
     * Selects the branch in onMerchantSelected: 0 card trade, 1 and 2 the two QR entries; any
     * other value, including the initial -1, only records the merchant.
     */
    public int operateType = -1;
    /**
     * Province and city text of the first merchant's registered location, put back on the location
     * label when the confirm dialog is cancelled and shown again when a same-city update answers.
     */
    public String locationText = "";
    /**
     * City id of the first merchant's registered location; resolveLocation compares it with the
     * resolved area's cityId to choose a silent update or a confirm dialog. While it is still
     * empty, any non-empty cityId differs from it and the dialog is shown.
     */
    public String gpsCityId = "";
    public String pendingMerNo = "";
    /**
     * Filled by checkMerchantAudit only when the collection info has audit status "00", then
     * passed to MerchantInfoCheck; otherwise they keep earlier values, initially empty strings.
     */
    public String merNo = "";
    public String merName = "";
    public String busProductCode = "";

    /**
     * 创建Fragment实例
     *
     * @return Fragment实例
     */
    public static HomeFragment2 newInstance() {
        return new HomeFragment2();
    }

    @Override
    public void initData() {
        // Each getter is scoped to this fragment, so the same instance comes back for its
        // lifetime, and each is given the context before any request goes through it.
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.attachContext(context);
        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.attachContext(context);
        tradeStatusViewModel = ViewModelProviders.of(this).get(TradeRepository.class);
        tradeStatusViewModel.attachContext(context);
        terminalViewModel = ViewModelProviders.of(this).get(TerminalViewModel.class);
        terminalViewModel.attachContext(context);
        customerViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        customerViewModel.attachContext(context);
        //首页控制：快捷入口菜单集合
        viewModel.getMenuItems().observe(this, this::initFunctionGrid);
        //首页控制：公告通知滚动
        viewModel.getNoticeList(1, 20).observe(this, this::initNoticeMarquee);
        // The settle switch is styled from the stored merge-settle flag before any network data
        // arrives; loadThStatus restyles it later from the same flag.
        this.initSettleTab();
        // Customer info is only requested for a logged-in user; otherwise the route labels keep
        // their layout text.
        if (AccountSession.isLoggedIn()) this.loadCustomerInfo();
        // The web view is set up last; its first load passes true, so no delayed reload follows
        // it.
        initWebView();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Registering the bridge and building the token URL share one catch, so a failure in
        // encryption or encoding is logged and the page is simply not loaded.
        try {
            binding.webView.getSettings().setSupportZoom(false);
            // Pages in this web view can call the bridge under the JavaScript name "$Android";
            // zoom is switched off before it is added.
            binding.webView.addJavascriptInterface(new JsBridge(new JsBridge.JsBridgeCallback() {
                @Override
                public void onLoggedOut() {
                    // Bridge callbacks run on the web view's background bridge thread, so the
                    // clearing of user data is posted to the main handler and runs 200 ms later.
                    HandlerUtils.getMainHandler().postDelayed(() -> {
                        PreferenceStore.clearUserData(); // 清除用户数据
                        if (!true) {
                            // 显示登录过期Dialog
                            DialogManager.getInstance().showLoginExpiredDialog(context);
                        }
                    }, 200);
                }
                @Override
                public void onOpenActivity(String url) {
                    // A user who is not logged in is stopped by ensureLoggedIn; after that only
                    // non-empty URLs containing "params=" lead anywhere, anything else is ignored.
                    if (!AccountSession.ensureLoggedIn(context)) return;
                    if (!TextUtils.isEmpty(url) && url.contains("params=")) {
                        // Only the text after the first "params=" is encoded. Any later "params="
                        // segment is left out of fullUrl.
                        String[] ss = url.split("params=");

                        // 先拆分再编码
                        try {
                            // Only the parameter part is URL-encoded, so the path and the literal
                            // "params=" stay as they are. Example: "page?params={a:1}" splits into
                            // "page?" and "{a:1}", which encodes to "%7Ba%3A1%7D", giving
                            // "page?params=%7Ba%3A1%7D".
                            String encodedParam = URLEncoder.encode(ss[1], "UTF-8");
                            String fullUrl = ss[0] + "params=" + encodedParam;
                            // The rebuilt URL reaches the activities screen as the "html_uri"
                            // extra.
                            ARouter.getInstance().build("/xjgj/IntegralActivitiesActivity")
                                    .withString("html_uri", fullUrl)
                                    .navigation();
                        } catch (UnsupportedEncodingException e) {
                            // Java guarantees UTF-8 support, so this catch only satisfies the
                            // checked exception of URLEncoder.encode.
                            e.printStackTrace();
                        }
                    }
                }

                // Plain messages from the page are accepted and ignored.
                @Override
                public void onMessage(String message) {

                }
            }), "$Android");



            // true marks the first load: the URL is loaded once with no follow-up reload.
            loadH5Page(true);

        } catch (Exception e) {
            // Any failure above, from the bridge or from loadH5Page, is only printed and logged;
            // the fragment keeps running without the page.
            e.printStackTrace();
            Logger.logDebug("数据加密失败");
        }
    }

    /**
     * 初始化H5页面
     *
     */
    private void  loadH5Page(boolean isSwipeRefresh) throws Exception {
        // The stored token is encrypted with CryptoUtil and then URL-encoded so characters such as
        // '+', '/' or '=' survive as a query value; for example "a+b=" becomes "a%2Bb%3D".
        // Exceptions from either step go to the caller.
        String token = PreferenceStore.getString2("token");
        token = CryptoUtil.encrypt(token);
        token = URLEncoder.encode(token, "UTF-8");

        // The token is appended with "?token=" directly, so the base URL must not carry its own
        // query string.
        String baseUrl = ApiConstants.MARKETING_BASE_URL;
        // 拼接 token
        String loadUrl = baseUrl + "?token=" + token;
        // 加载H5页面
        binding.webView.loadUrl(loadUrl);
        // Login and pull-to-refresh pass false: the new URL is loaded and then a reload is forced
        // 200 ms later. new Handler() binds to the looper of the calling thread, so this path must
        // be called from a thread that has one, such as the main thread.
        if (!isSwipeRefresh) {
            // 延迟200毫秒后重新加载
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                binding.webView.reload();
            }, 200);
        }
    }

    /**
     * Registers the screen's listeners. Only the two RxBus subscriptions are composed with
     * bindLifecycle(); none of the returned disposables is kept, hence the CheckResult
     * suppression.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // String events: "logout" and "LOGIN_SUCCESS" both reset the screen to a signed-out look.
        // An RxBean whose type is "LOGIN_SUCCESS" is a separate event handled further down, where
        // it reloads data.
        RxBus.getDefault().toObservable(String.class)
                .compose(bindLifecycle())
                .subscribe(type -> {
                    if (type.equals("logout") || type.equals("LOGIN_SUCCESS")) {
                        // The switch goes back to off, both balances read ¥0.00, merchant numbers
                        // and status lists are emptied, and merchantListResp becomes null so
                        // collection and withdrawal taps prompt until data loads again.
                        // merchantList and bluetoothMerchants are left to refreshMerchantData,
                        // which clears them before each reload.
                        binding.segmentTabs.setCurrentTab(0);
                        binding.value6.setText("¥0.00");
                        binding.label4.setText("¥0.00");
                        merchantNos = new ArrayList<>();
                        thStatusList = new ArrayList<>();
                        merchantListResp = null;
                        binding.serviceLayout5.setVisibility(View.VISIBLE);
                        binding.label7.setVisibility(View.VISIBLE);
                        binding.label2.setText("暂无定位信息");
                        // Static flags return to the same values as in their declarations.
                        handleSettleStep = false;
                        customerThStatus = true;
                        isOpenHintDialog = true;
                        isH5DownloadHintDialog = true;
                        needCheckBankCard = false;
                        needCheckBlueDevice = false;
                        openMergeSettleShown = true;
                        dataRefreshed = true;
                        bannerAutoFlip = true;
                    }
                });

        // 获取位置（起调）
        RxView.clicks(binding.value7)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            // Gates in order: login, real-name authentication from the cached customer info, then
            // at least one merchant. Only then does locationState choose between opening system
            // settings (state 3, after no network or a denied permission) and starting a new
            // location request.
            if (!AccountSession.ensureLoggedIn(context)) return;
            var customerInfo = PreferenceStore.getCustomerInfo();
            if (customerInfo.isAuth()) {
                if (merchantList.size() == 0) {
                    BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                    return;
                }
                if (locationState == 3) {
                    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when context is
                    // not an activity.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // 打开定位服务
                    requestLocation();
                }
            } else {
                AccountSession.showRealNameAuthDialog(getContext());
            }
        });
        // Same gate as most entries on this screen: ensureLoggedIn must pass, then the cached
        // customer info must be authenticated, otherwise the real-name dialog is shown instead of
        // navigating.
        RxView.clicks(binding.menuIcon2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (AccountSession.ensureLoggedIn(context)) {
                        if (PreferenceStore.getCustomerInfo().isAuth()) {
                            ARouter.getInstance().build("/xjgj/IntegralActivity").navigation();
                        } else {
                            AccountSession.showRealNameAuthDialog(getContext());
                        }
                    }
                });
        // 打开消息中心
        RxView.clicks(binding.promoRelativeLayout)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            // The promo area and the badge image further down both open the message center through
            // the same gate.
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    ARouter.getInstance().build("/xjgj/MessageCenter").navigation();
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 打开右上角菜单
        RxView.clicks(binding.menuIcon3)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    showMenuPlus();
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 打开提现
        RxView.clicks(binding.value6)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            // The value6 balance opens the plain withdrawal with openWithdraw(false); label4,
            // handled next, opens the merged one. Both read the cached customer info again on each
            // tap.
            if (AccountSession.ensureLoggedIn(context)) {
                var customerInfo = PreferenceStore.getCustomerInfo();
                if (customerInfo.isAuth()) {
                    openWithdraw(false);
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 打开提现合并出款
        RxView.clicks(binding.label4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                var customerInfo = PreferenceStore.getCustomerInfo();
                if (customerInfo.isAuth()) {
                    openWithdraw(true);
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 打开消息中心
        RxView.clicks(binding.badgeImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (AccountSession.ensureLoggedIn(context)) {
                        if (PreferenceStore.getCustomerInfo().isAuth()) {
                            ARouter.getInstance().build("/xjgj/MessageCenter").navigation();
                        } else {
                            AccountSession.showRealNameAuthDialog(getContext());
                        }
                    }
                });
        // 消息推送订阅
        RxBus.getDefault().toObservable(RxBean.class)
            .compose(bindLifecycle())
            .subscribe(bean -> {
            // A received push refreshes the unread badge only for a logged-in user: first page of
            // 20, status "1", platform "2", customer code from preferences. The badge number comes
            // from the response total, not from the page size.
            if ("JPUSH_NOTIFICATION_RECEIVED".equals(bean.type)) { // 接收消息
                if (AccountSession.isLoggedIn()) {
                    MessageListReq.Param param = new MessageListReq.Param();
                    param.setPageNum(1); // 页码
                    param.setPageSize(20); // 每页条数
                    param.setCustomerCode(PreferenceStore.getString2("customer_code")); // 用户编号
                    param.setPlatform(String.valueOf(2)); // 平台
                    param.setStatus("1"); // 状态
                    messageViewModel.getMessageList(context, param).observe(this, this::updateMessageBadge);
                }
            } else if ("TERMINAL_OPEN_PRODUCT_FINISH".equals(bean.type)) { // 产品开通
                // After a product is opened the merchant list is reloaded so new merchants and
                // terminals show up.
                refreshMerchantData();
            } else if ("LOGIN_SUCCESS".equals(bean.type)) {
                // Login reloads merchants and then reloads the page with the new token; false
                // makes loadH5Page schedule the extra reload.
                refreshMerchantData();
                loadH5Page(false);
            }
        });

        // label7 and rightShadowCard open the same screen behind the same gate.
        RxView.clicks(binding.label7).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    ARouter.getInstance().build("/xjgj/THActivity").navigation();
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        RxView.clicks(binding.rightShadowCard)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    ARouter.getInstance().build("/xjgj/THActivity").navigation();
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 交易
        RxView.clicks(binding.gridShadowCard5)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    // operateType must be set before onTradeButtonClick, because the merchant
                    // chosen there is routed by this value; 0 is the card-trade branch.
                    operateType = 0;
                    onTradeButtonClick();
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 一清码
        RxView.clicks(binding.gridShadowCard4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    // The flag becomes the "isScan" extra of the collection screen: true for this
                    // card, false for the payment-code card below.
                    openCollection(true);
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 收款码
        RxView.clicks(binding.gridShadowCard2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (AccountSession.ensureLoggedIn(context)) {
                        if (PreferenceStore.getCustomerInfo().isAuth()) {
                            openCollection(false);
                        } else {
                            AccountSession.showRealNameAuthDialog(getContext());
                        }
                    }
                });
        // 活动
        RxView.clicks(binding.gridShadowCard3)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            // No login or authentication check: this card only shows a prompt.
            DialogManager.getInstance().showPromptDialog(context , "温馨提示","功能升级中，敬请期待!");
        });
        // 服务热线
        RxView.clicks(binding.leftShadowCard)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> {
            if (AccountSession.ensureLoggedIn(context)) {
                if (PreferenceStore.getCustomerInfo().isAuth()) {
                    callServiceHotline();
                } else {
                    AccountSession.showRealNameAuthDialog(getContext());
                }
            }
        });
        // 门店模块
        RxView.clicks(binding.promoShadowCard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // No login check here; loadWorkOrder shows the mode dialog only when both the
                    // work order and customerInfo are present, so nothing appears until
                    // loadCustomerInfo has delivered customer info.
                    loadWorkOrder();
                });

        // 刷新列表
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads customer info, merchants and the page; the spinner is
            // stopped after a fixed 1500 ms, not when the requests finish.
            loadCustomerInfo();
            refreshMerchantData();
            HandlerUtils.getMainHandler().postDelayed(() -> binding.refreshLayout.setRefreshing(false), 1500);
            try {

                // false makes loadH5Page follow the load with a reload 200 ms later; its
                // exceptions are only printed.
                loadH5Page(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //营销活动查询-跳转原生
        RxView.clicks(binding.gridShadowCard1).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Opens the activities screen without the login gate and without the "html_uri" extra
            // that the bridge path supplies.
            ARouter.getInstance().build("/xjgj/IntegralActivitiesActivity").navigation();
        });

    }

    /**
     * Hides the badge when the response is null or its total is 0; otherwise caps the text at
     * "99+". Example: total 7 shows "7", total 120 shows "99+".
     */
    private void updateMessageBadge(ResponseModel.Message message) {
        if (message != null && message.getTotal() != 0) { // 未读消息响应数据
            if (message.getTotal() > 99) { // 消息总数
                binding.label5.setText("99+");
            } else {
                binding.label5.setText(String.valueOf(message.getTotal()));
            }
            binding.label5.setVisibility(View.VISIBLE);
        } else {
            binding.label5.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化系统公告滚动列表
     *
     * @param noticeList 系统公告列表
     */
    private void initNoticeMarquee(List<ResponseModel.NoticeList.ListBean> noticeList) {
        // 判断是奇数还是偶数
        boolean isOdd = noticeList.size() % 2 != 0;
        // Old pages are removed first because this runs on every notice response, from initData
        // and again on each onResume, and would otherwise append duplicates.
        binding.noticeFlipper.removeAllViews();

        // Kept for the popup chain started by showHomePopups.
        this.noticeList = noticeList;
        // Each flipper page shows two notices, so index advances by 2. Example: five notices give
        // pages (0,1), (2,3) and (4), and the last page hides its second line.
        int index = 0;
        // 每页显示两条
        while (index < noticeList.size()) {
            // 从资源文件中转换View
            ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_double_marqueeview, null);
            TextView tvMarqueeviewFirst = layout.findViewById(R.id.tv_marqueeview_first);
            final String firstTitle = noticeList.get(index).getTitle();
            String content = "";
            final String enableDate = noticeList.get(index).getEnableDate();
            if (!TextUtils.isEmpty(enableDate)) {
                // The enable date is parsed with FORMAT_SOURCE and reformatted with FORMAT_TARGET;
                // characters 4–5 and everything from index 6 are joined with a dot and put after
                // the title and four spaces. An empty date leaves content empty, so the first line
                // keeps its layout text.
                var date = DateUtils.parseDate(enableDate, DateUtils.FORMAT_SOURCE);
                String dateTime = DateUtils.formatDate(date, DateUtils.FORMAT_TARGET);
                content = String.format("%s    %s.%s", firstTitle, dateTime.substring(4, 6), dateTime.substring(6));
            }
            //通知对应的日期数字，处理颜色
            if (!TextUtils.isEmpty(content)) {
                Spannable spannable = new SpannableStringBuilder(content); // 实例化spannable
                // The last five characters are greyed, which covers a date suffix of two
                // characters, a dot and two characters.
                int start = spannable.length() - 5;
                int end = spannable.length();
                SpanUtils.setColor(spannable, start, end, "#888D94");
                tvMarqueeviewFirst.setText(spannable); // TextView赋值
            }
            // index changes each loop, so a final copy is captured for the click lambda; the
            // lambda reads from the method's list argument, not the field.
            final int firstIndex = index;
            tvMarqueeviewFirst.setOnClickListener(view -> {
                // Notice details open only for a logged-in user and a non-empty id.
                if (AccountSession.ensureLoggedIn(context)) {
                    final String id = noticeList.get(firstIndex).getId();
                    if (!TextUtils.isEmpty(id)) ARouter.getInstance().build("/xjgj/NoticeDetial").withString("DATA_ID", id).navigation();
                }
            });
            TextView tvMarqueeviewSecond = layout.findViewById(R.id.tv_marqueeview_second);
            // No item at index + 1 means an odd count and this is the last page, so the second
            // line is hidden.
            if (noticeList.size() <= index + 1) {
                tvMarqueeviewSecond.setVisibility(View.GONE);
            } else {
                content = "";
                // The second line puts one space between title and date, and shows "--" when its
                // title is empty.
                final String secondTitle = noticeList.get(index + 1).getTitle();
                final String secondEnableDate = noticeList.get(index + 1).getEnableDate();
                if (!TextUtils.isEmpty(secondEnableDate)) {
                    var date = DateUtils.parseDate(secondEnableDate, DateUtils.FORMAT_SOURCE);
                    String dateTime = DateUtils.formatDate(date, DateUtils.FORMAT_TARGET);
                    content = String.format("%s %s.%s", secondTitle, dateTime.substring(4, 6), dateTime.substring(6));
                }
                if (TextUtils.isEmpty(secondTitle)) {
                    tvMarqueeviewSecond.setText("--");
                } else {
                    //通知对应的日期数字，处理颜色
                    Spannable spannable = new SpannableStringBuilder(content); // 实例化spannable
                    int start = spannable.length() - 5;
                    int end = spannable.length();
                    SpanUtils.setColor(spannable, start, end, "#888D94");
                    tvMarqueeviewSecond.setText(spannable); // TextView赋值
                }
                // Captures the page start; the click reads item pageStart + 1.
                final int pageStart = index;
                tvMarqueeviewSecond.setOnClickListener(view -> {
                    if (AccountSession.ensureLoggedIn(context)) {
                        final String id = noticeList.get(pageStart + 1).getId();
                        if (!TextUtils.isEmpty(id)) ARouter.getInstance().build("/xjgj/NoticeDetial").withString("DATA_ID", id).navigation();
                    }
                });
            }
            // 添加View到ViewFlipper
            binding.noticeFlipper.addView(layout);
            index += 2;
        }
        // Two notices or fewer fit on a single page, so flipping is stopped.
        if (noticeList.size() <= 2) {
            binding.noticeFlipper.stopFlipping();
        }
    }

    /**
     * Sets up the merged-settlement switch, tab 0 off and tab 1 on. Called from initData and again
     * after each status response in loadThStatus, which re-reads the stored
     * "customer_merge_settle" flag and replaces the listener.
     */
    private void initSettleTab() {
        // 绑定数据
        String[] titles = new String[]{"关闭", "开启"};
        binding.segmentTabs.setTabData(titles);
        binding.segmentTabs.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Rejected cases (not logged in, not authenticated, no merchant) call
                // switchSettleTab(position) so the switch shows the other tab again. Accepted
                // cases apply the new state with showDialog true, which sends or confirms the
                // request.
                if (AccountSession.ensureLoggedIn(context)) {
                    var info = PreferenceStore.getCustomerInfo();
                    if (info.isAuth()) {
                        if (merchantList.size() == 0) {
                            BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                            // 恢复原来的选中状态
                            switchSettleTab(position);
                            return;
                        } else {
                            if (position == 0)
                                applySettleTabOff(true);
                            else
                                applySettleTabOn(true);
                        }
                    } else {
                        AccountSession.showRealNameAuthDialog(getContext());
                        switchSettleTab(position);
                    }
                } else {
                    switchSettleTab(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 设置选中项样式
        if (PreferenceStore.getBoolean("customer_merge_settle")) {
            binding.segmentTabs.setCurrentTab(1);
            binding.segmentTabs.setBarColor(Color.parseColor("#FF6430"));
            binding.segmentTabs.setTextUnselectColor(Color.parseColor("#FFF6F0"));
            binding.segmentTabs.setTextSelectColor(Color.parseColor("#FF6430"));
        } else {
            binding.segmentTabs.setCurrentTab(0);
            binding.segmentTabs.setBarColor(Color.parseColor("#F2F3F5"));
            binding.segmentTabs.setTextUnselectColor(Color.parseColor("#86909C"));
            binding.segmentTabs.setTextSelectColor(Color.parseColor("#4E5969"));
        }
    }

    /**
     * 商户选中事件
     * @param bean
     */
    private void onMerchantSelected(MerchantListResp.MerchantDataListBean bean) {
        // terminalSN is true only when merchantSnMap holds a non-empty serial list for this
        // merchant; cardBound is true when the merchant has bank card data. The merchant is
        // recorded through BusinessDialogs before branching, so the record is made even when
        // operateType matches no case.
        var terminalSN = merchantSnMap.containsKey(bean.merchantNo) && !merchantSnMap.get(bean.merchantNo).isEmpty();
        var cardBound = bean.bankCardAppData != null;
        BusinessDialogs.recordMerchantInfo(bean);
        switch (operateType) {
            case 0:
                // Card trade needs at least one serial on snList, which handleMerchantList filled
                // from merchantSnMap.
                if (bean.snList.isEmpty()) {
                    ToastUtil.showShort("请先绑定蓝牙设备，再发起交易!");
                } else {
                    openInputAmount(bean, cardBound, terminalSN);
                }
                break;
            case 1:
                openQrCodeInputStart(bean, cardBound, terminalSN);
                break;
            case 2:
                openQrCodeInput(bean, cardBound, terminalSN);
                break;
        }
    }

    /**
     * 查询商户号
     */
    private void handleMerchantList(MerchantListResp response) {
        // Handles one merchant-list response. The caller must clear merchantList,
        // bluetoothMerchants and the two check flags first, since this method only adds to them.
        Logger.logDebug("resp:" + JsonUtils.toJson(response));
        merchantListResp = response;
        // 商户号列表及终端号列表
        if (response.merchantDataList == null || response.merchantDataList.isEmpty()) {
            // With no merchants, the stored merchant data is blanked, serviceLayout5 and label7
            // are hidden, and nothing else runs: balances, statuses and maps keep their previous
            // contents.
            PreferenceStore.putEncryptedString("MERCHANT_DATA", "");
            binding.serviceLayout5.setVisibility(View.GONE);
            binding.label7.setVisibility(View.GONE);
            return;
        }
        // 处理商户号列表数据
        merchantList.addAll(response.merchantDataList);
        // The location label is filled from the first merchant only, and only when it has extended
        // info.
        if (response.merchantDataList.get(0).merchantExtendInfoAppData != null) {
            // 商户登记的位置
            locationText = String.format("%s %s",
                response.merchantDataList.get(0).merchantExtendInfoAppData.gpsProvinceName,
                response.merchantDataList.get(0).merchantExtendInfoAppData.gpsCityName);
            gpsCityId = response.merchantDataList.get(0).merchantExtendInfoAppData.gpsCityId;
            binding.label2.setText(locationText);
        }
        // New maps are created instead of clearing the old ones, so serial lists already handed to
        // merchants from an earlier response are not changed.
        productSnMap = new HashMap<>(); //重置终端列表
        merchantSnMap = new HashMap<>(); //重置终端列表
        // 处理终端号列表数据
        if (response.terminalDataList != null && !response.terminalDataList.isEmpty()) {
            // Set as soon as the response has any terminal, including ones skipped below for an
            // empty product type.
            needCheckBlueDevice = true;
            for (var terminal : response.terminalDataList) {
                // A terminal with no product type is left out of both maps.
                if (TextUtils.isEmpty(terminal.productType)) continue;
                // 以产品类型为key，终端号为value
                if (productSnMap.containsKey(terminal.productType)) {
                    List<String> snList = productSnMap.get(terminal.productType);
                    snList.add( terminal.factorySequenceNo);
                    productSnMap.put(terminal.productType, snList);
                } else {
                    List<String> snList = new ArrayList<>();
                    snList.add(terminal.factorySequenceNo);
                    productSnMap.put(terminal.productType, snList);
                }
                // 以商户号为key，终端号为value
                if (merchantSnMap.containsKey(terminal.merchantNo)) {
                    List<String> snList = merchantSnMap.get(terminal.merchantNo);
                    snList.add(terminal.factorySequenceNo);
                    merchantSnMap.put(terminal.merchantNo, snList);
                } else {
                    List<String> snList = new ArrayList<>();
                    snList.add(terminal.factorySequenceNo);
                    merchantSnMap.put(terminal.merchantNo, snList);
                }
            }
        }
        // 获取蓝牙商户号，列表，并为存在商户补充终端数据
        String merNo = "";
        boolean hasBluetooth = false;
        for (var merchant : merchantList) {
            if (merchant.bankCardAppData != null) {
                // Any merchant with bank card data sets the flag.
                needCheckBankCard = true;
            }
            if ("500".equals(merchant.busProductCode)) {
                hasBluetooth = true;
                merNo = merchant.merchantNo;
                bluetoothMerchants.add(merchant);
            }
            // Each merchant's product code gets a key even with no terminals, so one "500"
            // merchant is enough for productSnMap to contain "500".
            if (!productSnMap.containsKey(merchant.busProductCode))
                productSnMap.put(merchant.busProductCode, new ArrayList<>());
            // snList refers to the list stored in merchantSnMap, or to a new empty list.
            if (merchantSnMap.containsKey(merchant.merchantNo)) {
                merchant.snList = merchantSnMap.get(merchant.merchantNo);
            } else {
                merchant.snList = new ArrayList<>();
            }
        }
        // 商户号
        merchantNos = new ArrayList<>();
        for (var merchant : merchantList) merchantNos.add(merchant.merchantNo);
        // All three queries use merchantNos built just above; their answers arrive later and
        // update the screen independently.
        loadThBalance();
        loadAccountBalance();
        loadThStatus();
        // 本地化存储
        PreferenceStore.putEncryptedString("MERCHANT_DATA", JsonUtils.toJson(merchantList));
        if (hasBluetooth) {
            // Trade status is only queried when a "500" merchant exists.
            this.loadTradeStatus(merNo);
        }
    }

    /**
     * 加载账户余额
     */
    private void loadAccountBalance() {
        // Requests the balance total for all merchant numbers with the code "15" and shows it on
        // label4, the merged-withdrawal entry.
        viewModel.queryCashBalance(merchantNos, "15").observe(this, balance -> {
            binding.label4.setText("¥" + AmountFormatUtils.formatAmount(balance.totalBalance));
        });
    }

    /**
     * 加载TH账户余额
     */
    private void loadThBalance() {
        // Same query with the code "13"; the total goes to value6, the plain withdrawal entry.
        viewModel.queryCashBalance(merchantNos, "13").observe(this, balance -> {
            binding.value6.setText("¥" + AmountFormatUtils.formatAmount(balance.totalBalance));
        });
    }

    /**
     * 查询TH状态
     */
    private void loadThStatus() {
        // Stores the list, rebuilds the settle switch from stored preferences, then sets
        // visibility: with "customer_has_th" true serviceLayout5 shows and label7 hides; otherwise
        // serviceLayout5 hides and label7 shows only when "customer_has_th_auth" is true.
        viewModel.queryThStatus().observe(this, thStatusList -> {
            this.thStatusList = thStatusList;
            this.initSettleTab();
            if (PreferenceStore.getBoolean("customer_has_th")) {
                binding.serviceLayout5.setVisibility(View.VISIBLE);
                binding.label7.setVisibility(View.GONE);
                return;
            } else {
                binding.serviceLayout5.setVisibility(View.GONE);
                binding.label7.setVisibility(View.GONE);
            }
            // Reached only after the else branch; this replaces the GONE just set on label7.
            binding.label7.setVisibility(
                    PreferenceStore.getBoolean("customer_has_th_auth") ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 恢复结算Tab的原状态
     */
    private void switchSettleTab(int position) {
        // Moves the switch to the tab opposite position, with no dialog or request. Example: a
        // user who is not logged in taps on (1), and applySettleTabOff(false) puts the switch back
        // to off. Also used when a close or open request returns null.
        if (position == 0) {
            applySettleTabOn(false);
        } else {
            applySettleTabOff(false);
        }
    }

    /**
     * 触发关闭合并出款
     */
    private void observeMergeSettleClose() {
        // A null response means the close did not succeed, so switchSettleTab(0) puts the switch
        // back on; otherwise a toast confirms.
        viewModel.closeMergeSettle().observe(this, resp -> {
            if (resp == null) {
                switchSettleTab(0);
                return;
            }
            ToastUtil.showShort("合并出款已关闭");
        });
    }

    /**
     * 商户资料认证
     */
    private void loadCustomerInfo() {
        // 查询商户状态
        customerViewModel.loadCustomerInfo(false, binding.refreshLayout).observe(this, customer -> {
            // Null results are ignored, so customerInfo and the route labels keep their last
            // values.
            if (customer != null) {
                customerInfo = customer;
                updateCustomerRoute(customer);
            }
        });
    }

    private void updateCustomerRoute(CustomerInfoResp customer) {
        // routeOrientOption "00" and "02" show the same micro-merchant labels; "01" shows store
        // mode and fills label8 from a work-order query; any other value leaves both labels as
        // they were.
        String routeOrientOption = customer.otherData.routeOrientOption;
        if ("00".equals(routeOrientOption)) {
            binding.label6.setText("小微模式");
            binding.label8.setText("小微商户已认证");
        } else if ("01".equals(routeOrientOption)) {
            binding.label6.setText("门店模式");
            // 获取商户当前的工单状态
            viewModel.getWorkOrder().observe(this, order -> {
                // 门店名称为空时显示未实名
                if (TextUtils.isEmpty(order.posMerName)) {
                    // An empty store name shows the not-verified text on label8.
                    binding.label8.setText("认证门店：未实名");
                } else {
                    binding.label8.setText("认证门店：" + order.posMerName);
                }
            });
        } else if ("02".equals(routeOrientOption)) {
            binding.label6.setText("小微模式");
            binding.label8.setText("小微商户已认证");
        }
    }

    /** Loads the work order for the dialog's confirm (CompleteInfoListener). */
    public static void triggerWorkOrderLoad(HomeFragment2 host) {
        // Static entry that lets code holding a fragment reference start the private
        // loadWorkOrder.
        host.loadWorkOrder();
    }

    private void  loadWorkOrder(){
        // Each call observes a new work-order query. The dialog appears only when both the work
        // order and customerInfo are non-null, so a tap before customer info has loaded shows
        // nothing.
        viewModel.getWorkOrder().observe(this, order -> {
            workOrder = order;
            // 工单与商户资料都已获取时才展示
            if (workOrder == null || customerInfo == null) return;
            showPayModuleSelect(workOrder, customerInfo);
        });
    }


    /**
     * 展示全部的几种选择：一清码、小微、门店模式
     */
    public void showPayModuleSelect(ResponseModel.workOrderResp workOrder,
                                    CustomerInfoResp customerInfo) {
        // One WorkOrderClickListener is attached to all three check boxes, both open links, cancel
        // and confirm; it is built with the fragment, the boxes, the dialog, the work order and
        // the customer info.
        DialogLayer payModuleDialog = DialogManager.getInstance().showLayoutDialogWithStyle(context, R.layout.layout_dialog_pay_moudle_select, Gravity.CENTER);
        CheckBox cbSelf = (CheckBox) payModuleDialog.getView(R.id.cb_self);
        CheckBox cbShop = (CheckBox) payModuleDialog.getView(R.id.cb_shop);
        CheckBox cbMicro = (CheckBox) payModuleDialog.getView(R.id.cb_micro);
        TextView tv_self_name = (TextView) payModuleDialog.getView(R.id.tv_self_name);
        TextView tv_shop_name = (TextView) payModuleDialog.getView(R.id.tv_shop_name);
        TextView tv_micro_name = (TextView) payModuleDialog.getView(R.id.tv_micro_name);
        TextView tv_shop_open = (TextView) payModuleDialog.getView(R.id.tv_shop_open);
        TextView tv_micro_open = (TextView) payModuleDialog.getView(R.id.tv_micro_open);
        WorkOrderClickListener clickListener = new WorkOrderClickListener(
                this,cbSelf,cbShop, cbMicro, workOrder,payModuleDialog, customerInfo);
        cbSelf.setOnClickListener(clickListener);
        cbShop.setOnClickListener(clickListener);
        cbMicro.setOnClickListener(clickListener);
        tv_shop_open.setOnClickListener(clickListener);
        tv_micro_open.setOnClickListener(clickListener);
        payModuleDialog.getView(R.id.tv_cancel).setOnClickListener(clickListener);
        payModuleDialog.getView(R.id.tv_confirm).setOnClickListener(clickListener);
        //当前选择
        if ("00".equals(customerInfo.otherData.routeOrientOption)) {
            cbMicro.setChecked(true);
        } else if ("01".equals(customerInfo.otherData.routeOrientOption)) {
            cbShop.setChecked(true);
        } else if ("02".equals(customerInfo.otherData.routeOrientOption)) {
            cbMicro.setChecked(true);
        }

        // The holder's name is shown masked by AccountSession.maskMiddleChars.
        tv_self_name.setText("认证人：" + AccountSession.maskMiddleChars(customerInfo.personData.name));

        // Store checks run in order: work-order status "01"–"03" first, then orderStatus
        // "00"/"06", "01"/"02" and "03"; each hides the store box and sets the link text. Only the
        // final else leaves it selectable. Example: a status outside "01"–"03" with orderStatus
        // "03" shows the rejected message.
        if ("01".equals(workOrder.status)
                || "02".equals(workOrder.status)
                || "03".equals(workOrder.status)) {
            tv_shop_open.setText("前往开通");
            tv_shop_name.setText("暂未开通，不可使用！");
            cbShop.setVisibility(View.GONE);
        } else if ("00".equals(workOrder.orderStatus)
                || "06".equals(workOrder.orderStatus)) {
            tv_shop_open.setText("继续完善");
            tv_shop_name.setText("资料待完善，不可使用！");
            cbShop.setVisibility(View.GONE);
        } else if ("01".equals(workOrder.orderStatus)
                || "02".equals(workOrder.orderStatus)) {
            tv_shop_open.setText("查看进度");
            tv_shop_name.setText("门店认证资料待审核");
            cbShop.setVisibility(View.GONE);
        } else if ("03".equals(workOrder.orderStatus)) {
            tv_shop_open.setText("修改资料");
            tv_shop_name.setText("门店认证资料已驳回，请前往修改");
            cbShop.setVisibility(View.GONE);
        } else {
            tv_shop_open.setText("查看详情");
            tv_shop_name.setText("认证门店：" + workOrder.posMerName);
            cbShop.setVisibility(View.VISIBLE);
        }
        // Micro mode is usable only when merReportStatus is exactly "0"; any other value,
        // including null, hides the micro box and shows the open link.
        if (!"0".equals(customerInfo.otherData.merReportStatus)) {
            tv_micro_open.setText("前往开通");
            tv_micro_open.setVisibility(View.VISIBLE);
            tv_micro_name.setText("暂未开通，不可使用！");
            cbMicro.setVisibility(View.GONE);
        } else {
            tv_micro_open.setText("");
            tv_micro_open.setVisibility(View.GONE);
            tv_micro_name.setText("小微商户已认证");
            cbMicro.setVisibility(View.VISIBLE);
        }

    }

    public void onPayModuleClick(CheckBox cbSelf,CheckBox cbShop,CheckBox cbMicro,
                                 ResponseModel.workOrderResp workOrder,
                                 DialogLayer payModuleDialog,
                                 CustomerInfoResp customerInfo,
                                 View view) {

        // The three boxes act as one radio group: a tap checks the tapped box and clears the other
        // two.
        if (view.getId() == R.id.cb_self) {//一清码
            cbSelf.setChecked(true);
            cbShop.setChecked(false);
            cbMicro.setChecked(false);
        }else if (view.getId() == R.id.cb_shop) {//门店模式
            cbSelf.setChecked(false);
            cbShop.setChecked(true);
            cbMicro.setChecked(false);
        }else if (view.getId() == R.id.cb_micro) {//小微
            cbSelf.setChecked(false);
            cbShop.setChecked(false);
            cbMicro.setChecked(true);
        }else if (view.getId() == R.id.tv_shop_open) {
            // Open links navigate first and then close the dialog.
            openShopMerchant(workOrder);
            payModuleDialog.dismiss();
        }else if (view.getId() == R.id.tv_micro_open) {
            openMicroMerchant(customerInfo);
            payModuleDialog.dismiss();
        }else if (view.getId() == R.id.tv_cancel) {
            payModuleDialog.dismiss();
        }else if (view.getId() == R.id.tv_confirm) {
            // Confirm sends one route update per checked box: self "00", store "01", micro "02".
            // The radio handling keeps at most one checked, and when none is checked the dialog
            // just closes.
            if (cbSelf.isChecked()) {
                updateCustomerOpenStatus("00");
            }
            if (cbShop.isChecked()) {
                updateCustomerOpenStatus("01");
            }
            if (cbMicro.isChecked()) {
                updateCustomerOpenStatus("02");
            }
            payModuleDialog.dismiss();
        }
    }

    private void updateCustomerOpenStatus(String status) {
        // Whatever the response, customer info is reloaded so the route labels follow the server's
        // current mode.
        viewModel.updateRouteOption(status).observe(this, resp -> {
            loadCustomerInfo();
        });
    }

    /**
     * 显示右上角菜单
     */
    @SuppressLint("CheckResult")
    private void showMenuPlus() {
        // A new popup and new click subscriptions are made on each tap; the menu drops below
        // menuIcon3, and tapping its root or either item dismisses it, the items then running
        // their action.
        var menuView = LayoutInflater.from(context).inflate(R.layout.layout_menu_plus, null);
        var menuWindow = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context)
            .setView(menuView)
            .enableOutsideTouchableDissmiss(true)
            .setBgDarkAlpha(0.7f).create();
        var popup = menuWindow.showAsDropDown(binding.menuIcon3, 0, 0);
        RxView.clicks(menuView).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            popup.dissmiss();
        });
        RxView.clicks(menuView.findViewById(R.id.ll_hotline_nvitation)).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            popup.dissmiss();
            callServiceHotline();
        });
        RxView.clicks(menuView.findViewById(R.id.ll_open_product)).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            popup.dissmiss();
            openProductActivity();
        });
    }

    /**
     * 打开产品开通界面
     */
    private void openProductActivity() {
        // Authentication is checked again here, then the product screen opens with type 0.
        if (AccountSession.isNotAuthenticated()) {
            AccountSession.showRealNameAuthDialog(context);
            return;
        }
        ARouter.getInstance().build("/business/OpenTheProductActivity").withInt("type", 0).navigation();
    }

    /**
     * 提示功能即将上线
     */
    private void showComingSoonDialog() {
        DialogManager.getInstance().showPromptDialog(context, getString(R.string.prompt), "该功能即将上线，敬请期待!");
    }

    /**
     * 调用客服热线
     */
    private void callServiceHotline() {
        // The call permission is requested first, and the host activity must be a BaseActivity for
        // the cast. Denial does nothing; once granted, a confirmation dialog shows the hotline
        // string.
        PermissionUtils.requestPermission((BaseActivity) getActivity(),
                PermissionUtils.PERMISSION_CALL_PHONE, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        DialogManager.getInstance().showDialogUnlessExiting(context,
                                "是否呼叫服务热线",
                                getString(R.string.hot_line),
                                getString(R.string.cancel),
                                getString(R.string.do_call),
                                new DialogManager.DialogClickListener() {
                                    @SuppressLint({"MissingPermission"})
                                    @Override
                                    public void onPositive(View view) {
                                        // 拨号权限已通过PermissionUtils提前申请
                                        String phone = getString(R.string.hot_line).replaceAll("-", "");
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    }
                                    @Override
                                    public void onNegative() {

                                    }
                                });
                    }
                    @Override
                    public void onPermissionDenied() {

                    }
                });
    }

    /**
     * 开通小微商户
     *
     * @param customer 商户资料信息
     */
    private void openMicroMerchant(CustomerInfoResp customer) {
        // Checks in order: a missing merchant number or name asks to open a merchant; then a
        // missing settlement account asks to bind a card; then a report status other than "0"
        // opens the micro-merchant modify screen. With status "0" nothing happens.
        if (TextUtils.isEmpty(customer.otherData.merNo)
                || TextUtils.isEmpty(customer.otherData.merName)) {
            BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，请前往开通！");
            return;
        }
        if (TextUtils.isEmpty(customer.otherData.accountNo)) {
            BusinessDialogs.showBindSettleCardDialog(context, "您还没有绑定结算卡，请前去绑定！");
        } else if (!"0".equals(customer.otherData.merReportStatus)) {
            ARouter.getInstance().build("/business/MicroMerchantModifyActivity")
                    .withString("merNo", customer.otherData.merNo)
                    .navigation();
        }
    }

    /**
     * 开通门店商户
     *
     * @param customer 商户资料信息
     */
    private void openShopMerchant(ResponseModel.workOrderResp customer) {
        // Routed by work-order status: "01" asks to open a merchant, "02" to bind a card, "03"
        // opens certification with order id, merchant number and product code. Any other status,
        // including every orderStatus case the dialog shows, opens the completion details.
        if ("01".equals(customer.status)) {
            BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，请前往开通！");
        }
        else if ("02".equals(customer.status)) {
            BusinessDialogs.showBindSettleCardDialog(context, "您还没有绑定结算卡，请前去绑定！");
        }
        else if ("03".equals(customer.status)) {
            ARouter.getInstance().build("/jkgj/CertificationInfoActivity")
                    .withBoolean("isStartXBDQ", true).withBoolean("isAutoNet", true)
                    .withString("orderNo", customer.orderId)
                    .withString("merNo", customer.merNo)
                    .withString("busProductCode", customer.busProductCode)
                    .navigation();
        }
        else {
            ARouter.getInstance().build("/jkgj/CompletionDetailsActivity")
                    .withString("merNo", customer.merNo)
                    .navigation();
        }
    }

    /**
     * 提示继续完善门店资料
     *
     * @param workOrder 工单信息
     */
    private void showCompleteInfoDialog(ResponseModel.workOrderResp workOrder) {
        BusinessDialogs.showApproveDialog(context, "是否继续完善补全资料",
                "请将资料填写完整并提交审核，通过后可使用门店模式",
                "继续完善", "取消", workOrder.merNo, new BusinessDialogs.DialogActionListener() {
            @Override
            public void onConfirm(DialogLayer dialog) {
                ARouter.getInstance().build("/jkgj/CertificationInfoActivity")
                        .withBoolean("isStartXBDQ", true).withBoolean("isAutoNet", true)
                        .withString("orderNo", workOrder.orderId)
                        .withString("merNo", workOrder.merNo)
                        .navigation();
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogLayer dialog) {
                loadCustomerInfo();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 触发开启合并出款
     */
    private void observeMergeSettleOpen() {
        // A null response means opening did not succeed, so switchSettleTab(1) puts the switch
        // back off; otherwise a toast confirms.
        this.viewModel.openMergeSettle().observe(this, resp -> {
            if (resp == null) {
                switchSettleTab(1);
                return;
            }
            ToastUtil.showShort("合并出款已开启");
        });
    }

    /**
     * 查询商家的交易状态
     */
    private void loadTradeStatus(String merNo) {
        // Keeps the status and stores the no-PIN and no-signature amounts encrypted, plus a
        // boolean that is true when smWhite is "1". A null status changes nothing.
        tradeStatusViewModel.queryTradeStatus(merNo)
            .observe(this, status -> {
            if (status != null) {
                tradeStatus = status;
                PreferenceStore.putBoolean("supper_doublefree_trade_status", "1".equals(status.smWhite));
                PreferenceStore.putEncryptedString("supper_doublefree_no_pin_amount", status.mmAmt);
                PreferenceStore.putEncryptedString("supper_doublefree_no_signature_amount", status.mqAmt);
            }
        });
    }

    /**
     * 解析地理位置
     *
     * @param location 地址范围
     */
    private void resolveLocation(Location location) {
        // When province and district are known but city is empty, a fixed county-level placeholder
        // is used as the city, chosen by whether the province name contains the autonomous-region
        // word.
        String province = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(district) && TextUtils.isEmpty(city)) {
            if(province.contains("自治区")) city = "自治区直辖县级行政区划"; // 城市为空时补全
            else city = "省直辖县级行政区划";
        }
        // Both province and city are needed. A trailing city character is removed from the
        // province before the area query, so "X市" is sent as "X".
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            // 去掉省份末尾的“市”字后再请求
            if (province.endsWith("市")) province = province.substring(0, province.length() - 1);
            // 查询区域ID【省-市】
            RequestModel.AreaSearchReq.Param param = new RequestModel.AreaSearchReq.Param();
            param.provinceName = province; // 省名称
            param.cityName = city; // 市名称
            if (!TextUtils.isEmpty(district)) param.name = district; // 区域名称
            this.viewModel.queryArea(param)
                .observe(this, areas -> {
                // Only the first matching area is used; its district id and name are replaced by
                // the device location's area code and district. A city id equal to the registered
                // one updates silently with locationText; a different one asks first.
                if (areas.getList() != null && areas.getList().size() > 0) {
                    AreaSearchResp.ListBean area = areas.getList().get(0);
                    if (area != null) {
                        area.areaId = location.getAreaCode();  // 区域编号
                        area.areaName = location.getDistrict(); // 区域名称
                        if (gpsCityId.equals(area.cityId)) {
                            updateMerchantGps(area, locationText);
                        } else {
                            showLocationConfirmDialog(area);
                        }
                    }
                }
            });
        }
    }

    private void initFunctionGrid(List<ItemModel> list) {
        // Four-column grid. Each tap must pass the login and authentication gates, then the switch
        // runs on the item code; an unknown code does nothing.
        HomePageDataAdapter pageDataAdapter = new HomePageDataAdapter(list);
        binding.contentList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.contentList.setAdapter(pageDataAdapter);
        pageDataAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (!AccountSession.ensureLoggedIn(context)) return;
            if (AccountSession.isNotAuthenticated()) {
                AccountSession.showRealNameAuthDialog(context);
                return;
            }
            ItemModel model = list.get(position);
            Logger.logDebug(model.getCode() + "-" + model.getName());
            switch (model.getCode()) {
                case "1001": { // 【交易】商户交易流水查询
                    ARouter.getInstance().build("/business/TranscationQueryActivity")
                            .withInt("payOrSettle", 0)
                            .withString("merchantTerminalGroup", JsonUtils.toJson(productSnMap)).navigation();
                    break;
                }
                case "1002": { // 【实名】实名认证
                    ARouter.getInstance().build("/business/CertifiedIncreaseActivity").navigation();
                    break;
                }
                case "1003": { // 【设备】设备管理
                    ARouter.getInstance().build("/business/TerminalManageClientActivity").navigation();
                    break;
                }
                case "1004": { // 【结算】 结算设置
                    // Settlement settings, quick trade, settle cards, trade summary and
                    // micro-merchant entries all need at least one merchant.
                    if(merchantList.size()==0){
                        BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                        return;
                    }
                    ARouter.getInstance().build("/business/TransSettleSettingsActivity").withString("merchantListData", JsonUtils.toJson(merchantList)).navigation();
                    break;
                }
                case "1005": { // 【交易】快捷交易
                    if(merchantList.size()==0){
                        BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                        return;
                    }
                    // Quick trade also needs needCheckBlueDevice, which is true only when the last
                    // merchant response listed terminals.
                    if(!needCheckBlueDevice){
                        BusinessDialogs.showOpenMerchantDialogWithButtons(context, "您尚未绑定终端，点击去绑定?", "去绑定");
                        return;
                    }
                    // The product-to-serial map is stored encrypted under
                    // "GroupByProductTerminalDatta" before quick trade opens.
                    PreferenceStore.putEncryptedString("GroupByProductTerminalDatta", JsonUtils.toJson(productSnMap));
                    ARouter.getInstance().build("/business/QuickTransActivity").navigation();
                    break;
                }
                case "1006": { // 【结算】 结算功能
                    if(merchantList.size()==0){
                        BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                        return;
                    }
                    // The settle-card screen receives the merchant numbers as JSON.
                    ARouter.getInstance().build("/business/SettleCardManagerActivity").withString("merchantNoListData", JsonUtils.toJson(merchantNos)).navigation();
                    break;
                }
                case "1007": { // 【商户】异常处理
                    ARouter.getInstance().build("/business/ExceptionManagerActivity").navigation();
                    break;
                }
                case "1008":
                    if(merchantList.size()==0){
                        BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                        return;
                    }
                    showTradeSummary();
                    break;
                case "1009": { // 【结算】小微进件
                    if(merchantList.size()==0){
                        BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
                        return;
                    }
                    ARouter.getInstance().build("/business/MicroMerchantManagerActivity").navigation();
                    break;
                }
            }
        });
    }

    /**
     * 显示交易汇总（1.有多个商户则弹出商户选择框2.否则直接跳转）
     */
    private void showTradeSummary() {
        // One merchant goes straight to its summary; otherwise a bottom sheet lists merchantList,
        // and tapping a row's root opens that merchant's summary while the sheet stays open. The
        // grid's gate keeps the list non-empty here.
        if (merchantList.size() == 1) {
            ARouter.getInstance().build("/xjgj/TradeSummaryActivity")
                    .withSerializable("merchant", merchantList.get(0))
                    .navigation();
        } else {
            Layer dialog = DialogManager.getInstance()
                    .showLayoutDialogWithStyle(context, R.layout.dialog_merchant_trade_summary, Gravity.BOTTOM);
            dialog.onClickToDismiss(R.id.img_close);
            RecyclerView rvList = (RecyclerView) dialog.getView(R.id.rvList);
            MerchantTradeSummaryAdapter adapter = new MerchantTradeSummaryAdapter(merchantList);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            rvList.setAdapter(adapter);
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                if (view.getId() == R.id.rl_root) {
                    ARouter.getInstance().build("/xjgj/TradeSummaryActivity")
                            .withSerializable("merchant", merchantList.get(position))
                            .navigation();
                }
            });
        }
    }

    /**
     * 显示商户交易按钮点击
     */
    private void onTradeButtonClick() {
        // Gates in order: any merchant, any "500" merchant, a "500" key in productSnMap. A single
        // "500" merchant with no serials gets the bind prompt, one with serials goes straight to
        // onMerchantSelected, and several open the chooser.
        if (merchantList.isEmpty()) {
            BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，点击去开通?");
            return;
        }
        if (bluetoothMerchants.isEmpty()) {
            // 请先绑定蓝牙设备，再发起交易！
            BusinessDialogs.showOpenMerchantDialogWithButtons(context,
                    "请先绑定蓝牙设备，再发起交易！", "去绑定");
            return;
        }
        if (!productSnMap.containsKey("500")) {
            // 请先绑定蓝牙设备，再发起交易！
            BusinessDialogs.showOpenMerchantDialogWithButtons(context,
                    "请先绑定蓝牙设备，再发起交易！", "去绑定");
            return;
        }
        if (!bluetoothMerchants.isEmpty()) {
            MerchantListResp.MerchantDataListBean merchant = bluetoothMerchants.get(0);
            if (bluetoothMerchants.size() == 1) {
                if (merchant.snList.isEmpty()) {
                    BusinessDialogs.showOpenMerchantDialogWithButtons(context,
                            "请先绑定蓝牙设备，再发起交易！",
                            "去绑定");
                } else {
                    onMerchantSelected(merchant);
                }
            } else {
                showMerchantSwitchDialog();
            }
        }
    }

    /**
     * 显示商户切换列表
     */
    private void showMerchantSwitchDialog() {
        // Bottom sheet listing the "500" merchants. Checking a row's box marks only that item
        // selected, clears select on the others and hands it to onMerchantSelected; the sheet then
        // closes whether or not the box ended checked. The more-serials link toggles isUnfold and
        // redraws that row only.
        DialogLayer dialog = DialogManager.getInstance().showLayoutDialogWithStyle(context, R.layout.layout_switch_merchant_info_dialog, Gravity.BOTTOM);
        dialog.onClickToDismiss(R.id.img_close);
        RecyclerView rvList = (RecyclerView) dialog.getView(R.id.rvList);
        MerchantInfoSwitchListAdapter adapter = new MerchantInfoSwitchListAdapter(bluetoothMerchants);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.cbSelect) {
                if (view instanceof CheckBox) {
                    CheckBox cbSelect = (CheckBox) view;
                    // position is compared with the data size before any item is read.
                    if (cbSelect.isChecked() && baseQuickAdapter.getData().size() > position) {
                        MerchantDataListBean selectedItem = null;
                        for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                            MerchantDataListBean item = (MerchantDataListBean) baseQuickAdapter.getData().get(i);
                            item.select = (i == position);
                            if (i == position) {
                                selectedItem = item;
                            }
                        }
                        if (selectedItem != null) {
                            onMerchantSelected(selectedItem);
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            } else if (id == R.id.tvShowMoreSn && baseQuickAdapter.getData().size() > position) {
                ((MerchantDataListBean) baseQuickAdapter.getData().get(position)).isUnfold = !((MerchantDataListBean) baseQuickAdapter.getData().get(position)).isUnfold;
                baseQuickAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 触发关闭合并出款
     */
    public class MergeSettleCloseListener implements DialogManager.DialogClickListener {
        @Override
        public void onPositive(View view) {
            // Positive stores false under "close_merge_settle_dialog_" plus the customer id and
            // sends the close request; negative calls switchSettleTab(0), which returns the switch
            // to on.
            var cstId = PreferenceStore.getString2("customer_id");
            PreferenceStore.putBoolean("close_merge_settle_dialog_" + cstId, false);
            observeMergeSettleClose();
        }
        @Override
        public void onNegative() {
            switchSettleTab(0);
        }
    }

    /**
     * 触发开启合并出款
     */
    public class MergeSettleOpenListener implements DialogManager.DialogClickListener {
        @Override
        public void onPositive(View view) {
            // Mirror of the close listener with the "show_merge_settle_dialog_" key; negative
            // calls switchSettleTab(1), which returns the switch to off.
            var cstId = PreferenceStore.getString2("customer_id");
            PreferenceStore.putBoolean("show_merge_settle_dialog_" + cstId, false);
            observeMergeSettleOpen();
        }
        @Override
        public void onNegative() {
            switchSettleTab(1);
        }
    }

    /**
     * 应用结算Tab
     *
     * @param showDialog 是否显示对话框
     */
    private void applySettleTabOff(boolean showDialog) {
        // Styles the switch as off. With showDialog, consumeCloseEvent receives a
        // MergeSettleCloseListener: when it returns false the close request is sent at once, when
        // true the request is left to that listener. Restoring calls pass false and send nothing.
        binding.segmentTabs.setCurrentTab(0);
        binding.segmentTabs.setBarColor(Color.parseColor("#F2F3F5"));
        binding.segmentTabs.setTextUnselectColor(Color.parseColor("#86909C"));
        binding.segmentTabs.setTextSelectColor(Color.parseColor("#4E5969"));
        if (showDialog && !this.viewModel.consumeCloseEvent(new MergeSettleCloseListener())) {
            observeMergeSettleClose();
        }
    }

    /**
     * 应用结算Tab
     *
     * @param showDialog 是否显示对话框
     */
    private void applySettleTabOn(boolean showDialog) {
        // Styles the switch as on; with showDialog, consumeOpenEvent gets a
        // MergeSettleOpenListener, and a false return sends the open request at once.
        binding.segmentTabs.setCurrentTab(1);
        binding.segmentTabs.setBarColor(Color.parseColor("#FF6430"));
        binding.segmentTabs.setTextUnselectColor(Color.parseColor("#FFF6F0"));
        binding.segmentTabs.setTextSelectColor(Color.parseColor("#FF6430"));
        if (showDialog && !this.viewModel.consumeOpenEvent(new MergeSettleOpenListener())) {
            observeMergeSettleOpen();
        }
    }

    /**
     * 请求获取位置
     */
    private void requestLocation() {
        // No network sets state 3 and stops. Otherwise the label shows state 2 while permission is
        // asked; denial sets state 3, so the next tap opens location settings. With permission,
        // the result is bound to the layout, and an empty province-and-city gives state 1,
        // anything else state 0, which resolves the area.
        var networkAvailable = NetworkUtils.isNetworkAvailable(context);
        if (!networkAvailable) {
            updateLocationState(3, null);
            return;
        }
        updateLocationState(2, null);
        PermissionUtils.requestPermission((BaseActivity) getActivity(), PermissionUtils.PERMISSION_LOCATION, new PermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                updateLocationState(3, null);
            }

            @Override
            public void onPermissionGranted() {
                AnimationUtils.loadAnimation(context, R.anim.loading_animation);
                // 查询定位
                viewModel.requestLocation(false, true)
                    .observe(getViewLifecycleOwner(), location -> {
                    binding.setLocation(location);
                    if (TextUtils.isEmpty(location.getProvinceAndCity())) { // 客户所在城市
                        updateLocationState(1, null);
                    } else {
                        updateLocationState(0, location);
                    }
                });
            }
        });
    }

    /**
     * 定位确认对话框
     *
     * @param area 选中地域
     */
    private void showLocationConfirmDialog(AreaSearchResp.ListBean area) {
        // Any earlier dialog is dismissed first. Cancel puts locationText back on the label;
        // confirm updates the merchant GPS and shows the new "province city" text when the update
        // answers.
        if (locationConfirmDialog != null) {
            locationConfirmDialog.dismiss();
        }
        String province = String.format("%s %s", area.provinceName, area.cityName);
        locationConfirmDialog = DialogManager.getInstance().showLayoutDialogWithStyle(context, R.layout.layout_update_location_dialog, Gravity.CENTER);
        var tvContent = (TextView) locationConfirmDialog.getView(R.id.tvContent);
        tvContent.setText(province);

        locationConfirmDialog.onClick((dialog, view) -> {
            dialog.dismiss();
            binding.label2.setText(locationText);
        }, R.id.btnCancel).onClick((dialog, view) -> {
            dialog.dismiss();
            updateMerchantGps(area, province);
        }, R.id.btnConfirm);
    }

    /**
     * 打开收款
     */
    private void openCollection(boolean isStart) {
        // Needs terminals in the last merchant response. Collection info with msgCode "0010" leads
        // to a completion dialog; otherwise the returned merchant's trade status sets the three
        // open flags, and the audit status picks the action: "02" opens collection when merchants
        // exist, "00", "01" and "03" show the micro completion dialog with their own texts, other
        // values do nothing.
        if (merchantListResp == null || merchantListResp.terminalDataList == null || merchantListResp.terminalDataList.isEmpty()) {
            BusinessDialogs.showBindTerminalDialog(context, "您尚未绑定终端，请绑定终端。");
            return;
        }
        viewModel.getCollectionInfo(2).observe(this, state -> {
            if (state != null && "0010".equals(state.msgCode)) {
                DialogManager.getInstance().showDialogUnlessExiting(context,
                        context.getString(R.string.prompt),
                        "门店商户已被注销，请前往补全资料",
                        context.getString(R.string.cancel),
                        "去补全",
                        new CompleteInfoListener(this));
            } else {
                // 查询交易开通状态
                tradeStatusViewModel.queryTradeStatus(state.merNo).observe(this, resp -> {
                    // The flags default to true when the trade status is null; otherwise each is
                    // true only when its field equals "U01", "W01" or "A01" respectively.
                    boolean isOpenU = true;
                    boolean isOpenW = true;
                    boolean isOpenA = true;
                    if (resp != null) {
                        isOpenU = resp.openU.equals("U01");
                        isOpenW = resp.openW.equals("W01");
                        isOpenA = resp.openA.equals("A01");
                    }
                    if ("02".equals(state.auditStatus)) {
                        boolean isMerchant = merchantListResp != null && merchantListResp.merchantDataList != null && merchantListResp.merchantDataList.size() > 0;
                        if (merchantListResp == null || merchantListResp.terminalDataList == null || merchantListResp.terminalDataList.size() <= 0) { // 未绑定终端--绑定终端
                            BusinessDialogs.showBindTerminalDialog(context, "您尚未绑定终端，请绑定终端。");
                        } else if (isMerchant) { // 已绑定终端且已开通商户--打开收款
                            ARouter.getInstance().build("/xjgj/CollectionActivity")
                                .withBoolean("isScan", isStart)
                                .withSerializable("collection", state)
                                .withSerializable("merchantCollection", merchantListResp)
                                .withBoolean("openU", isOpenU)
                                .withBoolean("openW", isOpenW)
                                .withBoolean("openA", isOpenA)
                                .navigation();
                        } else { // 未开通商户
                            BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，请前往开通！");
                        }
                    } else if ("00".equals(state.auditStatus)) {
                        BusinessDialogs.showOpenMicroMerchantDialog(getActivity(), "需进行小微资料补全后才可使用该功能，请前往补全", "去补全",
                                state.merNo, state.merName, state.busProductCode);
                    }
                    else if ("01".equals(state.auditStatus)) { // 审核中
                        BusinessDialogs.showOpenMicroMerchantDialog(getActivity(), "尊敬的用户您好，小微资料补全正在审核中，请您耐心等待！", "查看补全资料",
                                state.merNo, state.merName, state.busProductCode);
                    } else if ("03".equals(state.auditStatus)) { // 未通过
                        BusinessDialogs.showOpenMicroMerchantDialog(getActivity(), "您好小微资料补全未通过，请前往修改资料后再提交申请！", "修改资料",
                                state.merNo, state.merName, state.busProductCode);
                    }
                });
            }
        });

    }

    /**
     * 修改商户GPS信息
     *
     * @param area         地域视图
     * @param provinceCity 省份地域
     */
    private void updateMerchantGps(AreaSearchResp.ListBean area, String provinceCity) {
        // Sends the area as the merchant GPS with the stored customer id; when the update answers,
        // whatever its content, the label shows provinceCity.
        UpdateMerchantGpsReq.Param param = new UpdateMerchantGpsReq.Param();
        param.customerId = PreferenceStore.getString2("customer_id"); // 用户编号
        param.gpsProvinceId = area.provinceId; // 省份编号
        param.gpsProvinceName = area.provinceName; // 省份名称
        param.gpsCityId = area.cityId; // 城市编号
        param.gpsCityName = area.cityName; // 城市名称
        param.gpsAreaId = area.areaId; // 区县编号
        param.gpsAreaName = area.areaName; // 区县名称
        merchantViewModel.updateMerchantGps(param).observe(this, resp -> binding.label2.setText(provinceCity));
    }

    /**
     * 打开提现
     *
     * @param isMergeWithdraw 是否合并出款
     */
    private void openWithdraw(boolean isMergeWithdraw) {
        // Both paths need at least one merchant in the last response and a non-empty thStatusList;
        // the plain path also needs the stored "customer_has_th" flag. Example: merchants and
        // statuses present with the flag false let merged withdrawal open while the plain one
        // shows a prompt.
        boolean hasBound = false;
        if (isMergeWithdraw) {
            if (merchantListResp != null && merchantListResp.merchantDataList != null && merchantListResp.merchantDataList.size() > 0 && thStatusList != null && thStatusList.size() > 0) {
                hasBound = true;
            }
        } else {
            // 非合并出款时还需已开通TH
            if (merchantListResp != null && merchantListResp.merchantDataList != null && merchantListResp.merchantDataList.size() > 0 && thStatusList != null && thStatusList.size() > 0 && PreferenceStore.getBoolean("customer_has_th")) {
                hasBound = true;
            }
        }
        if (!hasBound) {
            String message = isMergeWithdraw ? "您暂未开通产品，无法申请合并出款" : "您暂未开通降费特惠会员，无法申请结算";
            DialogManager.getInstance().showPromptDialog(context, "提示", message);
            return;
        }
        ARouter.getInstance().build("/business/WithdrawActivity")
            .withBoolean("mergeSettle", isMergeWithdraw)
            .withSerializable("merchantCollection", merchantListResp)
            .withSerializable("thStatusList", thStatusList)
            .navigation();
    }

    /**
     * 打开扫码界面
     *
     * @param merchant 商户展示内容
     * @param cardBound 是否结算卡已绑定
     * @param terminalBound 是否设备已绑定
     */
    private void openQrCodeInput(MerchantDataListBean merchant, boolean cardBound, boolean terminalBound) {
        // terminalBound comes from onMerchantSelected and is true only for a non-empty serial
        // list, so get(0) has an item. Unlike the start variant, "hasterminal" here comes from the
        // map key alone and isStartType is false.
        if (!terminalBound) {
            DialogManager.getInstance().showPromptDialog(context, getString(R.string.prompt), getString(R.string.bind_new_terminal_first));
            return;
        }
        String sn = merchantSnMap.get(merchant.merchantNo).get(0);
        if (ensureTerminalBound(sn)) return;
        ARouter.getInstance().build("/business/QRCodeInputActivity")
            .withBoolean("settleAccount", merchant.bankCardAppData != null)
            .withBoolean("hasterminal", merchantSnMap.containsKey(merchant.merchantNo))
            .withString("mer_no", merchant.merchantNo)
            .withString("mer_out_no", merchant.merchantOutNo)
            .withString("mer_name", merchant.merchantName)
            .withSerializable("TradeStatusResp", tradeStatus)
            .withInt("pos_operate_type", 1)
            .withBoolean("isStartType", false)
            .withString("POS_SN", sn)
            .navigation();
    }

    /**
     * 打开扫码自启动
     *
     * @param merchant 商户展示内容
     * @param cardBound 是否结算卡已绑定
     * @param terminalBound 是否设备已绑定
     */
    private void openQrCodeInputStart(MerchantDataListBean merchant, boolean cardBound, boolean terminalBound) {
        if (!terminalBound) {
            DialogManager.getInstance().showPromptDialog(context, getString(R.string.prompt), getString(R.string.bind_new_terminal_first));
            return;
        }
        // Same as openQrCodeInput except that "hasterminal" takes terminalBound and isStartType is
        // true.
        String sn = merchantSnMap.get(merchant.merchantNo).get(0);
        if (ensureTerminalBound(sn)) return;
        ARouter.getInstance().build("/business/QRCodeInputActivity")
            .withBoolean("settleAccount", merchant.bankCardAppData != null)
            .withBoolean("hasterminal", terminalBound)
            .withString("mer_no", merchant.merchantNo)
            .withString("mer_name", merchant.merchantName)
            .withString("mer_out_no", merchant.merchantOutNo)
            .withSerializable("TradeStatusResp", tradeStatus)
            .withInt("pos_operate_type", 1)
            .withBoolean("isStartType", true)
            .withString("POS_SN", sn)
            .navigation();
    }

    /**
     * 打开输入金额界面
     *
     * @param merchant 商户展示内容
     * @param cardBound 是否结算卡已绑定
     * @param terminalBound 是否设备已绑定
     */
    private void openInputAmount(MerchantDataListBean merchant, boolean cardBound, boolean terminalBound) {
        // 业务检查：交易权限和产品状态检查
        if (!tradeStatusViewModel.checkTradeAllowed(MerchantTradeType.TRADE_CARD, tradeStatus, cardBound, terminalBound)) return;
        // Once checkTradeAllowed passes, the stored amounts and flag are rewritten from
        // tradeStatus so they match the status passed to the amount screen.
        PreferenceStore.putBoolean("supper_doublefree_trade_status", "1".equals(tradeStatus.smWhite));
        PreferenceStore.putEncryptedString("supper_doublefree_no_pin_amount", tradeStatus.mmAmt);
        PreferenceStore.putEncryptedString("supper_doublefree_no_signature_amount", tradeStatus.mqAmt);
        ARouter.getInstance().build("/business/InputAmountActivity")
            .withInt("pos_operate_type", 1)
            .withString("MERCHANT_NO", merchant.merchantNo)
            .withString("PRODUCT_CODE", merchant.busProductCode)
            .withSerializable("TradeStatusResp", tradeStatus)
            .navigation();
    }

    /**
     * 更新定位状态
     *
     * @param location 定位
     */
    private void updateLocationState(int state, Location location) {
        // The state is stored before the label changes, so the location tap handler reads the new
        // value; 0 goes on to resolveLocation, the other three only set label text.
        locationState = state;
        if (state == 0) {
            resolveLocation(location);
        } else if (state == 1) {
            binding.label2.setText("定位失败 点击重新定位");
        } else if (state == 2) {
            binding.label2.setText("自动定位中");
        } else if (state == 3) {
            binding.label2.setText("前往开启定位服务");
        }
    }

    private boolean ensureTerminalBound(String sn) {
        // Returns true when the caller must stop: CouponPopupHandler reports the serial unbound,
        // and a prompt offers the terminal management screen.
        if (CouponPopupHandler.isTerminalUnbound(sn)) {
            DialogManager.getInstance().showConfirmActionDialog(context, getString(R.string.prompt), "请连接设备签到", new DialogManager.DialogClickListener() {
                @Override
                public void onPositive(View view) {
                    ARouter.getInstance().build("/business/TerminalManageClientActivity").navigation();
                }

                @Override
                public void onNegative() {
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 刷新商户列表
     */
    private void refreshMerchantData() {
        // Lists and flags are cleared inside the callback, not before the request, so the old data
        // stays in place until the new response arrives.
        merchantViewModel.loadMerchantList(null)
                .observe(this, resp -> {
                    merchantList.clear();
                    bluetoothMerchants.clear();
                    needCheckBankCard = false;
                    needCheckBlueDevice = false;
                    handleMerchantList(resp);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets locationState to 1; a logged-in user then gets the audit check and
        // popup chain, merchant and customer reloads, and a fresh notice query whose result
        // replaces the flipper pages.
        this.locationState = 1;
        if (AccountSession.isLoggedIn()) {
            checkMerchantAudit();
            // 刷新商户数据
            this.refreshMerchantData();
            // 刷新商户资料
            this.loadCustomerInfo();
            // 加载系统公告数据
            this.viewModel.getNoticeList(1, 20).observe(this, this::initNoticeMarquee);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before initData, so customerViewModel is null-checked before customer
        // info is reloaded.
        super.setUserVisibleHint(isVisibleToUser);
        // 当前Fragment被用户看见（不一定等同于 onResume）
        if (getUserVisibleHint() && this.customerViewModel != null) {
            if (AccountSession.isLoggedIn()) {
                // 刷新缓存数据
                this.loadCustomerInfo();
            }
        }
    }

    /**
     * 查询商户资料状态后展示首页弹窗
     */
    private void checkMerchantAudit() {
        // Merchant fields are kept only for a non-null answer whose msgCode is not "0010" and
        // whose audit status is "00"; the popup chain starts in every case.
        this.viewModel.getCollectionInfo(1).observe(this, res -> {
            if (res != null && !"0010".equals(res.msgCode)) {
                if ("00".equals(res.auditStatus)) {
                    this.merNo = res.merNo;
                    this.merName = res.merName;
                    this.busProductCode = res.busProductCode;
                }
            }
            this.showHomePopups();
        });
    }

    /**
     * 依次检查并展示首页弹窗
     */
    private void showHomePopups() {
        // Handlers are added in this order and the chain starts at once; MerchantInfoCheck
        // receives the merchant fields set by checkMerchantAudit and NoticePopupHandler the
        // current noticeList.
        RequestChainBuilder.Builder.create().with(getActivity())
                .addHandler(new UpdateCheckHandler())
                .addHandler(new AuthPromptCheck())
                .addHandler(new NoticePopupHandler(noticeList))
                .addHandler(new CouponPopupHandler())
                .addHandler(new CustomerOverdueHandler())
                .addHandler(new OtherInfoHandler())
                .addHandler(new SettleCardBindHandler())
                .addHandler(new TerminalBindHandler())
                .addHandler(new MerchantDataCheckHandler())
                .addHandler(new MerchantInfoCheck(merNo, merName, busProductCode))
                .build().start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
