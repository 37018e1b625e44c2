/*
 * Exposes merchant, bank card, SIM card, micro-merchant and trade endpoints to the UI as LiveData.
 * Each public method copies its arguments, and sometimes a stored customer id or code from
 * PreferenceStore, into a request object. It sends the request through the MerchantApi2 singleton,
 * or through MerchantRepository for one call, and its callback unwraps the BaseResponseModel
 * envelope into the returned holder. The shared moving parts are the context that every request
 * uses, the DialogManager loading dialog (shown before some requests and dismissed in their
 * callbacks), ToastUtil for server error messages, and optional SwipeRefreshLayout spinners that
 * the list loaders stop on either outcome. One method builds local sample data and sends no
 * request.
 */
package app.merchant.business.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;

import app.net.merchant.MerchantApi2;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import app.api.callback.CommonViewModel;
import app.api.MerchantRepository;

import java.util.List;

/**
 * Each method builds a request, starts it, and returns a new holder at once. The value arrives
 * later through postValue from the callback. Every call makes a new holder, so observers of an earlier
 * call never see later results. On error most methods only show a toast and leave the holder
 * empty.
 */
public class MerchantViewModel extends CommonViewModel {
    /**
     * The Application goes straight to CommonViewModel. The context passed to every withContext
     * call below is not assigned in this class.
     */
    public MerchantViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 商户信息列表
     */

    public MutableLiveData<ResponseModel.MerchantListResp> loadMerchantList(SwipeRefreshLayout refreshLayout) {
        // The holder is returned before the request finishes, so its value stays null until the
        // success callback posts. A caller that reads getValue right after the call sees nothing.
        MutableLiveData<ResponseModel.MerchantListResp> liveData = new MutableLiveData<>();
        RequestModel.MerchantListReq defReq = new RequestModel.MerchantListReq();
        // The customer id is read from PreferenceStore on every call rather than cached. Each
        // refresh therefore sends whatever id is stored at that moment.
        RequestModel.MerchantListReq.Param param = new RequestModel.MerchantListReq.Param(PreferenceStore.getString("customer_id"));
        defReq.setParam(param);

        // The anonymous callback captures both liveData and refreshLayout. Both branches stop the
        // refresh spinner, so a pull-to-refresh gesture ends whether the request fails or
        // succeeds.
        MerchantApi2.getInstance().withContext(context).queryMerchantList(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantListResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                // The null checks let callers that have no pull-to-refresh view pass null for
                // refreshLayout.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantListResp> simpleResponse) {
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                // Unlike most loaders here, this passes data to postValue even when it is null, so
                // observers must handle a null list response.
                liveData.postValue(simpleResponse.data);

            }
        });
        return liveData;
    }

    /**
     * The caller builds the whole Param, and it is attached to the request unchanged. Nothing is
     * read from PreferenceStore here.
     */
    public MutableLiveData<ResponseModel.QueryPaymentAmountResp> loadPaymentAmount(RequestModel.QueryPaymentAmountReq.Param param) {
        MutableLiveData<ResponseModel.QueryPaymentAmountResp> liveData = new MutableLiveData<>();
        RequestModel.QueryPaymentAmountReq defReq = new RequestModel.QueryPaymentAmountReq();
        defReq.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryPaymentAmount(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.QueryPaymentAmountResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QueryPaymentAmountResp> simpleResponse) {
                // The null-body check means observers are only notified when there is data. Since
                // onError only shows a toast, a caller waiting on this holder gets no signal on
                // failure or on an empty body.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    /**
     * 商户结算信息
     */

    public MutableLiveData<ResponseModel.QueryMerchantSettleInfoResp> loadMerchantSettleInfo(String merNo) {
        MutableLiveData<ResponseModel.QueryMerchantSettleInfoResp> liveData = new MutableLiveData<>();
        RequestModel.QueryMerchantSettleInfoReq defReq = new RequestModel.QueryMerchantSettleInfoReq();
        // The merchant number is the only field sent, and it is passed through the Param
        // constructor.
        RequestModel.QueryMerchantSettleInfoReq.Param param = new RequestModel.QueryMerchantSettleInfoReq.Param(merNo);
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryMerchantSettleInfo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.QueryMerchantSettleInfoResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QueryMerchantSettleInfoResp> simpleResponse) {
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    /**
     * 微商户报备详情
     */

    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportDetailResp> loadMicroMerchantReportDetail(String merNo) {
        // The response type comes from the com.jalberen.jkgj.bean package, while the request type
        // is the business RequestModel. The fully qualified names keep the two ResponseModel
        // classes apart.
        MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportDetailResp> liveData = new MutableLiveData<>();
        RequestModel.MicroMerchantReportDetailReq defReq = new RequestModel.MicroMerchantReportDetailReq();
        RequestModel.MicroMerchantReportDetailReq.Param param = new RequestModel.MicroMerchantReportDetailReq.Param();
        // The merNo argument goes into the merNoOut field, which is the same field that
        // loadMicroMerchantReportRecords fills from its id argument.
        param.merNoOut = merNo;
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryMicroMerchantReportDetail(defReq, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportDetailResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportDetailResp> simpleResponse) {
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    /**
     * 微商户报备列表
     */

    public MutableLiveData<List<ResponseModel.MicroMerchantReportListResp>> loadMicroMerchantReportList(SwipeRefreshLayout refreshLayout) {
        MutableLiveData<List<ResponseModel.MicroMerchantReportListResp>> liveData = new MutableLiveData<>();
        RequestModel.MicroMerchantReportListReq defReq = new RequestModel.MicroMerchantReportListReq();
        RequestModel.MicroMerchantReportListReq.Param param = new RequestModel.MicroMerchantReportListReq.Param();
        // The stored customer id is the whole filter for the report list, so the result depends
        // only on who is logged in on the device.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryMicroMerchantReportList(defReq, new ResponseCallback<BaseResponseModel<List<ResponseModel.MicroMerchantReportListResp>>>() {
            @Override
            public void onError(String errCode, String msg) {
                // As in loadMerchantList, the spinner is stopped in both callbacks, and a null
                // refreshLayout is allowed.
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<List<ResponseModel.MicroMerchantReportListResp>> simpleResponse) {
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                // Only a null list is filtered out. An empty list is still posted, so observers
                // can tell "no reports" apart from "no reply", which leaves the holder unset.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }


    public MutableLiveData<List<ResponseModel.MicroMerchantReportRecordResp>> loadMicroMerchantReportRecords(String id) {
        MutableLiveData<List<ResponseModel.MicroMerchantReportRecordResp>> liveData = new MutableLiveData<>();
        RequestModel.MicroMerchantReportRecordReq defReq = new RequestModel.MicroMerchantReportRecordReq();
        RequestModel.MicroMerchantReportRecordReq.Param param = new RequestModel.MicroMerchantReportRecordReq.Param();
        // The id argument is written to merNoOut, so callers pass the outward merchant number
        // here, not a record id.
        param.merNoOut = id;
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryMicroMerchantReportRecords(defReq, new ResponseCallback<BaseResponseModel<List<ResponseModel.MicroMerchantReportRecordResp>>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<List<ResponseModel.MicroMerchantReportRecordResp>> simpleResponse) {
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }
    /**
     * 查询账单周期
     */

    public MutableLiveData<ResponseModel.OrgConfigBillingCycleByMerNoResp> loadBillingCycle(String merNo) {
        MutableLiveData<ResponseModel.OrgConfigBillingCycleByMerNoResp> liveData = new MutableLiveData<>();
        RequestModel.OrgConfigBillingCycleByMerNoReq defReq = new RequestModel.OrgConfigBillingCycleByMerNoReq();
        // The merchant number is passed through the Param constructor, and no other field is set.
        RequestModel.OrgConfigBillingCycleByMerNoReq.Param param = new RequestModel.OrgConfigBillingCycleByMerNoReq.Param(merNo);
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryBillingCycleByMerNo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.OrgConfigBillingCycleByMerNoResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.OrgConfigBillingCycleByMerNoResp> simpleResponse) {
                // This passes data to postValue without a null check, so a null result reaches observers.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.SimCardIdResp> loadSimCardId(String sn) {
        MutableLiveData<ResponseModel.SimCardIdResp> liveData = new MutableLiveData<>();
        RequestModel.SimCardIdReq defReq = new RequestModel.SimCardIdReq();
        RequestModel.SimCardIdReq.Param param = new RequestModel.SimCardIdReq.Param();
        // The device serial number is the only field the SIM card id lookup sends.
        param.sn = sn;
        defReq.setParam(param);
        MerchantApi2.getInstance().withContext(context).querySimCardId(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.SimCardIdResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SimCardIdResp> simpleResponse) {
                // The body is posted without a null check, so observers must accept a null
                // SimCardIdResp.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.SimCardListResp> loadSimCardList(RequestModel.SimCardListReq.Param param) {
        MutableLiveData<ResponseModel.SimCardListResp> liveData = new MutableLiveData<>();
        RequestModel.SimCardListReq defReq = new RequestModel.SimCardListReq();
        // The caller's Param is attached as is. Paging or filter fields, if any, are entirely the
        // caller's responsibility.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).querySimCardList(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.SimCardListResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SimCardListResp> simpleResponse) {
                // The body is posted without a null check, so a missing list response arrives as
                // null.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.BindCardSendSmsResp> sendBindCardSms(RequestModel.BindCardSignSendSmsReq.Param param) {
        MutableLiveData<ResponseModel.BindCardSendSmsResp> liveData = new MutableLiveData<>();
        RequestModel.BindCardSignSendSmsReq defReq = new RequestModel.BindCardSignSendSmsReq();
        // The stored customer id overwrites whatever the caller put in param.customerId. This
        // changes the caller's object as well, because the same instance is attached to the
        // request.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);
        // The loading dialog is shown before the request is sent, and both callbacks dismiss it,
        // so it closes on either outcome.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).sendBindCardSms(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.BindCardSendSmsResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
                // Errors are also handed to postValue as a fresh result carrying only errCode, so the
                // caller can branch on the code instead of waiting for a value that never comes.
                ResponseModel.BindCardSendSmsResp data = new ResponseModel.BindCardSendSmsResp();
                data.code = errCode;
                liveData.postValue(data);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.BindCardSendSmsResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Unlike the other loaders, a null body does not suppress the post. A blank
                // response object is made instead, so the envelope code still reaches the
                // observer.
                ResponseModel.BindCardSendSmsResp data = simpleResponse.data;
                if (data == null) {
                    data = new ResponseModel.BindCardSendSmsResp();
                }
                // The envelope code is copied onto the body, so observers read success and failure
                // through the same code field. For example, an error gives a result whose code is
                // errCode, and a success gives one whose code is simpleResponse.code.
                data.code = simpleResponse.code;
                liveData.postValue(data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.MerchantT1TeHuiConfigResp> loadT1TeHuiConfig(String merNo) {
        MutableLiveData<ResponseModel.MerchantT1TeHuiConfigResp> liveData = new MutableLiveData<>();
        RequestModel.MerchantT1TeHuiConfigReq defReq = new RequestModel.MerchantT1TeHuiConfigReq();
        // The merchant number goes through the Param constructor. loadMerchantLimit reuses this
        // same Param type for its own request.
        RequestModel.MerchantT1TeHuiConfigReq.Param param = new RequestModel.MerchantT1TeHuiConfigReq.Param(merNo);
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryMerchantT1Config(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantT1TeHuiConfigResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantT1TeHuiConfigResp> simpleResponse) {
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.TransStatisticsResp> loadTransStatistics(RequestModel.TransStatisticsReq.Param param) {
        MutableLiveData<ResponseModel.TransStatisticsResp> liveData = new MutableLiveData<>();
        RequestModel.TransStatisticsReq defReq = new RequestModel.TransStatisticsReq();
        // The caller's Param, typically a merchant and time range, is sent unchanged.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryTransStatistics(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.TransStatisticsResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                // 失败时显示为零
                ResponseModel.TransStatisticsResp data = new ResponseModel.TransStatisticsResp();
                // The totals are String fields, so the zero fallback is the text "0" rather than a
                // number.
                data.totalCount = "0";
                data.totalAmount = "0";
                // The error path posts a value but shows no toast, so failures appear only as zero
                // totals. On success, a null body posts nothing, so the holder can stay empty even
                // though errors always fill it.
                liveData.postValue(data);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.TransStatisticsResp> simpleResponse) {
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.MerchantOpenT1TeHuiResp> openT1TeHui(String merNo, String settleMethod, String settleCycle) {
        MutableLiveData<ResponseModel.MerchantOpenT1TeHuiResp> liveData = new MutableLiveData<>();
        RequestModel.MerchantOpenT1TeHuiReq defReq = new RequestModel.MerchantOpenT1TeHuiReq();
        // The merchant number, settlement method and settlement cycle are all passed through the
        // Param constructor in that order.
        RequestModel.MerchantOpenT1TeHuiReq.Param param = new RequestModel.MerchantOpenT1TeHuiReq.Param(merNo, settleMethod, settleCycle);
        defReq.setParam(param);
        // The loading dialog opened here is closed in both callbacks.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).openMerchantT1TeHui(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantOpenT1TeHuiResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantOpenT1TeHuiResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The body goes to postValue unchecked, so observers may receive null.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<List<ResponseModel.QueryQuickPayBankListResp>> loadQuickPayBankList() {
        MutableLiveData<List<ResponseModel.QueryQuickPayBankListResp>> liveData = new MutableLiveData<>();
        RequestModel.QueryQuickPayBankListReq defReq = new RequestModel.QueryQuickPayBankListReq();
        // The bank list request carries an empty BindCardSendSmsReq.Param, with no customer id or
        // other field set by this method.
        defReq.setParam(new RequestModel.BindCardSendSmsReq.Param());

        MerchantApi2.getInstance().withContext(context).queryQuickPayBankList(defReq, new ResponseCallback<BaseResponseModel<List<ResponseModel.QueryQuickPayBankListResp>>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<List<ResponseModel.QueryQuickPayBankListResp>> simpleResponse) {
                // An empty list is still posted. Only a null body leaves the holder unset.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.QueryCommonBankCardResp> loadCommonBankCard() {
        MutableLiveData<ResponseModel.QueryCommonBankCardResp> liveData = new MutableLiveData<>();
        RequestModel.QueryCommonBankCardReq defReq = new RequestModel.QueryCommonBankCardReq();
        RequestModel.QueryCommonBankCardReq.Param param = new RequestModel.QueryCommonBankCardReq.Param();
        // The common bank card lookup is keyed only by the stored customer id.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryCommonBankCard(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.QueryCommonBankCardResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QueryCommonBankCardResp> simpleResponse) {
                // The body is posted unchecked, so observers must handle a null card response.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }


    public MutableLiveData<ResponseModel.QuickTradeResp> queryQuickTrade(String orderNo, String timestamp) {
        MutableLiveData<ResponseModel.QuickTradeResp> liveData = new MutableLiveData<>();
        RequestModel.QuickTradeQueryReq defReq = new RequestModel.QuickTradeQueryReq();
        RequestModel.QuickTradeQueryReq.Param param = new RequestModel.QuickTradeQueryReq.Param();
        // The order number and timestamp are the only fields sent. The timestamp string goes into
        // payTime as given.
        param.orderNo = orderNo;
        param.payTime =  timestamp;
        defReq.setParam(param);

        // This query sends its request to the confirmQuickTrade endpoint and returns the same
        // QuickTradeResp type as submitQuickTrade.
        MerchantApi2.getInstance().withContext(context).confirmQuickTrade(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.QuickTradeResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QuickTradeResp> simpleResponse) {
                // The body is posted unchecked, so a null trade response reaches observers.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }



    public MutableLiveData<ResponseModel.QuickBindCardSubmitResp> submitQuickBindCard(RequestModel.QuickBindCardSubmitReq.Param param) {
        MutableLiveData<ResponseModel.QuickBindCardSubmitResp> liveData = new MutableLiveData<>();
        RequestModel.QuickBindCardSubmitReq defReq = new RequestModel.QuickBindCardSubmitReq();
        // The stored customer id replaces the caller's value on the passed param object before it
        // is sent.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);
        // The loading dialog opened here is dismissed in both callbacks.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).submitQuickBindCard(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.QuickBindCardSubmitResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QuickBindCardSubmitResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // With a null body, the dialog still closes but observers hear nothing.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }


    public MutableLiveData<ResponseModel.CardSignUpResp> signUpCard(RequestModel.CardSignUpReq.Param param) {
        MutableLiveData<ResponseModel.CardSignUpResp> liveData = new MutableLiveData<>();
        RequestModel.CardSignUpReq defReq = new RequestModel.CardSignUpReq();

        // The caller's Param is attached unchanged. No customer id is added and no dialog is
        // shown.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).cardSignUp(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.CardSignUpResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CardSignUpResp> simpleResponse) {
                // The body is posted unchecked, so a null sign-up response reaches observers.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.SendResisterCardMsgResp> sendRegisterCardMsg(String phone) {
        MutableLiveData<ResponseModel.SendResisterCardMsgResp> liveData = new MutableLiveData<>();
        RequestModel.SendResisterCardMsgReq defReq = new RequestModel.SendResisterCardMsgReq();
        RequestModel.SendResisterCardMsgReq.Param param = new RequestModel.SendResisterCardMsgReq.Param();
        // The phone number is the only field sent for the registration card SMS.
        param.phone = phone;
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).sendRegisterCardSms(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.SendResisterCardMsgResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SendResisterCardMsgResp> simpleResponse) {
                // A null body is not posted, and on error only a toast is shown. The holder
                // therefore stays empty unless the server returns a body.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.SetMerDefaultSettleCardResp> setDefaultSettleCard(RequestModel.ExceptionRemoveReq.Param param) {
        MutableLiveData<ResponseModel.SetMerDefaultSettleCardResp> liveData = new MutableLiveData<>();
        RequestModel.ExceptionRemoveReq defReq = new RequestModel.ExceptionRemoveReq();
        // The default settlement card update is wrapped in an ExceptionRemoveReq and sent to the
        // resetMerDefaultSettleCard endpoint.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).resetMerDefaultSettleCard(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.SetMerDefaultSettleCardResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SetMerDefaultSettleCardResp> simpleResponse) {
                // The body is posted unchecked, so observers may receive null.
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.UpdateApplyTradingFlagResp> updateApplyTradingFlag(String merNo) {
        MutableLiveData<ResponseModel.UpdateApplyTradingFlagResp> liveData = new MutableLiveData<>();
        RequestModel.UpdateApplyTradingFlagReq defReq = new RequestModel.UpdateApplyTradingFlagReq();
        // The merchant number is passed through the Param constructor and is the only field set.
        RequestModel.UpdateApplyTradingFlagReq.Param param = new RequestModel.UpdateApplyTradingFlagReq.Param(merNo);
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).updateApplyTradingFlag(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateApplyTradingFlagResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateApplyTradingFlagResp> simpleResponse) {
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<String> updateBusinessInfo(String merNo, String merSettleMethod, String settleCycle) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RequestModel.UpdateBusinessInfoReq defReq = new RequestModel.UpdateBusinessInfoReq();
        RequestModel.UpdateBusinessInfoReq.Param param = new RequestModel.UpdateBusinessInfoReq.Param();
        // Unlike most requests here, this Param is filled through setters rather than a
        // constructor or public fields.
        param.setMerNo(merNo);
        param.setMerSettleMethod(merSettleMethod);
        param.setSettleCycle(settleCycle);
        defReq.setParam(param);
        // The response is typed as UpdateBusinessInfoResp, but only the envelope message is used,
        // and the body is ignored.
        MerchantApi2.getInstance().withContext(context).updateBusinessInfo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateBusinessInfoResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateBusinessInfoResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The holder receives the server's message string on success, which may be null.
                // On error nothing is posted.
                liveData.postValue(simpleResponse.message);
            }
        });
        return liveData;
    }

    public MutableLiveData<String> updateMerchantFaceAuth(RequestModel.UpdateMerchantFaceAuthReq.Param param) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RequestModel.UpdateMerchantFaceAuthReq defReq = new RequestModel.UpdateMerchantFaceAuthReq();
        defReq.setParam(param);
        // The envelope message string, not the body, is what the holder receives on success.
        // Errors produce only a toast.
        MerchantApi2.getInstance().withContext(context).updateMerchantFaceAuth(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantFaceAuthResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMerchantFaceAuthResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                liveData.postValue(simpleResponse.message);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.UpdateMerchantGpsResp> updateMerchantGps(RequestModel.UpdateMerchantGpsReq.Param param) {
        MutableLiveData<ResponseModel.UpdateMerchantGpsResp> liveData = new MutableLiveData<>();
        RequestModel.UpdateMerchantGpsReq defReq = new RequestModel.UpdateMerchantGpsReq();

        // The caller's location Param is sent unchanged.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).updateMerchantGps(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantGpsResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMerchantGpsResp> simpleResponse) {
                // A null body is not posted, so observers are notified only when the server
                // returns GPS update data.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    /**
     * Submits merchant details once location data is present. On success the server's message, not
     * a body object, is passed to postValue, after a success toast.
     */
    public MutableLiveData<String> updateMerchantInfo(RequestModel.UpdateMerchantInfoReq.Param param) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RequestModel.UpdateMerchantInfoReq defReq = new RequestModel.UpdateMerchantInfoReq();

        // TextUtils.isEmpty is true for both null and "". All four fields must therefore be
        // non-empty. For example, with a gpsCityName of "" the condition is true, a toast is
        // shown, and the holder is returned without a request, so it never gets a value.
        if (TextUtils.isEmpty(param.getGpsProvinceId()) || TextUtils.isEmpty(param.getGpsProvinceName())
                || TextUtils.isEmpty(param.getGpsCityId()) || TextUtils.isEmpty(param.getGpsCityName()))
        {
            ToastUtil.showShort("定位失败,请重试");
            return liveData;
        }
        // The param is attached only after the location check passes, so no request object is sent
        // for incomplete data.
        defReq.setParam(param);
        MerchantApi2.getInstance().withContext(context).updateMerchantInfo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantInfoResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMerchantInfoResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The success toast is shown before the message is posted, whatever the message
                // contains.
                ToastUtil.showShort("认证成功");
                liveData.postValue(simpleResponse.message);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.UpdateMerchantSettleInfoResp> updateMerchantSettleInfo(RequestModel.UpdateMerchantSettleInfoReq.Param param) {
        MutableLiveData<ResponseModel.UpdateMerchantSettleInfoResp> liveData = new MutableLiveData<>();
        RequestModel.UpdateMerchantSettleInfoReq defReq = new RequestModel.UpdateMerchantSettleInfoReq();
        // The caller's Param is sent unchanged, and the body is posted unchecked, so observers may
        // receive null.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).updateMerchantSettleInfo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantSettleInfoResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMerchantSettleInfoResp> simpleResponse) {
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.UpdateMicroMerchantReportResp> updateMicroMerchantReport(RequestModel.UpdateMicroMerchantReportReq.Param param) {
        MutableLiveData<ResponseModel.UpdateMicroMerchantReportResp> liveData = new MutableLiveData<>();
        RequestModel.UpdateMicroMerchantReportReq defReq = new RequestModel.UpdateMicroMerchantReportReq();

        // No customer id is added here. The caller's Param must already carry every field the
        // report update needs.
        defReq.setParam(param);
        // The dialog is opened here and dismissed in both callbacks.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).updateMicroMerchantReport(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMicroMerchantReportResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMicroMerchantReportResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    /**
     * Registers a micro merchant using the request and response models from the
     * com.jalberen.jkgj.bean package, not the business package.
     */
    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.AddMicroMerchantResp> addMicroMerchant(com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq.Param param) {
        MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.AddMicroMerchantResp> liveData = new MutableLiveData<>();
        com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq defReq = new com.jalberen.jkgj.bean.RequestModel.AddMicroMerchantReq();

        // The caller's jkgj-package Param is attached unchanged.
        defReq.setParam(param);
        // The dialog is opened here and dismissed in both callbacks. The request goes through
        // MerchantRepository rather than MerchantApi.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantRepository.getInstance().withContext(context).addMicroMerchant(defReq, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.AddMicroMerchantResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.AddMicroMerchantResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.AddRegisterCardResp> addRegisterCard(RequestModel.AddRegisterCardReq.Param param) {
        MutableLiveData<ResponseModel.AddRegisterCardResp> liveData = new MutableLiveData<>();
        RequestModel.AddRegisterCardReq defReq = new RequestModel.AddRegisterCardReq();

        // No dialog is shown and no customer id is added for adding a registration card.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).addRegisterCard(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.AddRegisterCardResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.AddRegisterCardResp> simpleResponse) {
                // A null body is not posted, and errors only show a toast.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.AddReportTerminalResp> addReportTerminal(RequestModel.AddReportTerminalReq.Param param) {
        MutableLiveData<ResponseModel.AddReportTerminalResp> liveData = new MutableLiveData<>();
        RequestModel.AddReportTerminalReq defReq = new RequestModel.AddReportTerminalReq();

        // The caller's terminal Param is attached unchanged.
        defReq.setParam(param);
        // The dialog is opened here and dismissed in both callbacks.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).addReportTerminal(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.AddReportTerminalResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.AddReportTerminalResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The dialog is dismissed before the null check, so it closes even when nothing is
                // posted.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);

                }
            }
        });
        return liveData;
    }

    public MutableLiveData<Boolean> appealSimCard(RequestModel.SimCardAppealReq.Param param) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RequestModel.SimCardAppealReq defReq = new RequestModel.SimCardAppealReq ();
        // The caller's appeal Param is attached unchanged.
        defReq.setParam(param);

        // Appeals go through the checkStatus endpoint, and the Boolean body is passed to postValue
        // unchecked, so observers may get null.
        MerchantApi2.getInstance().withContext(context).checkStatus(defReq, new ResponseCallback<BaseResponseModel< Boolean >>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<Boolean> simpleResponse) {
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.MerMicroScanTradeApplyResp> applyMerMicroScanTrade(RequestModel.MerMicroScanTradeApplyReq.Param param) {
        MutableLiveData<ResponseModel.MerMicroScanTradeApplyResp> liveData = new MutableLiveData<>();
        RequestModel.MerMicroScanTradeApplyReq defReq = new RequestModel.MerMicroScanTradeApplyReq ();
        // The caller's Param is sent unchanged. The body is posted unchecked and errors only show
        // a toast.
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).applyMerMicroScanTrade(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerMicroScanTradeApplyResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerMicroScanTradeApplyResp> simpleResponse) {
                liveData.postValue(simpleResponse.data);
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.BindCardSubmitResp> submitBindCard(RequestModel.BindCardSubmitReq.Param param) {
        MutableLiveData<ResponseModel.BindCardSubmitResp> liveData = new MutableLiveData<>();
        RequestModel.BindCardSubmitReq defReq = new RequestModel.BindCardSubmitReq();
        // The stored customer id overwrites the caller's value on the same param object.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);
        // The loading dialog opened here is closed in both callbacks.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).submitBindCard(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.BindCardSubmitResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.BindCardSubmitResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // With a null body the dialog closes, but the holder stays empty.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<ResponseModel.QuickTradeResp> submitQuickTrade(RequestModel.QuickTradeReq.Param param) {
        MutableLiveData<ResponseModel.QuickTradeResp> liveData = new MutableLiveData<>();
        RequestModel.QuickTradeReq defReq = new RequestModel.QuickTradeReq();

        // The caller's trade Param is attached unchanged. No customer id or other field is added
        // here.
        defReq.setParam(param);
        MerchantApi2.getInstance().withContext(context).quickTrade(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.QuickTradeResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QuickTradeResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // A null body leaves the holder unset, so observers see only completed trade
                // responses.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }
    /**
     * Resending goes to the same sendBindCardSms endpoint as sendBindCardSms, but it wraps the
     * param in BindCardSendSmsReq instead of BindCardSignSendSmsReq. The result handling is the
     * same: the code is always set, and errors still post a result.
     */
    public MutableLiveData<ResponseModel.BindCardSendSmsResp> resendBindCardSms(RequestModel.BindCardSendSmsReq.Param param) {
        MutableLiveData<ResponseModel.BindCardSendSmsResp> liveData = new MutableLiveData<>();
        RequestModel.BindCardSendSmsReq defReq = new RequestModel.BindCardSendSmsReq();
        // The stored customer id replaces the caller's value on the passed param.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).sendBindCardSms(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.BindCardSendSmsResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
                // An error result carries only errCode in code, with the other fields left at
                // their defaults.
                ResponseModel.BindCardSendSmsResp data =  new ResponseModel.BindCardSendSmsResp();
                data.code = errCode;
                liveData.postValue(data);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.BindCardSendSmsResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // A null body is replaced by a blank object so that the envelope code can still be
                // posted.
                ResponseModel.BindCardSendSmsResp data = simpleResponse.data;
                if (data == null) {
                    data = new ResponseModel.BindCardSendSmsResp();
                }
                data.code = simpleResponse.code;
                liveData.postValue(data);
            }
        });
        return liveData;
    }

   public MutableLiveData<ResponseModel.BusinessDetialnfoResp> loadBusinessDetail( String merNo) {
       MutableLiveData<ResponseModel.BusinessDetialnfoResp> liveData = new MutableLiveData<>();
       RequestModel.BusinessDetialnfoReq defReq = new RequestModel.BusinessDetialnfoReq();
       // The merchant number is passed through the Param constructor.
       RequestModel.BusinessDetialnfoReq.Param param = new RequestModel.BusinessDetialnfoReq.Param(merNo);
       defReq.setParam(param);
       // The loading dialog opened here is dismissed in both callbacks.
       DialogManager.getInstance().showLoadingDialogWithoutText(context);
       MerchantApi2.getInstance().withContext(context).queryBusinessDetailInfo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.BusinessDetialnfoResp>>() {
           @Override
           public void onError(String errCode, String msg) {
               DialogManager.getInstance().dismissLoadingDialog();
               ToastUtil.showShort(msg);
           }

           @Override
           public void onSuccess(BaseResponseModel<ResponseModel.BusinessDetialnfoResp> simpleResponse) {
               DialogManager.getInstance().dismissLoadingDialog();
               if (simpleResponse.data != null) {
                   liveData.postValue(simpleResponse.data);
               }
           }
       });
       return liveData;
   }

    // 本地示例数据，不请求接口
    public MutableLiveData<ResponseModel.BusinessInfoModel> loadSampleBusinessInfo() {
        // No request is made, and the value comes from fixed sample fields.
        MutableLiveData<ResponseModel.BusinessInfoModel> liveData = new MutableLiveData<>();
        ResponseModel.BusinessInfoModel data = new ResponseModel.BusinessInfoModel();
        data.setMerchantCode("834102372110000");
        data.setMerchantName("示例小吃摊");
        data.setMerchantType("企业商户");
        data.setMerchantStatus("审核通过");
        data.setIdentityNumber("621468*********4634");
        data.setBusinessTelephone("138****4567");
        data.setBusinessScope("煎饼手抓饼");
        data.setBusinessAddress("示例省示例市示例区示例路1号示例小吃店");
        data.setAccountName("示例户名");
        data.setAccountBank("北京银行");
        data.setAccountBankBranch("北京银行股份有限公司北京望京支行");
        data.setAccountNumber("621468*********4634");
        // postValue hands the value to the main thread. An observer attached right after this call
        // still receives it, because LiveData keeps its latest value for new active observers.
        liveData.postValue(data);
        return liveData;
    }


    public MutableLiveData<List<ResponseModel.CustomerQuickPayRateResp>> loadQuickPayRates() {
        MutableLiveData<List<ResponseModel.CustomerQuickPayRateResp>> liveData = new MutableLiveData<>();
        RequestModel.CustomerQuickPayRateReq defReq = new RequestModel.CustomerQuickPayRateReq();
        RequestModel.CustomerQuickPayRateReq.Param param = new RequestModel.CustomerQuickPayRateReq.Param();
        // The quick pay rates are looked up by the stored customer id only.
        param.customerId = PreferenceStore.getString("customer_id");
        defReq.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryCustomerQuickPayRate(defReq, new ResponseCallback<BaseResponseModel<List<ResponseModel.CustomerQuickPayRateResp>>>() {
            @Override
            public void onError(String errCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<List<ResponseModel.CustomerQuickPayRateResp>> simpleResponse) {
                // An empty rate list is still posted. Only a null body leaves the holder unset.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }

    /**
     * 异常信息列表
     */

    public MutableLiveData<ResponseModel.ExceptionListResp> loadExceptionList(SwipeRefreshLayout refreshLayout,String partner) {
        MutableLiveData<ResponseModel.ExceptionListResp> liveData = new MutableLiveData<>();
        RequestModel.ExceptionListReq defReq = new RequestModel.ExceptionListReq();
        RequestModel.ExceptionListReq.Param param = new RequestModel.ExceptionListReq.Param();
        // This nested param uses the customer_code preference key, not customer_id like the other
        // requests, together with the partner argument.
        param.param= new RequestModel.ExceptionListReq.Param.param(PreferenceStore.getString("customer_code"), partner);
        defReq.setParam(param);

        MerchantApi2.getInstance().withContext(context).queryExceptionList(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.ExceptionListResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ExceptionListResp> simpleResponse) {
                // The spinner is stopped in both callbacks, and a null refreshLayout is allowed.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // The body is posted unchecked, so observers must handle a null exception list.
                liveData.postValue(simpleResponse.data);
            }
        });

        return liveData;
    }

   public MutableLiveData<ResponseModel.MerMicroScanTradeDetailResp> loadMerMicroScanTradeDetail(String busProductCode, String merNo) {
       MutableLiveData<ResponseModel.MerMicroScanTradeDetailResp> liveData = new MutableLiveData<>();
       RequestModel.MerMicroScanTradeDetailReq defReq = new RequestModel.MerMicroScanTradeDetailReq();
       RequestModel.MerMicroScanTradeDetailReq.Param param = new RequestModel.MerMicroScanTradeDetailReq.Param();
       // Both the merchant number and the business product code are set on the Param before it is
       // attached.
       param.merNo = merNo;
       param.busProductCode= busProductCode;

       defReq.setParam(param);
       // The error callback has an empty body. A failed request shows no toast, and the holder
       // stays empty.
       MerchantApi2.getInstance().withContext(context).queryMerMicroScanTradeDetail(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerMicroScanTradeDetailResp>>() {
           @Override
           public void onError(String errCode, String msg) {
           }

           @Override
           public void onSuccess(BaseResponseModel<ResponseModel.MerMicroScanTradeDetailResp> simpleResponse) {
               // The body is posted unchecked, so observers may receive null.
               liveData.postValue(simpleResponse.data);
           }
       });
       return liveData;
   }

   public MutableLiveData<ResponseModel.MerchantBaseInfoResp> loadMerchantBaseInfo(String customerId) {
       MutableLiveData<ResponseModel.MerchantBaseInfoResp> liveData = new MutableLiveData<>();
       // The loading dialog is shown before the request is built, and both callbacks dismiss it.
       DialogManager.getInstance().showLoadingDialogWithoutText(context);
       // Long.parseLong below throws NumberFormatException when customerId is null or not a
       // decimal long, for example "12a". In that case the exception propagates to the caller and
       // no request is sent.
       RequestModel.MerchantBaseInfoReq defReq = new RequestModel.MerchantBaseInfoReq();
       // The request uses the customerId argument and the string "100".
       defReq.setParam(new RequestModel.MerchantBaseInfoReq.Param(Long.parseLong(customerId), "100"));

       MerchantApi2.getInstance().withContext(context).queryMerchantBaseInfo(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantBaseInfoResp>>() {
           @Override
           public void onError(String errCode, String msg) {
               DialogManager.getInstance().dismissLoadingDialog();
               ToastUtil.showShort(msg);
           }

           @Override
           public void onSuccess(BaseResponseModel<ResponseModel.MerchantBaseInfoResp> simpleResponse) {
               DialogManager.getInstance().dismissLoadingDialog();
               // A null body is not posted, so observers receive only present base info.
               if (simpleResponse.data != null) {
                   liveData.postValue(simpleResponse.data);
               }
           }
       });
       return liveData;
   }

    public MutableLiveData<ResponseModel.MerchantLimitQueryResp> loadMerchantLimit(String merNo) {
        MutableLiveData<ResponseModel.MerchantLimitQueryResp> liveData = new MutableLiveData<>();
        RequestModel.MerchantLimitQueryReq defReq = new RequestModel.MerchantLimitQueryReq();
        // The limit query sends a MerchantT1TeHuiConfigReq.Param built from merNo, the same
        // parameter type that loadT1TeHuiConfig uses.
        defReq.setParam(new RequestModel.MerchantT1TeHuiConfigReq.Param(merNo));

        MerchantApi2.getInstance().withContext(context).queryMerchantLimit(defReq, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantLimitQueryResp>>() {
            @Override
            public void onError(String errCode, String msg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantLimitQueryResp> simpleResponse) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The dialog is dismissed before the null check, and a null body leaves the holder
                // unset.
                if (simpleResponse.data != null) {
                    liveData.postValue(simpleResponse.data);
                }
            }
        });
        return liveData;
    }
}
