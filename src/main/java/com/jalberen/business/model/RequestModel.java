/*
 * Describes the app's network requests. Each nested class that extends BaseRequestModel names one
 * endpoint through getBaseUrl, getService and getApi, and has a nested Param class whose public
 * fields make up the request body. RequestModel adds no state or behaviour to these classes and
 * only groups them; BusinessModel is the only class here that extends RequestModel directly.
 * Several Param classes fill fields from PreferenceStore when they are built, so stored customer
 * or merchant values are read once, at construction. A few requests install their own Param in the
 * constructor, and some override constructUrl to join the base URL, service name, "/api/" and API
 * path themselves.
 */
package com.jalberen.business.model;

import com.jalberen.jkgj.bean.ResponseModel;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.jalberen.common.bean.BaseRequestModel;

import app.config.env.ApiConstants;
import app.util.PreferenceStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and Serializable, with no fields or methods of its own. The request types are static
 * nested classes, so they need no RequestModel instance; for example, new
 * RequestModel.MerOpenProductInfoReq() creates one directly.
 */
public abstract class RequestModel implements Serializable {

    /*
    结算卡变更
     */
    public static final class SettleCardChangeRecordReq extends BaseRequestModel {
        /**
         * getBaseUrl, getApi and getService are the three routing hooks each request overrides:
         * the shared base URL, then an API path or code, then a backend service name. Most classes
         * below keep the same base URL and differ only in these two strings and in their Param
         * fields.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/bankCard/lastBindCardTime";
        }

        /**
         * The body for this request. Like the other Param classes in this file it extends a Param
         * base and exposes plain public fields, which callers fill after construction.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * Holds several merchant numbers so one call can cover all of them. It stays null
             * until the caller assigns a list, and the class does not check for an empty one.
             */
            public List<String> merchantNoList;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }
    /*
    新增已报备终端
     */
    public static final class AddReportTerminalReq extends BaseRequestModel {
        /**
         * Routes to the "merchant-api" service with a "MerXwReportApi" path, as do the other
         * MerXwReport requests that follow.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/merXwZjReport";
        }

        public static class Param extends BaseRequestModel.Param {
            @Bindable
            public String merNo;
            @Bindable
            public String sn;
            @Bindable
            public String merNoOut;
            /**
             * The initializer runs each time a Param is constructed, so customerId takes whatever
             * PreferenceStore holds under "customer_id" at that moment. A later change in the
             * store does not reach an existing Param, and a caller may still overwrite the field.
             */
            @Bindable
            public String customerId = PreferenceStore.getString2("customer_id");
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*
    修改重新报备
     */
    public static final class UpdateMicroMerchantReportReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/createMerQueryXwRecordData";
        }

        /**
         * Holds the whole merchant profile in one flat object: identity, four photo URLs, legal
         * person, settlement account, a registered and a business address each with its own
         * province, city and area codes, contact, coordinates and ids. Only applySource has a
         * default ("1"). Unlike MicroMerchantReportDetailReq.Param, customerId is not read from
         * PreferenceStore here, so it stays null unless the caller sets it.
         */
        public static class Param extends BaseRequestModel.Param {
            /*商户号*/
            public String merNo;
            /*商业简称/门店简称*/
            public String merName;
            /*所属行业*/
            public String mcc;
            /*所属地区*/
            public String area;
            /*门头照片地址*/
            public String doorHeaderPhoUrl;
            /*收银台照片地址*/
            public String checkOutPhoUrl;
            /*营业执照图片地址*/
            public String licensePhoUrl;
            /*经营场所照片地址*/
            public String premisesPhoUrl;
            /*个人身份证号*/
            public String legalCardNo;
            /*个人名称*/
            public String legalName;
            /*商户名称*/
            public String companyName;
            /*结算卡账号*/
            public String accountNo;
            /*开户行*/
            public String bankName;
            /*银行行号*/
            public String bankSettleNo;
            /*户名*/
            public String accountName;
            /*省code*/
            public String provinceCode;
            /*省名称*/
            public String province;
            /*市code*/
            public String cityCode;
            /*市名称*/
            public String city;
            /*区code*/
            public String areaCode;
            /*详细地址*/
            public String addressDetail;
            /*办公地址*/
            public String businessAddress;
            /*办公区code*/
            public String businessAreaCode;
            /*办公区名称*/
            public String businessAreaName;
            /*办公省份code*/
            public String businessProvinceCode;
            /*办公省份name*/
            public String businessProvinceName;
            /*办公市名称*/
            public String businessCityName;
            /*办公地址市code*/
            public String businessCityCode;
            /*联系人*/
            public String contactName;
            /*联系人电话*/
            public String contactPhone;
            /*邀请码*/
            public String domain32;
            /*纬度*/
            public String latitude;
            /*经度*/
            public String longitude;
            /*入驻系统ID*/
            public String customerId;
            /*外部商户号*/
            public String merNoOut;
            /*申请来源*/
            public String applySource = "1";
        }

        /**
         * Same "merchant-api" service as the other MerXwReport requests; only the API path tells
         * them apart.
         */
        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*
    小微通报备记录
     */
    public static final class MicroMerchantReportRecordReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/queryMerRecordList";
        }

        /**
         * Filters the record list by external merchant number alone. This class declares no page
         * or size fields of its own.
         */
        public static class Param extends BaseRequestModel.Param {
            // 外部商户号
            public String merNoOut;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*
    小微通报备详情
     */
    public static final class MicroMerchantReportDetailReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/queryMerQueryXwRecordData";
        }

        /**
         * customerId is filled from PreferenceStore when the Param is built, and merNoOut must be
         * set by the caller. The customer id therefore reflects the store at construction time,
         * not at send time.
         */
        public static class Param extends BaseRequestModel.Param {
            // 入驻系统id
            public String customerId = PreferenceStore.getString2("customer_id");
            // 外部商户号
            public String merNoOut;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }


    /*
    小微通报备列表
     */
    public static final class MicroMerchantReportListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/queryMerList";
        }

        /**
         * Unlike the detail request above, customerId has no PreferenceStore default here, so the
         * caller must assign it or the field stays null.
         */
        public static class Param extends BaseRequestModel.Param {
            // 入驻系统ID
            public String customerId;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*
    小微通修改进件
     */
    public static final class ModMicroMerchantReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportApi/updateXwReport";
        }

        public static class Param extends BaseRequestModel.Param {
            /** 商户简称*/
            @Bindable
            public String merName;
            /**所属行业*/
            @Bindable
            public String mcc;
            /**纬度*/
            @Bindable
            public String latitude;
            /**经度*/
            @Bindable
            public String longitude;
            /**apos商户号*/
            @Bindable
            public String merNo;
            //营业执照图片
            @Bindable
            public String licensePhoUrl;
            //门头照片
            @Bindable
            public String doorHeaderPhoUrl;
            //经营场所照片
            @Bindable
            public String premisesPhoUrl;
            //收银台照片
            @Bindable
            public String checkOutPhoUrl;
            //经营地址
            @Bindable
            public String businessAddress;
            //经营地址省
            @Bindable
            public String businessProvinceCode;
            //经营地址省名
            @Bindable
            public String businessProvinceName;
            //经营地址市
            @Bindable
            public String businessCityCode;
            //经营地址市名
            @Bindable
            public String businessCityName;
            //经营地址区县
            @Bindable
            public String businessAreaCode;
            //经营地址区县名
            @Bindable
            public String businessAreaName;
            //邀请码
            @Bindable
            public String domain32;

        }

        /**
         * Service "merchant-api"; the MerXwReport requests in this file use only this service.
         */
        @Override
        public String getService() {
            return "merchant-api";
        }
    }


    /*
    更新结算卡
     */
    public static final class UpdateSettleCardReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            // A path-style API under "app/bankCard", like the last-bind-time query and the
            // default-card and create requests further down.
            return "app/bankCard/update";
        }

        /**
         * Updates one settlement card for a merchant. The first eleven fields have no default and
         * start null. The location, bank, branch and id fields start as empty strings.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * accountType, bankCardType, source and the three default-card flags are plain strings
             * with no preset here, unlike AddRegisterCardReq.Param, which presets them.
             */
            public String accountType;
            public String bankCardNo;
            public String bankCardType;
            public String customerId;
            public String defaultCard;
            public String defaultCreditCard;
            public String defaultSettleCard;
            public String merchantNo;
            public String phone;
            public String source;
            /**
             * From here down each field starts as "" rather than null, so code that reads one of
             * them before the caller fills it gets an empty string and needs no null check.
             */
            public String provinceCode = "";
            public String provinceName = "";
            public String cityCode = "";
            public String cityName = "";
            public String bankCode = "";
            public String bankName = "";
            public String shortCode = "";
            public String branchBankCode = "";
            public String branchBankName = "";
            public String nuccCode = "";
            public String bankCardId = "";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /*
    入账记录分页查询
     */
    public static final class QueryInAccountListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/queryInAccountPage";
        }

        /**
         * Pages through records for one merchant between queryMonth and queryMonthEnd. page and
         * size are primitive ints, so an unset value is 0 rather than absent, and the caller must
         * set both to ask for a real page.
         */
        public static class Param extends BaseRequestModel.Param {
            public String accountType;
            public String cashType;
            public String merchantId;
            public int page;
            public String queryMonth;
            public String queryMonthEnd;
            public int size;
        }

        /**
         * Routes to "app-api". In this file every request whose API path starts with "capital/"
         * uses this service.
         */
        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> 查询支付限额
     */
    public static final class QueryPaymentAmountReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            // An upper-case code with no slashes instead of a path. Several later requests use
            // such codes, and this one goes to the "risk-api" service.
            return "MERC_LIMIT_QUERY";
        }

        public static class Param extends BaseRequestModel.Param {

            public String customerId;
            public String tradeAttr;
            /**
             * Lets one limit query cover several merchants at once. Each MercLimitQueryMercInfo in
             * the list pairs a merchant number with a level and a product code.
             */
            public List<MercLimitQueryMercInfo> mercInfos;

        }

        /**
         * Declared on the request class, not inside Param, so callers refer to it as
         * QueryPaymentAmountReq.MercLimitQueryMercInfo. It has no constructor beyond the default,
         * so each of its three strings is set after new.
         */
        public static final class MercLimitQueryMercInfo {
            public String mercLevel;
            public String merchantNo;
            public String prodCode;

        }
        @Override
        public String getService() {
            return "risk-api";
        }
    }


    /***
     * description ===============>   商户注册银行卡
     ***/

    public static final class AddRegisterCardReq extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            // Registers a card under "app/bankCard"; the verification code for it travels in the
            // smsCode field of the Param below.
            return "app/bankCard/addRegister";
        }

        /**
         * Extends BindCardSendSmsReq.Param instead of BaseRequestModel.Param, so the body also
         * carries the sixteen auth, captcha and id fields of that class on top of the card fields
         * declared here. The presets make the card the default settlement card ("1") but neither
         * the default card nor the default credit card ("0"), with accountType "03" and source
         * "07". A caller registering any other kind of card must overwrite them.
         */
        public static class Param extends BindCardSendSmsReq.Param {
            // 银行名称
            public String bankName;
            // 银行code
            public String bankCode;
            // 银行分支行
            public String branchBankName;
            // 银行分支行code
            public String branchBankCode;
            // 银行号关联号
            public String shortCode;
            //账户类型
            public String accountType = "03";
            //默认信用卡标识
            public String defaultCreditCard = "0";
            //默认卡标识
            public String defaultCard = "0";
            //默认结算卡标识
            public String defaultSettleCard = "1";
            // 手机号
            public String phone;
            //省名称
            public String provinceName;
            //省code
            public String provinceCode;
            //市名称
            public String cityName;
            //市code
            public String cityCode;
            // 银行卡类型
            public String bankCardType;
            // 银行卡号
            public String bankCardNo;
            // 银行卡来源
            public String source = "07";
            // 验证码
            public String smsCode;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * @description ============> 发送注册卡短信
     */
    public static final class SendResisterCardMsgReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/addRegisterMsg";
        }

        /**
         * Carries only a phone number; nothing here identifies the merchant or the card.
         */
        public static class Param extends BaseRequestModel.Param {

            public String phone;

        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * 银行卡重新签约
     */
    public static final class CardSignUpReq extends BindCardSendSmsReq {
        /**
         * Extends the BindCardSendSmsReq request class but overrides getBaseUrl, getService and
         * getApi, so all URL parts come from here. Its Param still inherits the sixteen fields of
         * BindCardSendSmsReq.Param and adds payTime, orderNo and smsCode.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

        @Override
        public String getApi() {
            return "app/reSignBankCard";
        }

        public static class Param extends BindCardSendSmsReq.Param {

            //  签约交易时间
            public String payTime;
            // 订单号
            public String orderNo;
            // 验证码
            public String smsCode;
        }
    }


    /***
     * 快捷交易查询
     ***/


    public static final class QuickTradeQueryReq extends BindCardSendSmsReq {

        /**
         * Also extends BindCardSendSmsReq, but its nested Param extends BaseRequestModel.Param
         * directly. Inside this class the simple name Param means this nested class, which hides
         * the inherited BindCardSendSmsReq.Param, so the body carries only orderNo and payTime.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXQuickTradeQuery";
        }

        public static class Param extends BaseRequestModel.Param {
            // 商户订单号
            public String orderNo;
            // 支付时间  yyyyMMddHHmmss
            public String payTime;
        }

        /**
         * Uses "industry-merchant-app" even though its API name begins with "mposX"; QuickTradeReq
         * below sends to "mposx-api" instead.
         */
        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }


    /***
     * 快捷交易
     ***/


    public static final class QuickTradeReq extends BindCardSendSmsReq {

        /**
         * Another BindCardSendSmsReq subclass whose own Param hides the inherited one. Its body
         * carries the card holder, order and terminal data for the quick trade.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXQuickTrade";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merNo;

            /**
             * curType starts as "CNY" and idType, further down, as "01". Every other field of this
             * Param starts null and must be filled by the caller.
             */
            public String curType = "CNY";
            /**
             * 账户类型
             */
            public String accountType;

            /**
             * 验证码
             */
            public String verificationCode;

            public String signNo;

            public String platform;


            //商户订单编号
            public String orderNo;

            //订单号
            public String cfcaOrderNo;

            //持卡人姓名
            public String accountName;

            //持卡人身份证号
            public String idNo;

            //持卡人身份证类型
            public String idType = "01";

            //持卡人银行卡号
            public String accountNo;

            //交易金额
            public String amount;

            //交易信息描述
            public String orderDesc;

            //持卡人手机号
            public String mobileNo;

            //商户名称
            public String merName;

            //业务类型
            public String businessType;

            public String signType;

            //外部营销（政策）码
            public String policyCode;

            //持卡人IP
            public String payerIp;


            //交易时间
            public String payTime;

            public String posNumber;
            //终端号sn
            public String sn;


        }

        @Override
        public String getService() {
            return "mposx-api";
        }

    }


    /**
     * 查询常用银行卡
     */
    public static final class QueryCommonBankCardReq extends BindCardSendSmsReq {
        /**
         * QueryCommonBankCardReq, BankCardUnbindReq, SetCommonUsedCardReq, UpdateBankInfoReq and
         * QueryQuickPayBankListReq all extend BindCardSendSmsReq and replace its routing. Among
         * them only QueryQuickPayBankListReq keeps BindCardSendSmsReq.Param as the parent of its
         * body.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/selectUsedCard";
        }

        /**
         * A plain BaseRequestModel.Param, so none of the inherited auth fields are sent;
         * customerId has no default.
         */
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 快捷银行卡解绑
     */
    public static final class BankCardUnbindReq extends BindCardSendSmsReq {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/setQuickPayUnBound";
        }

        public static class Param extends BaseRequestModel.Param {
            public String id;
            /**
             * valid starts at "0", the value CustomerCardListReq's field comment gives for
             * unbinding. id has no default and must be set by the caller.
             */
            public String valid = "0";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 设置常用银行卡
     */
    public static final class SetCommonUsedCardReq extends BindCardSendSmsReq {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/setUsed";
        }

        /**
         * All three fields, including the isUsed flag, start null; nothing in this class presets
         * them.
         */
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String id;
            public String isUsed;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 更新银行信息
     */
    public static final class UpdateBankInfoReq extends BindCardSendSmsReq {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/updateBankInfo";
        }

        /**
         * Carries a bank's codes (authBankNo, branch, nuccCode, shortCode) and its province and
         * city for the record named by id. None of the eleven fields has a default.
         */
        public static class Param extends BaseRequestModel.Param {
            public String authBankName;
            public String authBankNo;
            public String branchBankCode;
            public String branchBankName;
            public String cityCode;
            public String cityName;
            public String id;
            public String nuccCode;
            public String provinceCode;
            public String provinceName;
            public String shortCode;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 快捷支付银行列表
     */
    public static final class QueryQuickPayBankListReq extends BindCardSendSmsReq {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/queryQuickPayBankList";
        }

        /**
         * Declares no fields of its own, so the body is exactly the field set of
         * BindCardSendSmsReq.Param, sent to the bank-list path instead of the SMS path.
         */
        public static class Param extends BindCardSendSmsReq.Param {
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 快捷绑卡提交(签约)
     */
    public static final class QuickBindCardSubmitReq extends BindCardSendSmsReq {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/addSignAuthCard";
        }

        /**
         * QuickBindCardSubmitReq and BindCardSubmitReq share this body shape: the sixteen
         * inherited fields plus orderNo and smsCode. The two requests differ only in their API
         * path, "app/addSignAuthCard" here and "app/addAuthCard" below.
         */
        public static class Param extends BindCardSendSmsReq.Param {
            public String orderNo;
            public String smsCode;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 绑卡提交
     */
    public static final class BindCardSubmitReq extends BindCardSendSmsReq {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/addAuthCard";
        }

        /**
         * Same fields as QuickBindCardSubmitReq.Param. The two Param classes are unrelated types,
         * so a value built for one cannot be passed where the other is expected, even though the
         * fields match.
         */
        public static class Param extends BindCardSendSmsReq.Param {
            public String orderNo;
            public String smsCode;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 签约发送短信
     */
    public static class BindCardSignSendSmsReq extends BaseRequestModel {
        /**
         * Not final, like BindCardSendSmsReq, so other requests may extend it. Its Param declares
         * the same sixteen field names as BindCardSendSmsReq.Param, but the two Param classes are
         * unrelated types.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/sendMsgForSign";
        }

        public static class Param extends BaseRequestModel.Param {
            public String authBankCard;
            public String authBankCardUrl;
            public String authBankName;
            public String authBankNo;
            public String authBankPicUrl;
            public String authIdCard;
            public String authIdCardUrl;
            public String authName;
            public String authTel;
            public String captcha;
            public String captchaId;
            public String customerId;
            public String id;
            public String isSelf;
            public String isUsed;
            public String nuccCode;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * 发送快捷支付短信
     */
    public static class BindCardSendSmsReq extends BaseRequestModel {
        /**
         * Not final, and the parent of ten request classes above. Each of those subclasses
         * overrides getBaseUrl, getService and getApi, so the routing strings here apply only when
         * BindCardSendSmsReq itself is sent.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/sendQuickPayMessage";
        }

        /**
         * The base body for the card-binding family. AddRegisterCardReq, CardSignUpReq,
         * QueryQuickPayBankListReq, QuickBindCardSubmitReq and BindCardSubmitReq extend it, so a
         * field added here shows up in each of their bodies.
         */
        public static class Param extends BaseRequestModel.Param {

            //银行名称
            public String authBankName;
            public String nuccCode;
            public String customerId;
            //姓名
            public String authName;
            //证件号
            public String authIdCard;
            //银行卡号
            public String authBankCard;
            //预留手机号
            public String authTel;

            public String authIdCardUrl;

            public String authBankCardUrl;

            public String authBankNo;

            public String authBankPicUrl;

            public String isUsed;

            public String isSelf;

            public String id;

            public String captcha;

            public String captchaId;

        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * description 快捷费率查询
     */
    public static final class CustomerQuickPayRateReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/selectQuickPayMerNameRate";
        }

        /**
         * customerId has no default here. MerOpenProductInfoReq.Param shows the other pattern,
         * filling it from PreferenceStore in its constructor.
         */
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * APP获取 快捷绑卡列表
     */
    public static final class CustomerCardListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

        @Override
        public String getApi() {
            return "app/selectAuthCard";
        }

        /**
         * Filters the bound-card list with isSelf, valid and signFlag. Each filter is a string
         * with no default, so a filter the caller does not set stays null.
         */
        public static class Param extends BaseRequestModel.Param {
            public String customerId;


            //是否本人
            public String isSelf;

            //0解绑   1、绑定
            public String valid;

            //签约标识
            public String signFlag;

        }
    }


    /**
     * @description ============> app 二维码 支付界面
     */
    public static final class QRPayScanReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXMicropay";
        }

        /**
         * The body for the scan-pay call: the shopper's authCode plus merchant, terminal, location
         * and order identifiers. payChannelCode can be filled through isTypeLocation below instead
         * of being assigned directly.
         */
        public static class Param extends BaseRequestModel.Param {

            /**
             * 商户号
             */
            public String merchantNo;

            /**
             * 应用id
             */
            public String inMerNo;

            /**
             * 交易金额
             */
            public String amount;

            /**
             * 商品名称
             */
            public String commodityName;

            /**
             * 支付返回号
             */
            public String authCode;
            /**
             * 交易设备编号
             */
            public String terminalSn;
            /**
             * 纬度
             */
            public String latitude;

            /**
             * 经度
             */
            public String longitude;

            /**
             * 商户订单号
             */
            public String merOrderNo;

            /**
             * 批次号
             */
            public String batNo;


            /**
             * 交易路由
             */
            public String payChannelCode;


            public String cfcaOrderNo;

            /**
             * 流水号
             */
            public String cseqNo;


            /**
             * 二维码编号
             */
            public String qrCodeNo;



            /**
             * 交易币种
             */
            public String curType;

            /**
             *
             * 终端号
             */
            public String trmNo;

            /**
             *
             * 订单来源
             */
            public String orderSource;

            //根据Type获取交易路由
            public String isTypeLocation(int type) {
                // Maps a type index to a route code, stores it in payChannelCode and returns it: 0
                // gives "3132", 1 gives "3130", 2 gives "3131". Any other value leaves the field
                // as it was. So isTypeLocation(5) on a fresh Param returns null, and after
                // isTypeLocation(1) the same call returns "3130". Calling it again with 0 to 2
                // overwrites an earlier choice.
                if (type == 0) {
                    this.payChannelCode = "3132";
                } else if (type == 1) {
                    this.payChannelCode = "3130";
                } else if (type == 2) {
                    this.payChannelCode = "3131";
                }
                return payChannelCode;
            }

            public String orderTime;
        }

        /**
         * Service "mposx-api", shared with QRPayCodeReq and the mposX query, status and trade
         * requests further down.
         */
        @Override
        public String getService() {
            return "mposx-api";
        }
    }



    /**
     * @description ============> app 二维码 支付界面
     */
    public static final class QRPayCodeReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXNativepay";
        }

        /**
         * The body for the native-pay call. It has the same fields as QRPayScanReq.Param except
         * that it lacks authCode and adds termid, and its isTypeLocation uses a different set of
         * route codes.
         */
        public static class Param extends BaseRequestModel.Param {

            /**
             * 应用id
             */
            public String inMerNo;

            /**
             * 交易金额
             */
            public String amount;

            /**
             * 商品名称
             */
            public String commodityName;

            /**
             * 交易设备编号
             */
            public String terminalSn;
            /**
             * 纬度
             */
            public String latitude;

            /**
             * 经度
             */
            public String longitude;

            /**
             * 商户订单号
             */
            public String merOrderNo;

            /**
             * 批次号
             */
            public String batNo;

            /**
             * pos编号
             */
            public String termid;


            public String cfcaOrderNo;

            /**
             * 流水号
             */
            public String cseqNo;


            /**
             * 二维码编号
             */
            public String qrCodeNo;



            /**
             * 交易币种
             */
            public String curType;

            /**
             *
             * 终端号
             */
            public String trmNo;

            /**
             *
             * 订单来源
             */
            public String orderSource;

            //商户id
            public String merchantNo;

            public String orderTime;


            /**
             * 交易路由
             */
            public String payChannelCode;

            //根据Type获取交易路由
            public String isTypeLocation(int type) {
                // Same logic as QRPayScanReq's isTypeLocation with its own codes: 0 gives "3032",
                // 1 gives "3030", 2 gives "3031". Other indexes leave payChannelCode untouched and
                // return its current value, which is null if it was never set.
                if (type == 0) {
                    this.payChannelCode = "3032";
                } else if (type == 1) {
                    this.payChannelCode = "3030";
                } else if (type == 2) {
                    this.payChannelCode = "3031";
                }
                return payChannelCode;
            }


        }

        @Override
        public String getService() {
            return "mposx-api";
        }
    }


    /* 设置默认结算卡 */
    public static final class SetMerDefaultSettleCardReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/bankCard/defaultBankCard";
        }

        /**
         * Names the merchant and the bankCardId to mark as default. Neither field has a default,
         * so both must be set by the caller.
         */
        public static class Param extends BaseRequestModel.Param {
            public String merchantNo;
            public String bankCardId;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /*
    首页交易统计
     */
    public static final class TransStatisticsReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "orderApi/queryHomeSumInfo";
        }

        /**
         * Both fields start null, and the class imposes no format on tradeDate; it is passed on as
         * whatever string the caller supplies.
         */
        public static class Param extends BaseRequestModel.Param {
            public String customerCode;
            public String tradeDate;
        }

        @Override
        public String getService() {
            return "order-api";
        }
    }

    /*
    商户位置变化(上报)请求实体
     */
    public static final class UpdateMerchantGpsReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/merchant/updateArea";
        }


        /**
         * Carries the customer id with three id-and-name pairs for province, city and area. Each
         * pair is kept as two independent strings, and nothing here checks that an id and its name
         * agree.
         */
        public static class Param extends BaseRequestModel.Param {

            public String customerId;

            public String gpsProvinceId;

            public String gpsProvinceName;

            public String gpsCityId;

            public String gpsCityName;

            public String gpsAreaId;

            public String gpsAreaName;
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * @description ============> 上传电签图片
     */
    public static final class SignatureUploadReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXElecSign";
        }

        /**
         * signContent is a String, so the signature image must be turned into text by the caller
         * before it is set. merchantId and terminalId have no defaults.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户id
             */
            public String merchantId;
            /**
             * 设备号
             */
            public String terminalId;
            /**
             * 签名图片
             */
            public String signContent;

        }

        @Override
        public String getService() {
            return "mposx-api";
        }
    }

    /**
     * @description ============> 流量卡申诉
     */
    public static final class SimCardAppealReq extends BaseRequestModel {
        /**
         * SimCardAppealReq, SimCardListReq and SimCardIdReq share the "terminal-api" service and
         * the "terminalSimCardCca" path prefix. Only the suffix differs: add, list or detailBySn.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "terminalSimCardCca/add";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 终端Sn码
             */
            public String sn;
            /**
             * 商户id
             */
            public String merchantId;
            /**
             * 数据卡卡号
             */
            public String dataCardId;
            /**
             * 故障原因描述
             */
            public String errorMsg;
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * @description ============> 流量卡申诉列表
     */
    public static final class SimCardListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "terminalSimCardCca/list";
        }

        /**
         * Unlike most paged requests here, page and size are Strings, not ints, so callers pass
         * them as text such as "1" and "10". The search filter sits one level down in param.
         */
        public static class Param extends BaseRequestModel.Param {
            public String page;
            public String size;
            public ParamBean param;


            /**
             * Implements Serializable, and its only constructor takes the sn, so new ParamBean(sn)
             * is the one way to build the filter.
             */
            public static class ParamBean implements Serializable {
                /**
                 * 终端sn号
                 */
                public String sn;

                public ParamBean(String sn) {
                    this.sn = sn;
                }
            }


        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * @description ============> 查询Sn码的数据流量卡信息
     */
    public static final class SimCardIdReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "terminalSimCardCca/detailBySn";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 终端sn号
             */
            public String sn;
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * @description ============>  移除异常交易
     */
    public static final class ExceptionRemoveReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/risk/greyRecoverCreate";
        }

        /**
         * Presets newOldLogo "1", platform "10" and platformType "10". Every other field,
         * including recoverType and businessType, starts null and is set by the caller.
         */
        public static class Param extends BaseRequestModel.Param {
            //新老版本标识
            public String newOldLogo = "1";
            //平台
            public String platform = "10";

            public String platformType = "10";
            //恢复类型
            public String recoverType;
            //业务类型
            public String businessType;
            //商户号
            public String merchantNo;

            public String customerNo;
            //银行卡号
            public String bankCardNo;
            //姓名
            public String name;
            //身份证号
            public String idCardNo;
            //银行名称
            public String bankName;
            //手机号
            public String phone;
            //短信验证码
            public String smsCode;
            //图形码
            public String imgCode;

        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * @description ============> 异常交易
     */
    public static final class ExceptionListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/risk/greyQueryPage";
        }

        public static class Param extends BaseRequestModel.Param {

            /**
             * The filter sits in a nested object, so the body has a single field named param whose
             * value holds customerNo and recoverType.
             */
            public param param;


            /**
             * The nested type is named param in lower case, the same as the field that holds it.
             * Java keeps type and field names apart, so this compiles. Its only constructor takes
             * customerNo first and recoverType second, and since both are Strings a swapped call
             * is not caught.
             */
            public static class param {

                public param(String customerNo, String recoverType) {
                    this.customerNo = customerNo;
                    this.recoverType = recoverType;
                }

                //入驻编号
                public String customerNo;

                //恢复类型
                public String recoverType;
            }


        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * @description ============> app/merchant/list
     * <p>
     * 传入入驻的ID   返回商户列表
     */
    public static final class MerchantListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/merchant/list";
        }

        public static class Param extends BaseRequestModel.Param {

            public String customerId;

            /**
             * This is the only constructor, so every Param is built with a customerId argument.
             * The field stays public and can be replaced later.
             */
            public Param(String customerId) {
                this.customerId = customerId;
            }
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * @description ============> 合并结算
     */
    public static final class MergeSettleReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/s0ConfirmCash";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merchantId;
            public String amount;
            public String cashType;
            /**
             * The constructor stores the caller's list by reference rather than copying it, so
             * changing the list afterwards changes what this Param holds.
             */
            public List<CashIdListItem> cashIdList;

            /**
             * The argument order is merchantId, amount, cashIdList, cashType, with the list before
             * the type string. MergeSettleFeeReq and MerchantWithdrawalFeeReq use the same order,
             * while MerchantWithdrawalReq takes a boolean in place of cashType.
             */
            public Param(String merchantId, String amount, List<CashIdListItem> cashIdList, String cashType) {
                this.merchantId = merchantId;
                this.amount = amount;
                this.cashIdList = cashIdList;
                this.cashType = cashType;
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * Declared at the RequestModel level and used as the list element type by MergeSettleReq,
     * MergeSettleFeeReq, MerchantWithdrawalReq and MerchantWithdrawalFeeReq. Each item pairs a
     * cashId with its initDate, and the only constructor takes them in that order.
     */
    public static class CashIdListItem {
        public CashIdListItem(String cashId, String initDate) {
            this.cashId = cashId;
            this.initDate = initDate;
        }

        public String cashId;
        public String initDate;
    }


    /**
     * @description ============> 查询合并结算费率
     */
    public static final class MergeSettleFeeReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/s0CalculationFee";
        }

        /**
         * Takes the same arguments in the same order as MergeSettleReq.Param, so one set of values
         * can build both the fee query and the confirmation. Only the API path differs between the
         * two requests.
         */
        public static class Param extends BaseRequestModel.Param {

            public String merchantId;
            public String amount;
            public String cashType;
            public List<CashIdListItem> cashIdList;

            public Param(String merchantId, String amount, List<CashIdListItem> cashIdList, String cashType) {
                this.merchantId = merchantId;
                this.amount = amount;
                this.cashIdList = cashIdList;
                this.cashType = cashType;
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }

    //merchant/merchantSettleInfoUpdate	更新商户结算方式
    public static final class UpdateMerchantSettleInfoReq extends BaseRequestModel {
        /**
         * Builds the URL by plain string joining in the order base URL, service, "/api/", API
         * path. No slash is added between the base URL and the service, so the base URL must end
         * with one. Here the result is API_BASE_URL followed by
         * "app-api/api/merchant/merchantSettleInfoUpdate". The hooks are called virtually, so
         * editing getService or getApi changes the URL.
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
            return "merchant/merchantSettleInfoUpdate";
        }

        /**
         * Every field is a free-form string with no default. UpdateMerchantInfoReq.Param carries
         * the same settlement and wisdom fields to "MER0103" but has no routeOrientOption or type.
         */
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            // 商户结算方式
            public String merSettleMethod;
            // 商户结算周期
            public String settleCycle;
            // 商户订单钱款去向
            public String settlePayMode;
            // 商户订单钱款去向
            public String settlePayModett;
            // 商户未到账钱款去向
            public String tsettlePayMode;

            // 入驻智慧支付标识
            public String wisdom;

            // 智慧支付版本
            public String wisdomVersion;

            // Route Orient Option
            public String routeOrientOption;
            // 商户通知方式
            public String type;

        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    //merchant/merchantSettleInfoQuery	根据商户号查询商户信息
    public static final class QueryMerchantSettleInfoReq extends BaseRequestModel {
        /**
         * Uses the same constructUrl override as UpdateMerchantSettleInfoReq, so this query and
         * that update are both sent under "app-api/api/".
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
            return "merchant/merchantSettleInfoQuery";
        }

        public static class Param extends BaseRequestModel.Param {
            public String merNo;

            /**
             * The only constructor, so a Param always starts with the merNo it was given.
             */
            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> 新版结算列表
     */
    public static final class SettleListNewReq extends BaseRequestModel {
        /**
         * Same URL joining as above; the result is API_BASE_URL followed by
         * "app-api/api/capital/querySettlePage".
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
            return "capital/querySettlePage";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * page and size are final and set only by the constructor, so each Param is tied to
             * one page. Fetching the next page means building a new Param, for example new
             * Param(2, 20).
             */
            public final int page;
            public final int size;
            public String customCode;
            public String merchantId;
            /**
             * 查询开始时间
             */
            public String appQueryTimeBegin;
            /**
             * 查询结束时间
             */
            public String appQueryTimeEnd;
            /**
             * 产品 id
             */
            public String productId;

            //结算状态
            public String settleStatus;

            public Param(int page, int size) {
                this.page = page;
                this.size = size;
            }


            /**
             * These getters and setters pass straight through to the public fields with no checks.
             * They offer bean-style access to the same values the fields expose.
             */
            public String getCustomCode() {
                return customCode;
            }

            public void setCustomCode(String customCode) {
                this.customCode = customCode;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getAppQueryTimeBegin() {
                return appQueryTimeBegin;
            }

            public void setAppQueryTimeBegin(String appQueryTimeBegin) {
                this.appQueryTimeBegin = appQueryTimeBegin;
            }

            public String getAppQueryTimeEnd() {
                return appQueryTimeEnd;
            }

            public void setAppQueryTimeEnd(String appQueryTimeEnd) {
                this.appQueryTimeEnd = appQueryTimeEnd;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getSettleStatus() {
                return settleStatus;
            }

            public void setSettleStatus(String settleStatus) {
                this.settleStatus = settleStatus;
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }

    /*
    新版结算详情
     */
    public static final class SettleDetailListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/querySettleInfo";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * Both fields start null and have no constructor, so the caller sets settleId and
             * initDate after new.
             */
            public String settleId;
            public String initDate;
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> 更新商户申请交易状态(申请交易功能)
     */
    public static final class UpdateApplyTradingFlagReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER_UPDATE_APPLYT_FLAG";
        }

        public static class Param extends BaseRequestModel.Param {

            /**
             * 商户号
             */
            public String merNo;

            /**
             * 申请交易标志位
             */
            public String applyTradingFlag = "2";

            /**
             * applyTradingFlag is preset to "2" and this constructor fills only merNo, so new
             * Param(merNo) gives a body with those two values unless the caller changes the flag.
             */
            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * @description ============> APP_FREE_FEE_CASH
     */
    public static final class MerchantFreeFeeReq extends BaseRequestModel {
        /**
         * Uses the "capital-api" service with an upper-case API code, as do
         * MerchantWithdrawalRecordlReq, MerchantWithdrawalBalanceReq and SettleListReq.
         */
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "APP_FREE_FEE_CASH";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merchantId;

            public Param(String merchantId) {
                this.merchantId = merchantId;
            }
        }

        @Override
        public String getService() {
            return "capital-api";
        }
    }

    /**
     * @description ============> MER_LIMIT_MONEY_QUERY 查询商户所有限额
     */
    public static final class MerchantLimitQueryReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER_LIMIT_MONEY_QUERY";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merNo;

            /**
             * The only constructor takes merNo, which is the Param's single field.
             */
            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }


    /**
     * @description ============> UPDATE_AGGREGATE_NAME 修改档口名
     */
    public static final class MerchantChangeNameReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "UPDATE_AGGREGATE_NAME";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merchantId;
            public String aggregateBindNo;
            public String aggregateName;

            /**
             * The argument order is aggregateBindNo, merchantId, aggregateName, which differs from
             * the field order. All three are Strings, so a swap compiles and goes unnoticed here.
             */
            public Param(String aggregateBindNo, String merchantId, String aggregateName) {
                this.aggregateBindNo = aggregateBindNo;
                this.merchantId = merchantId;
                this.aggregateName = aggregateName;
            }
        }

        @Override
        public String getService() {
            // Service "aggregation-api", shared with the change-POS list, static-code list and
            // scan-pay requests.
            return "aggregation-api";
        }
    }


    /**
     * @description ============> CHANGE_POS_LIST 换机列表
     */
    public static final class MerchantChangePosReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CHANGE_POS_LIST";
        }

        public static class Param extends BaseRequestModel.Param {

            /**
             * page and size are ints that the constructor does not set, so they stay 0 unless the
             * caller assigns them afterwards.
             */
            public int page;
            public int size;
            public String merchantId;
            public String aggregateBindNo;

            public Param(String merchantId, String aggregateBindNo) {
                this.merchantId = merchantId;
                this.aggregateBindNo = aggregateBindNo;
            }
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }
    }


    /**
     * @description ============> STATIC_CODE_LIST 获取码牌列表
     */
    public static final class StaticCodeListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "STATIC_CODE_LIST";
        }

        public static class Param extends BaseRequestModel.Param {

            public int page;
            public int size;
            public String merNo;


            /**
             * Unlike MerchantChangePosReq, this constructor takes paging too, in the order merNo,
             * page, size. For example, new Param(merNo, 1, 20) asks for page 1 with size 20.
             */
            public Param(String merNo, int page, int size) {
                this.merNo = merNo;
                this.page = page;
                this.size = size;
            }
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }
    }


    /**
     * @description ============> MER_TRADE_TIME_RATE 通过商户号查询商户特惠配置信息
     */
    public static final class MerchantT1TeHuiConfigReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER_TRADE_TIME_RATE";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merNo;

            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }


    /**
     * @description ============> queryCustomSettleCashPage 合并提现列表
     */
    public static final class MergeSettleListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/queryCustomSettleCashPage";
        }

        public static class Param extends BaseRequestModel.Param {

            /**
             * page and size are final and fixed by the constructor. The other filters, including
             * merchantIdList, start null and are set by the caller.
             */
            public final int page;
            public final int size;
            // 查询开始时间
            public String appQueryTimeBegin;
            //查询结束时间
            public String appQueryTimeEnd;
            //结算方式
            public String dateType;
            //商户id
            public ArrayList<String> merchantIdList;

            //提现状态
            public String status;

            //入驻系统编号
            public String customCode;

            public Param(int page, int size) {
                this.page = page;
                this.size = size;
                // customCode is read from PreferenceStore under "customer_code" once, at
                // construction. The field is public and not final, so a caller can still overwrite
                // it.
                this.customCode = PreferenceStore.getString2("customer_code");
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> queryCustomTSettleCashPage 提现记录
     */
    public static final class WithdrawalDetailReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/queryCustomTSettleCashPage";
        }

        public static class Param extends BaseRequestModel.Param {

            public final int page;
            public final int size;
            // 查询开始时间
            public String appQueryTimeBegin;
            //查询结束时间
            public String appQueryTimeEnd;
            //结算方式
            public String dateType;
            //商户id
            public ArrayList<String> merchantIdList;

            //提现状态
            public String status;

            //入驻系统编号
            public String customCode;

            /**
             * Same constructor as MergeSettleListReq.Param, and the two bodies match field for
             * field; only the API path they are sent with differs.
             */
            public Param(int page, int size) {
                this.page = page;
                this.size = size;
                this.customCode = PreferenceStore.getString2("customer_code");
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> 商户按单笔结算功能开通请求实体
     */
    public static final class MerchantOpenT1TeHuiReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String inMerNo;
            /**
             * 费率类型
             */
            public String billType;
            /**
             * 计费代码
             */
            public String billNameCode;

            /**
             * The arguments follow field order: inMerNo, billType, billNameCode. All three are
             * Strings, so the compiler cannot catch a swapped call.
             */
            public Param(String inMerNo, String billType, String billNameCode) {
                this.inMerNo = inMerNo;
                this.billType = billType;
                this.billNameCode = billNameCode;
            }
        }

        @Override
        public String getApi() {
            return "OPEN_T1_SET_BILL";
        }

        /**
         * Service "marketing-api", shared with TerminalBindFeeBySnReq and TerminalSnDetialReq.
         */
        @Override
        public String getService() {
            return "marketing-api";
        }
    }


    /**
     * @description ============> 查询提现中记录
     */
    public static final class MerchantWithdrawalRecordlReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WithdrawalRecordl";
        }

        public static class Param extends BaseRequestModel.Param {

            // 商户id
            public String merchantId;

            /**
             * The only constructor, so the body always carries the merchantId it was built with.
             */
            public Param(String merchantId) {
                this.merchantId = merchantId;
            }
        }

        @Override
        public String getService() {
            return "capital-api";
        }
    }


    /**
     * @description ============> 商户提现请求实体 confirmCashT
     */
    public static final class MerchantWithdrawalReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/confirmCashT";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merchantId;
            /**
             * 提现金额
             */
            public String amount;

            /**
             * 提现方式
             */
            public String cashType;

            /**
             * D1或T1到账记录
             */
            public List<CashIdListItem> cashIdList;


            /**
             * The no-argument constructor leaves every field null so the caller can fill them one
             * by one. The four-argument constructor below derives cashType instead of taking it.
             */
            public Param() {
            }

            public Param(String merchantId, String amount, boolean isT1, List<CashIdListItem> cashIdList) {
                this.merchantId = merchantId;
                this.amount = amount;
                // cashType comes from the flag: isT1 true gives "01", false gives "02". So new
                // Param(id, amount, false, items) sends cashType "02".
                this.cashType = isT1 ? "01" : "02";
                this.cashIdList = cashIdList;
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> 商户提现费率查询CalculationFeeT
     */
    public static final class MerchantWithdrawalFeeReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/calculationFeeT";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merchantId;
            public String amount;
            /**
             * 提现方式
             */
            public String cashType;
            /**
             * D1或T1到账记录
             */
            public List<CashIdListItem> cashIdList;

            /**
             * Takes cashType as a string, where MerchantWithdrawalReq.Param takes a boolean isT1
             * and derives "01" or "02". The argument order matches MergeSettleFeeReq.Param.
             */
            public Param(String merchantId, String amount, List<CashIdListItem> cashIdList, String cashType) {
                this.merchantId = merchantId;
                this.amount = amount;
                this.cashIdList = cashIdList;
                this.cashType = cashType;
            }
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }


    /**
     * @description ============> 查询商户提现余额
     */
    public static final class MerchantWithdrawalBalanceReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "APP_CASH_OUT_QUERY";
        }

        public static class Param extends BaseRequestModel.Param {
            public String merchantId;

            /**
             * The only constructor sets merchantId, the single field of this body.
             */
            public Param(String merchantId) {
                this.merchantId = merchantId;
            }
        }

        @Override
        public String getService() {
            return "capital-api";
        }
    }


    /**
     * @description ============> 通过商户号获取基础账单日配置信息
     */
    public static final class OrgConfigBillingCycleByMerNoReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "getOrgConfigByMerNo";
        }

        public static class Param extends BaseRequestModel.Param {

            public String merNo;


            /**
             * Routes to "agency-api"; this is the only request here that uses that service.
             */
            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "agency-api";
        }
    }



    /**
     * @description ============> 查询订单接口
     */
    public static final class QRPayCodeQueryReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXTradeQuery";
        }

        /**
         * Identifies an order by outTradeNo together with merchant, inner merchant and terminal
         * numbers. None of the four fields has a default.
         */
        public static class Param extends BaseRequestModel.Param {

            //商户号
            public String merchantNo;
            //外部商户号
            public String inMerNo;
            //商户订单号
            public String outTradeNo;
            //交易设备号（ POS交易）
            public String trmNo;



        }

        @Override
        public String getService() {
            return "mposx-api";
        }
    }



    /**
     * @description ============> 二维码 交易状态查询
     */
    public static final class TradeStatusReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXTradeStatus";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户id
             */
            public String merchantId;

            /**
             * The constructor takes the merchantId, which is the only field this body has.
             */
            public Param(String merchantId) {
                this.merchantId = merchantId;
            }
        }

        @Override
        public String getService() {
            return "mposx-api";
        }
    }


    /**
     * @description ============> 交易信息上送接口
     */
    public static final class TradeResultReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "mposXTrade";
        }

        /**
         * Carries one card transaction read on a terminal: track data, ic55, card expiry, input
         * mode, pin and mac, with location, batch number and signature reference. All fields are
         * strings and none has a default.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 终端编号
             */
            public String terminalSn;
            /**
             * 终端流水号
             */
            public String flowingNo;
            /**
             * 用户id
             */
            public String userId;
            /**
             * 交易地址
             */
            public String tradeAddress;
            /**
             * 交易时间
             */
            public String transferTime;
            /**
             * IC卡序列号
             */
            public String icCardSn;
            /**
             * 二磁数据
             */
            public String track2;
            /**
             * 三磁数据
             */
            public String track3;
            /**
             * ic55域数据
             */
            public String ic55;
            /**
             * 交易金额
             */
            public String amount;
            /**
             * 卡有效期
             */
            public String cardExpDate;
            /**
             * 输入方式
             */
            public String inputMode;
            /**
             * 纬度
             */
            public String latitude;
            /**
             * 经度
             */
            public String longitude;
            /**
             * 批次号
             */
            public String batNo;
            /**
             * pin
             */
            public String pin;
            /**
             * mac
             */
            public String mac;
            /**
             * 电子签名uuid
             */
            public String signatureUUID;
            /**
             * 地区编码
             */
            public String adcd;
            /**
             * 设备号
             */
            public String EA;
        }

        /**
         * Service "mposx-api", the same one used by SignatureUploadReq and TerminalSigninDataReq.
         */
        @Override
        public String getService() {
            return "mposx-api";
        }
    }


    // 商户终端签到/返回签名数据
    public static final class TerminalSigninDataReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "signin";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 终端sn
             */
            public String terminalSn;
            /**
             * 用户id
             */
            public String userId;

            /**
             * Parameters come as userId then terminalSn, the reverse of the field order. Both are
             * Strings, so a swapped call compiles without complaint.
             */
            public Param(String userId,String terminalSn) {
                this.terminalSn = terminalSn;
                this.userId = userId;
            }
        }

        @Override
        public String getService() {
            return "mposx-api";
        }
    }



    /**
     * @description ============> 终端解绑申请
     */
    public static final class ApplyTerminalRevokeBySnReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TERMINAL_SAVE_UNBIND_RECORD";
        }

        /**
         * All four fields start null, and the class declares no constructor, so the caller sets
         * each one after new.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merNo;

            /**
             * 商户id
             */
            public String merchantId;

            /**
             * 	终端Sn号
             */
            public String sn;

            /**
             * 原因
             */
            public String unbindReason;
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * @description ============> 进件
     */
    public static final class MerMicroScanTradeApplyReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0501";
        }

        public static class Param extends BaseRequestModel.Param {
            /** 商户号 */
            public String merNo;
            /** 业务产品代码 */
            public String busProductCode;

            /** 业务产品名称 */
            public String busProductName;
            /** 审核类型 */
            public String auditType;
            /** 商家名称 */
            public String merName;
            /** 商业简称 */
            public String scanMerName;

            /**
             * Typed with the bean classes of ResponseModel.MerMicroScanTradeDetailResp, so beans
             * of those types from a detail response can be assigned here directly.
             */
            public ResponseModel.MerMicroScanTradeDetailResp.MicroWorkOrderPictureInfoVOBean microWorkOrderPictureInfoVO;
            public ResponseModel.MerMicroScanTradeDetailResp.MicroWorkOrderMerInfoVOBean microWorkOrderMerInfoVO;

            /**
             * init must run, or the fields be assigned, before the nested beans are filled. Both
             * fields start null, so param.microWorkOrderMerInfoVO.merNo = x throws a
             * NullPointerException until then. Calling init again replaces both beans with empty
             * ones and drops their earlier values.
             */
            public void init() {
                microWorkOrderPictureInfoVO = new ResponseModel.MerMicroScanTradeDetailResp.MicroWorkOrderPictureInfoVOBean();
                microWorkOrderMerInfoVO = new ResponseModel.MerMicroScanTradeDetailResp.MicroWorkOrderMerInfoVOBean();
            }

            public static class MicroWorkOrderPictureInfoVOBean {

                public String id;
                /** 工单id */
                public String orderId;
                /** 门头照片地址 */
                public String doorHeaderPhoUrl;
                /** 收银台照片地址 */
                public String checkOutPhoUrl;
                /** 营业执照地址 */
                public String licensePhoUrl;
                /** 经营场所地址 */
                public String premisesPhoUrl;
            }
            public static class MicroWorkOrderMerInfoVOBean {

                public String id;
                public String orderId;
                /** 商户编号 */
                public String merNo;
                /** 经营地址省 */
                public String macPlaceProvinceId;
                /** 经营地址省名 */
                public String macPlaceProvinceName;
                /** 经营地址市 */
                public String macPlaceCityId;
                /** 经营地址市名 */
                public String macPlaceCityName;
                /** 经营地址区县 */
                public String macPlaceAreaId;
                /** 经营地址区县名 */
                public String macPlaceAreaName;
                /** 经营详细地址 */
                public String macPlaceStreet;
                /** 商户名称 */
                public String merName;
                /** 商业简称 */
                public String scanMerName;
                /** 申请来源 */
                public String applySrcChannel;
                /** 业务产品代码 */
                public String busProductCode;
                /** 业务产品名称 */
                public String busProductName;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }



    /**
     * @description ============> 获取工单信息
     */
    public static final class MerMicroScanTradeDetailReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0511";
        }

        /**
         * Selects the work order by busProductCode and merNo; both start null.
         */
        public static class Param extends BaseRequestModel.Param {

            /** 业务产品代码 */
            public String busProductCode;
            /** 商户号 */
            public String merNo;

        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     *  @description ============> 查询终端绑定服务费
     */
    public static final class TerminalBindFeeBySnReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TERMINAL_BIND_SERVICE_FEE";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             *	终端sn
             */
            public String sn;

            /**
             * The only constructor takes the terminal sn, so every Param carries one.
             */
            public Param(String sn) {
                this.sn = sn;
            }
        }

        @Override
        public String getService() {
            return "marketing-api";
        }
    }


    /**
     *  @description ============> 查询费用
     */
    public static final class TerminalSnDetialReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TRAFFIC_FEE_SELECT";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * flag is an int preset to 0 and the constructor sets only sn, so new Param(sn) gives
             * flag 0 unless the caller changes it.
             */
            public int flag = 0;
            /**
             *	终端sn
             */
            public String sn;

            public Param(String sn) {
                this.sn = sn;
            }
        }

        @Override
        public String getService() {
            return "marketing-api";
        }
    }


    /**
     * @description ============> 数据卡活体照
     */
    public static final class LivingPortraitReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MAGCARD0002";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merNo;
            /**
             * 	入驻系统ID
             */
            public String customerId;

            /**
             * 认证银行卡号
             */
            @Bindable
            public String authBankCard;

            /**
             * 照片地址
             */
            public String authBankCardUrl;

            public String nuccCode;

            public String authBusProductCode;

            public String authBusProductName;

            public String authBankNo;

            public String authBankName;

            public String authBankPicUrl;

            /**
             * The only constructor reads customerId from PreferenceStore under "customer_id".
             * merNo and the auth fields start null.
             */
            public Param() {
                this.customerId = PreferenceStore.getString2("customer_id");
            }

            public String getAuthBankCard() {
                return authBankCard;
            }

            public void setAuthBankCard(String authBankCard) {
                this.authBankCard = authBankCard;
                notifyPropertyChanged(BR.authBankCard);
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*新增结算卡*/
    public static final class AddSettleCardReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/bankCard/create";
        }

        public static class Param extends BaseRequestModel.Param {
            // 商户客户id
            public String customerId;

            /**
             * The card details sit in a nested BankCardAppParam, so the body has customerId at the
             * top and the card one level down. The field is null until the caller assigns one.
             */
            public BankCardAppParam bankCardAppParam;

            /**
             * Implements Serializable. The bank, branch, shortCode, location and nuccCode fields
             * start as "". Account type, card type and number, phone, source and the three default
             * flags start null and must be filled.
             */
            public static class BankCardAppParam implements Serializable {
                // 银行名称
                public String bankName = "";
                // 银行code
                public String bankCode = "";
                // 银行分支行
                public String branchBankName = "";
                // 银行分支行code
                public String branchBankCode = "";
                // 银行号关联号
                public String shortCode = "";
                //账户类型
                public String accountType;
                //默认信用卡标识
                public String defaultCreditCard;
                //默认卡标识
                public String defaultCard;
                //默认结算卡标识
                public String defaultSettleCard;
                // 手机号
                public String phone;
                //省code
                public String provinceCode = "";
                //省名称
                public String provinceName = "";
                //市code
                public String cityCode = "";
                //市名称
                public String cityName = "";
                // 银行卡类型
                public String bankCardType;
                // 银行卡号
                public String bankCardNo;
                // 银行卡来源
                public String source;
                // 联行号
                public String nuccCode = "";

                @Override
                public String toString() {
                    // Lists all eighteen fields, in an order different from their declarations,
                    // starting with bankCardNo and phone. Fields are joined by string
                    // concatenation, so a null field prints as null and an empty one as ''.
                    return "BankCardAppParam{" +
                            "bankCardNo='" + bankCardNo + '\'' +
                            ", phone='" + phone + '\'' +
                            ", accountType='" + accountType + '\'' +
                            ", bankCardType='" + bankCardType + '\'' +
                            ", defaultCreditCard='" + defaultCreditCard + '\'' +
                            ", defaultCard='" + defaultCard + '\'' +
                            ", defaultSettleCard='" + defaultSettleCard + '\'' +
                            ", source='" + source + '\'' +
                            ", provinceCode='" + provinceCode + '\'' +
                            ", provinceName='" + provinceName + '\'' +
                            ", cityCode='" + cityCode + '\'' +
                            ", cityName='" + cityName + '\'' +
                            ", bankCode='" + bankCode + '\'' +
                            ", bankName='" + bankName + '\'' +
                            ", shortCode='" + shortCode + '\'' +
                            ", branchBankCode='" + branchBankCode + '\'' +
                            ", branchBankName='" + branchBankName + '\'' +
                            ", nuccCode='" + nuccCode + '\'' +
                            '}';
                }
            }

            @Override
            public String toString() {
                return "Param{" +
                        "customerId='" + customerId;
            }
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /*商户开通产品信息*/
    public static final class MerOpenProductInfoReq extends BaseRequestModel {
        public MerOpenProductInfoReq() {
            // The constructor installs a fresh Param through the inherited setParam, so new
            // MerOpenProductInfoReq() comes with the stored customer id already set and needs no
            // separate setParam call.
            setParam(new MerOpenProductInfoReq.Param());
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0027";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 入驻系统
             */
            public String customerId;

            public Param() {
                this.customerId = PreferenceStore.getString2("customer_id");
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*商户基本信息*/
    public static final class BusinessDetialnfoReq extends BaseRequestModel {
        /**
         * Same URL joining as the settle-info requests; here it gives API_BASE_URL followed by
         * "merchant-api/api/MER0019".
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
            return "MER0019";
        }

        public static class Param extends BaseRequestModel.Param {
            /** 商户号 */
            public final String merNo;

            /**
             * merNo is final, so each Param is tied from construction to the one merchant number
             * it was given.
             */
            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * @description ============> 更新商户是否录入人脸
     */
    public static final class UpdateMerchantFaceAuthReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0124";
        }

        /**
         * portraitAuthentication is preset to "1"; the caller supplies merNo and the picture.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merNo;
            // 商户是否录入人脸标识
            public String portraitAuthentication = "1";

            // 商户人脸照片
            public String portraitAuthenticationPicture;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 更新商户信息
    public static final class UpdateMerchantInfoReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0103";
        }

        /**
         * merSettleMethod and settleCycle are declared together on one line but are separate
         * fields with separate setters below.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merNo;

            /**
             * merSettleMethod ： 商户结算方式
             * settleCycle : 商户结算周期
             */
            public String merSettleMethod, settleCycle;

            // 付款方式标识
            public String settlePayMode;
            // 钱款去向
            public String settlePayModett;
            // 钱款去向
            public String tsettlePayMode;

            // 入驻智慧支付标识
            public String wisdom;

            // 智慧支付版本
            public String wisdomVersion;

            /**公司地址所在的省ID*/
            public String  gpsProvinceId;
            /**公司地址所在的省名称*/
            public String gpsProvinceName;
            /**公司地址所在的地市ID*/
            public String gpsCityId;
            /**公司地址所在的地市名称*/
            public String gpsCityName;
            /**公司地址所在的区ID*/
            public String  gpsAreaId ;
            /**公司地址所在的区名称*/
            public String  gpsAreaName;

            /**
             * These accessors assign or return the public fields with no checks. All settlement
             * and wisdom fields have setters, but of them only settlePayMode, settlePayModett and
             * tsettlePayMode also have getters; the gps fields have both.
             */
            public void setMerNo(String merNo) {
                this.merNo = merNo;
            }

            public void setMerSettleMethod(String merSettleMethod) {
                this.merSettleMethod = merSettleMethod;
            }

            public void setSettleCycle(String settleCycle) {
                this.settleCycle = settleCycle;
            }

            public void setSettlePayMode(String settlePayMode) {
                this.settlePayMode = settlePayMode;
            }

            public void setSettlePayModett(String settlePayModett) {
                this.settlePayModett = settlePayModett;
            }

            public void setTsettlePayMode(String tsettlePayMode) {
                this.tsettlePayMode = tsettlePayMode;
            }

            public void setWisdom(String wisdom) {
                this.wisdom = wisdom;
            }

            public void setWisdomVersion(String wisdomVersion) {
                this.wisdomVersion = wisdomVersion;
            }

            public String getGpsProvinceId() {
                return gpsProvinceId;
            }

            public void setGpsProvinceId(String gpsProvinceId) {
                this.gpsProvinceId = gpsProvinceId;
            }

            public String getGpsProvinceName() {
                return gpsProvinceName;
            }

            public void setGpsProvinceName(String gpsProvinceName) {
                this.gpsProvinceName = gpsProvinceName;
            }

            public String getGpsCityId() {
                return gpsCityId;
            }

            public void setGpsCityId(String gpsCityId) {
                this.gpsCityId = gpsCityId;
            }

            public String getGpsCityName() {
                return gpsCityName;
            }

            public void setGpsCityName(String gpsCityName) {
                this.gpsCityName = gpsCityName;
            }

            public String getGpsAreaId() {
                return gpsAreaId;
            }

            public void setGpsAreaId(String gpsAreaId) {
                this.gpsAreaId = gpsAreaId;
            }

            public String getGpsAreaName() {
                return gpsAreaName;
            }

            public void setGpsAreaName(String gpsAreaName) {
                this.gpsAreaName = gpsAreaName;
            }

            public String getSettlePayModett() {
                return settlePayModett;
            }

            public String getSettlePayMode() {
                return settlePayMode;
            }

            public String getTsettlePayMode(){
                return tsettlePayMode;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Sends only merNo, merSettleMethod and settleCycle to "MER0101", a narrower body than
     * UpdateMerchantInfoReq sends to "MER0103".
     */
    public static final class UpdateBusinessInfoReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0101";
        }

        public static class Param extends BaseRequestModel.Param {
            /** 商户号 */
            public String merNo;
            public String merSettleMethod;
            public String settleCycle;

            public String getMerNo() {
                return merNo;
            }

            public void setMerNo(String merNo) {
                this.merNo = merNo;
            }

            public String getMerSettleMethod() {
                return merSettleMethod;
            }

            public void setMerSettleMethod(String merSettleMethod) {
                this.merSettleMethod = merSettleMethod;
            }

            public String getSettleCycle() {
                return settleCycle;
            }

            public void setSettleCycle(String settleCycle) {
                this.settleCycle = settleCycle;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /* 数据卡信息列表 */
    public static final class AuthMagneticCardListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MAGCARD0103";
        }

        public static class Param extends BaseRequestModel.Param {

            /**
             * Uses pageNum and pageSize rather than the page and size used by most paged requests
             * here. Both are final and come from the constructor, while merNo is set afterwards
             * through setMerNo or the field.
             */
            public final int pageNum;
            public final int pageSize;

            public Param(int pageNum, int pageSize) {
                this.pageNum = pageNum;
                this.pageSize = pageSize;
            }

            public String merNo;

            public void setMerNo(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 产品开通
    public static final class JXBProductOPenReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0021";
        }

        /**
         * Presets corpCredType "00", platformType "10" and function. It reads customerId,
         * customerCode and customerType from PreferenceStore when the Param is built. The
         * identity, card, product, region and face fields start null.
         */
        public static class Param extends BaseRequestModel.Param {

            // 证件类型
            public String corpCredType = "00";

            // 证件号码
            public String corpCredNo;

            public String bankCredNo;

            // 银行卡号
            public String bankNo;

            // 商户名称
            public String corpName;

            // 绑定手机号
            public String tel;

            // 产品代码
            public String productCode;

            // 产品名称
            public String productName;

            public String areaCode;

            public String platformType = "10";

            public String areaName;

            public String cityCode;

            public String cityName;

            public String customerId = PreferenceStore.getString2("customer_id");

            public String customerCode = PreferenceStore.getString2("customer_code");

            public String customerType = PreferenceStore.getString2("customer_type");

            //商户类型
            public String merInType;

            public String provinceCode;

            // 邀请码
            public String domain32;

            public String provinceName;
            //是否勾选用户授权协议
            public String isAgree;

            /**
             * function is one comma-separated string, not a list. Changing the set of codes means
             * editing this literal, and the class neither splits nor checks it.
             */
            public String function = "02,03,04,SK,WX,AP";

            // 人脸认证标识
            public String portraitAuthentication;

            // 客户人脸照片
            public String portraitAuthenticationPicture;

            public String nuccCode;

            public String idcardBackUrl;

            public String idcardFrontUrl;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /*商户开通信息*/
    public static final class MerchantBindListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TERMINAL_BASE_004";
        }

        /**
         * All three filters start null and there is no constructor, so the caller sets them after
         * new.
         */
        public static class Param extends BaseRequestModel.Param {
            // 入驻系统 source_code
            public String customerCode;
            // 应用id
            public String productType;
            // 商户号 inner_merNO
            public String merchantId;
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }

    /* 解绑贷记卡 */
    public static final class CreditCardUnbindReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0302";
        }

        /**
         * CreditCardUnbindReq and SettleCardUnbindReq send the same two-field shape, an id and
         * cusType, to "MER0302" and "MER0300"; the id field is named id here and settleId there.
         */
        public static class Param extends BaseRequestModel.Param {
            // 贷记卡账户id
            public String id;
            // 客户类型
            public String cusType;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /* 解绑结算卡 */
    public static final class SettleCardUnbindReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0300";
        }

        /**
         * Same shape as CreditCardUnbindReq.Param with the id named settleId. Neither field has a
         * default.
         */
        public static class Param extends BaseRequestModel.Param {
            // 结算账户id
            public String settleId;
            // 客户类型
            public String cusType;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 贷记卡绑定提交
    public static final class CreditCardBindReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0202";
        }

        /**
         * settleCertType is preset to "00". cusId and cusType are read from PreferenceStore under
         * "customer_id" and "customer_type" at construction. The remaining card and holder fields
         * start null.
         */
        public static class Param extends BaseRequestModel.Param {
            /*商户号*/
            public String merNo;
            /*默认贷记卡标识*/
            public String defCardFlag;
            /*账户类型*/
            public String accType;
            /*户名*/
            public String accountName;
            /*银行名称*/
            public String bankName;
            /*银行代码*/
            public String bankNo;
            /*证件号(持卡人身份证号)*/
            public String certNo;
            public String settleCertType = "00";
            /*开户省名称*/
            public String accProvinceName;
            /*开户省代码*/
            public String accProvinceCode;
            /*开户城市名称*/
            public String accCityName;
            /*开户城市代码*/
            public String accCityCode;
            /*联系号码(预留电话)*/
            public String reserveTel;
            /*联行号*/
            public String linkBankNo;
            /*开户行*/
            public String accBankInfo;
            /*银行卡号*/
            public String bankCardNo;
            /*银行联号*/
            public String shortCode;
            /*银行卡标识*/
            public String nuccCode;
            /*入驻系统ID*/
            public String cusId = PreferenceStore.getString2("customer_id");
            /*商户类型*/
            public String cusType = PreferenceStore.getString2("customer_type");
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 结算卡绑定校验提交
    public static final class SettleCardBindReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0200";
        }

        /**
         * Presets settleCertType "00" and platformType "10" and reads cusId and cusType from
         * PreferenceStore, like CreditCardBindReq.Param. The field names differ between the two,
         * for example settleAccName here and accountName there.
         */
        public static class Param extends BaseRequestModel.Param {
            /*商户号*/
            public String merNo;
            /*默认结算卡标识*/
            public String settleAccFlag;
            /*账户类型*/
            public String accType;
            /*证件类型*/
            public String settleCertType = "00";
            /*户名*/
            public String settleAccName;
            /*证件号码*/
            public String settleAccCertNo;
            /**
             * settleCertNo is a separate field from settleAccCertNo above; both start null, and
             * nothing here copies one into the other.
             */
            public String settleCertNo;
            /*银行卡类型*/
            public String bankCardType;
            /*开户银行名称*/
            public String accBank;
            /*开户银行*/
            public String accBankNo;
            /*开户银行省名称 */
            public String accProvinceName;
            /*开户银行省代码 */
            public String accProvinceCode;
            /*开户银行城市名称*/
            public String accCityName;
            /*开户银行城市代码*/
            public String accCityCode;
            /*联系号码 预留手机号*/
            public String reserveTel;
            /*开户银行支行*/
            public String accBankBranch;
            /*联行号*/
            public String linkBankNo;
            /*开户行*/
            public String accBankInfo;
            /*银行联号*/
            public String nuccCode;
            /*入驻平台*/
            public String platformType = "10";
            /*入驻系统ID*/
            public String cusId = PreferenceStore.getString2("customer_id");
            /*商户类型*/
            public String cusType = PreferenceStore.getString2("customer_type");

        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 更新默认贷记卡
    public static final class CreditCardDefaultReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0116";
        }

        /**
         * merNo is prefilled from PreferenceStore under "merchant_base_info_merno_in" when the
         * Param is built, so only settleId must be supplied. SettleCardDefaultReq below has the
         * same shape and targets "MER0102" instead of "MER0116".
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merNo = PreferenceStore.getString2("merchant_base_info_merno_in");
            // 默认贷记卡id
            public String settleId;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 更新默认结算卡
    public static final class SettleCardDefaultReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0102";
        }

        /**
         * Same prefill as CreditCardDefaultReq.Param, so both requests use the merchant number
         * stored at construction time.
         */
        public static class Param extends BaseRequestModel.Param {
            /**
             * 商户号
             */
            public String merNo = PreferenceStore.getString2("merchant_base_info_merno_in");
            // 默认结算卡id
            public String settleId;
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 贷记卡列表
    public static final class CreditCardListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0042";
        }

        public static class Param extends BaseRequestModel.Param {
            public String merNo;

            /**
             * The only constructor takes merNo, so every credit-card list request names one
             * merchant.
             */
            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 结算卡列表
    public static final class SettleCardListReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0020";
        }

        public static class Param extends BaseRequestModel.Param {
            // 银行卡类型
            public String bankCardType;
            // 入驻系统ID
            public String customerId = PreferenceStore.getString2("customer_id");

            /**
             * The constructor takes only bankCardType. customerId is filled by its field
             * initializer, which runs before the constructor body.
             */
            public Param(String bankCardType) {
                this.bankCardType = bankCardType;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * @description ============> 认证数据卡
     */
    public static final class AuthMagneticCardReq extends BaseRequestModel {
        /**
         * Same URL joining as above; the result is API_BASE_URL followed by
         * "merchant-api/api/MAGCARD0001".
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
            return "MAGCARD0001";
        }

        /**
         * Has the fields of LivingPortraitReq.Param plus authName, authIdCard, authTel,
         * authIdCardUrl and platformType, which is preset to "10". Unlike that class, customerId
         * is not prefilled and no setter notifies data binding.
         */
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String customerId;
            public String authName;
            public String authBankCard;
            public String authIdCard;
            public String authTel;
            public String authIdCardUrl;
            public String authBankCardUrl;

            public String nuccCode;

            public String authBusProductCode;

            public String authBusProductName;

            public String authBankNo;

            public String authBankName;

            public String authBankPicUrl;

            public String platformType = "10";

            /**
             * The explicit no-argument constructor does nothing. Fields are filled through the
             * setters below or directly.
             */
            public Param() {
            }

            /**
             * These accessors read and write the public fields one to one, with no checks and no
             * change notifications.
             */
            public String getMerNo() {
                return merNo;
            }

            public void setMerNo(String merNo) {
                this.merNo = merNo;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getAuthBankName() {
                return authBankName;
            }

            public void setAuthBankName(String authBankName) {
                this.authBankName = authBankName;
            }

            public String getNuccCode() {
                return nuccCode;
            }

            public void setNuccCode(String nuccCode) {
                this.nuccCode = nuccCode;
            }

            public String getAuthBankNo() {
                return authBankNo;
            }

            public void setAuthBankNo(String authBankNo) {
                this.authBankNo = authBankNo;
            }

            public String getAuthBusProductCode() {
                return authBusProductCode;
            }

            public void setAuthBusProductCode(String authBusProductCode) {
                this.authBusProductCode = authBusProductCode;
            }

            public String getAuthBusProductName() {
                return authBusProductName;
            }

            public void setAuthBusProductName(String authBusProductName) {
                this.authBusProductName = authBusProductName;
            }

            public String getAuthBankPicUrl() {
                return authBankPicUrl;
            }

            public void setAuthBankPicUrl(String authBankPicUrl) {
                this.authBankPicUrl = authBankPicUrl;
            }

            public String getAuthName() {
                return authName;
            }

            public void setAuthName(String authName) {
                this.authName = authName;
            }

            public String getAuthBankCard() {
                return authBankCard;
            }

            public void setAuthBankCard(String authBankCard) {
                this.authBankCard = authBankCard;
            }

            public String getAuthIdCard() {
                return authIdCard;
            }

            public void setAuthIdCard(String authIdCard) {
                this.authIdCard = authIdCard;
            }

            public String getAuthTel() {
                return authTel;
            }

            public void setAuthTel(String authTel) {
                this.authTel = authTel;
            }

            public String getAuthIdCardUrl() {
                return authIdCardUrl;
            }

            public void setAuthIdCardUrl(String authIdCardUrl) {
                this.authIdCardUrl = authIdCardUrl;
            }

            public String getAuthBankCardUrl() {
                return authBankCardUrl;
            }

            public void setAuthBankCardUrl(String authBankCardUrl) {
                this.authBankCardUrl = authBankCardUrl;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * @description ============> 查询分润
     */
    public static final class SettleListReq extends BaseRequestModel {
        /**
         * Same URL joining as above; the result is API_BASE_URL followed by
         * "capital-api/api/SETTLE_INFO_SEARCH".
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
            return "SETTLE_INFO_SEARCH";
        }

        public static class Param extends BaseRequestModel.Param {
            public final int page;
            public final int size;
            // 入驻系统ID
            public String customerCode;
            // 商户id
            public String merchantId;
            // 产品id
            public String prodId;
            // 产品线id
            public String prodLineId;
            // 是否是app
            public final boolean isApp;

            //查询日期开始时间
            public String appQueryTimeBegin;
            //查询日期结束时间
            public String appQueryTimeEnd;
            //分润日期开始时间
            public String paymentTime1;
            //分润日期结束时间
            public String paymentTime2;


            /**
             * isApp, page and size are final, and this only constructor sets isApp to true, so
             * every Param reports true and only page and size vary.
             */
            public Param(int page, int size) {
                this.isApp = true;
                this.page = page;
                this.size = size;
            }

            /**
             * Bean accessors for the non-final filters; they pass values straight through and
             * validate nothing, including the date strings.
             */
            public String getCustomerCode() {
                return customerCode;
            }

            public void setCustomerCode(String customerCode) {
                this.customerCode = customerCode;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
            }

            public String getProdLineId() {
                return prodLineId;
            }

            public void setProdLineId(String prodLineId) {
                this.prodLineId = prodLineId;
            }

            public String getAppQueryTimeBegin() {
                return appQueryTimeBegin;
            }

            public void setAppQueryTimeBegin(String appQueryTimeBegin) {
                this.appQueryTimeBegin = appQueryTimeBegin;
            }

            public String getAppQueryTimeEnd() {
                return appQueryTimeEnd;
            }

            public void setAppQueryTimeEnd(String appQueryTimeEnd) {
                this.appQueryTimeEnd = appQueryTimeEnd;
            }

            public String getPaymentTime1() {
                return paymentTime1;
            }

            public void setPaymentTime1(String paymentTime1) {
                this.paymentTime1 = paymentTime1;
            }

            public String getPaymentTime2() {
                return paymentTime2;
            }

            public void setPaymentTime2(String paymentTime2) {
                this.paymentTime2 = paymentTime2;
            }

        }

        @Override
        public String getService() {
            return "capital-api";
        }
    }

    /**
     * @description ============> 查询商户计划详情接口
     */
    public static final class MerchantScheduleReq extends BaseRequestModel {
        @Override
        public String constructUrl() {
            // Same URL joining as above; the result is API_BASE_URL followed by
            // "merchant-api/api/WORK0005".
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

        public static class Param extends BaseRequestModel.Param {
            /**
             * 客户手机号
             */
            public final String cusPhone;
            public int page;
            public int size;

            /**
             * Sets the phone and paging together. cusPhone is final in both constructors, so the
             * phone cannot change after construction.
             */
            public Param(String cusPhone, int page, int size) {
                this.cusPhone = cusPhone;
                this.page = page;
                this.size = size;
            }

            /**
             * Leaves page and size at their int default of 0. They are not final, so the caller
             * may set them afterwards.
             */
            public Param(String cusPhone) {
                this.cusPhone = cusPhone;
            }

        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    // 商户基础信息
    public static final class MerchantBaseInfoReq extends BaseRequestModel {
        @Override
        public String constructUrl() {
            // Same URL joining as above; the result is API_BASE_URL followed by
            // "merchant-api/api/MER0016".
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0016";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * 入驻系统id
             */
            public final long customerId;
            public final String busProductCode;

            /**
             * customerId is a long here, where most requests carry it as a String. A string id,
             * such as one read from PreferenceStore, has to be converted first, for example with
             * Long.parseLong, which throws NumberFormatException on non-numeric text.
             */
            public Param(long customerId, String busProductCode) {
                this.customerId = customerId;
                this.busProductCode = busProductCode;
            }
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * @description ============> 保险回退
     */
    public static final class InsuranceOutReq extends BaseRequestModel {
        /**
         * Builds the nested Param from orderNo and orderDate and installs it with setParam. The
         * body then holds insuranceOrderPo.body.base.orderNo and insuranceOrderPo.other.orderDate.
         */
        public InsuranceOutReq(String orderNo, String orderDate) {
            setParam(new InsuranceOutReq.Param(orderNo, orderDate));
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "insuranceReBack";
        }

        public static class InsuranceOrderPoBean {
            public BodyBean body;
            public OtherBean other;

            /**
             * Wraps the order number two levels deep, under body and then base, and the date one
             * level deep, under other. Each level is created here, so none of them is null after
             * construction.
             */
            public InsuranceOrderPoBean(String orderNo, String orderDate) {
                this.body = new BodyBean(orderNo);
                this.other = new OtherBean(orderDate);
            }

            public static class BodyBean {
                public BaseBean base;

                public BodyBean(String orderNo) {
                    this.base = new BaseBean(orderNo);
                }

                public static class BaseBean {
                    public String orderNo;

                    public BaseBean(String orderNo) {
                        this.orderNo = orderNo;
                    }
                }
            }

            public static class OtherBean {
                public String orderDate;

                public OtherBean(String orderDate) {
                    this.orderDate = orderDate;
                }
            }
        }


        public static class Param extends BaseRequestModel.Param {
            public InsuranceOrderPoBean insuranceOrderPo;

            /**
             * Each new Param builds a fresh bean tree, so two requests do not share nested
             * objects.
             */
            public Param(String orderNo, String orderDate) {
                this.insuranceOrderPo = new InsuranceOrderPoBean(orderNo, orderDate);

            }
        }

        @Override
        public String getService() {
            return "insurance-api";
        }
    }


    /**
     * @description ============> 保险明细列表
     */
    public static final class InsuranceDetailsReq extends BaseRequestModel {
        public InsuranceDetailsReq() {
            // Installs a Param with paging and business type preset, so a new InsuranceDetailsReq
            // is ready to send without further setup.
            setParam(new InsuranceDetailsReq.Param());
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "insuranceQuery";
        }

        public static class Param extends BaseRequestModel.Param {
            /**
             * page and size are Strings preset to "1" and "10", and businessType to "I". The date
             * range and orderNo start null.
             */
            public String page = "1";
            public String size = "10";
            public String orderStartDate;
            public String orderEndDate;
            public String orderNo;
            public String businessType = "I";
        }

        @Override
        public String getService() {
            return "insurance-api";
        }
    }



    /**
     * @description ============> APP查询订单详情
     */
    public static final class OrderQueryDetailRequest extends BaseRequestModel {
        public OrderQueryDetailRequest() {
            // Installs a Param whose querySourceType is preset to "APP"; orderNo and tradeDate
            // must be set on it afterwards.
            setParam(new OrderQueryDetailRequest.Param());
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "orderApi/queryPosOrderDetailForApp";
        }

        public static class Param extends BaseRequestModel.Param {
            /*对 app的标识*/
            public String querySourceType="APP";

            /**
             * 订单编号
             */
            public String orderNo;
            /**
             * 交易日期
             */
            public String tradeDate;
        }

        @Override
        public String getService() {
            return "order-api";
        }
    }



    /**
     *
     *   @description ============> 查询订单详情列表
     */
    public static final class OrderQueryPageRequest extends BaseRequestModel {
        public OrderQueryPageRequest() {
            // Installs a Param in which every field, including the paging strings pageNum and
            // pageSize, starts null.
            setParam(new OrderQueryPageRequest.Param());
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "posOrderQueryPage";
        }

        public static class Param extends BaseRequestModel.Param {
            public String querySource;
            /*当前页*/
            public String pageNum;
            /*每页数量*/
            public String pageSize;
            /*Source_Code  入驻源*/
            public String customerCode;
            /*用户SN*/
            public String sn;
            /*交易时间查询开始时间*/
            public String startTradeDate;
            /*交易时间查询结束时间*/
            public String endTradeDate;
            public String inMerNo;
            /*订单创建时间查询开始时间*/
            public String startCreateTime;
            /*订单创建时间查询结束时间*/
            public String endCreateTime;
            /*订单状态*/
            public String orderStatus;
            /**
             * 产品渠道编号
             */
            public String prodCode;
            public String orderTypeInduce;


        }


        @Override
        public String getService() {
            return "order-api";
        }
    }



    /**
     * @description ============> 扫码订单查询
     */
    public static final class ScanPayOrderQueryModelReq extends BaseRequestModel {
        public ScanPayOrderQueryModelReq() {
            // Unlike most requests here, the constructor also fills the inherited hostName,
            // sysCode, requestCode and sysTraceNo. sysCode and requestCode copy getService() and
            // getApi(), "aggregation-api" and "scanpay-order-query". Those overrides return
            // constants, so calling them during construction already gives their final values.
            hostName = getHost();
            sysCode = getService();
            requestCode = getApi();
            // sysTraceNo is the creation time in milliseconds, written as decimal text. It is
            // fixed when the object is built, so reusing the object reuses the number, and two
            // objects built in the same millisecond share it.
            sysTraceNo = String.valueOf(System.currentTimeMillis());
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "scanpay-order-query";
        }

        public static class Param extends BaseRequestModel.Param {
            /*商户号*/
            public final String merchantNo;
            /*平台的流水号码*/
            public final String orderNo;

            /**
             * Both fields are final, so a Param names one merchant and one order for its whole
             * lifetime.
             */
            public Param(String merchantNo, String orderNo) {
                this.merchantNo = merchantNo;
                this.orderNo = orderNo;
            }
        }


        @Override
        public String getService() {
            return "aggregation-api";
        }
    }

    /**
     * @description ============> 收钱码模式 -- 静态二维码
     */
    public static final class ScanCodePassiveModel extends BaseRequestModel {
        public ScanCodePassiveModel() {
            // Fills hostName, sysCode, requestCode and sysTraceNo in the same way as
            // ScanPayOrderQueryModelReq. It keeps the inherited constructUrl, unlike
            // ScanCodeActiveModel, which defines its own.
            hostName = getHost();
            sysCode = getService();
            requestCode = getApi();
            sysTraceNo = String.valueOf(System.currentTimeMillis());
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "scanpay-nativepay";
        }

        /**
         * The field set matches ScanCodeActiveModel.Param except that this one has no authCode.
         * Both classes define one setter per field and no getters.
         */
        public static class Param extends BaseRequestModel.Param {


            //商户号
            public String merchantNo;

            //商户订单号
            public String merOrderNo;

            //订单来源
            public String orderSource;

            //订单时间
            public String orderTime;
            /*商品名称*/
            public String commodityName;
            /*商品描述*/
            public String commodityDesc;
            //交易金额
            public String amount;

            /*异步回调地址*/
            public String notifyUrl;

            //ip地址
            public String sourceIp;
            /*收银机信息*/
            public String termid;
            //终端信息
            public String terminfo;

            public String networkLicense;
            //经度
            public String longitude;
            //纬度
            public String latitude;

            public String timeExpress;

            public String sercetText;

            // 设备型号
            public String deviceType;

            //设备硬件信息
            public String deviceInfo;
            //APP版本号
            public String appVersion;

            //附加信息
            public String attach;

            public String encryptRandNum;
            //二维码类型
            public String qrcodetype;


            //支付渠道
            public String payChannelCode;

            //序号信息
            public String serialNum;


            public String openid;

            public String curType;


            /**
             * These setters assign the public fields with no checks or conversion; amount stays a
             * String, so its format is whatever the caller passes.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public void setAttach(String attach) {
                this.attach = attach;
            }

            public void setCommodityDesc(String commodityDesc) {
                this.commodityDesc = commodityDesc;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public void setCurType(String curType) {
                this.curType = curType;
            }

            public void setDeviceInfo(String deviceInfo) {
                this.deviceInfo = deviceInfo;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setEncryptRandNum(String encryptRandNum) {
                this.encryptRandNum = encryptRandNum;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setMerOrderNo(String merOrderNo) {
                this.merOrderNo = merOrderNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setNetworkLicense(String networkLicense) {
                this.networkLicense = networkLicense;
            }

            public void setNotifyUrl(String notifyUrl) {
                this.notifyUrl = notifyUrl;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setPayChannelCode(String payChannelCode) {
                this.payChannelCode = payChannelCode;
            }

            public void setQrcodetype(String qrcodetype) {
                this.qrcodetype = qrcodetype;
            }

            public void setSercetText(String sercetText) {
                this.sercetText = sercetText;
            }

            public void setSerialNum(String serialNum) {
                this.serialNum = serialNum;
            }

            public void setSourceIp(String sourceIp) {
                this.sourceIp = sourceIp;
            }

            public void setTermid(String termid) {
                this.termid = termid;
            }

            public void setTerminfo(String terminfo) {
                this.terminfo = terminfo;
            }

            public void setTimeExpress(String timeExpress) {
                this.timeExpress = timeExpress;
            }


        }


        @Override
        public String getService() {
            return "aggregation-api";
        }
    }

    /**
     * @description ============> 收钱码模式 -- 被动支付 -- 动态二维码
     */
    public static final class ScanCodeActiveModel extends BaseRequestModel {
        public ScanCodeActiveModel() {
            // Same constructor steps as ScanCodePassiveModel, recording "aggregation-api" and
            // "scanpay-micropay" as sysCode and requestCode.
            hostName = getHost();
            sysCode = getService();
            requestCode = getApi();
            sysTraceNo = String.valueOf(System.currentTimeMillis());
        }

        /**
         * Same URL joining as the other overrides; the result is API_BASE_URL followed by
         * "aggregation-api/api/scanpay-micropay".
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
            return "scanpay-micropay";
        }

        /**
         * Carries the same fields as ScanCodePassiveModel.Param plus authCode, which also gets its
         * own setter below.
         */
        public static class Param extends BaseRequestModel.Param {
            //商户号
            public String merchantNo;

            //商户订单号
            public String merOrderNo;

            //订单来源
            public String orderSource;

            //订单时间
            public String orderTime;
            /*商品名称*/
            public String commodityName;
            /*商品描述*/
            public String commodityDesc;
            //交易金额
            public String amount;

            //支付返回号
            public String authCode;
            /*异步回调地址*/
            public String notifyUrl;

            //ip地址
            public String sourceIp;
            /*收银机信息*/
            public String termid;
            //终端信息
            public String terminfo;

            public String networkLicense;
            //经度
            public String longitude;
            //纬度
            public String latitude;

            public String timeExpress;

            public String sercetText;

            // 设备型号
            public String deviceType;

            //设备硬件信息
            public String deviceInfo;
            //APP版本号
            public String appVersion;

            //附加信息
            public String attach;

            public String encryptRandNum;
            //二维码类型
            public String qrcodetype;


            //支付渠道
            public String payChannelCode;

            //序号信息
            public String serialNum;


            public String openid;

            public String curType;


            /**
             * These setters pass values straight to the public fields; none validates or formats
             * its input.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public void setAttach(String attach) {
                this.attach = attach;
            }

            public void setAuthCode(String authCode) {
                this.authCode = authCode;
            }

            public void setCommodityDesc(String commodityDesc) {
                this.commodityDesc = commodityDesc;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public void setCurType(String curType) {
                this.curType = curType;
            }

            public void setDeviceInfo(String deviceInfo) {
                this.deviceInfo = deviceInfo;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setEncryptRandNum(String encryptRandNum) {
                this.encryptRandNum = encryptRandNum;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setMerOrderNo(String merOrderNo) {
                this.merOrderNo = merOrderNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setNetworkLicense(String networkLicense) {
                this.networkLicense = networkLicense;
            }

            public void setNotifyUrl(String notifyUrl) {
                this.notifyUrl = notifyUrl;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setPayChannelCode(String payChannelCode) {
                this.payChannelCode = payChannelCode;
            }

            public void setQrcodetype(String qrcodetype) {
                this.qrcodetype = qrcodetype;
            }

            public void setSercetText(String sercetText) {
                this.sercetText = sercetText;
            }

            public void setSerialNum(String serialNum) {
                this.serialNum = serialNum;
            }

            public void setSourceIp(String sourceIp) {
                this.sourceIp = sourceIp;
            }

            public void setTermid(String termid) {
                this.termid = termid;
            }

            public void setTerminfo(String terminfo) {
                this.terminfo = terminfo;
            }

            public void setTimeExpress(String timeExpress) {
                this.timeExpress = timeExpress;
            }
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }
    }

    /**
     * The only class here that extends RequestModel itself rather than BaseRequestModel, so it has
     * no routing hooks and no Param. It is a Serializable holder for two strings, flag and trade,
     * set through the setters or the public fields.
     */
    public static final class BusinessModel extends RequestModel {
        public String flag;
        public String trade;

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }
    }

}
