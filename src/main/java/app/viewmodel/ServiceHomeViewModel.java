/*
 * Supplies the service home screen with fixed menu, mall and company lists, posted as soon as they
 * are built, and with ad and notice data fetched through ApiClient using the inherited context.
 * The service menu depends on PreferenceStore flags read at call time, and iconResForMenuId maps
 * that menu's ids back to the same drawables. The ad-by-column and notice lists record
 * "last_request_time" and hand non-empty results to DatabaseRepository on a TaskExecutor thread; a
 * failure clears the timestamp. In this class, only the notice detail request shows a loading
 * dialog, and it closes the dialog in both callbacks.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.MerchantViewModel;
import app.network.callback.ResponseCallback;
import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.TaskExecutor;
import app.util.ToastUtil;
import app.network.api.ApiClient;
import app.cache.DatabaseRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the service home screen, built the same way: each call returns a new MutableLiveData that a
 * callback fills later.
 */
public class ServiceHomeViewModel extends MerchantViewModel {

    public ServiceHomeViewModel(@NonNull Application app) {
        super(app);
    }

    /**
     * Seven fixed entries with ids "1001" to "1007" in order; all but the first share one
     * drawable. These ids overlap the service menu's ids but label different entries, so
     * iconResForMenuId does not give these entries' icons.
     */
    public MutableLiveData<List<ItemModel>> getProductMenuItems() {
        MutableLiveData<List<ItemModel>> liveData = new MutableLiveData<>();
        List<ItemModel> items = new ArrayList<>();
        items.add(new ItemModel("1001", "交易查询", R.drawable.icon_trading_query, "", 106));
        items.add(new ItemModel("1002", "认证提额", R.drawable.icon_common_menu_open_product, "", 106));
        items.add(new ItemModel("1003", "终端管理", R.drawable.icon_common_menu_open_product, "", 106));
        items.add(new ItemModel("1004", "交易结算设置", R.drawable.icon_common_menu_open_product, "", 106));
        items.add(new ItemModel("1005", "快捷交易", R.drawable.icon_common_menu_open_product, "", 106));
        items.add(new ItemModel("1006", "结算卡管理", R.drawable.icon_common_menu_open_product, "", 106));
        items.add(new ItemModel("1007", "产品开通", R.drawable.icon_common_menu_open_product, "", 106));
        liveData.postValue(items);
        return liveData;
    }

    /**
     * Three lists fix the final order: the four base entries, then the five recommended entries,
     * then the optional entries appended last.
     */
    public MutableLiveData<List<ItemModel>> getServiceMenuItems() {
        MutableLiveData<List<ItemModel>> liveData = new MutableLiveData<>();
        List<ItemModel> myMenuData = new ArrayList<>();
        List<ItemModel> myData = new ArrayList<>();
        List<ItemModel> myNewDate = new ArrayList<>();
        myData.add(new ItemModel("1001", "开通产品", R.drawable.icon_common_menu_open_product, "", 2));
        myData.add(new ItemModel("1002", "钱包", R.drawable.icon_common_menu_wallet, "", 2));
        myData.add(new ItemModel("1003", "积分", R.drawable.icon_common_menu_integral, "", 2));
        myData.add(new ItemModel("1004", "优惠券", R.drawable.icon_common_menu_coupon, "", 2));
        // The flags are read on every call, so a PreferenceStore change shows up the next time
        // this method runs, not in a list that was already posted.
        if (PreferenceStore.getBoolean("is_agent")) {
            myMenuData.add(new ItemModel("1006", "服务商", R.drawable.icon_common_menu_agent, "", 2));
        }
        // Matches "01" exactly. Any other string, or null, leaves the entry out.
        if ("01".equals(PreferenceStore.getString("have_management_auth"))) {
            myMenuData.add(new ItemModel("1007", "经营管理", R.drawable.icon_common_menu_managerment, "", 2));
        }
        myNewDate.add(new ItemModel("800", "金小店", R.drawable.icon_recommend_jhm, "", 2));
        myNewDate.add(new ItemModel("900", "小宝POS", R.drawable.icon_recommend_xb, "", 2));
        myNewDate.add(new ItemModel("700", "小宝电签", R.drawable.icon_recommend_xbdq, "", 2));
        myNewDate.add(new ItemModel("500", "金付通", R.drawable.icon_recommend_jft, "", 2));
        myNewDate.add(new ItemModel("100", "金管通", R.drawable.icon_recommend_jgt, "", 2));
        // With is_agent true and the management value "02", the posted list has ten entries ending
        // with "1006". With both set it has eleven, ending "1006", "1007". With neither, it has
        // nine, ending with "100".
        myNewDate.addAll(myMenuData);
        myData.addAll(myNewDate);
        liveData.postValue(myData);
        return liveData;
    }


    /**
     * Posted immediately, like the other fixed lists, with trailing value 104.
     */
    public MutableLiveData<List<ItemModel>> getMallItems() {
        MutableLiveData<List<ItemModel>> liveData = new MutableLiveData<>();
        List<ItemModel> items = new ArrayList<>();

        items.add(new ItemModel("zl_mall", "积分商城", R.drawable.zhongliang_home_bg, "积分兑好礼", 104));
        items.add(new ItemModel("coupon", "特惠商城", R.drawable.mobii_home_bg, "爆款不止5折", 104));
        liveData.postValue(items);
        return liveData;
    }

    /**
     * Three fixed entries with drawable 0 and trailing 102, posted at once.
     */
    public MutableLiveData<List<ItemModel>> getCompanyItems(Context context) {
        MutableLiveData<List<ItemModel>> liveData = new MutableLiveData<>();
        List<ItemModel> items = new ArrayList<>();
        items.add(new ItemModel("10", "公司成立", 0, "", 102));
        items.add(new ItemModel("37", "全国分公司", 0, "", 102));
        items.add(new ItemModel("15000", "收单交易", 0, "", 102));
        liveData.postValue(items);
        return liveData;
    }

    /**
     * Gives each id that getServiceMenuItems builds the same drawable that method uses, and also
     * maps "1005", which that menu never builds. Any other id yields 0, and menuId must not be
     * null because equals is called on it. For example, "900" gives icon_recommend_xb and "1008"
     * gives 0.
     */
    public static int iconResForMenuId(String menuId) {
        return menuId.equals("1001") ? R.drawable.icon_common_menu_open_product :
                menuId.equals("1002") ? R.drawable.icon_common_menu_wallet :
                        menuId.equals("1003") ? R.drawable.icon_common_menu_integral :
                                menuId.equals("1004") ? R.drawable.icon_common_menu_coupon :
                                        menuId.equals("1005") ? R.drawable.icon_common_menu_customize_edit :
                                                menuId.equals("1006") ? R.drawable.icon_common_menu_agent :
                                                        menuId.equals("1007") ? R.drawable.icon_common_menu_managerment :
                                                                menuId.equals("800") ? R.drawable.icon_recommend_jhm :
                                                                        menuId.equals("900") ? R.drawable.icon_recommend_xb :
                                                                                menuId.equals("700") ? R.drawable.icon_recommend_xbdq :
                                                                                        menuId.equals("500") ? R.drawable.icon_recommend_jft :
                                                                                                menuId.equals("100") ? R.drawable.icon_recommend_jgt : 0;
    }

    /**
     * Same request as MerchantHomeViewModel.getAdList, using column "1" and platform "2". A missing
     * body posts nothing, and failure is silent.
     */
    public MutableLiveData<List<com.jalberen.jkgj.bean.ResponseModel.ADList.ListBean>> getBannerAdList() {
        MutableLiveData<List<com.jalberen.jkgj.bean.ResponseModel.ADList.ListBean>> liveData = new MutableLiveData<>();
        com.jalberen.common.bean.RequestModel.AdListReq params = new com.jalberen.common.bean.RequestModel.AdListReq();
        com.jalberen.common.bean.RequestModel.AdListReq.Param param = new com.jalberen.common.bean.RequestModel.AdListReq.Param();
        param.setAdColumn("1");
        param.setPlatform("2");
        param.setStatus("2");
        param.setPageNum(1);
        // Always the first page of ten; the method takes no paging argument.
        param.setPageSize(10);
        params.setParam(param);
        ApiClient.getInstance().withContext(context).fetchAdList(params, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList>>() {
            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList> data) {
                if (data.data != null) {
                    liveData.postValue(data.data.getList());
                }
            }

            @Override
            public void onFailure(String msgCode, String msg) {

            }
        });
        return liveData;
    }

    //广告详情
    public MutableLiveData<ResponseModel.ADDetial> getAdDetail(String adId) {
        // Success posts the body even when it is null. Failure posts nothing and shows no toast,
        // so an observer may never be called.
        MutableLiveData<ResponseModel.ADDetial> liveData = new MutableLiveData<>();
        RequestModel.AdDetialReq req = new RequestModel.AdDetialReq();
        RequestModel.AdDetialReq.Param param = new RequestModel.AdDetialReq.Param();
        param.setId(adId);
        req.setParam(param);
        ApiClient.getInstance().withContext(context).fetchAdDetail(req, new ResponseCallback<BaseResponseModel<ResponseModel.ADDetial>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ADDetial> data) {
                liveData.postValue(data.data);
            }

            @Override
            public void onFailure(String msgCode, String msg) {

            }
        });
        return liveData;
    }

    //广告列表
    public MutableLiveData<List<ResponseModel.ADList.ListBean>> getAdListByColumn(String column, int pageNum, int pageSize) {
        // Unlike getBannerAdList, this uses the RequestModel types from the xbft model package,
        // the caller's column and paging, platform "10", and fetchAdListByColumn.
        MutableLiveData<List<ResponseModel.ADList.ListBean>> liveData = new MutableLiveData<>();
        RequestModel.AdListReq params = new RequestModel.AdListReq();
        RequestModel.AdListReq.Param param = new RequestModel.AdListReq.Param();
        param.setAdColumn(column);
        param.setPlatform("10");
        param.setStatus("2");
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        params.setParam(param);
        ApiClient.getInstance().withContext(context).fetchAdListByColumn(params, new ResponseCallback<BaseResponseModel<ResponseModel.ADList>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ADList> data) {
                // A missing body posts nothing. A non-null body whose list is null skips caching
                // and posts null.
                if (data.data != null) {
                    // An empty but non-null list skips caching yet is still posted. getNoticeList,
                    // by contrast, posts nothing for an empty page.
                    if (data.data.getList() != null && data.data.getList().size() > 0) {
                        //缓存广告信息
                        PreferenceStore.putEncryptedString("last_request_time", DateUtils.currentTime());
                        // The lambda reads data.data.getList() when it runs on the executor
                        // thread, after the list has already been posted.
                        TaskExecutor.getExecutor().execute(() -> {
                            DatabaseRepository.Companion.getInstance(context).insertBanners(data.data.getList());
                        });
                    }
                    liveData.postValue(data.data.getList());
                }
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                // On failure the timestamp is cleared and the server message is shown; nothing is
                // posted.
                PreferenceStore.putEncryptedString("last_request_time", "");
                ToastUtil.showShort(msg);
            }
        });
        return liveData;
    }

    //通知列表
    public MutableLiveData<List<ResponseModel.NoticeList.ListBean>> getNoticeList(int pageNum, int pageSize) {
        // Follows MerchantHomeViewModel.getNoticeList, except that the timestamp comes from
        // DateUtils.currentTime instead of DateUtils.now.
        MutableLiveData<List<ResponseModel.NoticeList.ListBean>> liveData = new MutableLiveData<>();
        RequestModel.NoticeListReq req = new RequestModel.NoticeListReq();

        RequestModel.NoticeListReq.Param param = new RequestModel.NoticeListReq.Param();
        param.setPlatform("a");
        param.setStatus("2");
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        req.setParam(param);

        ApiClient.getInstance().withContext(context).fetchNoticeList(req, new ResponseCallback<BaseResponseModel<ResponseModel.NoticeList>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.NoticeList> data) {
                List<ResponseModel.NoticeList.ListBean> list = data.data != null ? data.data.getList() : null;
                // An empty or missing list leaves both the holder and the timestamp as they were.
                if (null != list && list.size() > 0) {
                    PreferenceStore.putEncryptedString("last_request_time", DateUtils.currentTime());
                    // The insert runs on the executor, and the post below does not wait for it.
                    TaskExecutor.getExecutor().execute(() -> {
                        DatabaseRepository.Companion.getInstance(context).insertNotices(list);
                    });
                    liveData.postValue(list);
                }
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                PreferenceStore.putEncryptedString("last_request_time", "");
            }
        });
        return liveData;
    }

    /**
     * Success posts the body, null included. Failure closes the dialog but posts nothing and shows
     * no message.
     */
    public MutableLiveData<ResponseModel.NoticeDetial> getNoticeDetail(String noticeId) {
        MutableLiveData<ResponseModel.NoticeDetial> data = new MutableLiveData<>();
        RequestModel.NoticeDetialReq req = new RequestModel.NoticeDetialReq();
        RequestModel.NoticeDetialReq.Param param = new RequestModel.NoticeDetialReq.Param();
        param.setId(noticeId);
        req.setParam(param);
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).fetchNoticeDetail(req, new ResponseCallback<BaseResponseModel<ResponseModel.NoticeDetial>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.NoticeDetial> resp) {
                DialogManager.getInstance().dismissLoadingDialog();
                data.postValue(resp.data);
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return data;
    }

}
