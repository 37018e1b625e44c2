/*
 * Groups the request descriptors for the merchant onboarding and agency back ends as static nested
 * classes of an abstract holder. Each descriptor extends BaseRequestModel and chooses its endpoint
 * by overriding getBaseUrl, getService and getApi, and every one of them uses
 * ApiConstants.API_BASE_URL. A few also override constructUrl to join those parts around an
 * "/api/" segment. The request body is a nested Param type. Some constructors install a fresh
 * Param so callers can fill it in place, and covariant getParam overrides cast the stored Param
 * back to its concrete type. Several descriptors extend another and change only the API code, so
 * they keep its Param, its constructor and its URL parts.
 */
package com.jalberen.jkgj.bean;

import androidx.databinding.Bindable;

import app.config.env.ApiConstants;

import com.jalberen.common.bean.BaseRequestModel;

import app.util.PreferenceStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields or methods of its own; it only scopes the request classes, and being abstract it
 * is never instantiated.
 */
public abstract class RequestModel {

    /**
     * 商户注册
     * */
    public static class AddMicroMerchantReq extends BaseRequestModel {

        /**
         * Registration request for a micro merchant. It declares no constructor, so nothing in
         * this class installs a Param. UpdateMicroMerchantReq inherits this base URL and service
         * unchanged.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/addMerxwReport";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }


        public static class Param extends BaseRequestModel.Param {
            @Bindable
            public String authSource = "10";
            @Bindable
            public String agreementStatus;
            @Bindable
            public String businessAddress;
            @Bindable
            public String businessAreaCode;
            @Bindable
            public String businessAreaName;
            @Bindable
            public String businessCityCode;
            @Bindable
            public String businessCityName;
            @Bindable
            public String businessProvinceCode;
            @Bindable
            public String businessProvinceName;
            @Bindable
            public String businessScope;
            @Bindable
            public String checkOutPhoUrl;
            @Bindable
            public String contactName;
            @Bindable
            public String contactPhone;
            @Bindable
            public String corpPhoneEncX;
            @Bindable
            public String domain32;
            @Bindable
            public String doorHeaderPhoUrl;
            @Bindable
            public String idCardTermFrom;
            @Bindable
            public String idCardTermTo;
            @Bindable
            public String idCardUrlBack;
            @Bindable
            public String idCardUrlFront;
            @Bindable
            public String idCardUrlHand;
            @Bindable
            public String industryType;
            @Bindable
            public String latitude;
            @Bindable
            public String legalCardNo;
            @Bindable
            public String legalName;
            @Bindable
            public String licensePhoUrl;
            @Bindable
            public String licenseValidEnd;
            @Bindable
            public String licenseValidStart;
            @Bindable
            public String longitude;
            @Bindable
            public String mcc;
            @Bindable
            public String merName;
            @Bindable
            public String merNo;
            @Bindable
            public String merReportType;
            /**
             * The only list field in this form, and it starts null; each other photo is a single
             * URL string.
             */
            @Bindable
            public List<String> otherPhoUrlList;
            @Bindable
            public String premisesPhoUrl;
            @Bindable
            public String signatureCode;
            @Bindable
            public String submitStatus;
            @Bindable
            public String tradeLicenseNo;
            /**
             * Read from PreferenceStore when the Param is constructed, not when the request is
             * sent. A Param built before "customer_id" is stored keeps whatever getString2
             * returned at that moment.
             */
            @Bindable
            public String customerId = PreferenceStore.getString2("customer_id");
        }

    }

    /**
     * 更新商户
     * */
    public static final class UpdateMicroMerchantReq extends AddMicroMerchantReq{

        /**
         * Only the API path differs from registration; the base URL, the service and the whole
         * form are inherited.
         */
        @Override
        public String getApi() {
            return "MerXwReportApi/createMerQueryXwRecordData";
        }

        /**
         * Adds two update-only fields on top of every registration field, so an instance can be
         * used wherever an AddMicroMerchantReq.Param is expected.
         */
        public static class Param extends AddMicroMerchantReq.Param {
            @Bindable
            public String extendReportId = "";
            /**
             * This annotation applies to merNoOut below; the line comment between them does not
             * change that.
             */
            @Bindable
            // 分账侧商户号
            public String merNoOut;
        }

    }

    /**
     * 创建进件
     */
    public static class WorkOrderAddBean extends BaseRequestModel {
        /**
         * Creates a work order from one structured body. WorkOrderXBAddBean and
         * WorkOrderAuditRejectedReq extend this class and change only getApi.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0004";
        }
        @Override
        public String getService() {
            return "merchant-api";
        }

        /**
         * Installs a new WorkOrderAddParam, so a fresh bean already has every nested section
         * allocated. Callers can then write fields such as getParam().workOrderMerInfo.mcc without
         * creating the section first. Subclasses get the same setup through this constructor.
         */
        public WorkOrderAddBean() {
            setParam(new WorkOrderAddParam());
        }

        /**
         * Casts the stored Param back to WorkOrderAddParam. If setParam is later given any other
         * Param type, this call throws ClassCastException.
         */
        @Override
        public WorkOrderAddParam getParam() {
            return (WorkOrderAddParam) super.getParam();
        }

          /**
           * Param here resolves to the inherited BaseRequestModel.Param. Each section of the work
           * order is its own object, created eagerly when the field is initialised.
           */
          public static class WorkOrderAddParam extends Param {
            /**
             * Defaults to "10", the same value that LegalPhoneCheckReq.Param and the registration
             * authSource start with.
             */
            public String platformType = "10";

            public String orderType;// int 订单类型 1-新户，2-维护，3-首刷，4-交易
            public WorkOrderInfo workOrderInfo = new WorkOrderInfo();//进件基础信息
            public WorkOrderMerInfo workOrderMerInfo = new WorkOrderMerInfo();//商户基本信息
            public WorkOrderMerQualification workOrderMerQualification = new WorkOrderMerQualification();//商户资质信息bean
            public WorkOrderOpinion workOrderOpinion = new WorkOrderOpinion();//审批意见
            public WorkOrderPictureSaveParam workOrderPictureSaveParam = new WorkOrderPictureSaveParam();//图片
            public WorkOrderMerSignCreateParam workOrderMerSignCreateParam = new WorkOrderMerSignCreateParam();//是否创建电子签 和来源(任务中心or审批中心)
            public List<WorkOrderMerSettle> workOrderMerSettles = new ArrayList<>();//商户结算账户
            public List<WorkOrderMerRatePos> workOrderMerRatePos = new ArrayList<WorkOrderMerRatePos>();//pos成本
            /**
             * Unlike the other sections and lists in this body, this list starts null, so it has
             * to be assigned before elements can be added.
             */
            public List<WorkOrderMerRateNet> workOrderMerRateNets;//商户业务信息
            public String submitType;//1 提交 2保存
            public String busProductCode; //小微 BC000005    商圈  BC000006;
            /**
             * The two boolean flags default to false, so a flag the caller never sets reads as
             * false.
             */
            public boolean isOpenProduct; // 暂存时 是否开通产品
            public boolean isNewPerCustomer; // 是否新商户 (1||0)
            public String suppleMerNo; //补件传入商户号
            public String type; // 补件传入状态 (1-补件 ||2-异常件)  异常件是-1
            /**
             * Starts at "1", so a new Param allows a repeat unless the caller sets "0".
             */
            public String forcePass="1"; //1可以重复  0 不可以


        }

        //进件基础信息
        public static class WorkOrderInfo implements Serializable {
            /**
             * Every identifier and status code here is a string, so a numeric code such as
             * orderType travels as text, for example "1" for a new merchant.
             */
            public String id;
            public String orderType;// int 订单类型 1-新户，2-维护，3-首刷，4-交易
            public String createUserId;//创建人
            public String posMerNo;//POS商户号
            public String netMerNo;//网络商户号
            public String auditUserId;//待审核人
            public String orderStatus;//工单状态1-待提交，2-待审核，3-待补件，4-待激活，5-已激活
            public String organizationNo;//机构号
            public String updateUserId;//修改人
        }

        //商户基本信息
        public static class WorkOrderMerInfo implements Serializable {
            /**
             * Location is split into province, city and town code-and-name pairs, plus a free
             * street line and coordinates. Flags and types are strings holding the codes listed
             * beside each field.
             */
            public String id;
            public String orderId;//工单id
            public String platform;//签约平台（微信官方直连、微信代理模式、仅微信代理商、仅支付宝代理商、支付宝代理商、微信代理模式）
            public String merchantName;//商户名（商户简称）
            public String merchantSignName;//商户签约名称
            public String invitationCode;//邀请码
            public String rootAgentCode;//一代代理商编号
            public String telNo;//客服电话
            public String contact;//联系人
            public String mcc;//mcc码
            public String area;//小区
            public String installedProvinceCode;//小区对应的省code
            public String installedProvinceName;//小区对应的省名称
            public String installedCityCode;//小区对应的城市Code
            public String installedCityName;//小区对应的城市名称
            public String installedTownCode;// 小区对应的镇区code
            public String installedTownName;//小区对应的镇区名称
            public String installedStreet;// 安装街道地址
            public String longitude;//经度
            public String latitude;//纬度
            public String separateAccount;//分账 0-不分账  1-分账
            public String merType;//商户类型  1-企业私户 2-个体户  4-小微
            public String merSettleMode;//商户结算模式 1-已签 2-未签
            public String merSource;//0-其他  1-直客 2-佣金商  3-银商
            public String certificateMerge;//合证取 0-不合证取 1-合证取
            public String settleCycle;//结算周期
            public String signingSite;//签约地点
            public String merchantInitiative;//商户是否主动签约 1-客主动签约 0-拓展主动签约
            public String industryCategories;//是否小微行业 0-一般微商 1-小微默认
            public String merLevel;//商户等级
            public String accountExecutiveNo;//客户经理工号
            public String accountExecutiveName;//客户经理
            public String icpNo;//证件编号
            public String function;//成功请填1 请反馈尝试结果，失败等其它标志默认0
            public String mccStr;//商户多mcc 逗号分隔
            public String mccWechat;//微信mcc
            public String mccAli;//支付宝mcc
            public String qrCode;//二维码
            public String merchantNo;//商户编号
            public String merchantFgType;//分公司代码
            public String agreeStatus;//是否同意隐私保护 1-同意 0-不同意
            public String nonWorkingDaySettle;//节假日是否结算 1-结算 0-不结算
            public String settlePayMode;//结算付费模式
            public String merProtocolStatus;//商户协议状态
        }

        //商户资质信息bean
        public static class WorkOrderMerQualification implements Serializable {
            /**
             * Holds registration details and one block for each related person: the legal
             * representative, actual controller, beneficiary, authorised person and shareholder.
             * Each block carries a name, card type, card number and validity dates, all as
             * strings.
             */
            public String id;
            public String regNo;// 注册号
            public String orderId;// 工单id分
            public String merchantName;// 商户名（营业执照或资质上的名称）
            public String bizScope;// 经营范围
            public String domain32;//32位域名
            public String regCapital;//注册资金
            public String regProvinceCode;//注册地省code
            public String regProvinceName;//注册地省名称
            public String regCityCode;//注册地城市code
            public String regCityName;//注册地城市名称
            public String regTownCode;//注册地镇区code
            public String regTownName;//注册地镇区名称
            public String regStreet;//注册具体地址
            public String regStartTm;//注册有效期开始时间
            public String regEndTm;//注册有效期结束时间
            public String legalName;//法定名称
            public String legalTelno;//法人电话
            public String legalCardType; //证件类型
            public String legalCardNo;//证件号码
            public String legalCardStartTm;//法定有效期开始时间
            public String legalCardEndTm;//法定有效期结束时间
            public String actualcontrollerName;//实际控制人名称
            public String actualcontrollerNo;//实际控制人证件号码
            public String actualcontrollerType;//实际控制人证件类型
            public String actualcontrollerCusId;//实际控制人商户签约对象id
            public String actualcontrollerStartTm;//实际控制人有效期开始时间
            public String actualcontrollerEmdTm;//实际控制人有效期结束时间
            public String beneficiaryName;//收益人姓名
            public String beneficiaryCardType;//收益人证件类型
            public String beneficiaryCardNo;//收益人证件号码
            public String beneficiaryProvinceCode;//收益人所在地省code
            public String beneficiaryProvinceName;//收益人所在地省名称
            public String beneficiaryCityCode;//收益人所在地城市code
            public String beneficiaryCityName;//收益人所在地城市名称
            public String beneficiaryTownCode;//收益人所在地镇区code
            public String beneficiaryTownName;//收益人所在地镇区名称
            public String beneficiaryStreet;//收益人具体地址
            public String beneficiaryStartTm;//收益人有效期开始时间
            public String beneficiaryEmdTm;//收益人有效期结束时间
            public String grantName;//授权人名称
            public String grantCardType;//授权人所在地证件类型
            public String grantCardNo;//授权人证件号码
            public String grantStartTm;//授权人有效期开始时间
            public String grantEmdTm;//授权人有效期结束时间
            public String shareholderName;//股东名称
            public String shareholderCardType;//股东所在地证件类型
            public String shareholderCardNo;//股东证件号码
            public String shareholderEndTm;//股东有效期结束时间
            public String shareholderStartTm;//股东有效期开始时间
        }

        //商户业务信息
        public static class WorkOrderMerRateNet implements Serializable {
            /**
             * Business rates and capital amounts, kept as strings together with their reference
             * upper and lower bounds. The body holds these in a list, one entry per product.
             */
            public String id;
            public String cardType;//产品类型 1-商圈
            public String settleCapital;//结算本金
            public String busCapital;//业务使用本金
            public String settleCapitalTop;// 结算本金参考上限
            public String busCapitalTop;//业务使用本金参考上限
            public String settleCapitalMin;// 结算本金参考下限
            public String busCapitalMin;// 业务本金参考下限
            public String productCode;// 产品方案编号
            public String productName;//产品方案名称
            public String busRateType;//业务使用费率类型(0-标准费率，1-打包费率) 目前只提供此选项
            public String settleMethod;//结算方式 (D0-D0，T1-D1)  要排除《已签或未签》
            public String settleCycle;//拨付周期 周期同结算周期
            public String settleRateType;//结算费率类型(0-标准费率，1-打包费率 ，2-分段费率) 根据上面业务费率类型决定
            public String effectDate;//生效起始日期 可小于当前日期  不查系统当前日  查进件当天
            public String orderId;// 工单id分
        }

        //商户结算账户
        public static class WorkOrderMerSettle implements Serializable {
            /**
             * One settlement account. The body keeps these in a list, which the WorkOrderAddParam
             * initialiser creates empty.
             */
            public String id;
            public String orderId;// 工单id分
            public String nuccCode;//联行号（总行）
            public String provinceCode;//省code （字段无用！）
            public String provinceName;//省名称（字段无用！）
            public String cityCode;//市code（字段无用！）
            public String cityName;//市名称（字段无用！）
            public String bankDetail;// 支行
            public String lbankNo;//分行行号（lnucc_code对应的分行的行号）
            public String bankNo;//总行行号 （nucc_code对应的总行的行号）
            public String accountType;//账户类型
            public String accountName;//户名
            public String accountNo;//账号
            public String townName;//镇名称
            public String townCode;//镇code
            public String cardEndTm;//结束时间
            public String cardStartTm;//开始时间
            public String cardNo;//银行卡号
            public String cardType;//银行卡类型
            public String bankName;
            public String tel;//预留手机号
        }

        /**
         * Image URLs for the order. Each document side or store photo has its own field, with
         * fixed slots such as otherPho1Url to otherPho5Url instead of a list.
         */
        public static class WorkOrderPictureSaveParam implements Serializable {
            public String id;
           public String orderId;
           public String checkOutPhoUrl;//收银台照片地址
           public String licensePhoUrl;//营业执照
           public String corpIdcardFrontUrl;// 法人身份证正面照
           public String corpIdcardBackUrl;// 法人身份证反面照
           public String doorHeaderPhoUrl;// 门头照照片地址
           public String bankCardUrl;//结算人银行卡照片地址
           public String holdIdcardUrl;//扫脸照
           public String settleAuthorizeUrl;//结算人授权证明地址
           public String settlePersonFrontUrl;//结算人身份证照片
           public String settlePersonBackUrl;//结算人身份证反面照片
           public String creditCardFrontUrl;//开户许可证
           public String accLicenseUrl;//银行开户许可证
           public String otherPho1Url;// 门店照1照片地址
           public String otherPho2Url;// 门店照2照片地址
           public String otherPho3Url;// 门店照3照片地址
           public String otherPho4Url;// 门店照4照片地址
           public String otherPho5Url;// 门店照5照片地址
           public String grantCardFrontUrl; //授权人身份证正面照
           public String grantCardBackUrl; //授权人身份证反面照
           public String merProtocol1Url;// 纸质版商户协议1照片地址
           public String merProtocol2Url;// 纸质版商户协议2照片地址
           public String merProtocol3Url;// 纸质版商户协议3照片地址
           public String eleAgrPhoUrl;// 电子合同照片地址
           public String actualcontrollerCardFrontUrl;// 实际控制人身份证正面照片
           public String actualcontrollerCardBackUrl;// 实际控制人身份证反面照片
           public String beneficiaryCardFrontUrl;//受益人身份证正面照片
           public String beneficiaryCardBackUrl;//受益人身份证反面照片
           public String shareholderCardFrontUrl; //股东身份证正面照
           public String shareholderCardBackUrl; //股东身份证反面照
           public String merProtocol4Url;// 纸质版商户协议4照片地址
           public String merProtocol5Url;// 纸质版商户协议5照片地址
           public String commodityPhoUrl;// 实物商品照
        }

        //审批意见
        public static class WorkOrderOpinion implements Serializable {
            /**
             * Approval opinion attached to the order, tied to it by orderId.
             */
            public String orderId;// 工单id分
            public String creationUserId;// 创建人
            public String opinion;// 审批意见
        }
        // pos 成本
        public static class WorkOrderMerRatePos implements Serializable {
            /**
             * POS cost settings. Rates, cap amounts and on/off switches are all strings, and the
             * switches use "1" and "0" as the field comments describe.
             */
            public String id;
            public String orderId;// 订单号id
            public String unionpayQuickDebitCardRate;// 银联闪付-借记卡费率
            public String unionpayQuickOpen;// 银联闪付-是否开通（1-开通，0-没开）
            public String costFreeCapAmt;// 引导关注免费费-封顶金额
            public String isCap;// 是否封顶（1-封顶，0-不封顶）
            public String wechatPayRate;// 微信-费率
            public String unionpayQrLoanCardRate;// 银联二维码-贷记卡费率
            public String costFreeOpen;// 引导关注是否开通（1-开通，0-没开）
            public String unionpayQuickLoanCardRate;// 银联闪付-贷记卡费率
            public String settleCycle; //结算周期
            public String loanCardRate;//贷记卡费率
            public String aliPayRate;//支付宝费率
            public String wechatPayOpen;// 微信支付-是否开通（1-开通，0-没开）
            public String rateEffect;// 费率生效时间（1-立即生效，0-次日生效）
            public String settleCapital;//结算本金
            public String aliPayOpen;// 支付宝-是否开通（1-开通，0-没开）
            public String costFreeLoanCardRate;// 引导关注免费费-贷记卡
            public String settleMethod;// 结算方式（1-D0，3-T1）
            public String debitCardRate;// 借记卡费率
            public String unionpayQrOpen;// 银联二维码-是否开通（1-开通，0-没开）
            public String costFreeDebitCardRate;// 引导关注免费费-借记卡费率
            public String effectDate;// 生效日期
            public String unionpayQuickCapAmt;// 银联闪付-封顶金额
            public String capAmt;// 封顶金额
            public String unionpayQrDebitCardRate;// 银联二维码-借记卡费率
            public String unionpayQrCapAmt;// 银联二维码-封顶金额
            public String settleRateType;// 结算费率类型（0-标准费率，1-打包费率，2-分段费率）

        }

        //电子签创建 和来源
        public static class WorkOrderMerSignCreateParam  implements Serializable {
            /**
             * Controls whether an electronic contract is created and which centre the request came
             * from, both as string codes.
             */
            public String orderId;
            public String isSignFilePC;// 来源(任务中心1，审批中心2）
            public String signType;//是否创建电子签（1创建 ，2 不创建）
        }

    }

    /**
     * 创建进件 完美收银
     */
    public static class WorkOrderXBAddBean extends WorkOrderAddBean{

        /**
         * Inherits the WorkOrderAddBean constructor, base URL and service, so it sends the same
         * WorkOrderAddParam body to a different API code.
         */
        @Override
        public String getApi() {
            return "MER0125";
        }
    }

    /**
     * 创建 CFCA 电子合同
     */
    public static final class CreateCFCAReq extends BaseRequestModel {

        /**
         * Requests creation of a CFCA electronic contract for an order on the merchant-api
         * service.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WORK1010";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        public static class Param extends BaseRequestModel.Param {
            public String orderId;//订单号
            public String merName; // 商户名称
            public String isCreateMerEsign; //是否创建电子合同

            /**
             * Sets only the order id and merchant name; isCreateMerEsign stays null until a caller
             * assigns it.
             */
            public Param(String orderId, String merName) {
                this.orderId = orderId;
                this.merName = merName;
            }
        }

    }

    /**
     * CFCA 填充
     */
    public static final class CFCAFillReq extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WORK1012";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        public static class Param extends BaseRequestModel.Param {
            public String orderId; //订单号
            public String source; //来源

            /**
             * source is set to "01" for every Param built here; a caller can change it only by
             * assigning the field afterwards.
             */
            public Param(String orderId) {
                this.orderId = orderId;
                this.source = "01";
            }
        }

    }


    /**
     * 这个接口返回的电子合同的 url datas
     */
    public static final class CFCAInfoReq extends BaseRequestModel {

        /**
         * Fetches the contract URL data for an order, identified only by orderId.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WORK1014";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        public static class Param extends BaseRequestModel.Param {
            public String orderId;

            public Param(String orderId) {
                this.orderId = orderId;
            }
        }

    }

    /**
     * 验证法人手机号
     */
    public static final class LegalPhoneCheckReq extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        /**
         * Verifies a legal representative's phone for an order, with the kind of phone passed as
         * phoneType.
         */
        @Override
        public String getApi() {
            return "WORK1026";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        public static class Param extends BaseRequestModel.Param {
            public String orderId;
            public String phone;
            public String phoneType;
            /**
             * Defaults to "10" and is not a constructor argument, so callers that need another
             * value assign it afterwards.
             */
            public String platformType = "10";

            public Param(String orderId, String phone, String phoneType) {
                this.orderId = orderId;
                this.phone = phone;
                this.phoneType = phoneType;
            }
        }

    }


    /**
     *
     * 按客户手机号查询商户进度
     */
    public static final class MerchantScheduleReq extends BaseRequestModel {

        /**
         * Builds the URL by joining base URL, service, the literal "/api/" and the API code, with
         * no separator added between base URL and service. For this request that gives
         * API_BASE_URL followed by "merchant-api/api/WORK0005". AddrSearchReq and OrgPromoCodeReq
         * use the same formula.
         */
        @Override
        public String constructUrl() {
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WORK0005";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * Final, so the phone is fixed when the Param is constructed and cannot be changed on
             * a reused instance.
             */
            public final String cusPhone;

            public Param(String cusPhone) {
                this.cusPhone = cusPhone;
            }
        }

    }

    public static final class DataBackFillBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WORK0002";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        /**
         * Installs a DataBackFillParam, but this class has no getParam override, so callers cast
         * the result themselves to reach id.
         */
        public DataBackFillBean() {
            setParam(new DataBackFillParam());
        }

        public static class DataBackFillParam extends BaseRequestModel.Param {
            public String id;
        }
    }

    /**
     * Reuses the work-order body, constructor and URL parts of WorkOrderAddBean, changing only the
     * API code.
     */
    public static final class WorkOrderAuditRejectedReq extends WorkOrderAddBean{

        @Override
        public String getApi() {
            return "WORK1004";
        }
    }

    public static final class MerchantShopBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param on construction; the getParam override below returns it already cast to
         * this class's Param.
         */
        public MerchantShopBean() {
            setParam(new Param());
        }

        @Override
        public MerchantShopBean.Param getParam() {
            return (Param) super.getParam();
        }

        @Override
        public String getApi() {
            // MerchantShopBean, BindTermialBean, QueryMerchantBean, DictionaryServiceBean,
            // UploadProtocolsBean and DownloadBean all return this same API code with the
            // agency-api service. Requests built from them therefore differ only in their Param
            // fields.
            return "agentUpdateStatus";
        }

        @Override
        public String getService() {
            return "agency-api";
         }

        public static class Param extends BaseRequestModel.Param {
            public String mercNo;

        }
    }

    public static final class BindTermialBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param, but there is no typed getParam here, so termNo, mercNo and mercType
         * are reached by casting the inherited result.
         */
        public BindTermialBean() {
            setParam(new Param());
        }


        @Override
        public String getApi() {
            return "agentUpdateStatus";
        }

        @Override
        public String getService() {
            return "agency-api";        }

        public static class Param extends BaseRequestModel.Param {
            public String termNo;
            public String mercNo;
            public String mercType;
        }
    }

    public static final class QueryMerchantBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param without a typed getParam; a merchant is identified by mercNo together
         * with mercType.
         */
        public QueryMerchantBean() {
            setParam(new Param());
        }


        @Override
        public String getApi() {
            return "agentUpdateStatus";
        }

        @Override
        public String getService() {
            return "agency-api";        }

        public static class Param extends BaseRequestModel.Param {
            public String mercNo;
            public String mercType;
        }
    }

    public static final class DictionaryServiceBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param, and the getParam override below returns it cast to this class's Param.
         */
        public DictionaryServiceBean() {
            setParam(new Param());
        }

        @Override
        public DictionaryServiceBean.Param getParam() {
            return (Param) super.getParam();
        }


        @Override
        public String getApi() {
            return "agentUpdateStatus";
        }

        @Override
        public String getService() {
            return "agency-api";        }

        /**
         * Declares no fields, so the body carries only whatever BaseRequestModel.Param holds.
         */
        public static class Param extends BaseRequestModel.Param {
        }
    }

    public static final class DictionaryServiceByMccBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        public DictionaryServiceByMccBean() {
            setParam(new Param());
        }


        @Override
        public String getApi() {
            // The only request here that targets the dict-api service.
            return "MCC_SEARCH";
        }

        @Override
        public String getService() {
            return "dict-api";        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * Paging values are strings. valid is a boxed Boolean that defaults to true, so a new
             * Param asks for valid entries unless a caller sets it to false or null.
             */
            public String page;
            public String size;
            public Boolean valid = true;
            public String categoryCode;//一级类目
            public String mccCode;//mcc码
            /** 银联一级类目名称 */
            public String unionCategoryLevel1;//银联一级 类目名称
            /** 小微一级类目名称 */
            public String businessCategoryLevel1;//小微
            /** 小微二级类目名称 */
            public String businessCategoryLevel2;//小微
            /** 小微三级类目名称 */
            public String businessCategoryLevel3;//小微
              /** 行业监管处罚率 */
            public String rate;
            /** 特殊资质0-否，1-邮政法务资质 */
            public String specialQualification;
            /** 操作人 */
            public String operator;
            /** 创建时间 */
            public String createTime;
            /** 更新时间 */
            public String updateTime;
            /** 删除时间 */
            public String deleteTime;
            /** 唯一ID */
            public String id;

        }
    }

    public static final class UploadProtocolsBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param for a single upload; the getParam override returns it cast to this
         * class's Param.
         */
        public UploadProtocolsBean() {
            setParam(new Param());
        }

        @Override
        public UploadProtocolsBean.Param getParam() {
            return (Param) super.getParam();
        }


        @Override
        public String getApi() {
            return "agentUpdateStatus";
        }

        @Override
        public String getService() {
            return "agency-api";        }

        public static class Param extends BaseRequestModel.Param {
            public String orderNo; // 订单编号
            public String fileName;// 文件名称
            /**
             * Holds the whole file as base64 text, so the body grows with the file size.
             */
            public String value; //文件base64
        }
    }

    /**
     * 地址查询参数
     */
    public static final class AddrSearchReq extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param for an address search within a city; constructUrl below uses the
         * "/api/" formula.
         */
        public AddrSearchReq() {
            setParam(new Param());
        }


        @Override
        public String getApi() {
            return "MER0206";
        }

        @Override
        public String getService() {
            return "merchant-api";        }

        @Override
        public String constructUrl() {
            // For this request the formula gives API_BASE_URL followed by
            // "merchant-api/api/MER0206".
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        public static class Param extends BaseRequestModel.Param {
            /** 城市 */
            public String cityCode;
            /** 详细地址 */
            public String keywords;

        }
    }


    /**
     * 机构邀请码
     */
    public static final class OrgPromoCodeReq extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param carrying a single promoCode; getParam returns it cast to this class's
         * Param.
         */
        public OrgPromoCodeReq() {
            setParam(new Param());
        }

        @Override
        public Param getParam() {
            return (Param) super.getParam();
        }

        @Override
        public String getApi() {
            return "findOrgPromoCode";
        }

        @Override
        public String getService() {
            return "agency-api";
        }

        @Override
        public String constructUrl() {
            // Here the same formula gives API_BASE_URL followed by
            // "agency-api/api/findOrgPromoCode".
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 邀请码
             */
            public String promoCode;

        }
    }

        public static final class DownloadBean extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }


        /**
         * Installs a Param, with no typed getParam override in this class.
         */
        public DownloadBean() {
            setParam(new Param());
        }

        @Override
        public String getApi() {
            return "agentUpdateStatus";
        }

        @Override
        public String getService() {
            return "agency-api";        }

        public static class Param extends BaseRequestModel.Param {

            /** 文件名称(部 非必填) */
            public String fileName;
            /** 订单编号 */
            public String orderNo;

            /**
             * These accessors only read and write the public fields, so assigning a field directly
             * has the same effect as calling the setter.
             */
            public String getFileName() {
                return fileName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }
        }
    }
}
