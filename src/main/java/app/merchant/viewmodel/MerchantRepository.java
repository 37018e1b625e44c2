/*
 * Sends merchant-side requests, opening a product and modifying a micro merchant, after
 * normalising the region fields on the param the caller passes in. Each method changes that param
 * in place, wraps it in a request, shows the loading dialog and returns a new MutableLiveData. The
 * LiveData is filled by postValue in onSuccess; onFailure only dismisses the dialog and toasts. A
 * successful product opening also stores true under the refresh_open_product_list preference.
 */
package app.merchant.viewmodel;

import android.app.Application;
import android.text.TextUtils;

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

public class MerchantRepository extends MerchantViewModel {
    public MerchantRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * Both arrays must hold at least three entries, ordered province, city, area. Shorter arrays
     * make the indexing below throw before the dialog is shown or any request is sent. Because the
     * param is modified in place, the caller sees these values afterwards.
     */
    public MutableLiveData<ResponseModel.JXBProductOPenResp> openJxbProduct(RequestModel.JXBProductOPenReq.Param
                                                                         param, String[] provinceCityAreaNames, String[] provinceCityAreaCodes
    ) {
        MutableLiveData<ResponseModel.JXBProductOPenResp> result = new MutableLiveData<>();
        param.provinceName = provinceCityAreaNames[0];
        param.cityName = provinceCityAreaNames[1];
        param.areaName = provinceCityAreaNames[2];
        param.provinceCode = provinceCityAreaCodes[0];
        param.cityCode = provinceCityAreaCodes[1];
        param.areaCode = provinceCityAreaCodes[2];
        // Area name and code are kept as a pair: if either one is empty, both become null. For
        // example, names {P, C, ""} with codes {p, c, a} send both area fields as null.
        if (TextUtils.isEmpty(param.areaName) || TextUtils.isEmpty(param.areaCode)) {
            param.areaName = null;
            param.areaCode = null;
        }
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.JXBProductOPenReq();
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).openJxbProduct(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.JXBProductOPenResp>>() {

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.JXBProductOPenResp> tBaseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                // The preference flag is written after the data is posted, and only on success, so
                // a failed opening leaves it untouched.
                result.postValue(tBaseResponseModel.data);
                // 标记需要刷新已开通产品列表
                PreferenceStore.putBoolean("refresh_open_product_list", true);
            }

        });

        return result;
    }

    /**
     * Modifies a micro merchant. When the business area code or name is empty, both are replaced
     * with the city's. For example, an empty area code with city code c and city name C sends area
     * code c and area name C, so the area fields are never half-filled.
     */
    public MutableLiveData<ResponseModel.ModMicroMerchantResp> modifyMicroMerchant(RequestModel.ModMicroMerchantReq.Param param) {
        MutableLiveData<ResponseModel.ModMicroMerchantResp> result = new MutableLiveData<>();
        BaseRequestModel baseRequestModel = new RequestModel.ModMicroMerchantReq();
        if(TextUtils.isEmpty(param.businessAreaCode) || TextUtils.isEmpty(param.businessAreaName)){
            param.businessAreaCode = param.businessCityCode;
            param.businessAreaName = param.businessCityName;
        }
        baseRequestModel.setParam(param);

        // The dialog is shown only once the param is ready, so an exception during the fix-up
        // above leaves no dialog open.
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        MerchantApi2.getInstance().withContext(context).modifyMicroMerchant(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.ModMicroMerchantResp>>() {

            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.ModMicroMerchantResp> tBaseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(tBaseResponseModel.data);
            }
        });
        return result;
    }
}
