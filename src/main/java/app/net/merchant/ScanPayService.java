/*
 * Declares three Retrofit POST calls for scan payment. Each takes the request model as the body
 * and a full URL per call through @Url, so no path is fixed here, and returns an RxJava Observable
 * that sends nothing until subscribed.
 */
package app.net.merchant;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ScanPayService {
    /**
     * 被扫
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.ScanPassivePayResult>> scanPassivePay(@Body BaseRequestModel t, @Url String url);

    /**
     * 主扫
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.ScanActivePayResult>> scanActivePay(@Body BaseRequestModel t, @Url String url);

    /**
     * 查询订单
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.ScanPayOrderQueryModelResp>> queryScanPayOrder(@Body BaseRequestModel t, @Url String url);
}
