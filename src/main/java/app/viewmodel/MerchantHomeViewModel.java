/*
 * Serves the merchant home screen by building request objects, sending them through the ApiClient
 * singleton with the inherited context, and turning each callback into a value on the
 * MutableLiveData the method returned. Fixed menu lists are posted at once without a request.
 * Every request except the ad and notice lists shows a loading dialog first and dismisses it in
 * both callbacks. Results also feed shared state. The notice request writes "last_request_time"
 * and caches notices through DatabaseRepository on a TaskExecutor thread, and the merge-settlement
 * requests write "customer_merge_settle". The confirmation helpers read per-customer
 * PreferenceStore flags and show a dialog only when the flag is absent or true.
 */
package app.viewmodel;

import android.app.Application;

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
import app.image.util.BusinessDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the merchant home screen. Every request method returns a fresh MutableLiveData right away and
 * fills it later from the network callback, so each call yields an independent holder.
 */
public class MerchantHomeViewModel extends MerchantViewModel {

    public MerchantHomeViewModel(@NonNull Application app) {
        super(app);
    }

    /**
     * Requests the first page of ten ads using fixed column, platform and status values. The
     * holder is filled only when a body arrives, and it stays empty after a failure because
     * onFailure does nothing.
     */
    public MutableLiveData<List<com.jalberen.jkgj.bean.ResponseModel.ADList.ListBean>> getAdList() {
        MutableLiveData<List<com.jalberen.jkgj.bean.ResponseModel.ADList.ListBean>> liveData = new MutableLiveData<>();
        com.jalberen.common.bean.RequestModel.AdListReq params = new com.jalberen.common.bean.RequestModel.AdListReq();
        com.jalberen.common.bean.RequestModel.AdListReq.Param param = new com.jalberen.common.bean.RequestModel.AdListReq.Param();
        param.setAdColumn("1");
        param.setPlatform("2");
        param.setStatus("2");
        param.setPageNum(1);
        param.setPageSize(10);
        params.setParam(param);
        ApiClient.getInstance().withContext(context).fetchAdList(params, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList>>() {
            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList> data) {
                // A success response with no body posts nothing.
                if (data.data != null) {
                    // postValue hands the list to the main thread, so observers receive it
                    // asynchronously even when this callback already runs there.
                    liveData.postValue(data.data.getList());
                }
            }

            // Because this handler is empty, an observer never gets a value for a failed request
            // and cannot tell a failure from a slow reply.
            @Override
            public void onFailure(String msgCode, String msg) {

            }
        });
        return liveData;
    }

    /**
     * Fixed home menu. The quick payment ("1005") comes last, so code that switches on the ids must
     * not assume they run in sequence.
     */
    public MutableLiveData<List<ItemModel>> getMenuItems() {
        // The list is posted before any observer is attached. LiveData keeps the last value, so an
        // observer added later still receives it.
        MutableLiveData<List<ItemModel>> liveData = new MutableLiveData<>();

        List<ItemModel> items = new ArrayList<>();
        // Each entry takes an id, a label, a drawable, an empty extra text and the same trailing
        // 106. Code keyed on the id must match these strings exactly.
        items.add(new ItemModel("1001", "交易查询", R.drawable.icon_trading_query, "", 106));
        items.add(new ItemModel("1002", "认证提额", R.drawable.icon_certification_to_forehead, "", 106));
        items.add(new ItemModel("1003", "终端管理", R.drawable.icon_terminal_management, "", 106));
        items.add(new ItemModel("1004", "交易结算设置", R.drawable.icon_transaction_settlement_set, "", 106));
        items.add(new ItemModel("1006", "结算卡", R.drawable.icon_debit_card_management, "", 106));
        items.add(new ItemModel("1007", "刷卡异常处理", R.drawable.icon_unusual_home, "", 106));

        items.add(new ItemModel("1008", "交易汇总", R.drawable.icon_trade_summary, "", 106));
        items.add(new ItemModel("1009", "商户店铺管理", R.drawable.icon_micro_merchant, "", 106));
        items.add(new ItemModel("1005", "快捷交易", R.drawable.icon_common_menu_open_product, "", 106));
        liveData.postValue(items);
        return liveData;
    }

    /**
     * Two fixed entries with a subtitle and trailing 104 instead of the menu's 106.
     * ServiceHomeViewModel.getMallItems has the same first entry, but its second entry has a
     * different label, drawable and subtitle.
     */
    public MutableLiveData<List<ItemModel>> getRecommendItems() {
        MutableLiveData<List<ItemModel>> liveData = new MutableLiveData<>();

        List<ItemModel> items = new ArrayList<>();
        items.add(new ItemModel("zl_mall", "积分商城", R.drawable.zhongliang_home_bg, "积分兑好礼", 104));
        items.add(new ItemModel("coupon", "优惠券", R.drawable.coupon_home_bg, "减免手续费", 104));
        liveData.postValue(items);
        return liveData;
    }

    /**
     * Fetches one page of notices. Only a non-empty list is posted, so an empty page leaves the
     * holder unset and the stored timestamp as it was.
     */
    public MutableLiveData<List<ResponseModel.NoticeList.ListBean>> getNoticeList(int pageNum, int pageSize) {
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
                // A missing body and a missing list both become null, so a single check covers
                // both.
                List<ResponseModel.NoticeList.ListBean> list = data.data != null ? data.data.getList() : null;
                if (null != list && list.size() > 0) {
                    // The encrypted timestamp is written only when notices arrive, and a failure
                    // resets it to an empty string. The key therefore holds the time of the last
                    // non-empty fetch, or an empty value after the latest failure.
                    PreferenceStore.putEncryptedString("last_request_time", DateUtils.now());
                    // The database insert runs on the TaskExecutor thread while the list is posted
                    // straight away, so observers may receive notices before they are stored.
                    TaskExecutor.getExecutor().execute(() -> {
                        DatabaseRepository.Companion.getInstance(context).insertNotices(list);
                    });
                    liveData.postValue(list);
                }
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                // On failure the timestamp is cleared, nothing is posted and no toast is shown.
                PreferenceStore.putEncryptedString("last_request_time", "");
            }
        });
        return liveData;
    }

    /**
     * 关闭合并出款请求
     */
    public MutableLiveData<ResponseModel.CloseMergeSettleResp> closeMergeSettle() {
        // The loading dialog opened below is dismissed in both callbacks of this method.
        MutableLiveData<ResponseModel.CloseMergeSettleResp> data = new MutableLiveData<>();
        RequestModel.CloseMergeSettleReq req = new RequestModel.CloseMergeSettleReq();
        req.setParam(new RequestModel.CloseMergeSettleReq.Param());
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).closeMergeSettle(req, new ResponseCallback<BaseResponseModel<ResponseModel.CloseMergeSettleResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CloseMergeSettleResp> resp) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The flag is written before the body is posted. Since postValue delivers later on
                // the main thread, an observer that reads "customer_merge_settle" while handling
                // the value already sees false.
                PreferenceStore.putBoolean("customer_merge_settle", false);
                // resp.data may be null. An observer then gets null both here and after a failure,
                // and cannot tell the two apart from the value alone.
                data.postValue(resp.data);
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Posting null lets an observer stop waiting. The stored flag keeps its previous
                // value.
                data.postValue(null);
                ToastUtil.showShort(msg);
            }
        });
        return data;
    }

    /**
     * 开通合并出款请求
     */
    public MutableLiveData<ResponseModel.OpenMergeSettleResp> openMergeSettle() {
        // Mirror of closeMergeSettle. The dialog shown here is also dismissed in both
        // callbacks.
        MutableLiveData<ResponseModel.OpenMergeSettleResp> data = new MutableLiveData<>();
        RequestModel.OpenMergeSettleReq req = new RequestModel.OpenMergeSettleReq();
        req.setParam(new RequestModel.OpenMergeSettleReq.Param());
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).openMergeSettle(req, new ResponseCallback<BaseResponseModel<ResponseModel.OpenMergeSettleResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.OpenMergeSettleResp> resp) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Success stores true under the same key that closeMergeSettle sets to false, so
                // the flag follows whichever of the two requests succeeded last.
                PreferenceStore.putBoolean("customer_merge_settle", true);
                data.postValue(resp.data);
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                data.postValue(null);
                ToastUtil.showShort(msg);
            }
        });
        return data;
    }

    /**
     * type only matters on the failure path. With type 2 the message code selects a prompt or a
     * marker response; with any other type, failure posts null.
     */
    public MutableLiveData<ResponseModel.CollectionInfoResp> getCollectionInfo(int type) {
        MutableLiveData<ResponseModel.CollectionInfoResp> data = new MutableLiveData<>();
        RequestModel.CollectionInfoReq req = new RequestModel.CollectionInfoReq();
        req.setParam(new RequestModel.CollectionInfoReq.Param());
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).getCollectionInfo(req, new ResponseCallback<BaseResponseModel<ResponseModel.CollectionInfoResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CollectionInfoResp> resp) {
                DialogManager.getInstance().dismissLoadingDialog();
                data.postValue(resp.data);
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                // An empty response object is created up front but is posted only for code "0008".
                ResponseModel.CollectionInfoResp resp = new ResponseModel.CollectionInfoResp();
                // For example, type 2 with msgCode "0006" opens showBindSettleCardDialog and posts
                // nothing. Type 2 with "0008" posts a response whose only field set here is
                // msgCode, so the observer can branch on it.
                if (type == 2) {
                    if ("0004".equals(msgCode)) {
                        BusinessDialogs.showOpenMerchantDialogWithTitle(context, "您尚未开通商户，请前往开通！");
                    } else if ("0006".equals(msgCode)) {
                        BusinessDialogs.showBindSettleCardDialog(context, "您尚未设置结算卡，请前往设置！");
                    } else if ("0007".equals(msgCode)) {
                        BusinessDialogs.showBindTerminalDialog(context, "您尚未绑定终端，请前往绑定！");
                    } else if ("0008".equals(msgCode)) {
                        resp.msgCode = msgCode;
                        data.postValue(resp);
                    } else {
                        // Any other code under type 2 only shows the server message, and the
                        // holder gets no value.
                        ToastUtil.showShort(msg);
                    }
                } else {
                    // Other types post null without any prompt or toast.
                    data.postValue(null);
                }
            }
        });
        return data;
    }

    /**
     * 获取待办事项
     */
    public MutableLiveData<ResponseModel.workOrderResp> getWorkOrder() {
        // Success posts resp.data as it is, null included.
        MutableLiveData<ResponseModel.workOrderResp> data = new MutableLiveData<>();
        RequestModel.queryWorkOrderReq req = new RequestModel.queryWorkOrderReq();
        req.setParam(new RequestModel.CollectionInfoReq.Param());
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).getWorkOrder(req, new ResponseCallback<BaseResponseModel<ResponseModel.workOrderResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.workOrderResp> resp) {
                DialogManager.getInstance().dismissLoadingDialog();
                data.postValue(resp.data);
            }

            // Only a toast on failure after the loading dialog is closed. Nothing is posted.
            @Override
            public void onFailure(String msgCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }
        });
        return data;
    }

    /**
     * 更新选项
     *
     * @param routeOrientOption 当前选项
     */
    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.BindTerminalResp> updateRouteOption(String routeOrientOption) {
        // Sends the caller's option string unchanged in routeOrientOption. Success posts the body,
        // typed as BindTerminalResp. Failure closes the dialog, shows the message and posts
        // nothing.
        MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.BindTerminalResp> data = new MutableLiveData<>();
        RequestModel.queryUpdateOptionReq req = new RequestModel.queryUpdateOptionReq();
        RequestModel.queryUpdateOptionReq.Param param = new RequestModel.queryUpdateOptionReq.Param();
        param.routeOrientOption = routeOrientOption;
        req.setParam(param);
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).updateRouteOption(req, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.BindTerminalResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.BindTerminalResp> resp) {
                DialogManager.getInstance().dismissLoadingDialog();
                data.postValue(resp.data);
            }

            @Override
            public void onFailure(String msgCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }
        });
        return data;

    }

    /**
     * The key is the prefix plus the stored customer id, so each customer has a separate flag, and
     * a missing key counts as true. For customer id "88" the key is
     * "close_merge_settle_dialog_88".
     */
    public boolean showCloseMergeSettleDialog(DialogManager.DialogClickListener listener) {
        boolean isShowDialog = PreferenceStore.getBooleanOrDefault("close_merge_settle_dialog_" + PreferenceStore.getString("customer_id"), true);
        if (isShowDialog) {
            DialogManager.getInstance().showDialogUnlessExiting(context, "关闭提示", "是否关闭合并出款，关闭后刷卡交易将自动单笔结算到银行卡", "取消", "确认", listener);
        }
        // A false return means no dialog appeared, so the listener will not be called from here.
        return isShowDialog;
    }

    /**
     * Same pattern as showCloseMergeSettleDialog, with the "show_merge_settle_dialog_" prefix and
     * the opening wording.
     */
    public boolean showOpenMergeSettleDialog(DialogManager.DialogClickListener listener) {
        boolean isShowDialog = PreferenceStore.getBooleanOrDefault("show_merge_settle_dialog_" + PreferenceStore.getString("customer_id"), true);
        if (isShowDialog) {
            DialogManager.getInstance().showDialogUnlessExiting(context, "是否开通合并出款", "开通合并出款后，刷卡交易金额将统一进入合并出款账户，可在该账户进行出款操作", "取消", "立即开通", listener);
        }
        return isShowDialog;
    }

    /**
     * Asks before merged settlement is switched off, unless the customer chose not to be asked again:
     * true when the question is shown (the listener goes on), false when the request may go at once.
     */
    public boolean consumeCloseEvent(DialogManager.DialogClickListener listener) {
        // Uses the same key prefix as showCloseMergeSettleDialog, but reads the customer id
        // through getString2 rather than getString.
        return askMergeSettle("close_merge_settle_dialog_", "关闭合并结算后，各商户的交易将分别结算，确定关闭吗？", listener);
    }

    /** As consumeCloseEvent, before merged settlement is switched on. */
    public boolean consumeOpenEvent(DialogManager.DialogClickListener listener) {
        return askMergeSettle("show_merge_settle_dialog_", "开启合并结算后，各商户的交易将合并结算，确定开启吗？", listener);
    }

    /**
     * Only the stored flag decides the result. An absent or true flag shows the dialog and returns
     * true; a stored false returns false without any dialog.
     */
    private boolean askMergeSettle(String keyPrefix, String message, DialogManager.DialogClickListener listener) {
        if (!PreferenceStore.getBooleanOrDefault(keyPrefix + PreferenceStore.getString2("customer_id"), true)) {
            return false;
        }
        DialogManager.getInstance().showDialogUnlessExiting(context, "提示", message, "取消", "确定", listener);
        return true;
    }
}
