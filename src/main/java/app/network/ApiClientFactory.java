package app.network;

import android.content.Context;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.network.api.KsnInfo;
import app.network.callback.ResponseCallback;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade of the customer endpoints (login, SMS, customer, cards, areas, updates...): each call sends the request
 * model to the URL it builds and hands the reply to ConfigLoader with the context set last.
 */
public class ApiClientFactory {
    private static volatile ApiClientFactory instance;
    private final CustomerApiService customerApi = ConfigLoader.getInstance().createService(CustomerApiService.class);
    private final KsnInfo ksnInfo = ConfigLoader.getInstance().createService(KsnInfo.class);
    private Context context;

    public static ApiClientFactory getInstance() {
        if (instance == null) {
            synchronized (ApiClientFactory.class) {
                if (instance == null) {
                    instance = new ApiClientFactory();
                }
            }
        }
        return instance;
    }

    /** Sets the context of the calls that follow (callers name it bind, create, forContext, with, withContext). */
    public ApiClientFactory bind(Context context) {
        this.context = context;
        return this;
    }

    public ApiClientFactory create(Context context) {
        this.context = context;
        return this;
    }

    public ApiClientFactory forContext(Context context) {
        this.context = context;
        return this;
    }

    public ApiClientFactory with(Context context) {
        this.context = context;
        return this;
    }

    public ApiClientFactory withContext(Context context) {
        this.context = context;
        return this;
    }

    public void checkGesture(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CheckGestureResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.checkGesture(m, m.constructUrl()), callback);
    }

    public void closeGesture(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CloseGestureResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.closeGesture(m, m.constructUrl()), callback);
    }

    public void createCustomer(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CreateCustomerResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.createCustomer(m, m.constructUrl()), callback);
    }

    public void getMerchantActive(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MerchantTHActiveResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.activateMerchantTH(m, m.constructUrl()), callback);
    }

    public void getMerchantCenter(BaseRequestModel m, ResponseCallback<BaseResponseModel<List<ResponseModel.MerchantCenterResp>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.getMerchantCenter(m, m.constructUrl()), callback);
    }

    public void getOtherInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.GetOtherInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.getOtherInfo(m, m.constructUrl()), callback);
    }

    public void logout(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LogoutResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.logout(m, m.constructUrl()), callback);
    }

    public void modifyPhone(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ModifyPhoneResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.modifyPhone(m, m.constructUrl()), callback);
    }

    public void postAccountBalance(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.AccountBalanceResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postAccountBalance(m, m.constructUrl()), callback);
    }

    public void postAdList(BaseRequestModel m, ResponseCallback<BaseResponseModel<List<ResponseModel.ADList.ListBean>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postAdList(m, m.constructUrl()), callback);
    }

    public void postAdSdkStatus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.AdSdkStatusResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postAdSdkStatus(m, m.constructUrl()), callback);
    }

    public void postAreaSearch(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.AreaSearchResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postAreaSearch(m, m.constructUrl()), callback);
    }

    public void postAreaSelect(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.AreaSelectResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postAreaSelect(m, m.constructUrl()), callback);
    }

    public void postBankBranch(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.BankBranchQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postBankBranch(m, m.constructUrl()), callback);
    }

    public void postBankHead(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.BankHeadQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postBankHead(m, m.constructUrl()), callback);
    }

    public void postBankList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.GetBankListResp>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postBankList(m, m.constructUrl()), callback);
    }

    public void postBindTerminal(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.BindTerminalResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.bindTerminal(m, m.constructUrl()), callback);
    }

    public void postCardBin(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CardBinQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCardBin(m, m.constructUrl()), callback);
    }

    public void postCashBalance(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashBalanceResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCashBalance(m, m.constructUrl()), callback);
    }

    public void postCheckImCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CheckImCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCheckImCode(m, m.constructUrl()), callback);
    }

    public void postCheckSmsCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CheckSmsCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCheckSmsCode(m, m.constructUrl()), callback);
    }

    public void postCheckUpdate(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CheckUpdateResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCheckUpdate(m, m.constructUrl()), callback);
    }

    public void postCheckUpdateAppConfig(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CheckUpdateAppConfigResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCheckUpdateAppConfig(m, m.constructUrl()), callback);
    }

    public void postCoupon(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.GetCouponResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCoupon(m, m.constructUrl()), callback);
    }

    public void postCouponClearStatus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CouponClearStatusResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCouponClearStatus(m, m.constructUrl()), callback);
    }

    public void postCouponNewStatus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CouponNewStatusResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCouponNewStatus(m, m.constructUrl()), callback);
    }

    public void postCreateMerchant(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CreateMerchantResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCreateMerchant(m, m.constructUrl()), callback);
    }

    public void postCustomerInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CustomerInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postCustomerInfo(m, m.constructUrl()), callback);
    }

    public void postImCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.GetImCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postImCode(m, m.constructUrl()), callback);
    }

    public void postInverseGeocode(BaseRequestModel m, ResponseCallback<BaseResponseModel<List<ResponseModel.InverseGeographicInfoResp>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postInverseGeocode(m, m.constructUrl()), callback);
    }

    public void postLivingCheck(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LivingCheckResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postLivingCheck(m, m.constructUrl()), callback);
    }

    public void postMccCategories(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MccCategoryResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postMccCategories(m, m.constructUrl()), callback);
    }

    public void postMerchantMcc(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.QueryMerchantMccResp>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postMerchantMcc(m, m.constructUrl()), callback);
    }

    public void postMerchantOrders(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MerchantOrderListResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postMerchantOrders(m, m.constructUrl()), callback);
    }

    public void postOverdueRemind(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CustomerOverdueRemindResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postOverdueRemind(m, m.constructUrl()), callback);
    }

    public void postPerBankCards(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.BankCard>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postPerBankCards(m, m.constructUrl()), callback);
    }

    public void postProductType(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.QueryProductTypeBySnResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postProductType(m, m.constructUrl()), callback);
    }

    public void postProfession(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ProfessionInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postProfession(m, m.constructUrl()), callback);
    }

    public void postSendSmsCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SendSmsCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postSendSmsCode(m, m.constructUrl()), callback);
    }

    public void postSmsCaptcha(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SendSmsCheckCaptchaResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postSmsCaptcha(m, m.constructUrl()), callback);
    }

    public void postSmsCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.GetSmsCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postSmsCode(m, m.constructUrl()), callback);
    }

    public void postThStatus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.THStatusResp>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postThStatus(m, m.constructUrl()), callback);
    }

    public void postUpdateInsurance(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MerchantDetialnfoResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postUpdateInsurance(m, m.constructUrl()), callback);
    }

    public void postUploadFile(File file, ResponseCallback<BaseResponseModel<ResponseModel.FileUploadResp>> callback) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        ConfigLoader.getInstance().request(context, customerApi.postUploadFile(part, new RequestModel.FileUploadReq().constructUrl()), callback);
    }

    public void postWillAuth(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.WillAuthResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postWillAuth(m, m.constructUrl()), callback);
    }

    public void postWillSign(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.WillAuthSignResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postWillSign(m, m.constructUrl()), callback);
    }

    public void postWillTimes(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.WillAuthTimesResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.postWillTimes(m, m.constructUrl()), callback);
    }

    public void queryComInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ComInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.queryComInfo(m, m.constructUrl()), callback);
    }

    public void queryTerminalList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.TerminalListResp>>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.queryTerminalList(m, m.constructUrl()), callback);
    }

    public void requestCancelAudit(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CustomerCancelAuditResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.requestCancelAudit(m, m.constructUrl()), callback);
    }

    public void requestCustomerDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CustomerDetailInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.requestCustomerDetail(m, m.constructUrl()), callback);
    }

    public void requestLogOff(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LogOffResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.requestLogOff(m, m.constructUrl()), callback);
    }

    public void requestLoginGesture(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LoginGestureResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.requestLoginGesture(m, m.constructUrl()), callback);
    }

    public void requestLoginReg(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LoginRegResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.requestLoginReg(m, m.constructUrl()), callback);
    }

    public void sendSmsForAuth(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SendSmsForAuthResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.sendSmsForAuth(m, m.constructUrl()), callback);
    }

    public void setGesture(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SetGestureResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.setGesture(m, m.constructUrl()), callback);
    }

    public void updateCustomer(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.UpdateCustomerResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.updateCustomer(m, m.constructUrl()), callback);
    }

    public void updateOther(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.UpdateOtherResp>> callback) {
        ConfigLoader.getInstance().request(context, customerApi.updateOther(m, m.constructUrl()), callback);
    }
}
