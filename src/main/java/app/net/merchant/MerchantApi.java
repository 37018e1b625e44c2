/*
 * Declares the Retrofit service for merchant endpoints: card binding, settlement cards and
 * records, withdrawals, trade and order queries, micro-merchant reports, terminals and profile
 * updates. Every method except queryBusinessInfo pairs a bare @POST with an @Url argument, so the
 * caller picks the endpoint on each call while BaseRequestModel is always the serialized body. The
 * type argument of BaseResponseModel tells the converter which nested ResponseModel class, List or
 * Boolean to parse the payload into. queryBusinessInfo posts a RequestModel.BusinessModel to the
 * fixed relative path openapi and returns its model unwrapped.
 */
package app.net.merchant;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/***************************************************************
 * 类描述：商户级接口
 * 类名称：MerchantApi
 * <p>
 * 注：各接口通过 @Url 传入完整的请求地址
 ***************************************************************/
public interface MerchantApi {

    // 设置商户常用卡
    @POST
    Observable<BaseResponseModel<ResponseModel.SetCommonUsedCardResp>> setCommonUsedCard(@Body BaseRequestModel request, @Url String url);

    // 银行卡签约
    @POST
    Observable<BaseResponseModel<ResponseModel.CardSignUpResp>> signUpCard(@Body BaseRequestModel request, @Url String url);

    // 快捷绑卡提交
    @POST
    Observable<BaseResponseModel<ResponseModel.QuickBindCardSubmitResp>> submitQuickBindCard(@Body BaseRequestModel request, @Url String url);

    //绑卡提交
    @POST
    Observable<BaseResponseModel<ResponseModel.BindCardSubmitResp>> submitBindCard(@Body BaseRequestModel request, @Url String url);

    // 发送绑卡短信
    @POST
    Observable<BaseResponseModel<ResponseModel.BindCardSendSmsResp>> sendBindCardSms(@Body BaseRequestModel request, @Url String url);

    // 解绑信用卡
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardUnbindResp>> unbindCreditCard(@Body BaseRequestModel request, @Url String url);

    // 获取绑定的卡列表
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardListResp>> listCreditCards(@Body BaseRequestModel request, @Url String url);

    // 获取常用信用卡
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardDefaultResp>> queryCreditCardDefault(@Body BaseRequestModel request, @Url String url);

    // 查询交易状态
    @POST
    Observable<BaseResponseModel<ResponseModel.TradeStatusResp>> queryTradeStatus(@Body BaseRequestModel request, @Url String url);

    // 获取消费记录详情
    @POST
    Observable<BaseResponseModel<ResponseModel.OrderQueryDetailResponse>> queryOrderDetail(@Body BaseRequestModel request, @Url String url);

    // 查询收款码
    @POST
    Observable<BaseResponseModel<ResponseModel.QRPayCodeQueryResp>> queryQrPayCode(@Body BaseRequestModel request, @Url String url);

    // 查询商户提现手续费
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp>> queryMerchantWithdrawalFee(@Body BaseRequestModel request, @Url String url);

    // 查询交易结果
    @POST
    Observable<BaseResponseModel<ResponseModel.TradeResultResp>> queryTradeResult(@Body BaseRequestModel request, @Url String url);


    // 查询到账金额
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryPaymentAmountResp>> queryPaymentAmount(@Body BaseRequestModel request, @Url String url);

    // 交易扫动态码
    @POST
    Observable<BaseResponseModel<ResponseModel.QRPayScanResp>> scanQrPay(@Body BaseRequestModel request, @Url String url);


    /**
     * Each call returns a cold RxJava Observable through Retrofit's call adapter, so no request is
     * sent until subscription, and each new subscription sends the request again. With this plain
     * body type, a non-2xx HTTP status reaches the subscriber as an HttpException in onError
     * instead of as a parsed BaseResponseModel.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SendResisterCardMsgResp>> sendRegisterCardMsg(@Body BaseRequestModel request, @Url String url);

    @POST
    Observable<BaseResponseModel<ResponseModel.MerMicroScanTradeApplyResp>> applyMicroScanTrade(@Body BaseRequestModel request, @Url String url);

    /**
     * Fetches the detail of a micro-merchant scan trade into MerMicroScanTradeDetailResp. It
     * shares the BaseRequestModel body type with the apply call above, so the caller must set
     * whatever fields identify the trade before sending.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerMicroScanTradeDetailResp>> queryMicroScanTradeDetail(@Body BaseRequestModel request, @Url String url);

    /**
     * 查询异常列表
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.ExceptionListResp>> listExceptions(@Body BaseRequestModel request, @Url String url);

    /**
     * Reads the merchant's settlement info. updateMerchantSettleInfo further down sends the same
     * body type with its own reply class, so reading and writing differ only in the URL and the
     * request fields the caller supplies.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryMerchantSettleInfoResp>> queryMerchantSettleInfo(@Body BaseRequestModel request, @Url String url);


    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantFreeFeeResp>> queryMerchantFreeFee(@Body BaseRequestModel request, @Url String url);

    /**
     * 商户提现
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantWithdrawalResp>> withdrawMerchant(@Body BaseRequestModel request, @Url String url);

    // 查询结算卡变更记录
    @POST
    Observable<BaseResponseModel<List<ResponseModel.SettleCardChangeRecordResp>>> listSettleCardChangeRecords(@Body BaseRequestModel request, @Url String url);

    // 查询合并结算可用金额与手续费
    @POST
    Observable<BaseResponseModel<ResponseModel.MergeSettleFeeResp>> queryMergeSettleFee(@Body BaseRequestModel request, @Url String url);

    // 申请合并结算
    @POST
    Observable<BaseResponseModel<ResponseModel.MergeSettleResp>> mergeSettle(@Body BaseRequestModel request, @Url String url);

    // 查询交易统计信息

    @POST
    Observable<BaseResponseModel<ResponseModel.TransStatisticsResp>> queryTransStatistics(@Body BaseRequestModel request, @Url String url);

    // 查询保险报名
    @POST
    Observable<BaseResponseModel<ResponseModel.OutInsuranceRespouse>> queryOutInsurance(@Body BaseRequestModel request, @Url String url);

    /**
     * 更新申请交易标识
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateApplyTradingFlagResp>> updateApplyTradingFlag(@Body BaseRequestModel request, @Url String url);

    /**
     * Sets the default settlement card. setMerDefaultSettleCard below has the same parameters and
     * the same SetMerDefaultSettleCardResp reply, so which backend operation runs depends on the
     * url argument, not on which of the two methods is called.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SetMerDefaultSettleCardResp>> setDefaultSettleCard(@Body BaseRequestModel request, @Url String url); // 设置默认结算卡

    /**
     * Queries business details into BusinessDetialnfoResp. Keep the class name exactly as written,
     * because the compiler binds to that nested class.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.BusinessDetialnfoResp>> queryBusinessDetail(@Body BaseRequestModel request, @Url String url); // 查询业务详情

    /**
     * Lists the banks available for quick-pay signing. Retrofit passes the full generic return
     * type to the converter, so the payload must be a JSON array, and each element is parsed as
     * QueryQuickPayBankListResp.
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.QueryQuickPayBankListResp>>> listQuickPayBanks(@Body BaseRequestModel request, @Url String url); // 快捷签约列表

    /**
     * Lists the customer's fixed quick-pay rates as a list payload. Changing the type argument to
     * a single object would make the converter reject a JSON array reply.
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.CustomerQuickPayRateResp>>> listCustomerQuickPayRates(@Body BaseRequestModel request, @Url String url); // 查询快捷固定扣率

    /**
     * Fetches the merchant binding list. Unlike the List-typed methods nearby, its payload is a
     * single MerchantBindListResp object, which holds whatever collection the server returns.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantBindListResp>> listMerchantBinds(@Body BaseRequestModel request, @Url String url); // 获取商户绑定列表

    /**
     * Reads which products the merchant has opened. openMerchantT1TeHui and queryMerchantT1Config
     * below are separate calls; nothing in this interface links their results.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerOpenProductInfoResp>> queryMerOpenProductInfo(@Body BaseRequestModel request, @Url String url); // 获取商户已开通产品信息

    /**
     * Opens the T1 TeHui product for the merchant. Because the Observable is cold, every new
     * subscriber sends this opening request again, so share or cache the stream if more than one
     * observer needs the result.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantOpenT1TeHuiResp>> openMerchantT1TeHui(@Body BaseRequestModel request, @Url String url); // T1特惠开通

    /**
     * Queries the merchant's progress into MerchantScheduleResp, again with a caller-supplied body
     * and URL.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantScheduleResp>> queryMerchantSchedule(@Body BaseRequestModel request, @Url String url); // 查询商户进度

    /**
     * Fetches the merchant list as a single MerchantListResp object rather than a List, so any
     * paging or collection fields live inside that class.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantListResp>> listMerchants(@Body BaseRequestModel request, @Url String url); // 获取商户列表

    /**
     * Reads the T1 TeHui configuration. This call is independent of the opening call above, and
     * the interface enforces no order between them.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantT1TeHuiConfigResp>> queryMerchantT1Config(@Body BaseRequestModel request, @Url String url); // 查询T1特惠配置

    /**
     * Reads the commonly used bank card. setCommonUsedCard near the top of the interface is the
     * write side; the two share only the body type and a naming theme.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryCommonBankCardResp>> queryCommonBankCard(@Body BaseRequestModel request, @Url String url); // 查询常用银行卡

    /**
     * Lists micro-merchant report entries. The payload is parsed as a JSON array of
     * MicroMerchantReportListResp.
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.MicroMerchantReportListResp>>> listMicroMerchantReports(@Body BaseRequestModel request, @Url String url); // 查询进件列表

    /**
     * Lists the records of micro-merchant reports. Keep the List type argument, because the
     * converter builds each element from the full generic return type.
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.MicroMerchantReportRecordResp>>> listMicroMerchantReportRecords(@Body BaseRequestModel request, @Url String url); // 查询小微商户进件记录

    /**
     * Queries the micro report detail. The response type is the fully qualified
     * com.jalberen.jkgj.bean.ResponseModel, not the imported com.jalberen.jkgj.bean.ResponseModel.
     * Changing it to the short name would bind a different class.
     */
    @POST
    Observable<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.MicroMerchantReportDetailResp>> queryMicroMerchantReportDetail(@Body BaseRequestModel request, @Url String url); // 查询小微进件详情

    /**
     * Lists terminal SN details as an array of TerminalSnDetialResp. The class name is kept
     * exactly as written for the compiler.
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.TerminalSnDetialResp>>> listTerminalSnDetails(@Body BaseRequestModel request, @Url String url); // 查询终端SN详情

    /**
     * Modifies a micro-merchant's onboarding entry. updateMicroMerchantReport below returns a
     * different reply class, so a caller must choose by URL and expected result.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.ModMicroMerchantResp>> modifyMicroMerchant(@Body BaseRequestModel request, @Url String url); // 修改小微商户入驻

    /**
     * Updates a micro-merchant report and parses the reply into UpdateMicroMerchantReportResp.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMicroMerchantReportResp>> updateMicroMerchantReport(@Body BaseRequestModel request, @Url String url); // 更新小微商户进件

    @POST()
    Observable<BaseResponseModel<List<ResponseModel.CustomerCardListResp>>> listCustomerCards(@Body BaseRequestModel request, @Url String url);
    /**
     * Lists incoming-account entries into a single QueryInAccountListResp object, unlike the
     * List-typed listCustomerCards just above.
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryInAccountListResp>> listInAccounts(@Body BaseRequestModel request, @Url String url);

    // 查询商户机具变更列表
    @POST
    Observable<BaseResponseModel<List<ResponseModel.MerchantChangePosResp>>> listMerchantChangePos(@Body BaseRequestModel request, @Url String url);

    // 快捷交易
    @POST
    Observable<BaseResponseModel<ResponseModel.QuickTradeResp>> quickTrade(@Body BaseRequestModel request, @Url String url);

    // 快捷交易记录
    @POST
    Observable<BaseResponseModel<ResponseModel.QuickTradeResp>> quickTradeRecord(@Body BaseRequestModel request, @Url String url);

    // 根据终端SN号查询终端绑定费用信息
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalBindFeeBySnResp>> queryTerminalBindFeeBySn(@Body BaseRequestModel request, @Url String url);

    // 申请解绑终端
    @POST
    Observable<BaseResponseModel<ResponseModel.ApplyTerminalRevokeBySnResp>> applyTerminalRevokeBySn(@Body BaseRequestModel request, @Url String url);

    // 添加进件终端
    @POST
    Observable<BaseResponseModel<ResponseModel.AddReportTerminalResp>> addReportTerminal(@Body BaseRequestModel request, @Url String url);


    // 根据商户号查询机构账期
    @POST
    Observable<BaseResponseModel<ResponseModel.OrgConfigBillingCycleByMerNoResp>> queryBillingCycleByMerNo(@Body BaseRequestModel request, @Url String url);


    // 修改商户信息
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantInfoResp>> updateMerchantInfo(@Body BaseRequestModel request, @Url String url);

    // 更新商户人脸认证
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantFaceAuthResp>> updateMerchantFaceAuth(@Body BaseRequestModel request, @Url String url);

    // 修改商户GPS信息
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantGpsResp>> updateMerchantGps(@Body BaseRequestModel request, @Url String url);


    // 磁条卡认证
    @POST
    Observable<BaseResponseModel<ResponseModel.authMagneticCardResp>> authMagneticCard(@Body BaseRequestModel request, @Url String url);

    // 注册刷卡卡号
    @POST
    Observable<BaseResponseModel<ResponseModel.AddRegisterCardResp>> addRegisterCard(@Body BaseRequestModel request, @Url String url);

    // 查询活体照片
    @POST
    Observable<BaseResponseModel<ResponseModel.LivingPortraitResp>> queryLivingPortrait(@Body BaseRequestModel request, @Url String url);

    // 查询业务信息
    @POST("openapi")
    Observable<ResponseModel.BusinessInfoModel> queryBusinessInfo(@Body RequestModel.BusinessModel request);

    // 获取结算记录列表
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleListResp>> listSettles(@Body BaseRequestModel request, @Url String url);


    // 查询默认结算卡信息
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardDefaultResp>> querySettleCardDefault(@Body BaseRequestModel request, @Url String url);

    // 查询商户结算列表
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantSettleListResp>> listMerchantSettlements(@Body BaseRequestModel request, @Url String url);

    // 新增结算卡
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardBindResp>> bindSettleCard(@Body BaseRequestModel request, @Url String url);

    // 解绑结算卡
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardUnbindResp>> unbindSettleCard(@Body BaseRequestModel request, @Url String url);

    // 获取SIM卡号
    @POST
    Observable<BaseResponseModel<ResponseModel.SimCardIdResp>> querySimCardId(@Body BaseRequestModel request, @Url String url);

    // 获取结算记录详情
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleListDetailResp>> querySettleListDetail(@Body BaseRequestModel request, @Url String url);

    // 设置默认结算卡
    @POST
    Observable<BaseResponseModel<ResponseModel.SetMerDefaultSettleCardResp>> setMerDefaultSettleCard(@Body BaseRequestModel request, @Url String url);

    // 查询静态码列表
    @POST
    Observable<BaseResponseModel<ResponseModel.StaticCodeListResp>> listStaticCodes(@Body BaseRequestModel request, @Url String url);

    //查询商户入账账户可提现金额
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantWithdrawalBalanceResp>> queryMerchantWithdrawalBalance(@Body BaseRequestModel request, @Url String url);


    // 储蓄卡绑定提交
    @POST
    Observable<BaseResponseModel<ResponseModel.CreateBankCardResp>> createBankCard(@Body BaseRequestModel request, @Url String url);

    // 储蓄卡解绑
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardUnbindResp>> unbindBankCard(@Body BaseRequestModel request, @Url String url);

    // 开通JXB产品
    @POST
    Observable<BaseResponseModel<ResponseModel.JXBProductOPenResp>> openJxbProduct(@Body BaseRequestModel request, @Url String url);

    // 获取收款码
    @POST
    Observable<BaseResponseModel<ResponseModel.QRPayCodeResp>> fetchQrPayCode(@Body BaseRequestModel request, @Url String url);

    // 分页查询交易流水
    @POST
    Observable<BaseResponseModel<ResponseModel.OrderQueryPageResponse>> queryOrderPage(@Body BaseRequestModel request, @Url String url);

    // 获取结算卡列表
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardListResp>> listSettleCards(@Body BaseRequestModel request, @Url String url);

    // 获取SIM卡列表
    @POST
    Observable<BaseResponseModel<ResponseModel.SimCardListResp>> listSimCards(@Body BaseRequestModel request, @Url String url);


    // 修改结算卡
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateSettleCardResp>> updateSettleCard(@Body BaseRequestModel request, @Url String url);


    // 查询终端签到数据
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalSigninDataResp>> queryTerminalSigninData(@Body BaseRequestModel request, @Url String url);

    // 获取磁条卡认证列表
    @POST
    Observable<BaseResponseModel<ResponseModel.AuthMagneticCardListResp>> listAuthMagneticCards(@Body BaseRequestModel request, @Url String url);

    // 查询保险详情
    @POST
    Observable<BaseResponseModel<ResponseModel.InsuranceDetailsResponse>> queryInsuranceDetails(@Body BaseRequestModel request, @Url String url);

    // 修改银行信息
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateBankInfoResp>> updateBankInfo(@Body BaseRequestModel request, @Url String url);

    // 修改业务信息
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateBusinessInfoResp>> updateBusinessInfo(@Body BaseRequestModel request, @Url String url);

    // 商户更名
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantChangeNameResp>> changeMerchantName(@Body BaseRequestModel request, @Url String url);


    // 查询结算记录(新)
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleListNewResp>> listSettleNew(@Body BaseRequestModel request, @Url String url);

    // 查询标识（返回布尔结果）
    @POST
    Observable<BaseResponseModel<Boolean>> queryFlag(@Body BaseRequestModel request, @Url String url);

    // 修改商户结算信息
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantSettleInfoResp>> updateMerchantSettleInfo(@Body BaseRequestModel request, @Url String url);

    // 查询签名数据
    @POST
    Observable<BaseResponseModel<ResponseModel.SignatureDataResp>> querySignatureData(@Body BaseRequestModel request, @Url String url);

    // 查询商户限额
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantLimitQueryResp>> queryMerchantLimit(@Body BaseRequestModel request, @Url String url);

    // 查询商户基本信息
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantBaseInfoResp>> queryMerchantBaseInfo(@Body BaseRequestModel request, @Url String url);

    // 绑定信用卡
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardBindResp>> bindCreditCard(@Body BaseRequestModel request, @Url String url);

    // 查询商户结算列表
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantSettleListResp>> queryMerchantSettleList(@Body BaseRequestModel request, @Url String url);

    // 查询商户状态
    @POST
    Observable<BaseResponseModel<Boolean>> checkMerchantStatus(@Body BaseRequestModel request, @Url String url);
}
