package app.network.api;

import android.content.Context;
import app.api.MerchantApi;
import app.network.ConfigLoader;
import app.network.callback.ResponseCallback;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade of the app endpoints of KsnInfo, MerchantApiService and the onboarding MerchantApi: each call sends the
 * request model to the URL it builds and hands the reply to ConfigLoader with the context set last.
 */
public class ApiClient {
    private static volatile ApiClient instance;
    private final KsnInfo ksnInfo = ConfigLoader.getInstance().createService(KsnInfo.class);
    private final MerchantApi merchantApi = ConfigLoader.getInstance().createService(MerchantApi.class);
    private final MerchantApiService merchantApiService = ConfigLoader.getInstance().createService(MerchantApiService.class);
    private Context context;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /** Sets the context of the calls that follow (callers name it create, forContext, service, with, withContext). */
    public ApiClient create(Context context) {
        this.context = context;
        return this;
    }

    public ApiClient forContext(Context context) {
        this.context = context;
        return this;
    }

    public ApiClient service(Context context) {
        this.context = context;
        return this;
    }

    public ApiClient with(Context context) {
        this.context = context;
        return this;
    }

    public ApiClient withContext(Context context) {
        this.context = context;
        return this;
    }

    public void addMicroMerchant(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.AddMicroMerchantResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.addMicroMerchant(m, m.constructUrl()), callback);
    }

    public void applySettleRight(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SettleRightApplyResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.applySettleRight(m, m.constructUrl()), callback);
    }

    public void cashierAppInit(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashierAppInitResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.initCashierApp(m, m.constructUrl()), callback);
    }

    public void cashierBalancePay(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashierBalancePayResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.cashierBalancePay(m, m.constructUrl()), callback);
    }

    public void cashierQuickPayTrade(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashierQuickPayTradeResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.cashierQuickPayTrade(m, m.constructUrl()), callback);
    }

    public void cashierQuickPayTradeConfirm(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashierQuickPayTradeConfimeResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.confirmCashierQuickPayTrade(m, m.constructUrl()), callback);
    }

    public void cashierScanPayTrade(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashierScanPayTradeResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.cashierScanPayTrade(m, m.constructUrl()), callback);
    }

    public void cashierScanPayTradeQuery(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CashierScanPayTradeQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.queryCashierScanPayTrade(m, m.constructUrl()), callback);
    }

    public void checkLegalPhone(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.LegalPhoneCheckResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.checkLegalPhone(m, m.constructUrl()), callback);
    }

    public void closeMergeSettle(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CloseMergeSettleResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.closeMergeSettle(m, m.constructUrl()), callback);
    }

    public void createCfca(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CreateCFCAResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.createCfca(m, m.constructUrl()), callback);
    }

    public void disableCoupon(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CouponDisableResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.disableCoupon(m, m.constructUrl()), callback);
    }

    public void enableCoupon(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CouponEnableResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.enableCoupon(m, m.constructUrl()), callback);
    }

    public void exchangeIntegral(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ExchangeIntegralResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.exchangeIntegral(m, m.constructUrl()), callback);
    }

    public void fetchAdDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ADDetial>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getAdDetail(m, m.constructUrl()), callback);
    }

    public void fetchAdList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ADList>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.fetchAdList(m, m.constructUrl()), callback);
    }

    public void fetchAdListByColumn(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ADList>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.fetchAdList(m, m.constructUrl()), callback);
    }

    public void fetchNoticeDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.NoticeDetial>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getNoticeDetail(m, m.constructUrl()), callback);
    }

    public void fetchNoticeList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.NoticeList>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.listNotices(m, m.constructUrl()), callback);
    }

    public void fillCfcaInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CFCAFillResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.fillCfcaInfo(m, m.constructUrl()), callback);
    }

    public void getCollectionInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CollectionInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getCollectionInfo(m, m.constructUrl()), callback);
    }

    public void getTradeSummary(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryResp>>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.listTradeSummary(m, m.constructUrl()), callback);
    }

    public void getTradeSummaryDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryDetailResp>>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.listTradeSummaryDetails(m, m.constructUrl()), callback);
    }

    public void getWorkOrder(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.workOrderResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.workOrder(m, m.constructUrl()), callback);
    }

    public void openMergeSettle(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.OpenMergeSettleResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.openMergeSettle(m, m.constructUrl()), callback);
    }

    public void queryAdList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ADList>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.queryAdList(m, m.constructUrl()), callback);
    }

    public void queryAgentInvitationInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.AgentInvitationInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getAgentInvitationInfo(m, m.constructUrl()), callback);
    }

    public void queryCfcaInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CFCAInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.queryCfcaInfo(m, m.constructUrl()), callback);
    }

    public void queryCoupon(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CouponQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.queryCoupon(m, m.constructUrl()), callback);
    }

    public void queryCouponOrderDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.CouponOrderDetailResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.couponOrderDetail(m, m.constructUrl()), callback);
    }

    public void queryCustomerBankcards(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.CustomerBankcard>>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.queryCustomerBankcards(m, m.constructUrl()), callback);
    }

    public void queryDefaultMessage(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.QueryDefaultMessageResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.queryDefaultMessage(m, m.constructUrl()), callback);
    }

    public void queryDictionaryServiceByMcc(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.DictionaryServiceByMccBean>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.queryDictionaryServiceByMcc(m, m.constructUrl()), callback);
    }

    public void queryHistoryBankCard(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.HistoryBankCardResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getHistoryBankCards(m, m.constructUrl()), callback);
    }

    public void queryIntegralDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.IntegralDetailResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getIntegralDetail(m, m.constructUrl()), callback);
    }

    public void queryIntegralGoods(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.IntegralGoodsQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.queryIntegralGoods(m, m.constructUrl()), callback);
    }

    public void queryIntegralToday(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.IntegralTodayResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getIntegralToday(m, m.constructUrl()), callback);
    }

    public void queryMerOpenProductInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MerOpenProductInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApiService.queryOpenProductInfo(m, m.constructUrl()), callback);
    }

    public void queryMerchantSchedule(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MerchantScheduleResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApiService.queryMerchantSchedule(m, m.constructUrl()), callback);
    }

    public void queryMerchantStatisticsTop(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MerchantStatisticsTopResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getMerchantStatisticsTop(m, m.constructUrl()), callback);
    }

    public void queryMessageDetail(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.MessageDetial>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getMessageDetail(m, m.constructUrl()), callback);
    }

    public void queryMessageList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.Message>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getMessage(m, m.constructUrl()), callback);
    }

    public void queryOrgInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.OrgInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getOrgInfo(m, m.constructUrl()), callback);
    }

    public void queryOrgPromoCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.OrgPromoCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.queryOrgPromoCode(m, m.constructUrl()), callback);
    }

    public void queryProductMerchantAddData(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ProductMerchantAddDataResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.productMerchantAddData(m, m.constructUrl()), callback);
    }

    public void queryProductProfitData(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ProductProfitDataResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getProductProfitData(m, m.constructUrl()), callback);
    }

    public void queryProductTerminalActive(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ProductTerminalActiveResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.activateProductTerminal(m, m.constructUrl()), callback);
    }

    public void queryProductTodayIncome(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ProductTodayIncomeResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getProductTodayIncome(m, m.constructUrl()), callback);
    }

    public void queryProductTransfData(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.ProductTransfDataResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.productTransfData(m, m.constructUrl()), callback);
    }

    public void querySearchList(BaseRequestModel m, ResponseCallback<BaseResponseModel<ArrayList<ResponseModel.AddSearchResp>>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.querySearchList(m, m.constructUrl()), callback);
    }

    public void querySettleRightAmount(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SettleRightAmountResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getSettleRightAmount(m, m.constructUrl()), callback);
    }

    public void querySettleSaleSwitch(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SettleSaleSwitchResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.switchSettleSale(m, m.constructUrl()), callback);
    }

    public void queryVipBonus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.VipBonusResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getVipBonus(m, m.constructUrl()), callback);
    }

    public void queryWorkOrder(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.WorkOrderBean>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.queryWorkOrder(m, m.constructUrl()), callback);
    }

    public void requestQrCode(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApiService.queryQrPayCode(m, m.constructUrl()), callback);
    }

    public void requestQrCodeQuery(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApiService.queryQrPayCodeStatus(m, m.constructUrl()), callback);
    }

    public void requestQrScan(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.QRPayScanResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApiService.scanQrPay(m, m.constructUrl()), callback);
    }

    public void requestTerminalInfo(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.TerminalInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.getTerminalInfo(m, m.constructUrl()), callback);
    }

    public void signIntegral(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.IntegralSignResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.signIntegral(m, m.constructUrl()), callback);
    }

    public void submitFeedback(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.FeedbackResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.submitFeedback(m, m.constructUrl()), callback);
    }

    public void submitWorkOrder(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.submit(m, m.constructUrl()), callback);
    }

    public void submitWorkOrderXb(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.SubmitBean>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.submit(m, m.constructUrl()), callback);
    }

    public void updateAllMessagesRead(BaseRequestModel m, ResponseCallback<BaseResponseModel<String>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.fetchText(m, m.constructUrl()), callback);
    }

    public void updateMessageStatus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.UpdateMessageStatusResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.updateMessageStatus(m, m.constructUrl()), callback);
    }

    public void updateMicroMerchant(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.UpdateMicroMerchantResp>> callback) {
        ConfigLoader.getInstance().request(context, merchantApi.updateMicroMerchant(m, m.constructUrl()), callback);
    }

    public void updateNewPointStatus(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.UpdateNewPoitStatusResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.updateNewPointStatus(m, m.constructUrl()), callback);
    }

    public void updateRouteOption(BaseRequestModel m, ResponseCallback<BaseResponseModel<ResponseModel.BindTerminalResp>> callback) {
        ConfigLoader.getInstance().request(context, ksnInfo.bindTerminal(m, m.constructUrl()), callback);
    }
}
