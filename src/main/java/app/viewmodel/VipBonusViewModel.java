/*
 * Fetches VIP bonus data for one order code through ApiClient and returns LiveData that receives
 * the response data when the request succeeds.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.network.callback.ResponseCallback;
import app.util.ToastUtil;
import app.api.callback.BaseViewModel;
import app.network.api.ApiClient;

public class VipBonusViewModel extends BaseViewModel{

    public VipBonusViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ResponseModel.VipBonusResp> getVipBonus(String orderCode) {
        MutableLiveData<ResponseModel.VipBonusResp> result = new MutableLiveData<>();
        RequestModel.VipBonusReq requestModel = new RequestModel.VipBonusReq();
        requestModel.setParam(new RequestModel.VipBonusReq.Param(orderCode));
        // No loading dialog is shown here, unlike the cashier calls, so the screen gives no
        // progress feedback while the request runs.
        ApiClient.getInstance().with(context).queryVipBonus(requestModel, new ResponseCallback<BaseResponseModel<ResponseModel.VipBonusResp>>() {
            @Override
            public void onFailure(String code, String msg) {
              ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.VipBonusResp> baseResponse) {
                // Data is posted even when null; a failure only toasts msg and leaves the returned
                // LiveData without a value.
                result.postValue(baseResponse.data);
            }
        });
        return result;
    }
}
