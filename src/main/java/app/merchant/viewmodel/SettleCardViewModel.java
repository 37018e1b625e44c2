/*
 * Validates settlement bank card input, then sends bind, add, update, unbind, default-card and
 * open-product requests through MerchantApi2 or ApiClient. The card-editing methods run a chain of
 * field checks through InputValidator and ToastUtil. At the first failing check they return an
 * empty MutableLiveData, so no request is made and observers receive nothing. Requests that pass
 * are wrapped in their request model. Most methods bracket the call with the DialogManager loading
 * dialog, post data.data on success and toast the server message on failure.
 */
package app.merchant.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.RequestModel.AddSettleCardReq;
import com.jalberen.business.model.RequestModel.MerOpenProductInfoReq;
import com.jalberen.business.model.RequestModel.SetMerDefaultSettleCardReq;
import com.jalberen.business.model.RequestModel.SettleCardBindReq;
import com.jalberen.business.model.RequestModel.SettleCardDefaultReq;
import com.jalberen.business.model.RequestModel.SettleCardUnbindReq;
import com.jalberen.business.model.RequestModel.UpdateSettleCardReq;
import com.jalberen.jkgj.bean.ResponseModel.CreateBankCardResp;
import com.jalberen.jkgj.bean.ResponseModel.MerOpenProductInfoResp;
import com.jalberen.jkgj.bean.ResponseModel.SetMerDefaultSettleCardResp;
import com.jalberen.jkgj.bean.ResponseModel.SettleCardBindResp;
import com.jalberen.jkgj.bean.ResponseModel.SettleCardDefaultResp;
import com.jalberen.jkgj.bean.ResponseModel.SettleCardUnbindResp;
import com.jalberen.jkgj.bean.ResponseModel.UpdateSettleCardResp;
import com.jalberen.common.bean.BaseResponseModel;

import app.net.merchant.MerchantApi2;
import app.network.api.ApiClient;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.InputValidator;
import app.util.AccountSession;
import app.util.ToastUtil;
import app.api.callback.MerchantViewModel;

/**
 * Extends MerchantViewModel, which supplies the context used for dialogs and API clients below.
 */
public class SettleCardViewModel extends MerchantViewModel {



    public SettleCardViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * 结算卡绑卡
     */
    public MutableLiveData<SettleCardBindResp> bindSettleCard(SettleCardBindReq.Param param, String[] cityName, String[] cityCode) {

        MutableLiveData<SettleCardBindResp> liveData = new MutableLiveData<>();
        // Spaces are stripped on the caller's own Param object before validation, so a typed "6222
        // 0000 1111" is both checked and sent as "622200001111".
        param.settleAccCertNo = AccountSession.removeSpaces(param.settleAccCertNo);
        // Checks run in a fixed order, and each failure returns the still-empty LiveData, so only
        // the first failing field is reported to the user.
        if (!InputValidator.validateField(InputValidator.ValidateType.BANKCARD, param.settleAccCertNo)) {
            return liveData;
        }

        if (!InputValidator.validateWithToast("请选择开户银行",param.accBank)) {
            return liveData;
        }

        // cityName and cityCode must each hold exactly two entries, index 0 for the province and
        // index 1 for the city, matching the copies below. A null array or any other length stops
        // here with the same toast.
        if (cityName == null || cityName.length != 2) {
            ToastUtil.showShort("请选择开户城市");
            return liveData;
        }

        if (cityCode == null || cityCode.length != 2) {
            ToastUtil.showShort("请选择开户城市");
            return liveData;
        }

        if (!InputValidator.validateWithToast("请选择开户支行",param.accBankBranch)) {
            return liveData;
        }

        if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, param.reserveTel)) {
            return liveData;
        }

        // Example: cityName {"P","C"} and cityCode {"p1","c1"} give accProvinceName "P",
        // accProvinceCode "p1", accCityName "C" and accCityCode "c1".
        param.accProvinceName = cityName[0];
        param.accProvinceCode = cityCode[0];

        param.accCityName = cityName[1];
        param.accCityCode = cityCode[1];
        // accType is overwritten with a fixed value whatever the caller had set.
        param.accType = "04";

        // The dialog opens only after every check has passed, so an early return above never
        // leaves it showing.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        SettleCardBindReq requestModel = new SettleCardBindReq();
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .bindSettleCard(requestModel, new ResponseCallback<BaseResponseModel<SettleCardBindResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<SettleCardBindResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }

    /**
     * 结算卡绑卡
     */
    public MutableLiveData<CreateBankCardResp> addSettleCard(AddSettleCardReq.Param param, String[] cityName, String[] cityCode) {

        MutableLiveData<CreateBankCardResp> liveData = new MutableLiveData<>();
        // Unlike bindSettleCard, the card number is validated exactly as given, with no space
        // removal.
        if (!InputValidator.validateField(InputValidator.ValidateType.BANKCARD, param.bankCardAppParam.bankCardNo)) {
            return liveData;
        }

        if (!InputValidator.validateWithToast("请选择开户银行",param.bankCardAppParam.bankName)) {
            return liveData;
        }

        if (cityName == null || cityName.length != 2) {
            ToastUtil.showShort("请选择开户城市");
            return liveData;
        }

        if (cityCode == null || cityCode.length != 2) {
            ToastUtil.showShort("请选择开户城市");
            return liveData;
        }

        if (!InputValidator.validateWithToast("请选择开户支行",param.bankCardAppParam.branchBankName)) {
            return liveData;
        }

        // Phone handling depends on bankCardType. For "00", an empty string becomes null and goes
        // through validateFieldOptional. Every other type, including a null type, goes through the
        // required validateField check. TextUtils.isEmpty treats null and "" alike, so after this
        // step the phone is either null or non-empty.
        if ("00".equals(param.bankCardAppParam.bankCardType)) {
            if(TextUtils.isEmpty(param.bankCardAppParam.phone)){
                param.bankCardAppParam.phone=null;
            }
            if (!InputValidator.validateFieldOptional(InputValidator.ValidateType.PHONE, param.bankCardAppParam.phone,true)) {
                return liveData;
            }
        } else {
            if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, param.bankCardAppParam.phone)) {
                return liveData;
            }
        }

        AddSettleCardReq requestModel = new AddSettleCardReq();
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .createBankCard(requestModel, new ResponseCallback<BaseResponseModel<CreateBankCardResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<CreateBankCardResp> data) {
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }

    /**
     * 查询商户开通的产品信息，失败时返回空结果
     */
    public MutableLiveData<MerOpenProductInfoResp> queryMerOpenProductInfo() {
        // The request model is sent as constructed, with no Param set.
        MutableLiveData<MerOpenProductInfoResp> liveData = new MutableLiveData<>();
        MerOpenProductInfoReq requestModel = new MerOpenProductInfoReq();
        // This call goes through ApiClient rather than MerchantApi2, and opens no loading dialog.
        ApiClient.getInstance().withContext(context)
                .queryMerOpenProductInfo(requestModel, new ResponseCallback<BaseResponseModel<MerOpenProductInfoResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        // Failure posts a newly constructed empty response instead of leaving the
                        // LiveData unset, so observers receive a value on failure as well as on
                        // success; no toast is shown.
                        liveData.postValue(new MerOpenProductInfoResp());
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<MerOpenProductInfoResp> data) {
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }


    /**
     * 查询默认结算卡
     */
    public MutableLiveData<SettleCardDefaultResp> querySettleCardDefault(SettleCardDefaultReq.Param param) {

        MutableLiveData<SettleCardDefaultResp> liveData = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        SettleCardDefaultReq requestModel = new SettleCardDefaultReq();
        // The Param is passed straight through, with no validation.
        requestModel.setParam(param);

        MerchantApi2.getInstance().withContext(context)
                .querySettleCardDefault(requestModel, new ResponseCallback<BaseResponseModel<SettleCardDefaultResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<SettleCardDefaultResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }

    /**
     * 设置指定商户的默认结算卡
     */
    public MutableLiveData<SetMerDefaultSettleCardResp> setMerDefaultSettleCard(String merchantNo, String bankCardId) {

        MutableLiveData<SetMerDefaultSettleCardResp> liveData = new MutableLiveData<>();
        SetMerDefaultSettleCardReq requestModel = new SetMerDefaultSettleCardReq();
        // The Param is built here from the two arguments; neither is checked for null or empty
        // before sending.
        SetMerDefaultSettleCardReq.Param param = new SetMerDefaultSettleCardReq.Param();
        param.merchantNo = merchantNo;
        param.bankCardId = bankCardId;
        requestModel.setParam(param);

        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context)
                .setMerDefaultSettleCard(requestModel, new ResponseCallback<BaseResponseModel<SetMerDefaultSettleCardResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<SetMerDefaultSettleCardResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }

    /**
     * 结算卡解绑
     */
    public MutableLiveData<SettleCardUnbindResp> unbindSettleCard(SettleCardUnbindReq.Param param) {

        MutableLiveData<SettleCardUnbindResp> liveData = new MutableLiveData<>();

        // Unbind performs no input checks; the dialog is closed in whichever callback runs.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        SettleCardUnbindReq requestModel = new SettleCardUnbindReq();
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .unbindSettleCard(requestModel, new ResponseCallback<BaseResponseModel<SettleCardUnbindResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<SettleCardUnbindResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }


    /**
     * 更新结算卡
     */
    public MutableLiveData<UpdateSettleCardResp> updateSettleCard(UpdateSettleCardReq.Param param, String[] cityName, String[] cityCode) {

        MutableLiveData<UpdateSettleCardResp> liveData = new MutableLiveData<>();
        // Update runs a shorter chain than bindSettleCard and addSettleCard: card number, bank and
        // branch, then phone.
        if (!InputValidator.validateField(InputValidator.ValidateType.BANKCARD, param.bankCardNo)) {
            return liveData;
        }

        if (!InputValidator.validateWithToast("请选择开户银行", param.bankName)) {
            return liveData;
        }

        if (!InputValidator.validateWithToast("请选择开户支行", param.branchBankName)) {
            return liveData;
        }

        // The phone is required only when bankCardType is not "00"; for "00" it is sent whatever
        // its value.
        if (!"00".equals(param.bankCardType)) {
            if (!InputValidator.validateField(InputValidator.ValidateType.PHONE, param.phone)) {
                return liveData;
            }
        }

        // The dialog is opened only once validation has passed.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        UpdateSettleCardReq requestModel = new UpdateSettleCardReq();
        requestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context)
                .updateSettleCard(requestModel, new ResponseCallback<BaseResponseModel<UpdateSettleCardResp>>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<UpdateSettleCardResp> data) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        liveData.postValue(data.data);
                    }
                });

        return liveData;
    }



}
