package app.network.api;

import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MerchantApiService {

    /**
     * 查询商户进度
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantScheduleResp>> queryMerchantSchedule(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 小程序码查询
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QRPayCodeQueryResp>> queryQrPayCodeStatus(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 活体人像查询
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.LivingPortraitResp>> queryLivingPortrait(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 生成小程序码
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QRPayCodeResp>> queryQrPayCode(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 获取终端签到需要的数据
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalSigninDataResp>> getTerminalSigninData(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 拉去收款吗列表
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.StaticCodeListResp>> listStaticCodes(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 获取扫码支付需要的二维码数据
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 数据
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QRPayScanResp>> scanQrPay(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询业务信息
     *
     * @param model 请求参数
     * @return 返回结果
     */
    @POST("openapi")
    Observable<ResponseModel.BusinessInfoModel> queryBusinessInfo(@Body RequestModel.BusinessModel model);

    /**
     * 查询订单支付详情接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.OrderQueryDetailResponse>> queryOrderDetail(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询订单列表接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.OrderQueryPageResponse>> queryOrderPage(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询交易结果
     *
     * @param requestModel 参数
     * @param baseUrl      地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.TradeResultResp>> queryTradeResult(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询商家钱包流水
     *
     * @param requestModel 请求
     * @param baseUrl      地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantSettleListResp>> listMerchantSettle(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询商家保险列表
     *
     * @param requestModel 请求
     * @param baseUrl      地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.OutInsuranceRespouse>> queryOutInsurance(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询订单状态
     **/

    @POST
    Observable<BaseResponseModel<ResponseModel.TradeStatusResp>> queryTradeStatus(@Body BaseRequestModel requestModel, @Url String baseUrl);


    /**
     * 生成签名
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 生成签名
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SignatureDataResp>> getSignatureData(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查看此商家购买的T1特惠产品信息
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantT1TeHuiConfigResp>> getMerchantT1Config(@Body BaseRequestModel requestModel, @Url String baseUrl);


    /**
     * 查询此商家备付金明细
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantLimitQueryResp>> queryMerchantLimit(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 开通商家T1特惠接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantOpenT1TeHuiResp>> openMerchantT1(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询分配的一级Pos的手续费手续费
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.TerminalBindFeeBySnResp>> queryTerminalBindFeeBySn(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询商户结算周期
     *
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.OrgConfigBillingCycleByMerNoResp>> queryOrgBillingCycleByMerNo(@Body BaseRequestModel requestModel, @Url String url);

    /**
     * 查询云闪付小额等信息
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerMicroScanTradeDetailResp>> queryMicroScanTradeDetail(@Body BaseRequestModel requestModel, @Url String url);

    /**
     * 申请成为小额认证已通过的用户接口
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerMicroScanTradeApplyResp>> applyMicroScanTrade(@Body BaseRequestModel requestModel, @Url String url);

    /**
     * 扫码免密免签申请
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantFreeFeeResp>> queryMerchantFreeFee(@Body BaseRequestModel requestModel, @Url String url);

    /**
     * 是否有商户提款权限，以及商户可提款金额
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantWithdrawalResp>> withdrawMerchant(@Body BaseRequestModel requestModel, @Url String url);
    /**
     * 户提款可提现手续费配置
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantWithdrawalFeeResp>> queryWithdrawalFee(@Body BaseRequestModel requestModel, @Url String url);
    /**
     * 商户提款可提现金额和手续费配置
     * @param requestModel 请求参数
     * @param url          请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantWithdrawalBalanceResp>> queryWithdrawalBalance(@Body BaseRequestModel requestModel, @Url String url);


    /**
     * 查询商家结算卡信息
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.QueryMerchantSettleInfoResp>> queryMerchantSettleInfo(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询商家交易数据
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantSettleListResp>> queryMerchantSettleList(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 商户端-钱包-名优特惠
     *
     * @param requestModel 请求参数
     * @param baseUrl      路径
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleListResp>> listSettles(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询终端SN详情列表
     *
     * @param requestModel 请求
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.TerminalSnDetialResp>>> queryTerminalSnDetails(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询商户家结算卡信息(新版本)
     *
     * @param requestModel 请求参数
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardListResp>> listSettleCards(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询结算列表(新版本)
     *
     * @param requestModel 请求model
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleListNewResp>> listSettleNew(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 合并分账
     *
     * @param requestModel 请求
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MergeSettleResp>> mergeSettle(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 合并分账查询服务费
     *
     * @param requestModel 请求
     * @param baseUrl      baseUrl
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MergeSettleFeeResp>> queryMergeSettleFee(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询业务详情
     *
     * @param requestModel 请求实体
     * @param baseUrl      URL路径
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.BusinessDetialnfoResp>> queryBusinessDetail(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 分账查询详情
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleListDetailResp>> querySettleListDetail(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 刷脸认证
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantFaceAuthResp>> updateMerchantFaceAuth(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 商户基本信息查询接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantBaseInfoResp>> queryMerchantBaseInfo(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 更新申请交易标识接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateApplyTradingFlagResp>> updateApplyTradingFlag(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 二维码撤销接口
     *
     * @param requestModel 撤销类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.ApplyTerminalRevokeBySnResp>> revokeTerminalBySn(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 申请签约银行卡接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardBindResp>> bindCreditCard(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 解绑信用卡接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardUnbindResp>> unbindCreditCard(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询默认信用卡接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardDefaultResp>> queryCreditCardDefault(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 信用卡列表查询接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.CreditCardListResp>> listCreditCards(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询结算卡列表
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantBindListResp>> listMerchantBinds(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 绑定结算卡列表
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardBindResp>> bindSettleCard(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 解绑结算卡列表
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardUnbindResp>> unbindSettleCard(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 认证卡列表查询接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.AuthMagneticCardListResp>> listAuthMagneticCards(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 设置默认结算卡接口
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.SettleCardDefaultResp>> querySettleCardDefault(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 授权认证卡接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.authMagneticCardResp>> authMagneticCard(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 更新商户基本信息申请接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantInfoResp>> updateMerchantInfo(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 更新商户营业地址申请接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateBusinessInfoResp>> updateBusinessInfo(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 更新商户结算银行卡信息申请接口
     *
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.UpdateMerchantSettleInfoResp>> updateMerchantSettleInfo(@Body BaseRequestModel requestModel, @Url String baseUrl);


    /**
     * 单个产品开通接口
     * @param requestModel 申请类
     * @param baseUrl 请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.JXBProductOPenResp>> openJxbProduct(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询商户已开通产品信息
     *
     * @param requestModel 申请类
     * @param baseUrl      链接Url
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerOpenProductInfoResp>> queryOpenProductInfo(@Body BaseRequestModel requestModel, @Url String baseUrl);


    /**
     * 查询保险详情
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.InsuranceDetailsResponse>> queryInsuranceDetails(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 查询已绑定POS列表
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<List<ResponseModel.MerchantChangePosResp>>> listMerchantChangePos(@Body BaseRequestModel requestModel, @Url String baseUrl);

    /**
     * 变更商户名称
     * @param requestModel 请求参数
     * @param baseUrl      请求地址
     * @return 返回结果
     */
    @POST
    Observable<BaseResponseModel<ResponseModel.MerchantChangeNameResp>> changeMerchantName(@Body BaseRequestModel requestModel, @Url String baseUrl);



}
