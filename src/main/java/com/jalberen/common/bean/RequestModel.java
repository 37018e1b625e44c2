/*
 * Defines request descriptors for backend calls, each a nested class derived from BaseRequestModel
 * that names its endpoint through getBaseUrl, getService and getApi. Most also declare a nested
 * Param subclass of BaseRequestModel.Param whose public fields hold the payload. Every getBaseUrl
 * shown returns ApiConstants.API_BASE_URL, so descriptors differ only by service name, api name
 * and Param fields. Several override constructUrl to join base, service, "/api/" and api
 * themselves; the rest use the inherited version. Many Param defaults are read when the Param is
 * constructed, from PreferenceStore, the clock or the app version, so they are fixed for that
 * instance.
 */
package com.jalberen.common.bean;

import android.text.TextUtils;

import app.config.env.ApiConstants;
import app.util.AppStateUtils;
import app.util.DateUtils;
import app.util.MerchantUtils;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declared abstract and given no members of its own, so it is never instantiated; it only groups
 * the nested static descriptor classes under one outer name.
 */
public abstract class RequestModel {

    /**
     * Calls the MER0206 api of the merchant-api service, passing a city code and keywords; one of
     * two descriptors here whose constructor attaches a Param itself.
     */
    public static final class InverseGeographicInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String cityCode;
            public String keywords;
        }

        /**
         * Attaches a fresh Param through super.setParam, so the descriptor has one from the start;
         * cityCode and keywords stay null until the caller sets them on it.
         */
        public InverseGeographicInfoReq() {
            super.setParam(new Param());
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0206";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

        /**
         * Builds the URL by plain concatenation with no slash between base and service, so any
         * separator must already end API_BASE_URL. With service merchant-api and api MER0206 the
         * result is API_BASE_URL followed by merchant-api/api/MER0206.
         */
        @Override
        public String constructUrl(){
            return getBaseUrl() + getService() + "/api/" + getApi();
        }
    }

    /**
     * Uses customer-api with the customer_overdue_remind api; the URL comes from the inherited
     * constructUrl because none is overridden here.
     */
    public static final class CustomerOverdueRemindReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            /**
             * Field initializer, so PreferenceStore is read once per Param; a Param created before
             * the stored customer id changes keeps the earlier value.
             */
            public String customerId = PreferenceStore.getString2("customer_id");
            /**
             * A fixed value sent by every instance, not derived from stored data like customerId
             * above.
             */
            public String customerType = "6";
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_overdue_remind";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    public static final class CustomerCancelAuditReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            /**
             * Keyed by the stored customer code rather than the customer id used by the
             * neighbouring customer-api descriptors; read once when the Param is built.
             */
            public String customerCode = PreferenceStore.getString2("customer_code");
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CusCancelAuditInfoApi/detailForApp";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }


    /**
     * Requests the detailCustomer api of customer-api for the customer id held in PreferenceStore
     * at the time the Param is created.
     */
    public static final class CustomerDetailInfoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId = PreferenceStore.getString2("customer_id");
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer/detailCustomer";
        }

        @Override
        public String getService() {
            return "customer-api";
        }

    }

    /**
     * Carries the outcome of an authentication step to customer/customerAuth, mixing fixed
     * defaults (source, platformType) with result fields the caller fills in.
     */
    public static final class WillAuthReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            /**
             * Taken from PreferenceStore when the Param is constructed, so it reflects the stored
             * id at that moment, not at send time.
             */
            public String customerId = PreferenceStore.getString2("customer_id");
            public String source = "android";
            public String authBodyBase;
            /**
             * Primitive boolean, so it is false unless the caller sets it; it cannot be absent
             * from the payload the way the String fields can be null.
             */
            public boolean authFlag;
            public String platformType = "10";
            public String failReason;
            public String orderNo;

            public String authType;
            public String authCode;
            public String isCharge;
            public String channelCode;
            public String channelReMsg;

            public String sn;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer/customerAuth";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    /**
     * Sends a list of answered items to customer/customerAuthSign together with the stored
     * customer id and the same fixed source and platformType as WillAuthReq.
     */
    public static final class WillAuthSignReq extends BaseRequestModel {
        /**
         * One answered item with id, question and answer; it extends BaseRequestModel.Param
         * although it is used as a list element, not as a top-level Param.
         */
        public static class WillContent extends BaseRequestModel.Param {
            public String id;
            public String question;
            public String answer;
        }

        public static class Param extends BaseRequestModel.Param {
            public String customerId = PreferenceStore.getString2("customer_id");
            public String source = "android";
            public String platformType = "10";
            /**
             * Starts as an empty list rather than null, so callers can add WillContent entries
             * straight away without creating the list.
             */
            public ArrayList<WillContent> willContentList = new ArrayList<>();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer/customerAuthSign";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    /**
     * Asks customer/customerAuthTimes about the stored customer id; the Param holds nothing else.
     */
    public static final class WillAuthTimesReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId = PreferenceStore.getString2("customer_id");

        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer/customerAuthTimes";
        }

        @Override
        public String getService() {
            return "customer-api";
        }

    }

    /**
     * Goes to the industry-merchant-app service; the Param combines the phone and sms type with
     * the bank card and identity fields used for the authentication message.
     */
    public static final class SendSmsForAuthReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String phone;
            public String smsType;
            public String authBankCard;
            public String authBankName;

            public String authBankNo;
            public String authIdCard;
            public String authName;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/sendQuickMessageForAuth";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * SEND_SMS_CHECK_CAPTCHA on dict-api; smsParams here is a single String, whereas
     * SendSmsCodeReq declares it as a String array.
     */
    public static final class SendSmsCheckCaptchaReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String phoneNumber;
            public String smsParams;
            public String templateCode;
            public String verificationFlag;
            public String businessType;
            public String platform;
            public String captchaId;
            public String captcha;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "SEND_SMS_CHECK_CAPTCHA";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Queries BUSINESS_DICT_SEARCH for the dictionary item named by itemCode; DictSearchReq uses
     * the same api with a different Param shape.
     */
    public static final class ProfessionInfoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            /**
             * Sent as the string "true", unlike DictSearchReq where valid is a primitive boolean
             * that defaults to false.
             */
            public String valid =  "true";
            /**
             * Pagination travels as strings: String.valueOf turns 100 into "100" here and 1 into
             * "1" for page, so one request asks for the first page of up to 100 entries.
             */
            public String size = String.valueOf(100);
            public String itemCode = "occupation";
            public String page = String.valueOf(1);
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "BUSINESS_DICT_SEARCH";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Lists terminals through app/terminal/list for the stored customer id read when the Param is
     * constructed.
     */
    public static final class TerminalListReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId = PreferenceStore.getString2("customer_id");
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/terminal/list";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Unlike TerminalListReq, customerId has no stored default, so the caller must fill it in.
     */
    public static final class THStatusReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/marketing/queryTH";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Calls merchant/merchantTHActive on app-api with only a product code.
     */
    public static final class MerchantActiveReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String productCode;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "merchant/merchantTHActive";
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }

    /**
     * Calls merchant/merchantCenter on app-api; busProductCodeList is null until the caller
     * assigns a list.
     */
    public static final class MerchantCenterReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public List<String> busProductCodeList;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "merchant/merchantCenter";
        }

        @Override
        public String getService() {
            return "app-api";
        }
    }

    /**
     * Updates personal details through app/person/updateOther; address data sits in a nested
     * PersonUpdateParam that is null until assigned.
     */
    public static final class UpdateOtherReq extends BaseRequestModel {

        /**
         * Groups address text and the province, city and area codes and names under
         * personInfoUpdateAppParam of the outer Param.
         */
        public static class PersonUpdateParam extends BaseRequestModel.Param {
            public String domain32;
            public String address;
            public String provinceName;
            public String cityName;
            public String areaName;
            public String provinceCode;
            public String cityCode;
            public String areaCode;
        }

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String national;
            public String occupation;
            public String occupationName;
            public String sex;
            public PersonUpdateParam personInfoUpdateAppParam;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/person/updateOther";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Reads back the data UpdateOtherReq writes, via app/person/query, for the customer id the
     * caller supplies.
     */
    public static final class GetOtherInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/person/query";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Sends identity card dates, image urls and a nested address block to
     * app/person/updateAuthIdCard.
     */
    public static final class UpdateCustomerReq extends BaseRequestModel {

        public static class PersonUpdateParam extends BaseRequestModel.Param {
            public String provinceCode;
            public String provinceName;
            public String cityCode;
            public String cityName;
            public String areaCode;
            public String areaName;
            public String domain32;
            public String faceImgCode;
        }

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String cardValidStartDate;
            public String cardValidEndDate;
            public String cardValidForever;
            public String idCardUrlFront;
            public String idCardUrlBack;
            public String editFlag;
            public PersonUpdateParam personInfoUpdateAppParam;

            /**
             * Returns the empty string unless both image urls are non-empty; TextUtils.isEmpty
             * treats null and "" alike, so front "a" with back null gives "", and both set give
             * the fixed uploaded label.
             */
            public String getIdCardUploadText() {
                return TextUtils.isEmpty(idCardUrlFront) || TextUtils.isEmpty(idCardUrlBack) ? "" : "身份证已上传";
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/person/updateAuthIdCard";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Posts the caller-supplied customer id to customer_cancel on customer-api.
     */
    public static final class LogOffReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_cancel";
        }

        @Override
        public String getService() {
            return "customer-api";
        }

    }

    /**
     * Changes the phone through app/customer/updatePhone after an sms code; newOldLogo defaults to
     * "1", the same default LoginRegReq uses.
     */
    public static final class ModifyPhoneReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String newOldLogo = "1";
            public String smsCode;
            public String phone;
            public String businessType;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/customer/updatePhone";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Creates a customer through app/customer/create; its Param nests three sub-params for
     * customer, person and other data, each null until assigned.
     */
    public static final class CreateCustomerReq extends BaseRequestModel {

        public static class CustomerParam extends BaseRequestModel.Param {
            public String customerId;
            public String provinceCode;
            public String provinceName;
            public String cityCode;
            public String cityName;
            public String areaCode;
            public String areaName;
            public String domain32;
        }

        public static class PersonParam extends BaseRequestModel.Param {
            public String phone;
            public String idCardNo;
            public String faceImgCode;
            public String name;
            public String idCardUrlFront;
            public String idCardUrlBack;
            public String cardValidStartDate;
            public String cardValidEndDate;
            public String cardValidForever;
        }

        public static class OtherParam extends BaseRequestModel.Param {
            public String editFlag;
        }

        /**
         * All three nested params start null, so the caller must assign each one it needs before
         * filling its fields.
         */
        public static class Param extends BaseRequestModel.Param {
            public CustomerParam customerAppParam;
            public PersonParam personInfoAppParam;
            public OtherParam otherAppParam;
            public String orderNo;

            /**
             * Reads personInfoAppParam directly, so that field must be assigned before this is
             * called or a NullPointerException follows. Returns "" unless both image urls are
             * non-empty, as in UpdateCustomerReq.
             */
            public String getIdCardUploadText() {
                return TextUtils.isEmpty(personInfoAppParam.idCardUrlFront) || TextUtils.isEmpty(personInfoAppParam.idCardUrlBack) ? "" : "身份证已上传";
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/customer/create";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * Looks up customer information from a token through app/customer/getInfoByToken.
     */
    public static final class CustomerInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String token;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/customer/getInfoByToken";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }


    /**
     * Validates a gesture password for a customer via app/pwd/validGesture; CloseGestureReq and
     * SetGestureReq use the same service and path prefix.
     */
    public static final class CheckGestureReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String password;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/pwd/validGesture";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * Needs only the customer id; no password field is sent to app/pwd/closeGesture.
     */
    public static final class CloseGestureReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/pwd/closeGesture";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Sets a gesture password through app/pwd/setGesture with the same two fields as
     * CheckGestureReq.
     */
    public static final class SetGestureReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String password;

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/pwd/setGesture";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }

    /**
     * Same Param shape as GetSmsCodeReq; the two differ only in api, validSmsCode versus
     * getSmsCode.
     */
    public static final class CheckSmsCodeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String smsType;
            public String phone;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/sms/validSmsCode";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }

    /**
     * Requests an sms code for the given phone and type from app/sms/getSmsCode.
     */
    public static final class GetSmsCodeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String smsType;
            public String phone;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/sms/getSmsCode";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }

    /**
     * Sends the session token to app/login/logout.
     */
    public static final class LogoutReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String token;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/login/logout";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }

    /**
     * Logs in with a gesture password and a device number through app/login/gesture.
     */
    public static final class LoginGestureReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String password;
            public String deviceNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/login/gesture";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * Binds a bank card id to a merchant number through app/bankCard/bind.
     */
    public static final class BindSettleCardReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String merchantNo;
            public String bankCardId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/bankCard/bind";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Binds a terminal, identified by its factory sequence number, to a merchant through
     * app/terminal/bind.
     */
    public static final class BindTerminalReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String merchantNo;
            public String factorySequenceNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/terminal/bind";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * Creates a merchant through app/merchant/create; the Param carries photo urls, location,
     * business address codes and names, a terminal sequence number and a bank card id.
     */
    public static final class CreateMerchantReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String domain32;
            public String mcc;
            public String doorHeaderPhoUrl;
            public String premisesPhoUrl;
            public String checkOutPhoUrl;
            public String licensePhoUrl;

            /**
             * Coordinates are held as Strings, so the caller decides their text format; nothing
             * here parses or checks them.
             */
            public String longitude;
            public String latitude;

            public String businessProvinceCode;
            public String businessProvinceName;
            public String businessCityCode;
            public String businessCityName;
            public String businessAreaCode;
            public String businessAreaName;


            public String businessAddress;
            public String addressDetail;

            public String factorySequenceNo;
            public String merName;
            public String bankCardId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/merchant/create";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }


    /**
     * Lists bank cards of a customer through app/bankCard/list, optionally narrowed by
     * bankCardType.
     */
    public static final class GETBinkListReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String bankCardType;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/bankCard/list";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    /**
     * Phone and sms code login or registration through app/login/phone; deviceNo and businessType
     * are left to the caller.
     */
    public static final class LoginRegReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String phone;
            public String smsCode;
            public String newOldLogo = "1";
            public String deviceNo;
            public String businessType;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/login/phone";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }


    /**
     * Checks a login password on app-api; its Param has no customer field, unlike
     * VertifyTradePwdReq.
     */
    public static final class VertifyLoginPwdReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String loginPwd;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer/checkLoginPwd";
        }

        @Override
        public String getService() {
            return "app-api";
        }

    }

    /**
     * Checks a trade password for a given customer through customer_trade_password_check.
     */
    public static final class VertifyTradePwdReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String tradePassword;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_trade_password_check";
        }

        @Override
        public String getService() {
            return "customer-api";
        }

    }

    /**
     * Queries the cash balance through capital/queryCashBalance on app-api; merchantIdList stays
     * null unless assigned.
     */
    public static final class CashBalanceReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customCode;
            public String accountType;
            public ArrayList<String> merchantIdList;

            /**
             * The constructor, not a field initializer, reads the stored customer code, with the
             * same effect: the value is fixed when the Param is created.
             */
            public Param() {
                customCode = PreferenceStore.getString2("customer_code");
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "capital/queryCashBalance";
        }

        @Override
        public String getService() {
            return "app-api";
        }

    }

    /**
     * Binds a terminal to an aggregate code through BIND_TERMINAL on aggregation-api;
     * UnbindAggregateCodeBindedPosReq has the identical Param and differs only in api.
     */
    public static final class BindingAggregateCodeBindedPosReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String aggregateBindNo;
            public String factorySequenceNo;

            /**
             * The only constructor takes both values, so Java provides no no-argument constructor
             * and a Param cannot be built without them, though either argument may still be null.
             */
            public Param(String aggregateBindNo, String factorySequenceNo) {
                this.aggregateBindNo = aggregateBindNo;
                this.factorySequenceNo = factorySequenceNo;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "BIND_TERMINAL";
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }

    }

    /**
     * Mirrors BindingAggregateCodeBindedPosReq with UNBIND_TERMINAL as the api.
     */
    public static final class UnbindAggregateCodeBindedPosReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String aggregateBindNo;
            public String factorySequenceNo;

            public Param(String aggregateBindNo, String factorySequenceNo) {
                this.aggregateBindNo = aggregateBindNo;
                this.factorySequenceNo = factorySequenceNo;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "UNBIND_TERMINAL";
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }

    }

    /**
     * Requests CAPITAL_CS_0011 from coupon-point-api for the stored customer code.
     */
    public static final class GetCouponReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customCode;

            public Param() {
                customCode = PreferenceStore.getString2("customer_code");
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CAPITAL_CS_0011";
        }

        @Override
        public String getService() {
            return "coupon-point-api";
        }

    }

    /**
     * Pages through ads with AD_PAGE_QUERY; its Param exposes public fields and also getters and
     * setters for most of them.
     */
    public static final class AdListReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String adType;
            public String adColumn;
            public String platform;
            public String status;
            /**
             * These ints default to 0, so a Param left unset asks for page 0 of size 0 and sort 0.
             */
            public int adSort;
            public int pageNum;
            public int pageSize;
            /**
             * Final and assigned only in the constructor, so every Param carries 2 and no setter
             * can change it.
             */
            public final int isOperatePlatform;

            public Param() {
                isOperatePlatform = 2;
            }

            public String getAdColumn() {
                return adColumn;
            }

            public int getAdSort() {
                return adSort;
            }

            public String getAdType() {
                return adType;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPlatform() {
                return platform;
            }

            public String getStatus() {
                return status;
            }

            public void setAdColumn(String adColumn) {
                this.adColumn = adColumn;
            }

            public void setAdSort(int adSort) {
                this.adSort = adSort;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }


        // Routed through the dict-api gateway rather than getService().
        @Override
        public String constructUrl() {
            // With api AD_PAGE_QUERY this yields API_BASE_URL followed by
            // dict-api/api/AD_PAGE_QUERY; getService still returns message-service to anything
            // else that calls it.
            return getBaseUrl() + "dict-api" + "/api/" + getApi();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "AD_PAGE_QUERY";
        }

        @Override
        public String getService() {
            return "message-service";
        }
    }

    /**
     * Queries SDK_AD_PAGE_QUERY on dict-api; apart from adColumn and channelPartner, every field
     * is final and fixed.
     */
    public static final class AdSdkStatusReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String adColumn;
            public String channelPartner;
            public final String platform = "10";
            public final String status = "1";
            /**
             * Page values are Strings "1" and "20", while AdListReq sends pageNum and pageSize as
             * ints.
             */
            public final String pageNum = String.valueOf(1);
            public final String pageSize = String.valueOf(20);
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "SDK_AD_PAGE_QUERY";
        }

        @Override
        public String getService() {
            return "dict-api";
        }

    }

    /**
     * Sends a merchant number to MER0131 on merchant-api, using its own constructUrl.
     */
    public static final class InsuranceOFFReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String merchantNo;

            /**
             * Sole constructor, so the merchant number must be passed when creating the Param.
             */
            public Param(String merchantNo) {
                this.merchantNo = merchantNo;
            }
        }

        /**
         * Concatenates as InverseGeographicInfoReq does, giving API_BASE_URL followed by
         * merchant-api/api/MER0131.
         */
        @Override
        public String constructUrl(){
            return getBaseUrl() + getService() + "/api/" + getApi();
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0131";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Sends merNo and a capitalInsurance value to MER0130; note the field is merNo here but
     * merchantNo in InsuranceOFFReq.
     */
    public static final class UpdateInsuranceReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String capitalInsurance;

            public Param(String merNo, String capitalInsurance) {
                this.merNo = merNo;
                this.capitalInsurance = capitalInsurance;
            }
        }

        /**
         * Gives API_BASE_URL followed by merchant-api/api/MER0130, with no separator added after
         * the base.
         */
        @Override
        public String constructUrl(){
            return getBaseUrl() + getService() + "/api/" + getApi();
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0130";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Extends UpdateSwitchCheckReq but overrides all three endpoint methods, so it calls MER0127
     * rather than MER0126. Its own Param hides the parent's Param name and extends
     * BaseRequestModel.Param directly, so it holds merNo only, without routeOrientOption or the
     * accessors.
     */
    public static final class SwitchCheckReq extends UpdateSwitchCheckReq {

        public static class Param extends BaseRequestModel.Param {
            public String merNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0127";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Not final, unlike the other descriptors here, because SwitchCheckReq extends it; changing
     * its endpoint methods has no effect on SwitchCheckReq, which overrides all three.
     */
    public static class UpdateSwitchCheckReq extends BaseRequestModel {

        /**
         * Inside SwitchCheckReq the simple name Param refers to that class's own Param, so code
         * there creating a Param does not get this one.
         */
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String routeOrientOption;

            public String getMerNo() {
                return merNo;
            }

            public String getRouteOrientOption() {
                return routeOrientOption;
            }

            public void setMerNo(String merNo) {
                this.merNo = merNo;
            }

            public void setRouteOrientOption(String routeOrientOption) {
                this.routeOrientOption = routeOrientOption;
            }

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0126";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }


    /**
     * Lists merchant orders through WORK0004 on merchant-api with filters for status, name,
     * organization, type and entry time range.
     */
    public static final class MerchantOrderListReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String orderStatus;
            public String merName;
            public String organizationNo;
            public String suppleMerNo;
            public String merType;
            public int pageNum;
            public int pageSize;
            public String inTimeStart;
            public String inTimeEnd;

            /**
             * Only constructor, so paging must be given up front; the filter fields stay null
             * until set.
             */
            public Param(int pageNum, int pageSize) {
                this.pageNum = pageNum;
                this.pageSize = pageSize;
            }


            public String getInTimeEnd() {
                return inTimeEnd;
            }

            public String getInTimeStart() {
                return inTimeStart;
            }

            public String getMerName() {
                return merName;
            }

            public String getMerType() {
                return merType;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrganizationNo() {
                return organizationNo;
            }

            public String getSuppleMerNo() {
                return suppleMerNo;
            }

            public void setInTimeEnd(String inTimeEnd) {
                this.inTimeEnd = inTimeEnd;
            }

            public void setInTimeStart(String inTimeStart) {
                this.inTimeStart = inTimeStart;
            }

            public void setMerName(String merName) {
                this.merName = merName;
            }

            public void setMerType(String merType) {
                this.merType = merType;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrganizationNo(String organizationNo) {
                this.organizationNo = organizationNo;
            }

            public void setSuppleMerNo(String suppleMerNo) {
                this.suppleMerNo = suppleMerNo;
            }
        }


        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "WORK0004";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Fetches merchant detail through MER0022 with its own constructUrl; MerchantDetialReq calls
     * MER0002 and uses the inherited one.
     */
    public static final class MerchantDetialnfoReq extends BaseRequestModel {


        public static class Param extends BaseRequestModel.Param {
            /**
             * Final, so the merchant number cannot change after the Param is constructed.
             */
            public final String merNo;

            public Param(String merNo) {
                this.merNo = merNo;
            }
        }

        /**
         * Yields API_BASE_URL followed by merchant-api/api/MER0022.
         */
        @Override
        public String constructUrl(){
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0022";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Selects one area configuration through MER_AREA_CONF_SELECT_ONE on dict-api.
     */
    public static final class MerchantAreaAuthReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String id;
            public String productCode;
            public String productType;
            public String productLineCode;
            public String productLineName;
            public String upUserName;
            public String status;

            /**
             * Sets status to "1" for every Param built this way; the other fields stay null until
             * assigned.
             */
            public Param(String productCode) {
                this.productCode = productCode;
                this.status = "1";
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER_AREA_CONF_SELECT_ONE";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Checks app configuration through app-config on dict-api; CheckUpdateReq sends the same three
     * fields with a different code value to APP_VERSION.
     */
    public static final class CheckUpdateAppConfigReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String os = "android";
            public String code = "xjgj";
            /**
             * Read from AppStateUtils when the Param is constructed, so it is the running app's
             * version name at that moment.
             */
            public String version = AppStateUtils.getVersionName();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app-config";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Queries product type for a terminal through app/terminal/bindQuery.
     */
    public static final class QueryProductTypeBySnReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String factorySequenceNo;
            public String customerId;

            /**
             * Takes the sequence number as an argument and fills customerId from the stored
             * customer_id key at construction time.
             */
            public Param(String factorySequenceNo) {
                this.factorySequenceNo = factorySequenceNo;
                this.customerId = PreferenceStore.getString2("customer_id");
            }

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/terminal/bindQuery";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }

    }

    /**
     * Same Param as CouponNewStatusReq, both filled from the stored customer code; they differ
     * only in api, COUPON_NEW_STATUS versus COUPON_NEW_WHETHER.
     */
    public static final class CouponClearStatusReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerNo;

            public Param() {
                customerNo = PreferenceStore.getString2("customer_code");
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "COUPON_NEW_STATUS";
        }

        @Override
        public String getService() {
            return "coupon-point-api";
        }

    }

    /**
     * Reads the stored customer code into customerNo when the Param is created.
     */
    public static final class CouponNewStatusReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerNo;

            public Param() {
                customerNo = PreferenceStore.getString2("customer_code");
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "COUPON_NEW_WHETHER";
        }

        @Override
        public String getService() {
            return "coupon-point-api";
        }

    }

    /**
     * Sends content and a p7 signature value to CFCA_VERIFY_P7SIGN on channel-api.
     */
    public static final class UserSignVerifyReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgContent;
            public String p7SignValue;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CFCA_VERIFY_P7SIGN";
        }

        @Override
        public String getService() {
            return "channel-api";
        }

    }

    /**
     * Same four fields as UserJsonSignDataReq; the two differ only in api name on channel-api.
     */
    public static final class UserJsonSignSortDataReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String businessText;
            public String businessRunningNo;
            public String certSN;
            public String createDate;
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CFCA_GET_ORG_SIGN_CONTENT";
        }

        @Override
        public String getService() {
            return "channel-api";
        }

    }

    /**
     * Posts business text, running number, certificate serial and creation date to
     * CFCA_P1SIGN_VALUE_JSON.
     */
    public static final class UserJsonSignDataReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String businessText;
            public String businessRunningNo;
            public String certSN;
            public String createDate;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CFCA_P1SIGN_VALUE_JSON";
        }

        @Override
        public String getService() {
            return "channel-api";
        }

    }

    /**
     * Sends a random value and identity and phone numbers to CFCA_P1SIGN_VALUE on channel-api.
     */
    public static final class UserAutherInfoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String random;
            public String idNo;
            public String phoneNo;
            public String idType;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CFCA_P1SIGN_VALUE";
        }

        @Override
        public String getService() {
            return "channel-api";
        }
    }

    /**
     * Searches account info through ACC_INFO_SEARCH on capital-api; its constructor attaches a
     * Param, as InverseGeographicInfoReq does.
     */
    public static final class AccountBalacneReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String moraoruId;
            /**
             * Both customerId and moraoruId receive the stored customer_code value, read once when
             * the Param is built.
             */
            public Param() {
                customerId = PreferenceStore.getString2("customer_code");
                moraoruId = PreferenceStore.getString2("customer_code");
            }

        }

        /**
         * Attaches a new Param, so both stored values are read when the descriptor itself is
         * created.
         */
        public AccountBalacneReq() {
            setParam(new Param());
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "ACC_INFO_SEARCH";
        }

        @Override
        public String getService() {
            return "capital-api";
        }
    }

    /**
     * Looks up card information through POSP_CARD_BIN_QUERY; the no-argument constructor leaves
     * all three fields null, the other sets only cardNo.
     */
    public static final class CardBinQueryReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String cardNo;
            public String track2;
            public String track3;
            public Param() {}
            public Param(String cardNo) {
                this.cardNo = cardNo;
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "POSP_CARD_BIN_QUERY";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }


    /**
     * General dictionary search on BUSINESS_DICT_SEARCH; valid is a primitive boolean, so it is
     * sent as false unless set.
     */
    public static final class DictSearchReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String id;
            public String itemCode;
            public String itemName;
            public String paramKey;
            public String paramValue;
            public String remark;
            public String operator;
            public boolean valid;
            public String priority;

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "BUSINESS_DICT_SEARCH";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }


    /**
     * Pages bound codes through get_precut_bind_list; defaults ask for page 1 of size 10, and
     * aggregateStatusList stays null unless assigned.
     */
    public static final class QrCodeBindedListReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public int page = 1;
            public int size = 10;
            public String oneOrganNum;
            public String aggregateCodeId;
            public String serialNo;
            public ArrayList<Integer> aggregateStatusList;
            public String isBroadcast;
            public String oneOrganName;
            public String attachedNum;
            public String attachedName;
            public String businessNum;
            public String businessName;
            public String bingStartDate;
            public String bingEndDate;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "get_precut_bind_list";
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }

    }


    /**
     * Liveness check request to AUTH_HUOTI on dict-api with fixed authType and source defaults.
     */
    public static final class LivingCheckReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String authType = "05";
            public String source = "10";
            /**
             * Built from System.currentTimeMillis when the Param is constructed, so two Params
             * made in the same millisecond share one orderNo.
             */
            public String orderNo = System.currentTimeMillis() + "";

            public String faceImgCode;
            public String idCard;
            public String mercId;
            public String trueName;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "AUTH_HUOTI";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Sends an order to CONFIG_ORDER_INFO on terminal-api; several fields are filled from stored
     * preferences and fixed codes at construction.
     */
    public static final class DopayPurchaseReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String downAmount;
            public String factoryName;
            public String modelName;
            public String organizationUuid;
            public String orderAmount;
            public String organizationName;

            public String prodId;
            public String customerId = PreferenceStore.getString2("customer_id");
            public String customerCode = PreferenceStore.getString2("customer_code");
            /**
             * Derived: the stored customer_type is passed through MerchantUtils.getProductCategory
             * and the result is what gets sent.
             */
            public String customerType = MerchantUtils.getProductCategory(PreferenceStore.getString2("customer_type"));
            public String payChannel = "2";
            /**
             * Defaults to the code of OrderStatus.PAYED, so every new Param starts in that state
             * unless the caller replaces it.
             */
            public String orderStatus = OrderStatus.PAYED.code;

            public String tradePassword;
            public String goodsOrderId;
            public String isTimes;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CONFIG_ORDER_INFO";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * Initialises a quick recharge through trade-api with three stored values, customer id, code
     * and type, each read at construction.
     */
    public static final class PerRechargeInitReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId = PreferenceStore.getString2("customer_id");
            public String code = PreferenceStore.getString2("customer_code");
            public String customerType = PreferenceStore.getString2("customer_type");
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_person_recharge_bankquick_init";
        }

        @Override
        public String getService() {
            return "trade-api";
        }

    }

    /**
     * Queries WORK0005 on merchant-api by customer phone, with its own constructUrl;
     * MerchantOrderListReq uses WORK0004 without one.
     */
    public static final class MerchantScheduleReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {

            public final String cusPhone;

            public Param(String cusPhone) {
                this.cusPhone = cusPhone;
            }
        }

        /**
         * Produces API_BASE_URL followed by merchant-api/api/WORK0005.
         */
        @Override
        public String constructUrl(){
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

    }

    /**
     * Asks MER0018 on merchant-api for a customer's opened products; the customer id is final and
     * fixed by the constructor.
     */
    public static final class MerchantOpenProductInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {

            public final String customerId;

            public Param(String customerId) {
                this.customerId = customerId;
            }
        }

        /**
         * Produces API_BASE_URL followed by merchant-api/api/MER0018.
         */
        @Override
        public String constructUrl(){
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0018";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }

    }



    /**
     * Deletes an address by id through DELETE_ADDRESS on terminal-api; id is public and also has a
     * setter.
     */
    public static final class DeleteAddressReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
           public String id;

            public void setId(String id) {
                this.id = id;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "DELETE_ADDRESS";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }

    }

    /**
     * Same address fields as AddressReq plus the id of the record to change, sent to
     * UPDATE_ADDRESS.
     */
    public static final class EditAddressReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String id;
            public String orgId;
            public String postUser;
            public String postType;
            public String poscasPhone;
            public String postCode;
            public String counties;
            public String poscasPr;
            public String poscasCity;
            public String poscasAddr;

            public void setId(String id) {
                this.id = id;
            }

            public void setPostUser(String postUser) {
                this.postUser = postUser;
            }

            public void setPostType(String postType) {
                this.postType = postType;
            }

            public void setCounties(String counties) {
                this.counties = counties;
            }

            /**
             * counties is the one field here with a getter as well as a setter.
             */
            public String getCounties() {
                return counties;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setPoscasAddr(String poscasAddr) {
                this.poscasAddr = poscasAddr;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public void setPoscasPhone(String poscasPhone) {
                this.poscasPhone = poscasPhone;
            }

            public void setPoscasCity(String poscasCity) {
                this.poscasCity = poscasCity;
            }

            public void setPoscasPr(String poscasPr) {
                this.poscasPr = poscasPr;
            }

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "UPDATE_ADDRESS";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }


    }
    /**
     * Queries addresses for an organisation id through QUERY_ADDRESS.
     */
    public static final class AddressDataReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param{
            public String orgId;

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "QUERY_ADDRESS";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }

    /**
     * Adds an address through ADD_ADDRESS; no id field, since the record does not exist yet.
     */
    public static final class AddressReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String orgId;
            public String postUser;
            public String postType;
            public String poscasPhone;
            public String postCode;
            public String counties;
            public String poscasPr;
            public String poscasCity;
            public String poscasAddr;

            public void setPostUser(String postUser) {
                this.postUser = postUser;
            }

            public void setPostType(String postType) {
                this.postType = postType;
            }

            public void setCounties(String counties) {
                this.counties = counties;
            }

            public String getCounties() {
                return counties;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setPoscasAddr(String poscasAddr) {
                this.poscasAddr = poscasAddr;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public void setPoscasPhone(String poscasPhone) {
                this.poscasPhone = poscasPhone;
            }

            public void setPoscasCity(String poscasCity) {
                this.poscasCity = poscasCity;
            }

            public void setPoscasPr(String poscasPr) {
                this.poscasPr = poscasPr;
            }

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "ADD_ADDRESS";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }

    }


    /**
     * Same Param as QrCodeBindReq but sent to nutying_bind_precut; type is an int that defaults to
     * 0.
     */
    public static final class QrCodeUnbindReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public int type;
            public String inMerNo;
            public String merNo;
            public String qrCodeNo;
            public String snNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "nutying_bind_precut";
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }

    }

    /**
     * Binds a code through bind_precut on aggregation-api with merchant numbers, code number and
     * terminal serial.
     */
    public static final class QrCodeBindReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public int type;
            public String inMerNo;
            public String merNo;
            public String qrCodeNo;
            public String snNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "bind_precut";
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }

    }

    /**
     * Sends an encryption code to get_qrCode_no; the only constructor requires it.
     */
    public static final class GetQrCodeNoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String encryptionCode;

            public Param(String encryptionCode) {
                this.encryptionCode = encryptionCode;
            }

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "get_qrCode_no";
        }

        @Override
        public String getService() {
            return "aggregation-api";
        }

    }


    /**
     * Exchanges one terminal for another through TERMINAL_MACHINE_0005, identified by original and
     * target sequence numbers.
     */
    public static final class DeviceExchangeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String inMerNo;
            public String merNo;
            public String originalFactorySequenceNo;
            public String targetFactorySequenceNo;
            public String retrunlId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TERMINAL_MACHINE_0005";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * Binds an installed terminal through TERMINAL_INSTALLATION_0001; operationPlatform defaults
     * to a fixed platform label.
     */
    public static final class DeviceBindReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String inMerNo;
            public String factorySequenceNo;
            public String installId;
            public String operationPlatform = "金飞天";
            public String qrCode;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TERMINAL_INSTALLATION_0001";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }

    

    /**
     * Queries terminal info through TERMINAL_MACHINE_0002; its Param reads stored organisation
     * info rather than the customer keys used elsewhere.
     */
    public static final class DeviceInfoQueryReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            /**
             * Calls PreferenceStore.getOrgInfo() while the Param is being constructed. Stored org info
             * is needed before any instance is created.
             */
            public String org_id = PreferenceStore.getOrgInfo().getOrgNo();
            public String factorySequenceNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "TERMINAL_MACHINE_0002";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * Fetches merchant detail through MER0002 with the inherited constructUrl.
     */
    public static final class MerchantDetialReq extends BaseRequestModel {


        public static class Param extends BaseRequestModel.Param {

            public String merNo;

            public Param(String merNo) {
                this.merNo = merNo;
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MER0002";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Queries organisation info through queryOrgInfo on agency-api, the only descriptor here using
     * that service.
     */
    public static final class QueryOrgInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {

            public String orgNo;

            public Param(String orgNo) {
                this.orgNo = orgNo;
            }
        }

        /**
         * Produces API_BASE_URL followed by agency-api/api/queryOrgInfo.
         */
        @Override
        public String constructUrl(){
            return getBaseUrl() + getService() + "/api/" + getApi();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "queryOrgInfo";
        }

        @Override
        public String getService() {
            return "agency-api";
        }
    }


    /**
     * Same Param as PerBankCardQueryReq: page 1, size 100 and the stored customer id; the two
     * differ only in api, company versus person card search.
     */
    public static final class ComBankCardQueryReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public int page = 1;
            public int size = 100;
            public String customerId = PreferenceStore.getString2("customer_id");
            public String bankCardNo;
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "company_bank_card_search";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }


    public static final class PerBankCardQueryReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public int page = 1;
            public int size = 100;
            public String customerId = PreferenceStore.getString2("customer_id");
            public String bankCardNo;
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "person_bank_card_search";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }


    /**
     * Pages products of a product line through PROD_QUERY on dict-api; the constructor sets all
     * three fields.
     */
    public static final class ProductQueryReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {

            public String productLineId;
            public int pageNum;
            public int pageSize;
            public Param(String productLineId,int pageNum,int pageSize){
                this.productLineId = productLineId;
                this.pageNum = pageNum;
                this.pageSize = pageSize;
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "PROD_QUERY";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Pages models of a factory through MODEL_QUERY on terminal-api.
     */
    public static final class ModelQueryReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {

            public String factoryId;
            public int pageNum;
            public int pageSize;

            public Param(String factoryId,int pageNum,int pageSize){
                this.factoryId = factoryId;
                this.pageNum = pageNum;
                this.pageSize = pageSize;
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MODEL_QUERY";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }

    public static final class FactoryQueryReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {

            public int pageNum;
            public int pageSize;
            public String factoryStatus;
            public String factoryScale;
            /**
             * Argument order is scale, status, page, size; swapping the two leading Strings
             * compiles but sends them in the wrong fields.
             */
            public Param(String factoryScale,String factoryStatus,int pageNum,int pageSize){
                this.factoryScale = factoryScale;
                this.factoryStatus = factoryStatus;
                this.pageNum = pageNum;
                this.pageSize = pageSize;
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "FACTORY_QUERY";
        }

        @Override
        public String getService() {
            return "terminal-api";
        }
    }


    /**
     * Searches customer info through customer_info_search_for_app; AccountInfoReq differs only in
     * its dopay api.
     */
    public static final class AccountInfoRegReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String accountNo;
            public String encryption;
            /**
             * Formatted with DateUtils.TIME_PATTERN when the Param is constructed, so it records
             * creation time, not the time the request goes out.
             */
            public String requestTime = DateUtils.formatDate(new Date(System.currentTimeMillis()), DateUtils.TIME_PATTERN);
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_info_search_for_app";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    public static final class AccountInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String accountNo;
            public String encryption;
            public String requestTime = DateUtils.formatDate(new Date(System.currentTimeMillis()), DateUtils.TIME_PATTERN);
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_info_search_for_dopay";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    /**
     * CUSTOMER_008 takes the customer id as a constructor argument, while PerInfoReq for
     * CUSTOMER_007 reads it from PreferenceStore.
     */
    public static final class ComInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String customerId;

            public Param(String customerId) {
                this.customerId = customerId;
            }
        }
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CUSTOMER_008";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    public static final class PerInfoReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String  customerId = PreferenceStore.getString2("customer_id");
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CUSTOMER_007";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }



    /**
     * Names the FILE_UPLOAD api on file-api and declares no nested Param.
     */
    public static final class FileUploadReq extends BaseRequestModel {

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "FILE_UPLOAD";
        }

        @Override
        public String getService() {
            return "file-api";
        }
    }

    public static final class FilePreviewReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "";
        }

        @Override
        public String getService() {
            return "file-api";
        }
    }

    /**
     * Empty Param, so only fields inherited from BaseRequestModel.Param are sent to
     * MCC_UNION_CATEGORY_LEVEL_1.
     */
    public static final class MccCategoryReq extends BaseRequestModel {


        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MCC_UNION_CATEGORY_LEVEL_1";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Searches bank branches through BANK_BRANCH_QUERY; the no-argument constructor keeps page 1
     * of size 20 and leaves status null.
     */
    public static final class BankBranchQueryReq extends BaseRequestModel {


        public static class Param extends BaseRequestModel.Param {
            public int pageNum = 1;
            public int pageSize = 20;
            public String bankNo ;
            public String bankName ;
            public String headBankCode ;

            public String headBankName;
            public String status;
            public String provinceName;
            public String cityName;

            public Param() {
            }

            /**
             * Sets status to "01" on top of the given fields, e.g. (2, 50, ...) asks for page 2 of
             * size 50 with status "01"; bankNo stays null.
             */
            public Param(int pageNum, int pageSize, String bankName, String headBankCode, String headBankName, String provinceName, String cityName) {
                this.pageNum = pageNum;
                this.pageSize = pageSize;
                this.bankName = bankName;
                this.headBankCode = headBankCode;
                this.headBankName = headBankName;
                this.status = "01";
                this.provinceName = provinceName;
                this.cityName = cityName;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "BANK_BRANCH_QUERY";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Searches head banks; page fields are final, so they are fixed by whichever constructor is
     * used, 1 and 20 for the no-argument one.
     */
    public static final class BankHeadQueryReq extends BaseRequestModel {


        public static class Param extends BaseRequestModel.Param {
            public final int pageNum;
            public final int pageSize;
            public String bankName;

            public Param() {
                pageNum = 1;
                pageSize = 20;
            }

            public Param(int pageNum, int pageSize, String bankName) {
                this.pageNum = pageNum;
                this.pageSize = pageSize;
                this.bankName = bankName;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "BANK_HEAD_QUERY";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Searches areas through AREA_SEARCH; page and size are final, defaulting to 1 and 20, and
     * valid starts true.
     */
    public static final class AreaSearchReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public final int page;
            public final int size;
            public String name;
            public String cityName;
            public String provinceName;
            public boolean valid = true;

            public Param() {
                page = 1;
                size = 20;
            }

            public Param(int page, int size, String name) {
                this.page = page;
                this.size = size;
                this.name = name;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "AREA_SEARCH";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Selects one area by int id through AREA_SELECT; an unset id is sent as 0.
     */
    public static final class AreaSelectReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "AREA_SELECT";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }


    /**
     * Lists MCC entries through MerXwReportMccApi/list on merchant-api, using the inherited
     * constructUrl.
     */
    public static final class QueryMccReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String id;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "MerXwReportMccApi/list";
        }

        @Override
        public String getService() {
            return "merchant-api";
        }
    }

    /**
     * Sends an sms through SEND_SMS with platform and platformType both defaulting to "10";
     * smsParams is an array left null until assigned.
     */
    public static final class SendSmsCodeReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String platform = "10";
            public String phoneNumber;
            public String verificationFlag;
            public String businessType;
            public String platformType = "10";
            public String templateCode;
            public String smsParams[];
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "SEND_SMS";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Checks an image captcha through CHECK_RANDOMCODE, pairing with GetImCodeReq which fetches
     * it.
     */
    public static final class CheckImCodeReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String loginIP;
            public String captchaId;
            public String captcha;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "CHECK_RANDOMCODE";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Requests a captcha through GET_RANDOMCODE, sending only the login IP.
     */
    public static final class GetImCodeReq extends BaseRequestModel {

        public static class Param extends BaseRequestModel.Param {
            public String loginIP;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "GET_RANDOMCODE";
        }

        @Override
        public String getService() {
            return "dict-api";
        }
    }

    /**
     * Login through customer_login_03 on customer-api; accessSystem, platform and source carry
     * fixed defaults and the remaining fields are left to the caller.
     */
    public static final class LoginReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String loginName;
            public String loginType;
            public String accessSystem = "01";
            public String platform = "10";
            public String loginIDType;
            public String source = "07";
            public String password;
            public String smsCode;

            public String gesturePassword;
            public String deviceNum;
            public String deviceId;
            public String position;
            public String bodyId;
            public String longLat;
            public String area;
            public String ip;
            public String customerId;
            public String remark;
            public String businessType;

        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_login_03";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }

    /**
     * Gets a token for a customer through customer_get_token with the same accessSystem default as
     * LoginReq.
     */
    public static final class GetTokenReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerId;
            public String accessSystem = "01";
            public String position;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "customer_get_token";
        }

        @Override
        public String getService() {
            return "customer-api";
        }
    }


    /**
     * Checks for a new version through APP_VERSION on dict-api, sending the os, a fixed code and
     * the version name read at construction.
     */
    public static final class CheckUpdateReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String os = "android";
            public String code = "xbft";
            public String version = AppStateUtils.getVersionName();
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "APP_VERSION";
        }

        @Override
        public String getService() {
            return "dict-api";
        }

    }
}
