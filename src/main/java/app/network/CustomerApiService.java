package app.network;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The gateway's customer endpoints (login, SMS code, customer info) that ApiClientFactory calls.
 */
public interface CustomerApiService {
    @POST
    Observable<BaseResponseModel<ResponseModel.GetSmsCodeResp>> getSmsCode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.LoginRegResp>> loginReg(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CustomerInfoResp>> customerInfo(@Body BaseRequestModel model, @Url String url);
}
