/*
 * Turns each merchant, card, settlement, trade and terminal operation into one asynchronous call.
 * Each wrapper method takes a request model and a ResponseCallback, and asks the model for its own
 * endpoint through constructUrl(). It has the MerchantApi service built by ConfigLoader produce
 * the call for that body and URL, then hands the call and the stored Context to
 * ConfigLoader.request. Callers share a single instance obtained through getInstance, and each
 * wrapper passes the context field as it stands at call time, which is null until setContext has
 * run. No wrapper returns a value; results arrive only through the callback, typed by the payload
 * that endpoint yields.
 */
package app.net.merchant;

import android.content.Context;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;

import app.network.BlueToothCallback;
import app.network.ConfigLoader;
import app.network.callback.ResponseCallback;

import java.util.List;

/**
 * The self-referencing type argument lets the overriding setContext return MerchantApi2 itself, so
 * a call can read getInstance().setContext(ctx).queryOrderDetail(req, cb) as one chain.
 */
public class MerchantApi2 extends BlueToothCallback<MerchantApi2> {
    /**
     * Built during construction, which under the singleton means on the first getInstance call;
     * every wrapper below creates its call through this one service object rather than building a
     * new one.
     */
    public final MerchantApi service = ConfigLoader.getInstance().createService(MerchantApi.class);

    /**
     * Null until setContext first runs, and shared by every user of the singleton, so the Context
     * handed to ConfigLoader.request is whichever one was set most recently, not necessarily the
     * caller's own.
     */
    public Context context;

    /**
     * Stays null until the first getInstance call and then holds the one object every later call
     * returns.
     */
    public static MerchantApi2 instance;

    /**
     * The outer null check skips the lock once the object exists; the inner check, inside the
     * class lock, stops two threads that both saw null from each creating their own instance.
     */
    public static MerchantApi2 getInstance() {
        if (instance == null) {
            synchronized (MerchantApi2.class) {
                if (instance == null) {
                    instance = new MerchantApi2();
                }
            }
        }
        return instance;
    }

    @Override
    public MerchantApi2 setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * The only wrapper typed to a concrete request class, OrderQueryPageRequest; all others accept
     * any BaseRequestModel. Because m.constructUrl() is evaluated as an argument, a null m throws
     * NullPointerException in the caller before anything reaches ConfigLoader or the callback.
     */
    public void queryOrderPage(final RequestModel.OrderQueryPageRequest m, final ResponseCallback<BaseResponseModel<ResponseModel.OrderQueryPageResponse>> callback) {
        // The model is used twice, as the body and, through constructUrl(), as the target URL, so
        // the endpoint each wrapper reaches is decided by the request model passed in, not by this
        // class.
        ConfigLoader.getInstance().request(context, service.queryOrderPage(m, m.constructUrl()), callback);
    }

    /**
     * Same two-step path as the page query: the service method builds the call from m and its URL,
     * then ConfigLoader.request runs it and reports to the callback.
     */
    public void queryOrderDetail(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.OrderQueryDetailResponse>> callback) {
        ConfigLoader.getInstance().request(context, service.queryOrderDetail(m, m.constructUrl()), callback);
    }

    /**
     * Wrapper and service names differ here, with queryMerchantList going to listMerchants;
     * several wrappers below do the same, so trace an endpoint by the service method actually
     * called.
     */
    public void queryMerchantList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listMerchants(m, m.constructUrl()), callback);
    }

    /**
     * A write operation that takes the same path as the queries around it; this class adds no
     * confirmation or validation of the new name, which must already be in m.
     */
    public void changeMerchantName(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantChangeNameResp>> callback) {
        ConfigLoader.getInstance().request(context, service.changeMerchantName(m, m.constructUrl()), callback);
    }

    public void queryMerchantBaseInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantBaseInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantBaseInfo(m, m.constructUrl()), callback);
    }

    /**
     * The statistics come back as one TransStatisticsResp object inside the envelope, not as a
     * list.
     */
    public void queryTransStatistics(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.TransStatisticsResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryTransStatistics(m, m.constructUrl()), callback);
    }

    /**
     * querySettleList and querySettleListNew (next) reach different service methods, listSettles
     * and listSettleNew, with different payload types, so moving a caller from one to the other
     * also means changing its callback's type.
     */
    public void querySettleList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listSettles(m, m.constructUrl()), callback);
    }

    public void querySettleListNew(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleListNewResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listSettleNew(m, m.constructUrl()), callback);
    }

    /**
     * The class keeps nothing from an earlier settlement list call, so whatever picks out the
     * entry to detail must already be set in m by the caller.
     */
    public void querySettleListDetail(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleListDetailResp>> callback) {
        ConfigLoader.getInstance().request(context, service.querySettleListDetail(m, m.constructUrl()), callback);
    }

    public void queryMerchantSchedule(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantScheduleResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantSchedule(m, m.constructUrl()), callback);
    }

    /**
     * Like each wrapper here it has no return value; the signature data reaches the caller only
     * through the callback.
     */
    public void querySignatureData(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SignatureDataResp>> callback) {
        ConfigLoader.getInstance().request(context, service.querySignatureData(m, m.constructUrl()), callback);
    }



    /**
     * Distinct from queryOutInsurance further down, which calls a separate service method and
     * yields a different payload type, OutInsuranceRespouse.
     */
    public void queryInsuranceDetails(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.InsuranceDetailsResponse>> callback) {
        ConfigLoader.getInstance().request(context, service.queryInsuranceDetails(m, m.constructUrl()), callback);

    }

    public void querySettleCardList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleCardListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listSettleCards(m, m.constructUrl()), callback);
    }

    /**
     * One of the wrappers whose payload is a List, so the callback is typed
     * BaseResponseModel<List<...>>; the list is not checked here, so an empty list is left for the
     * callback to handle.
     */
    public void querySettleCardChangeRecords(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.SettleCardChangeRecordResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listSettleCardChangeRecords(m, m.constructUrl()), callback);
    }

    public void querySimCardList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SimCardListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listSimCards(m, m.constructUrl()), callback);
    }

    public void queryExceptionList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.ExceptionListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listExceptions(m, m.constructUrl()), callback);
    }

    /**
     * createBankCard, bindSettleCard, bindCreditCard, submitBindCard, submitQuickBindCard and
     * addRegisterCard each go to their own service method with their own response type; they share
     * nothing here except the common request path.
     */
    public void createBankCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.CreateBankCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.createBankCard(m, m.constructUrl()), callback);
    }

    public void updateSettleCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateSettleCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateSettleCard(m, m.constructUrl()), callback);
    }

    /**
     * unbindSettleCard, unbindCreditCard and unbindBankCard are three separate endpoints with
     * separate response types, so a callback written for one cannot be passed to another.
     */
    public void unbindSettleCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleCardUnbindResp>> callback) {
        ConfigLoader.getInstance().request(context, service.unbindSettleCard(m, m.constructUrl()), callback);
    }

    /**
     * Shares the MerchantSettleListResp payload with queryMerchantSettleListPage, though that
     * wrapper calls listMerchantSettlements instead, so one callback type fits both.
     */
    public void queryMerchantSettleList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantSettleListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantSettleList(m, m.constructUrl()), callback);
    }

    /**
     * Only requests the SMS; nothing from its reply is stored, so any value a later bind request
     * needs has to be copied into that request's model by the caller.
     */
    public void sendBindCardSms(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.BindCardSendSmsResp>> callback) {
        ConfigLoader.getInstance().request(context, service.sendBindCardSms(m, m.constructUrl()) , callback);
    }

    public void bindSettleCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleCardBindResp>> callback) {
        ConfigLoader.getInstance().request(context, service.bindSettleCard(m, m.constructUrl()), callback);
    }

    public void queryCreditCardList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.CreditCardListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listCreditCards(m, m.constructUrl()), callback);
    }

    public void bindCreditCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.CreditCardBindResp>> callback) {
        ConfigLoader.getInstance().request(context, service.bindCreditCard(m, m.constructUrl()), callback);
    }

    public void unbindCreditCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.CreditCardUnbindResp>> callback) {
        ConfigLoader.getInstance().request(context, service.unbindCreditCard(m, m.constructUrl()), callback);
    }

    /**
     * queryCreditCardDefault and querySettleCardDefault (next) are parallel lookups that return
     * different payload types, CreditCardDefaultResp and SettleCardDefaultResp.
     */
    public void queryCreditCardDefault(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.CreditCardDefaultResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryCreditCardDefault(m, m.constructUrl()), callback);
    }

    public void querySettleCardDefault(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SettleCardDefaultResp>> callback) {
        ConfigLoader.getInstance().request(context, service.querySettleCardDefault(m, m.constructUrl()), callback);
    }

    /**
     * Goes to listQuickPayBanks and yields a List of QueryQuickPayBankListResp items rather than a
     * single wrapper object.
     */
    public void queryQuickPayBankList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.QueryQuickPayBankListResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listQuickPayBanks(m, m.constructUrl()), callback);
    }

    public void submitQuickBindCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QuickBindCardSubmitResp>> callback) {
        ConfigLoader.getInstance().request(context, service.submitQuickBindCard(m, m.constructUrl()), callback);

    }

    /**
     * The wrapper says Sms but the service method it calls is sendRegisterCardMsg.
     */
    public void sendRegisterCardSms(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SendResisterCardMsgResp>> callback) {
        ConfigLoader.getInstance().request(context, service.sendRegisterCardMsg(m, m.constructUrl()), callback);

    }

    public void addRegisterCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.AddRegisterCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.addRegisterCard(m, m.constructUrl()), callback);

    }

    /**
     * withdrawMerchant, queryMerchantWithdrawalBalance and queryMerchantWithdrawalFee are
     * independent; no balance or fee lookup happens here before a withdrawal, so any such check
     * has to be made by the caller first.
     */
    public void withdrawMerchant(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalResp>> callback) {
        ConfigLoader.getInstance().request(context, service.withdrawMerchant(m, m.constructUrl()), callback);

    }

    public void queryMerchantWithdrawalBalance(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalBalanceResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantWithdrawalBalance(m, m.constructUrl()), callback);

    }

    public void queryMerchantWithdrawalFee(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantWithdrawalFee(m, m.constructUrl()), callback);

    }

    /**
     * queryTradeStatus and queryTradeResult, further down, are separate endpoints with
     * TradeStatusResp and TradeResultResp payloads respectively.
     */
    public void queryTradeStatus(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.TradeStatusResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryTradeStatus(m, m.constructUrl()), callback);

    }

    /**
     * The signature has no merchant-number parameter of its own; whatever identifies the merchant
     * has to be inside m.
     */
    public void queryBillingCycleByMerNo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.OrgConfigBillingCycleByMerNoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryBillingCycleByMerNo(m, m.constructUrl()), callback);

    }

    /**
     * The wrapper says query but the service method is listTerminalSnDetails, and the payload is a
     * List of TerminalSnDetialResp.
     */
    public void queryTerminalSnDetails(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.TerminalSnDetialResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listTerminalSnDetails(m, m.constructUrl()), callback);

    }

    public void queryTerminalBindFeeBySn(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.TerminalBindFeeBySnResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryTerminalBindFeeBySn(m, m.constructUrl()), callback);

    }

    /**
     * A state-changing request sent through the same path as the lookups; queryTerminalBindFeeBySn
     * above is not called first by this class.
     */
    public void applyTerminalRevokeBySn(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.ApplyTerminalRevokeBySnResp>> callback) {
        ConfigLoader.getInstance().request(context, service.applyTerminalRevokeBySn(m, m.constructUrl()), callback);

    }

    public void queryTradeResult(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.TradeResultResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryTradeResult(m, m.constructUrl()), callback);

    }

    /**
     * quickTrade and confirmQuickTrade share the QuickTradeResp payload, so the callback type
     * alone does not tell the two outcomes apart.
     */
    public void quickTrade(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QuickTradeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.quickTrade(m, m.constructUrl()), callback);

    }

    /**
     * Calls the service method quickTradeRecord, not one named after confirmation; look for that
     * name when tracing this endpoint.
     */
    public void confirmQuickTrade(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QuickTradeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.quickTradeRecord(m, m.constructUrl()), callback);

    }

    public void addReportTerminal(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.AddReportTerminalResp>> callback) {
        ConfigLoader.getInstance().request(context, service.addReportTerminal(m, m.constructUrl()), callback);

    }

    /**
     * Names cross over here: queryQRPayCode calls fetchQrPayCode, while queryQRPayCodeStatus,
     * next, calls the service method named queryQrPayCode, so matching wrapper to endpoint by name
     * alone leads to the wrong one.
     */
    public void queryQRPayCode(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.fetchQrPayCode(m, m.constructUrl()), callback);

    }

    public void queryQRPayCodeStatus(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QRPayCodeQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryQrPayCode(m, m.constructUrl()), callback);

    }

    /**
     * Goes to scanQrPay on MerchantApi, not to the ScanPayService interface, and delivers a
     * QRPayScanResp.
     */
    public void scanQRPay(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QRPayScanResp>> callback) {
        ConfigLoader.getInstance().request(context, service.scanQrPay(m, m.constructUrl()), callback);

    }

    public void unbindBankCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.BankCardUnbindResp>> callback) {
        ConfigLoader.getInstance().request(context, service.unbindBankCard(m, m.constructUrl()), callback);

    }

    public void queryCommonBankCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QueryCommonBankCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryCommonBankCard(m, m.constructUrl()), callback);

    }

    /**
     * Returns a List of MerchantChangePosResp through listMerchantChangePos.
     */
    public void queryMerchantChangePos(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.MerchantChangePosResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listMerchantChangePos(m, m.constructUrl()), callback);

    }

    public void queryMerchantSettleListPage(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantSettleListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listMerchantSettlements(m, m.constructUrl()), callback);

    }

    /**
     * queryMergeSettleFee and mergeSettle, next, are independent calls; this class does not carry
     * the queried fee into the merge request.
     */
    public void queryMergeSettleFee(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MergeSettleFeeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMergeSettleFee(m, m.constructUrl()), callback);

    }

    public void mergeSettle(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MergeSettleResp>> callback) {
        ConfigLoader.getInstance().request(context, service.mergeSettle(m, m.constructUrl()), callback);

    }

    public void queryLivingPortrait(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.LivingPortraitResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryLivingPortrait(m, m.constructUrl()), callback);

    }

    /**
     * Calls listMerchantBinds; the payload is a single MerchantBindListResp object, not a bare
     * List.
     */
    public void queryMerchantBindList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantBindListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listMerchantBinds(m, m.constructUrl()), callback);

    }

    public void modifyMicroMerchant(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.ModMicroMerchantResp>> callback) {
        ConfigLoader.getInstance().request(context, service.modifyMicroMerchant(m, m.constructUrl()), callback);

    }

    /**
     * queryMerchantT1Config yields MerchantT1TeHuiConfigResp, and openMerchantT1TeHui, next, is
     * the write call with its own payload type; neither invokes the other.
     */
    public void queryMerchantT1Config(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantT1TeHuiConfigResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantT1Config(m, m.constructUrl()), callback);

    }

    public void openMerchantT1TeHui(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantOpenT1TeHuiResp>> callback) {
        ConfigLoader.getInstance().request(context, service.openMerchantT1TeHui(m, m.constructUrl()), callback);

    }

    /**
     * Calls checkMerchantStatus, and the payload is a boxed Boolean rather than a model, so a
     * callback that unboxes it to a primitive throws NullPointerException if the field is null.
     */
    public void checkStatus(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<Boolean>> callback) {
        ConfigLoader.getInstance().request(context, service.checkMerchantStatus(m, m.constructUrl()), callback);

    }

    public void queryMerchantLimit(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantLimitQueryResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantLimit(m, m.constructUrl()), callback);

    }

    /**
     * Pairs with queryAuthMagneticCardList, next, which goes to listAuthMagneticCards; the payload
     * class here, authMagneticCardResp, starts with a lowercase letter, so write it exactly as
     * shown.
     */
    public void authMagneticCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.authMagneticCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.authMagneticCard(m, m.constructUrl()), callback);

    }

    public void queryAuthMagneticCardList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.AuthMagneticCardListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listAuthMagneticCards(m, m.constructUrl()), callback);

    }

    /**
     * queryCustomerCardList and queryCustomerQuickPayRate, next, both deliver Lists, through
     * listCustomerCards and listCustomerQuickPayRates respectively.
     */
    public void queryCustomerCardList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.CustomerCardListResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listCustomerCards(m, m.constructUrl()), callback);

    }

    public void queryCustomerQuickPayRate(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.CustomerQuickPayRateResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listCustomerQuickPayRates(m, m.constructUrl()), callback);

    }

    /**
     * This list query and the records query that follows both yield Lists, through
     * listMicroMerchantReports and listMicroMerchantReportRecords.
     */
    public void queryMicroMerchantReportList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.MicroMerchantReportListResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listMicroMerchantReports(m, m.constructUrl()), callback);
    }

    public void queryMicroMerchantReportRecords(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<List<ResponseModel.MicroMerchantReportRecordResp>>> callback) {
        ConfigLoader.getInstance().request(context, service.listMicroMerchantReportRecords(m, m.constructUrl()), callback);
    }

    /**
     * The response type comes from com.jalberen.jkgj.bean.ResponseModel, not from the ResponseModel
     * imported in this file. The fully qualified name is needed to tell the two apart.
     */
    public void queryMicroMerchantReportDetail(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportDetailResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMicroMerchantReportDetail(m, m.constructUrl()), callback);
    }

    /**
     * Separate from queryInsuranceDetails above, with its own service method and payload class
     * OutInsuranceRespouse.
     */
    public void queryOutInsurance(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.OutInsuranceRespouse>> callback) {
        ConfigLoader.getInstance().request(context, service.queryOutInsurance(m, m.constructUrl()), callback);
    }

    /**
     * The Mer prefix exists only in the wrapper names: this one calls applyMicroScanTrade, and the
     * detail query next calls queryMicroScanTradeDetail.
     */
    public void applyMerMicroScanTrade(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerMicroScanTradeApplyResp>> callback) {
        ConfigLoader.getInstance().request(context, service.applyMicroScanTrade(m, m.constructUrl()), callback);
    }

    public void queryMerMicroScanTradeDetail(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerMicroScanTradeDetailResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMicroScanTradeDetail(m, m.constructUrl()), callback);
    }

    public void queryTerminalSigninData(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.TerminalSigninDataResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryTerminalSigninData(m, m.constructUrl()), callback);
    }

    public void updateMerchantInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateMerchantInfo(m, m.constructUrl()), callback);
    }

    public void updateBusinessInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateBusinessInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateBusinessInfo(m, m.constructUrl()), callback);
    }

    /**
     * The service method called here is queryBusinessDetail, a name that does not match the
     * wrapper.
     */
    public void queryBusinessDetailInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.BusinessDetialnfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryBusinessDetail(m, m.constructUrl()), callback);
    }

    public void queryMerOpenProductInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerOpenProductInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerOpenProductInfo(m, m.constructUrl()), callback);
    }

    /**
     * Crossed names: this wrapper calls the service's setMerDefaultSettleCard, while the wrapper
     * named setMerDefaultSettleCard below calls setDefaultSettleCard; both deliver
     * SetMerDefaultSettleCardResp, so the callback type does not show which endpoint ran.
     */
    public void resetMerDefaultSettleCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SetMerDefaultSettleCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.setMerDefaultSettleCard(m, m.constructUrl()), callback);
    }

    /**
     * listInAccounts yields one QueryInAccountListResp object rather than a List.
     */
    public void queryInAccountList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QueryInAccountListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listInAccounts(m, m.constructUrl()), callback);
    }

    public void openJxbProduct(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.JXBProductOPenResp>> callback) {
        ConfigLoader.getInstance().request(context, service.openJxbProduct(m, m.constructUrl()), callback);
    }

    public void updateBankInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateBankInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateBankInfo(m, m.constructUrl()), callback);
    }

    /**
     * Its name matches the service method that resetMerDefaultSettleCard uses, yet it calls
     * setDefaultSettleCard; check both wrappers before changing either.
     */
    public void setMerDefaultSettleCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SetMerDefaultSettleCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.setDefaultSettleCard(m, m.constructUrl()), callback);
    }

    public void setCommonUsedCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SetCommonUsedCardResp>> callback) {
        ConfigLoader.getInstance().request(context, service.setCommonUsedCard(m, m.constructUrl()), callback);
    }

    public void submitBindCard(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.BindCardSubmitResp>> callback) {
        ConfigLoader.getInstance().request(context, service.submitBindCard(m, m.constructUrl()), callback);
    }

    /**
     * Calls signUpCard, the service name with the words in the other order.
     */
    public void cardSignUp(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.CardSignUpResp>> callback) {
        ConfigLoader.getInstance().request(context, service.signUpCard(m, m.constructUrl()), callback);
    }

    public void queryMerchantFreeFee(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.MerchantFreeFeeResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantFreeFee(m, m.constructUrl()), callback);
    }

    /**
     * updateMicroMerchantReport and the update wrappers after it each send one change per call;
     * none reads current values first, so m must already hold what the server expects.
     */
    public void updateMicroMerchantReport(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateMicroMerchantReportResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateMicroMerchantReport(m, m.constructUrl()), callback);
    }

    public void updateMerchantFaceAuth(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantFaceAuthResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateMerchantFaceAuth(m, m.constructUrl()), callback);
    }

    public void updateMerchantGps(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantGpsResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateMerchantGps(m, m.constructUrl()), callback);
    }

    public void updateMerchantSettleInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateMerchantSettleInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateMerchantSettleInfo(m, m.constructUrl()), callback);
    }

    public void updateApplyTradingFlag(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.UpdateApplyTradingFlagResp>> callback) {
        ConfigLoader.getInstance().request(context, service.updateApplyTradingFlag(m, m.constructUrl()), callback);
    }

    public void queryMerchantSettleInfo(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QueryMerchantSettleInfoResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryMerchantSettleInfo(m, m.constructUrl()), callback);
    }

    public void queryPaymentAmount(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.QueryPaymentAmountResp>> callback) {
        ConfigLoader.getInstance().request(context, service.queryPaymentAmount(m, m.constructUrl()), callback);
    }

    /**
     * querySimCardId is a lookup separate from querySimCardList above, with its own service method
     * and SimCardIdResp payload.
     */
    public void querySimCardId(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.SimCardIdResp>> callback) {
        ConfigLoader.getInstance().request(context, service.querySimCardId(m, m.constructUrl()), callback);
    }

    /**
     * The static codes arrive wrapped in one StaticCodeListResp object, not as a bare List like
     * the micro-merchant report queries.
     */
    public void queryStaticCodeList(final BaseRequestModel m, final ResponseCallback<BaseResponseModel<ResponseModel.StaticCodeListResp>> callback) {
        ConfigLoader.getInstance().request(context, service.listStaticCodes(m, m.constructUrl()), callback);
    }

}
