/*
 * Declares the HTTP endpoints that the app calls for merchant, account, bank card, payment,
 * coupon, points, message and terminal operations, as a Retrofit service interface. Every method
 * sends a POST whose JSON-style body comes from a BaseRequestModel and whose target address is
 * given by the caller at call time. Each call's result arrives as an RxJava Observable that emits
 * a BaseResponseModel envelope. The envelope's type argument tells the converter which response
 * class, or which list of response classes, to build from the reply body. No state is held here;
 * the Retrofit instance that implements this interface supplies the base URL, the converter, the
 * call adapter and the HTTP client.
 */
package app.network.api;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.jkgj.bean.ResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface  KsnInfo {
    /**
     * 根据商户编号或者设备编号获取商户或者设备信息
     * */
    @POST
    Observable<BaseResponseModel<ResponseModel.VerifyComResp>> verifyCom(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**
     * 校验交易密码是否正确
     * */
    @POST
    Observable<BaseResponseModel<ResponseModel.CheckTradePwdResp>> checkTradePwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /** 获取广告信息 */
    @POST
    Observable<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.ADList>> fetchAdList(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**收银台POSP余额支付*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CashierBalancePayResp>> cashierBalancePay(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**重置交易密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ResetTradePwdResp>> resetTradePwd(@Body BaseRequestModel baseRequestModel, @Url String url);


    /** 商户查询
     * */
    @POST
    Observable<BaseResponseModel<ResponseModel.CustomerSearchResp>> searchCustomer(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**优惠券订单详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CouponOrderDetailResp>> couponOrderDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**
     * 根据用户id和用户类型获取用户信息
     */
    @POST
    Observable<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.Customer>> getCustomer (@Body BaseRequestModel baseRequestModel, @Url String url);


    /**新增银行卡*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardAddResp>> addBankCard(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**发起提现*/
    @POST
    Observable<BaseResponseModel<ResponseModel.WithDrawInitResp>> initWithDraw(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**作废优惠券*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CouponDisableResp>> disableCoupon(@Body BaseRequestModel baseRequestModel, @Url String url);
    /**我的产品数据*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ProductTransfDataResp>> productTransfData(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**交易汇总(日,月,年)*/
    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryResp>>> listTradeSummary(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**分期收单产品收益汇总*/
    @POST
    Observable<BaseResponseModel<ResponseModel.FqsIncomeDetailResp>> fqsIncomeDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**修改银行卡*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardUpdateResp>> updateBankCard(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**完善手机号*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ImprovePhoneResp>> improvePhone(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**提交银行卡*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardAddResp>> submitBankCard(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**设置默认银行卡*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardDefaultResp>> setDefaultBankCard(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**激活终端*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ProductTerminalActiveResp>> activateProductTerminal(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**公告列表*/
    @POST
    Observable<BaseResponseModel<ResponseModel.NoticeList>> listNotices(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**获取收款信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CollectionInfoResp>> getCollectionInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**人员实名验证*/
    @POST
    Observable<BaseResponseModel<ResponseModel.VerifyPerResp>> verifyPerson(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**意见反馈*/
    @POST
    Observable<BaseResponseModel<ResponseModel.FeedbackResp>> submitFeedback(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**发起转账*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TransferInitResp>> initTransfer(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**分期收单产品收益详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.FqsIncomeTypeDetailResp>> fqsIncomeTypeDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**更新设备数量*/
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateDeviceNumResp>> updateDeviceNum(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**消息列表*/
    @POST
    Observable<BaseResponseModel<ResponseModel.Message>> getMessage(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***修改绑定手机号*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ModPhoneResp>> modifyPhone(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**查询个人分期收单其他信息配置*/
    @POST
    Observable<BaseResponseModel<ResponseModel.PersonFxqOtherInfoSearchResp>> searchPersonFxqOtherInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**终端分期收单账单汇总详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalFqsBillSummaryDetailResp>> terminalFqsBillSummaryDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**今日交易统计*/
    @POST
    Observable<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.TransStatisticsResp>> transStatistics(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***关闭手势密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ClosePatternPwdResp>> closePatternPwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***查询默认信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryDefaultMessageResp>> queryDefaultMessage(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***更新消息状态*/
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMessageStatusResp>> updateMessageStatus(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***查询客户银行卡列表*/
    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.CustomerBankcard>>> queryCustomerBankcards(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***申请财务小助手*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleRightApplyResp>> applySettleRight(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***设置手势密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SetPatternPwdResp>> setPatternPwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***收银台扫码支付终端交易*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CashierScanPayTradeResp>> cashierScanPayTrade(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**我的vip领取*/
    @POST
    Observable<BaseResponseModel<ResponseModel.VipBonusResp>> getVipBonus(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**保存企业分期收益其他信息配置*/
    @POST
    Observable<BaseResponseModel<List<ResponseModel.CompanyFxqOtherInfoSaveResp>>>saveCompanyFxqOtherInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**切换财务小助手*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleSaleSwitchResp>> switchSettleSale(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**绑定终端设备*/
    @POST
    Observable<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.BindTerminalResp>> bindTerminal(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**获取有多少条数据符合当前条件*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BillingDetailCountResp>> countBillingDetail(@Body BaseRequestModel baseRequestModel, @Url String url);


    /**调阅*/
    @POST
    Observable<BaseResponseModel<ResponseModel.workOrderResp>> workOrder(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**注册/完善个人信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdatePerResp>> updatePerson(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**收银台快捷支付终端交易*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CashierQuickPayTradeResp>> cashierQuickPayTrade(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**提现确认(初步审核)*/
    @POST
    Observable<BaseResponseModel<ResponseModel.WithDrawSubmitResp>> submitWithDraw(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**确认会员缴费回款*/
    @POST
    Observable<BaseResponseModel<ResponseModel.PerRechargeConfirmResp>> confirmPerRecharge(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**网页语音接口*/
    @POST
    Observable<BaseResponseModel<String>> fetchText(@Body BaseRequestModel baseRequestModel, @Url String url);

    /** 添加产品商户初始化数据*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ProductMerchantAddDataResp>> productMerchantAddData(@Body BaseRequestModel baseRequestModel, @Url String url);

    /** 查询商户的流水信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.DeductFlowQueryResp>> queryDeductFlow(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**修改银行卡*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardUpdateResp>> modifyBankCard(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**删除银行卡*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BankCardUnbindResp>> unbindBankCard(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**收银app初始化*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CashierAppInitResp>> initCashierApp(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**积分兑换*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ExchangeIntegralResp>> exchangeIntegral(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***设置登录密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SetLoginPwdResp>> setLoginPwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***查询组织信息，如查询服务电话*/
    @POST
    Observable<BaseResponseModel<ResponseModel.OrgInfoResp>> getOrgInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**根据机具ksn获取机具配置*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalInfoResp>> getTerminalInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**商户开通产品信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.MerOpenProductInfoResp>> getMerOpenProductInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**转账支付*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TransferDoPayResp>> doTransferPay(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**设置交易密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SetTradePwdResp>> setTradePwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**广告列表*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ADList>> queryAdList(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**更新消息小红点状态*/
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateNewPoitStatusResp>> updateNewPointStatus(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**商户查询语音开关状态*/
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantVoiceSwitchStatusResp>> getMerchantVoiceSwitchStatus(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**退出登录*/
    @POST
    Observable<BaseResponseModel<ResponseModel.LogoutResp>> logout(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**开通财务小助手(结算归集)*/
    @POST
    Observable<BaseResponseModel<ResponseModel.OpenMergeSettleResp>> openMergeSettle(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**查询企业分期收益其他信息配置*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CompanyFxqOtherInfoSearchResp>> searchCompanyFxqOtherInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**设置提现密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SetPwdNameResp>> setPwdName(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**商户统计数据*/
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantStatisticsTopResp>> getMerchantStatisticsTop(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**网页语音消息配置*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SetWelcomeResp>> setWelcome(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**商户提额*/
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantTHActiveResp>> activateMerchantTH(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**商户个人信息查询*/
    @POST
    Observable<BaseResponseModel<List<ResponseModel.MerchantInfoQueryResp>>> queryMerchantInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**会员缴费*/
    @POST
    Observable<BaseResponseModel<ResponseModel.PerRechargeResp>> perRecharge(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**关闭财务小助手(结算归集)*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CloseMergeSettleResp>> closeMergeSettle(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**注册极光*/
    @POST
    Observable<BaseResponseModel<ResponseModel.RegisterTokenResp>> registerToken(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**启用优惠券*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CouponEnableResp>> enableCoupon(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**商户GPS信息上报*/
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantGpsResp>> updateMerchantGps(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**查询今日收益*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ProductTodayIncomeResp>> getProductTodayIncome(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**流水明细*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BillingDetailResp>> getBillingDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**企业完善账户*/
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateComResp>> updateCompany(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**积分商城首页查询积分*/
    @POST
    Observable<BaseResponseModel<ResponseModel.IntegralTodayResp>> getIntegralToday(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**查询指定流水编号明细*/
    @POST
    Observable<BaseResponseModel<ResponseModel.BillingTradeCodeResp>> getBillingTradeCode(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**查询历史绑定后的银行卡信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.HistoryBankCardResp>> getHistoryBankCards(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**获取可申请结算权金额信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleRightAmountResp>> getSettleRightAmount(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**获取银行绑定信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TransferBankCardResp>> getTransferBankCards(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**忘记登录密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ForgetLoginPwdResp>> forgetLoginPwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**活动页详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ADDetial>> getAdDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**保存个人分期收益其他信息配置*/
    @POST
    Observable<BaseResponseModel<ResponseModel.PersonFxqOtherInfoSaveResp>> savePersonFxqOtherInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***会员缴费后的望回款信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ComRechargeResp>> comRecharge(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**修改交易密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ModTradePwdResp>> modifyTradePwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**优惠券查询*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CouponQueryResp>> queryCoupon(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**代理邀约二维码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.AgentInvitationInfoResp>> getAgentInvitationInfo(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***校验手势密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CheckPatternPwdResp>> checkPatternPwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***查询收银台扫码支付终端交易*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CashierScanPayTradeQueryResp>> queryCashierScanPayTrade(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***设置商户语音*/
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantVoiceSwitchSettingResp>> setMerchantVoiceSwitch(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**通知详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.NoticeDetial>> getNoticeDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**消息详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.MessageDetial>> getMessageDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***收银台快捷支付交易确认*/
    @POST
    Observable<BaseResponseModel<ResponseModel.CashierQuickPayTradeConfimeResp>> confirmCashierQuickPayTrade(@Body BaseRequestModel baseRequestModel, @Url String url);

   /**查询账户的订单信息*/
    @POST
    Observable<BaseResponseModel<ResponseModel.AccountOrderDetailsResp>> getAccountOrderDetails(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**交易汇总详情*/
    @POST
    Observable<BaseResponseModel<ArrayList<ResponseModel.TradeSummaryDetailResp>>> listTradeSummaryDetails(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**修改登录密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ModLoginPwdResp>> modifyLoginPwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**积分产品信息查询*/
    @POST
    Observable<BaseResponseModel<ResponseModel.IntegralGoodsQueryResp>> queryIntegralGoods(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**
     * Unlike the other calls, this one names no concrete payload class. It nests the raw
     * BaseResponseModel type inside the envelope, so the converter gets no type argument for the
     * inner model's own generic content. Callers read that content without a declared type. Like
     * every other method, it needs a non-null url to build the request.
     */
    @POST
    Observable<BaseResponseModel<BaseResponseModel>> queryBaseResponse(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**我的产品收益数据*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ProductProfitDataResp>> getProductProfitData(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**忘记交易密码*/
    @POST
    Observable<BaseResponseModel<ResponseModel.ForgetTradePwdResp>> forgetTradePwd(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**终端分期收单付款流水列表*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalFqsPaymentHistoryDetailResp>> terminalFqsPaymentHistoryDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**积分明细列表*/
    @POST
    Observable<BaseResponseModel<ResponseModel.IntegralDetailResp>> getIntegralDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**登录*/
    @POST
    Observable<BaseResponseModel<com.jalberen.jkgj.bean.ResponseModel.LoginResp>> login(@Body BaseRequestModel baseRequestModel, @Url String url);

    /**终端分期收单订单详情*/
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalFqsOrderDetailResp>> terminalFqsOrderDetail(@Body BaseRequestModel baseRequestModel, @Url String url);

    /***积分签到*/
    @POST
    Observable<BaseResponseModel<ResponseModel.IntegralSignResp>> signIntegral(@Body BaseRequestModel baseRequestModel, @Url String url);


}
