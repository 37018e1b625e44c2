/*
 * Fetches agent invitation details for the organisation stored in PreferenceStore. The details
 * come back through a LiveData that the network callback fills some time after the method returns.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.network.callback.ResponseCallback;
import app.network.api.ApiClient;
import app.util.InputValidator;
import app.util.PreferenceStore;

/**
 * 代理邀请 ViewModel
 */
public class AgentInvitationViewModel extends RechargeViewModel {

    public AgentInvitationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取代理邀请信息
     */
    public MutableLiveData<ResponseModel.AgentInvitationInfoResp> loadAgentInvitationInfo() {
        MutableLiveData<ResponseModel.AgentInvitationInfoResp> ret = new MutableLiveData<>();
        RequestModel.AgentInvitationInfoReq model = new RequestModel.AgentInvitationInfoReq();
        RequestModel.AgentInvitationInfoReq.Param param = new RequestModel.AgentInvitationInfoReq.Param();
        com.jalberen.jkgj.bean.ResponseModel.QueryOrgInfoResp orgInfoResp = PreferenceStore.getOrgInfo();
        // A blank organisation number skips the request, so the returned LiveData never receives a
        // value.
        if (!InputValidator.isNotEmpty(orgInfoResp.getOrgNo())) {
            return ret;
        }
        param.setOrgNo(orgInfoResp.getOrgNo());
        model.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryAgentInvitationInfo(model, new ResponseCallback<BaseResponseModel<ResponseModel.AgentInvitationInfoResp>>() {
            // Failure posts nothing and shows nothing, so observers are never called.
            @Override
            public void onFailure(String respCode, String respMsg) {
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.AgentInvitationInfoResp> data) {
                // Only the payload is posted; the BaseResponseModel wrapper is dropped.
                ret.postValue(data.data);
            }

        });
        return ret;
    }
}
