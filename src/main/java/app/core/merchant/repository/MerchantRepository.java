/*
 * Wraps the merchant-onboarding backend calls used by the UI: work-order submission, back-fill and
 * audit-rejection resubmits, legal-phone checks, CFCA account creation and lookup, micro-merchant
 * add and update, MCC dictionary, schedule, promo-code, company-info and address searches. Most
 * methods build a request model, open the shared DialogManager loading dialog, then pass the
 * request to the ApiClient singleton, bound to the context inherited from MerchantViewModel. The
 * anonymous ResponseCallback later closes that dialog and posts result.data into a LiveData the
 * caller already holds. The dialog must be shown before the request goes out so that either
 * callback can dismiss it. A few calls read stored identifiers from PreferenceStore instead of
 * taking them as arguments.
 */
package app.core.merchant.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.CompletionDetailsItemBean;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.MerchantViewModel;
import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.util.Logger;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method here starts one request and returns a fresh MutableLiveData that receives result.data when the
 * call succeeds. Errors are reported by toast, except where a method notes otherwise.
 */
public class MerchantRepository extends MerchantViewModel {

    /**
     * The Application goes to MerchantViewModel, which supplies the context field that these
     * methods pass to DialogManager and to the API client.
     */
    public MerchantRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * Logs the full request as JSON under the tag WorkOrderAddBeanRequest before sending it, then
     * opens the loading dialog that both callbacks later dismiss.
     */
    public MutableLiveData<ResponseModel.SubmitBean> submitWorkOrderXb(RequestModel.WorkOrderXBAddBean workOrderXbAddBean) {
        Logger.logInfoTag("WorkOrderAddBeanRequest", new Gson().toJson(workOrderXbAddBean));
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.SubmitBean> liveData = new MutableLiveData<>();
        ApiClient.getInstance().withContext(context).submitWorkOrderXb(workOrderXbAddBean, new ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>>() {

            @Override
            public void onError(String code, String errMsg) {
                // 失败时跳转到提交结果页展示错误信息
                ResponseModel.SubmitBean submitBean = new ResponseModel.SubmitBean();
                // The failure bean carries a fixed code plus the server's message, and is handed
                // to the result page as a Serializable extra together with a false result flag.
                submitBean.code = "0001";
                submitBean.msg = errMsg;
                // On failure this method routes to the result page itself and publishes nothing to
                // the returned MutableLiveData, so callers observing it only ever see the success case.
                ARouter.getInstance().build("/jkgj/SubmitResultActivity")
                        .withBoolean("MERCHANT_RESULT_KEY", false)
                        .withSerializable("MERCHANT_RESULT_VALUE", submitBean)
                        .navigation();
                // The dialog is dismissed only after navigation has been requested, and the same
                // errMsg is also toasted, so the user sees it both on the result page and as a
                // toast.
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SubmitBean> result) {
                // postValue hands the value to the main thread, so this callback does not need to
                // run there; observers receive it asynchronously.
                liveData.postValue(result.data);
                Logger.logInfoTag("WorkOrderAddBeanRequest", "成功");
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return liveData;
    }

    /**
     * isShowDialog does not control the loading dialog, which opens in every case. It only picks
     * the third request field: true sends "1", false sends "2".
     */
    public MutableLiveData<ResponseModel.LegalPhoneCheckResp> checkLegalPhone(String inputValue, String inputValueType,
                                                                 boolean isShowDialog) {
        MutableLiveData<ResponseModel.LegalPhoneCheckResp> responseLiveData = new MutableLiveData<>();
        RequestModel.LegalPhoneCheckReq requestBean = new RequestModel.LegalPhoneCheckReq();
        requestBean.setParam(new RequestModel.LegalPhoneCheckReq.Param(inputValue, inputValueType, isShowDialog ? "1" : "2"));
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).checkLegalPhone(requestBean, new ResponseCallback<BaseResponseModel<ResponseModel.LegalPhoneCheckResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.LegalPhoneCheckResp> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                responseLiveData.postValue(result.data);
            }
        });
        return responseLiveData;
    }

    /**
     * 创建CFCA账户
     */
    public MutableLiveData<ResponseModel.CreateCFCAResp> createCfcaAccount(RequestModel.CreateCFCAReq.Param param) {
        // The caller's Param is placed into a new CreateCFCAReq as is; nothing here validates it.
        // The dialog opens after the request model is built but before the call.
        MutableLiveData<ResponseModel.CreateCFCAResp> responseLiveData = new MutableLiveData<>();
        RequestModel.CreateCFCAReq requestModel = new RequestModel.CreateCFCAReq();
        requestModel.setParam(param);
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).createCfca(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.CreateCFCAResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CreateCFCAResp> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                responseLiveData.postValue(result.data);
            }
        });
        return responseLiveData;
    }

    /**
     * The dialog opens first, before the LiveData and the request model are created. On success
     * the data is posted before the dialog closes, so an observer can run while the dialog is
     * still up.
     */
    public MutableLiveData<ResponseModel.AddMicroMerchantResp> addMicroMerchant(RequestModel.AddMicroMerchantReq.Param param) {
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.AddMicroMerchantResp> responseLiveData = new MutableLiveData<>();
        RequestModel.AddMicroMerchantReq requestModel = new RequestModel.AddMicroMerchantReq();
        requestModel.setParam(param);
        ApiClient.getInstance().withContext(context).addMicroMerchant(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.AddMicroMerchantResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.AddMicroMerchantResp> result) {
                responseLiveData.postValue(result.data);
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return responseLiveData;
    }

    /**
     * Only the phone number is sent, wrapped in a new CFCAFillReq.Param.
     */
    public MutableLiveData<ResponseModel.CFCAFillResp> fillCfcaInfo(String userPhoneNo) {
        MutableLiveData<ResponseModel.CFCAFillResp> responseLiveData = new MutableLiveData<>();
        RequestModel.CFCAFillReq requestModel = new RequestModel.CFCAFillReq();
        requestModel.setParam(new RequestModel.CFCAFillReq.Param(userPhoneNo));
        ApiClient.getInstance().withContext(context).fillCfcaInfo(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.CFCAFillResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CFCAFillResp> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                responseLiveData.postValue(result.data);
            }
        });
        return responseLiveData;
    }

    /**
     * Queries company information through the shared ApiClientFactory rather than
     * ApiClient, and shows no loading dialog.
     */
    public MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.ComInfoResp> queryComInfo() {
        // The request and response types are fully qualified because their simple names clash with
        // the imported RequestModel and ResponseModel. The customer id comes from PreferenceStore
        // under the key customer_id.
        com.jalberen.common.bean.RequestModel.ComInfoReq comInfoReq = new com.jalberen.common.bean.RequestModel.ComInfoReq();
        comInfoReq.setParam(new com.jalberen.common.bean.RequestModel.ComInfoReq.Param(PreferenceStore.getString2("customer_id")));
        MutableLiveData<com.jalberen.jkgj.bean.ResponseModel.ComInfoResp> liveData = new MutableLiveData<>();
        ApiClientFactory.getInstance().withContext(context).queryComInfo(comInfoReq, new ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ComInfoResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ComInfoResp> result) {
                liveData.postValue(result.data);
            }

            // A failure is ignored completely: no toast and no value, so observers of the returned
            // LiveData just never hear back.
            @Override
            public void onError(String code, String errMsg) {
            }
        });
        return liveData;
    }

    /**
     * The caller builds the full request bean, and the dialog opens before the call.
     */
    public MutableLiveData<ResponseModel.DictionaryServiceByMccBean> queryDictionaryByMcc(RequestModel.DictionaryServiceByMccBean dictionaryServiceByMccBean) {
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.DictionaryServiceByMccBean> liveData = new MutableLiveData<>();
        ApiClient.getInstance().withContext(context).queryDictionaryServiceByMcc(dictionaryServiceByMccBean, new ResponseCallback<BaseResponseModel<ResponseModel.DictionaryServiceByMccBean>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.DictionaryServiceByMccBean> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                // A response with no data is dropped without publishing anything, so observers of
                // the returned MutableLiveData get no value at all in that case, not even a null.
                if (result.data != null) {
                    // A missing list becomes an empty one, so observers can iterate without a null
                    // check. Otherwise only entries whose valid flag is true are kept, in their
                    // original order. For example, a list of A (valid), B (invalid), C (valid) is
                    // published as A, C.
                    if (result.data.list == null) {
                        result.data.list = new ArrayList<>();
                    } else {
                        // 只保留有效的 MCC 项
                        List<ResponseModel.DictionaryServiceByMccBean.MccBean> mccBeans = new ArrayList<>();
                        for (ResponseModel.DictionaryServiceByMccBean.MccBean mccBean : result.data.list) {
                            if (mccBean.valid) {
                                mccBeans.add(mccBean);
                            }
                        }
                        // The filtered copy replaces the list on the response object itself, so
                        // the posted value and result.data are the same filtered instance.
                        result.data.list = mccBeans;
                    }
                    liveData.postValue(result.data);
                }
            }
        });
        return liveData;
    }

    /**
     * The schedule is looked up by the contact phone stored in PreferenceStore under
     * contact_phone, so that value must have been saved earlier for the query to carry a
     * meaningful key.
     */
    public MutableLiveData<ResponseModel.MerchantScheduleResp> queryMerchantSchedule() {
        MutableLiveData<ResponseModel.MerchantScheduleResp> responseLiveData = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        RequestModel.MerchantScheduleReq requestModel = new RequestModel.MerchantScheduleReq();
        requestModel.setParam(new RequestModel.MerchantScheduleReq.Param(PreferenceStore.getString2("contact_phone")));
        ApiClient.getInstance().withContext(context).queryMerchantSchedule(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.MerchantScheduleResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MerchantScheduleResp> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                responseLiveData.postValue(result.data);
            }
        });
        return responseLiveData;
    }


    /**
     * 查询营销渠道信息
     */
    public MutableLiveData<ResponseModel.OrgPromoCodeResp> queryOrgPromoCode(String promoCode) {
        MutableLiveData<ResponseModel.OrgPromoCodeResp> liveData = new MutableLiveData<>();
        RequestModel.OrgPromoCodeReq requestModel = new RequestModel.OrgPromoCodeReq();
        // Unlike the other builders, this one sets a field on the Param returned by getParam()
        // instead of supplying a new Param. It therefore depends on the constructor having created
        // that object, or it throws a NullPointerException.
        requestModel.getParam().promoCode = promoCode;
        ApiClient.getInstance().withContext(context).queryOrgPromoCode(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.OrgPromoCodeResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.OrgPromoCodeResp> result) {
                liveData.postValue(result.data);
            }

            // Errors are dropped without a toast, and no loading dialog was opened, so this lookup
            // is silent on failure.
            @Override
            public void onError(String code, String errMsg) {
            }
        });
        return liveData;
    }

    /**
     * 获取数据后补
     */
    public MutableLiveData<ResponseModel.WorkOrderBean> backFillWorkOrder(RequestModel.DataBackFillBean dataBackFillBean) {
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.WorkOrderBean> liveData = new MutableLiveData<>();
        // The back-fill request goes to the queryWorkOrder endpoint, and the returned work order
        // is what buildCompletionDetails later turns into display rows.
        ApiClient.getInstance().withContext(context).queryWorkOrder(dataBackFillBean, new ResponseCallback<BaseResponseModel<ResponseModel.WorkOrderBean>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.WorkOrderBean> result) {
                // Logs the whole returned work order as JSON under WorkOrderAddBeanResponse before
                // posting it.
                Logger.logInfoTag("WorkOrderAddBeanResponse", new Gson().toJson(result.data));
                liveData.postValue(result.data);
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return liveData;
    }

    /**
     * Builds the list synchronously from the given work order; no network call and no dialog are
     * involved. The value is set before the MutableLiveData is returned.
     */
    public MutableLiveData<List<CompletionDetailsItemBean>> buildCompletionDetails(ResponseModel.WorkOrderBean workOrderBean) {

        MutableLiveData<List<CompletionDetailsItemBean>> liveData = new MutableLiveData<>();

        List<CompletionDetailsItemBean> completionDetails = new ArrayList<>();
        // Builds nine rows in a fixed order: business licence, goods display, shop front, checkout
        // counter, account-opening permit, ID card front, ID card back, then two "other materials"
        // slots. Each row pairs a label with the matching pictureVO URL, passed through unchanged
        // even if null. workOrderBean and its pictureVO must be non-null, or this throws before
        // anything is posted.
        completionDetails.add(new CompletionDetailsItemBean("营业执照", workOrderBean.pictureVO.licensePhoUrl));
        completionDetails.add(new CompletionDetailsItemBean("商品陈列照", workOrderBean.pictureVO.commodityPhoUrl));
        completionDetails.add(new CompletionDetailsItemBean("门头照", workOrderBean.pictureVO.doorHeaderPhoUrl));
        completionDetails.add(new CompletionDetailsItemBean("收银台照", workOrderBean.pictureVO.checkOutPhoUrl));
        completionDetails.add(new CompletionDetailsItemBean("开户许可证", workOrderBean.pictureVO.openAccLicPhoUrl));
        completionDetails.add(new CompletionDetailsItemBean("身份证正面", workOrderBean.pictureVO.corpIdcardFrontUrl));
        completionDetails.add(new CompletionDetailsItemBean("身份证反面", workOrderBean.pictureVO.corpIdcardBackUrl));

        completionDetails.add(new CompletionDetailsItemBean("其他资料1", workOrderBean.pictureVO.otherPho1Url));
        completionDetails.add(new CompletionDetailsItemBean("其他资料2", workOrderBean.pictureVO.otherPho2Url));

        liveData.postValue(completionDetails);
        return liveData;
    }

    /**
     * 查询CFCA账户信息
     */
    public MutableLiveData<ResponseModel.CFCAInfoResp> queryCfcaInfo(String slotId) {
        // The slot id is wrapped in a new CFCAInfoReq.Param. The loading dialog is opened after
        // the request model is built.
        MutableLiveData<ResponseModel.CFCAInfoResp> responseLiveData = new MutableLiveData<>();
        RequestModel.CFCAInfoReq requestModel = new RequestModel.CFCAInfoReq();
        requestModel.setParam(new RequestModel.CFCAInfoReq.Param(slotId));
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).queryCfcaInfo(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.CFCAInfoResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.CFCAInfoResp> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                responseLiveData.postValue(result.data);
            }
        });
        return responseLiveData;
    }

    /**
     * 搜索地址
     */
    public MutableLiveData<ArrayList<ResponseModel.AddSearchResp>> searchAddress(RequestModel.AddrSearchReq.Param param) {
        // The caller's search Param is placed into a new AddrSearchReq. The result list is posted
        // as the ArrayList the server returned, which may be null if the response carried no data.
        MutableLiveData<ArrayList<ResponseModel.AddSearchResp>> responseLiveData = new MutableLiveData<>();
        RequestModel.AddrSearchReq requestModel = new RequestModel.AddrSearchReq();
        requestModel.setParam(param);
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        ApiClient.getInstance().withContext(context).querySearchList(requestModel, new ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.AddSearchResp>>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ArrayList<ResponseModel.AddSearchResp>> result) {
                DialogManager.getInstance().dismissLoadingDialog();
                responseLiveData.postValue(result.data);
            }
        });
        return responseLiveData;
    }

    /**
     * 工单提交
     */
    public MutableLiveData<ResponseModel.SubmitBean> submitWorkOrderAdd(RequestModel.WorkOrderAddBean workOrderAddBean) {
        // The same JSON request logging as submitWorkOrderXb. On failure, however, this variant
        // only toasts and does not navigate to the result page, so the returned LiveData simply
        // gets no value.
        Logger.logInfoTag("WorkOrderAddBeanRequest", new Gson().toJson(workOrderAddBean));
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.SubmitBean> liveData = new MutableLiveData<>();
        ApiClient.getInstance().withContext(context).submitWorkOrder(workOrderAddBean, new ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>>() {

            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SubmitBean> result) {
                liveData.postValue(result.data);
                Logger.logInfoTag("WorkOrderAddBeanRequest", "成功");
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return liveData;
    }

    /**
     * Goes through the same submitWorkOrder client method as submitWorkOrderAdd, but with a
     * WorkOrderAuditRejectedReq, and logs under its own tag. Unlike the other submit methods, it
     * writes no success log.
     */
    public MutableLiveData<ResponseModel.SubmitBean> submitAuditRejected(RequestModel.WorkOrderAuditRejectedReq request) {
        Logger.logInfoTag("workOrderAuditRejectedSubmitRequest", new Gson().toJson(request));
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.SubmitBean> liveData = new MutableLiveData<>();
        ApiClient.getInstance().withContext(context).submitWorkOrder(request, new ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>>() {

            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SubmitBean> result) {
                liveData.postValue(result.data);
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return liveData;
    }

    /**
     * 修改微商户
     */
    public MutableLiveData<ResponseModel.UpdateMicroMerchantResp> updateMicroMerchant(RequestModel.UpdateMicroMerchantReq.Param param) {
        // Mirrors addMicroMerchant: the dialog opens first, the caller's Param is placed into a
        // new UpdateMicroMerchantReq, and data is posted before the dialog is dismissed.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MutableLiveData<ResponseModel.UpdateMicroMerchantResp> responseLiveData = new MutableLiveData<>();
        RequestModel.UpdateMicroMerchantReq requestModel = new RequestModel.UpdateMicroMerchantReq();
        requestModel.setParam(param);
        ApiClient.getInstance().withContext(context).updateMicroMerchant(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMicroMerchantResp>>() {
            @Override
            public void onError(String code, String errMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMicroMerchantResp> result) {
                responseLiveData.postValue(result.data);
                DialogManager.getInstance().dismissLoadingDialog();
            }
        });
        return responseLiveData;
    }
}
