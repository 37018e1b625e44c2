/*
 * Wraps the bank-card calls of the merchant API: unbinding, setting the commonly used card,
 * listing the customer's cards, authorising magnetic cards, uploading a living portrait and
 * updating bank info. Each call returns a new MutableLiveData. Every method shows a loading dialog
 * on the inherited context, builds its request and dismisses the dialog in both callbacks. Results
 * arrive through postValue, so observers receive them on the main thread. On failure most methods
 * only toast the message and post nothing, while authMagneticCard posts a synthetic response
 * instead.
 */
package app.merchant.viewmodel;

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
import app.api.callback.MerchantViewModel;

import java.util.ArrayList;
import java.util.List;

public class BankCardRepository extends MerchantViewModel {
    public BankCardRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * Unbinds the card with the given id. The result gets a value only when the call succeeds with
     * non-null data; a failure or an empty body leaves it with no value at all.
     */
    public MutableLiveData<ResponseModel.BankCardUnbindResp> unbindBankCard (String id) {
        MutableLiveData<ResponseModel.BankCardUnbindResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.BankCardUnbindReq();
        RequestModel.BankCardUnbindReq.Param param = new RequestModel.BankCardUnbindReq.Param();
        param.id = id;
        param.id = id;
        baseRequestModel.setParam(param);
        // The callback runs later, so the method returns the still-empty LiveData before either
        // branch fires.
        MerchantApi2.getInstance().withContext(context).unbindBankCard(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.BankCardUnbindResp>>() {
            @Override
            public void onFailure(String code, String message) {
                // Dismissal comes first in both branches, so the dialog opened above is closed
                // whatever the outcome.
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.BankCardUnbindResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                if (baseResponseModel.data != null) {
                    result.postValue(baseResponseModel.data);
                }
            }
        });

        return result;
    }


    /**
     * Sends the caller's param unchanged through the living-portrait query endpoint. Unlike
     * unbindBankCard, success posts the data even when it is null, so observers of this result
     * must handle a null response.
     */
    public MutableLiveData<ResponseModel.LivingPortraitResp> uploadLivingPortrait (RequestModel.LivingPortraitReq.Param param) {
        MutableLiveData<ResponseModel.LivingPortraitResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.LivingPortraitReq();
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryLivingPortrait(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.LivingPortraitResp>>() {
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.LivingPortraitResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(baseResponseModel.data);
            }
        });
        return result;
    }

    /**
     * Marks the card with the given id as the commonly used one. The customer id comes from the
     * stored customer_id preference, not from the caller.
     */
    public MutableLiveData<ResponseModel.SetCommonUsedCardResp> setCommonUsedCard (String id) {
        MutableLiveData<ResponseModel.SetCommonUsedCardResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.SetCommonUsedCardReq();
        RequestModel.SetCommonUsedCardReq.Param param =
                new RequestModel.SetCommonUsedCardReq.Param();
        param.customerId = PreferenceStore.getString2("customer_id");
        param.id = id;
        // isUsed is fixed to 1, so this method can only set the card as commonly used and never
        // clear it.
        param.isUsed = "1";

        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).setCommonUsedCard(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.SetCommonUsedCardResp>>(){
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SetCommonUsedCardResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                if(baseResponseModel.data != null){
                    result.postValue(baseResponseModel.data);
                }
            }
        });

        return result;
    }


    /**
     * Loads the customer's valid cards. signFlag and isSelf are optional filters: a null or empty
     * value leaves that field unset on the param. refreshLayout may be null; when one is given,
     * its spinner is stopped in both callbacks.
     */
    public MutableLiveData<List<ResponseModel.CustomerCardListResp>> loadCustomerCards(SwipeRefreshLayout refreshLayout, String signFlag, String isSelf) {
        MutableLiveData<List<ResponseModel.CustomerCardListResp>> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.CustomerCardListReq();
        RequestModel.CustomerCardListReq.Param param = new RequestModel.CustomerCardListReq.Param();
        param.customerId = PreferenceStore.getString2("customer_id");
        // valid is fixed to 1 for every request made by this method.
        param.valid = "1";
        if(!TextUtils.isEmpty(signFlag)){
            param.signFlag = signFlag;
        }
        if(!TextUtils.isEmpty(isSelf)){
            param.isSelf = isSelf;
        }

        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryCustomerCardList(baseRequestModel, new ResponseCallback<BaseResponseModel<List<ResponseModel.CustomerCardListResp>>>(){
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(BaseResponseModel<List<ResponseModel.CustomerCardListResp>> listBaseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }

                // A null list becomes an empty ArrayList, so on success observers always receive a
                // non-null list and can render an empty state from it.
                result.postValue(listBaseResponseModel.data == null ? new ArrayList<>() : listBaseResponseModel.data);
            }
        });

        return result;
    }

    /**
     * Takes a fully built request rather than building one from parameters. Success posts the
     * data, including null.
     */
    public MutableLiveData<ResponseModel.AuthMagneticCardListResp> listAuthMagneticCards(RequestModel.AuthMagneticCardListReq listReq) {
        MutableLiveData<ResponseModel.AuthMagneticCardListResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).queryAuthMagneticCardList(listReq, new ResponseCallback<BaseResponseModel<ResponseModel.AuthMagneticCardListResp>>(){
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.AuthMagneticCardListResp> respResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(respResponseModel.data);
            }
        });
        return result;
    }

    /**
     * Authorises a magnetic card. This is the only method in this class whose result also gets a
     * value on failure.
     */
    public MutableLiveData<ResponseModel.authMagneticCardResp> authMagneticCard (RequestModel.AuthMagneticCardReq req) {
        MutableLiveData<ResponseModel.authMagneticCardResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);

        MerchantApi2.getInstance().withContext(context).authMagneticCard(req, new ResponseCallback<BaseResponseModel<ResponseModel.authMagneticCardResp>>() {
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                // On failure a synthetic response carries code -99 and the failure message, so
                // observers can show the error themselves. No toast is shown in this branch.
                ResponseModel.authMagneticCardResp resp = new ResponseModel.authMagneticCardResp();
                resp.setCode("-99");
                resp.setMessage(message);
                result.postValue(resp);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.authMagneticCardResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(baseResponseModel.data);
            }
        });
        return result;
    }




    /**
     * Updates bank info with the caller's param. As in unbindBankCard, a success with null data
     * posts nothing.
     */
    public MutableLiveData<ResponseModel.UpdateBankInfoResp> updateBankInfo (RequestModel.UpdateBankInfoReq.Param param) {
        MutableLiveData<ResponseModel.UpdateBankInfoResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.UpdateBankInfoReq();
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).updateBankInfo(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateBankInfoResp>>() {
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateBankInfoResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                if (baseResponseModel.data != null) {
                    result.postValue(baseResponseModel.data);
                }
            }
        });

        return result;
    }

}
