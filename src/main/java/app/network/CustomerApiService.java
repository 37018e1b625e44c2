package app.network;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The gateway's customer endpoints that ApiClientFactory calls; the request model gives the URL.
 */
public interface CustomerApiService {
    @POST
    Observable<BaseResponseModel<ResponseModel.CheckGestureResp>> checkGesture(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CloseGestureResp>> closeGesture(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CreateCustomerResp>> createCustomer(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<List<ResponseModel.MerchantCenterResp>>> getMerchantCenter(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.GetOtherInfoResp>> getOtherInfo(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.ModifyPhoneResp>> modifyPhone(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.AccountBalanceResp>> postAccountBalance(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<List<ResponseModel.ADList.ListBean>>> postAdList(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.AdSdkStatusResp>> postAdSdkStatus(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.AreaSearchResp>> postAreaSearch(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.AreaSelectResp>> postAreaSelect(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.BankBranchQueryResp>> postBankBranch(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.BankHeadQueryResp>> postBankHead(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.GetBankListResp>>> postBankList(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CardBinQueryResp>> postCardBin(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CashBalanceResp>> postCashBalance(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CheckImCodeResp>> postCheckImCode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CheckSmsCodeResp>> postCheckSmsCode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CheckUpdateResp>> postCheckUpdate(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CheckUpdateAppConfigResp>> postCheckUpdateAppConfig(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.GetCouponResp>> postCoupon(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CouponClearStatusResp>> postCouponClearStatus(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CouponNewStatusResp>> postCouponNewStatus(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CreateMerchantResp>> postCreateMerchant(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CustomerInfoResp>> postCustomerInfo(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.GetImCodeResp>> postImCode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<List<ResponseModel.InverseGeographicInfoResp>>> postInverseGeocode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.LivingCheckResp>> postLivingCheck(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.MccCategoryResp>> postMccCategories(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.QueryMerchantMccResp>>> postMerchantMcc(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantOrderListResp>> postMerchantOrders(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CustomerOverdueRemindResp>> postOverdueRemind(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.BankCard>>> postPerBankCards(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.QueryProductTypeBySnResp>> postProductType(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.ProfessionInfoResp>> postProfession(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.SendSmsCodeResp>> postSendSmsCode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.SendSmsCheckCaptchaResp>> postSmsCaptcha(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.GetSmsCodeResp>> postSmsCode(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.THStatusResp>>> postThStatus(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantDetialnfoResp>> postUpdateInsurance(@Body BaseRequestModel model, @Url String url);

    @Multipart
    @POST
    Observable<BaseResponseModel<ResponseModel.FileUploadResp>> postUploadFile(@Part MultipartBody.Part file, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.WillAuthResp>> postWillAuth(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.WillAuthSignResp>> postWillSign(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.WillAuthTimesResp>> postWillTimes(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.ComInfoResp>> queryComInfo(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.TerminalListResp>>> queryTerminalList(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CustomerCancelAuditResp>> requestCancelAudit(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.CustomerDetailInfoResp>> requestCustomerDetail(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.LogOffResp>> requestLogOff(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.LoginGestureResp>> requestLoginGesture(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.LoginRegResp>> requestLoginReg(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.SendSmsForAuthResp>> sendSmsForAuth(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.SetGestureResp>> setGesture(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateCustomerResp>> updateCustomer(@Body BaseRequestModel model, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateOtherResp>> updateOther(@Body BaseRequestModel model, @Url String url);
}
