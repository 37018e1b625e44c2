/*
 * Collects string keys that identify individual form fields, such as inputs, OCR fields, spinners,
 * pictures and buttons, plus three integer divider styles. Every member of an interface is
 * implicitly public static final, so callers read these as ItemType constants or by implementing
 * the interface. The values mix camelCase and snake_case text, and some pairs share text, so a new
 * key should be checked against the existing values, not just the names.
 */
package com.jalberen.jkgj.bean;

public interface ItemType {
    /**
     * Holds the same text as OCR_COMMON_CERTIFICATE_NUMBER, so any comparison by value treats the
     * two constants as one key.
     */
    String OCR_CERTIFICATE_NUMBER = "ocrCertificateNumber";
    String OCR_BUSINESS_LICENSE = "ocrBusinessLicense";
    /**
     * The value reads SettleCycle although the name says SETTLE_TYPE; matching is done on the
     * text, so trace this key by its value.
     */
    String COST_RATE_D0_SETTLE_TYPE_SELECT = "costRateD0SettleCycleSelect";
    String COST_RATE_D0_SETTLE_TYPE_SELECT_TEXT = "costRateD0SettleCycleSelectText";
    String COST_RATE_SETTLE_TYPE_SELECT = "costRateSettleTypeSelect";// 普通结算
    /**
     * The value contains SettleCycle while the name says SETTLE_TYPE, so it differs from
     * COST_RATE_SETTLE_TYPE_SELECT by more than the Text suffix.
     */
    String COST_RATE_SETTLE_TYPE_SELECT_TEXT = "costRateSettleCycleSelectText";// 结算方式文字展示
    String COST_RATE_OTHER_SETTING = "costRateOtherSetting";
    String COST_RATE_SETTLE_CYCLE_SELECT = "costRateSettleCycleSelect";
    /**
     * Unlike the neighbouring D0 keys, the value carries no d0 prefix, so it reads "whetherOpen"
     * wherever it is matched.
     */
    String D0_WHETHER_OPEN = "whetherOpen";
    String D0_DEBIT_CARD_CAPPING = "d0debitCardCapping";
    String D0_INPUT_COST_RATE = "d0inputCostRate";
    String D0_INPUT_COST_MONEY = "d0inputCostMoney";
    String INPUT_COST_RATE = "inputCostRate";
    String INPUT_COST_MONEY = "inputCostMoney";
    String SPINNER_IDENTITY_CARD_FRONT = "spinnerIdentityCardFront";
    String SPINNER_IDENTITY_CARD_BACK = "spinnerIdentityCardBack";
    String SPINNER_BUSINESS_LICENSE_UPLOAD = "spinnerBusinessLicenseUpload";
    String SPINNER_CHECKSTAND_LICENSE = "spinnerCheckStandLicense";
    String SPINNER_DOOR_LICENSE = "spinnerDoorLicense";
    String SPINNER_SETTLE_AUTHORIZATION = "spinnerSettleAuthorization";
    String SPINNER_BUSINESS_DISPLAY = "spinnerBusinessDisplay";
    String SPINNER_BUSINESS_SIGNATURE = "spinnerBusinessSignature";
    String SPINNER_QUALIFICATION_OTHER = "spinnerQualificationOther";
    String INPUT_SETTLE_NAME = "inputSettleName";
    String INPUT_MANAGE_RANGE = "inputManageRange";
    String OCR_SETTLE_NAME = "ocrSettleName";
    String OCR_SETTLE_CARD = "ocrSettleCard";
    String SPINNER_OWN_BANK_CARD = "spinnerOwnBankCard";
    String SPINNER_BINDING_BANK = "spinnerBindingBank";
    String SPINNER_DEBIT_BANK = "spinnerDebitBank";
    String SPINNER_BANK = "spinnerBank";
    String SPINNER_DEBIT_BANK_BRANCH = "spinnerDebitBankBranch";
    String SPINNER_BANK_BRANCH = "spinnerBankBranch";
    String SPINNER_ACCOUNT = "spinnerAccount";
    String INPUT_NAME = "inputName";
    String INPUT_NUMBER = "inputNumber";
    String INPUT_CREDIT_CARD_COST_RATE = "inputCreditCardCostRate";
    String INPUT_CLOUD_PAY_COST_RATE = "inputCloudPayCostRate";
    String INPUT_DRIBLET_BOTH_COST_RATE = "inputDribletBothCostRate";
    String INPUT_QR_CODE_COST_RATE = "inputQrCodeCostRate";
    String DEBIT_CARD_CAPPING = "debitCardCapping";
    String INPUT_D0_CREDIT_CARD_COST_RATE = "inputD0CreditCardCostRate";
    String INPUT_D0_CLOUD_PAY_COST_RATE = "inputD0CloudPayCostRate";
    String INPUT_D0_DEBIT_CARD_COST_RATE = "inputD0DebitCardCostRate";
    String INPUT_D0_DRIBLET_BOTH_COST_RATE = "inputD0DribletBothCostRate";
    String INPUT_D0_QR_CODE_COST_RATE = "inputD0QrCodeCostRate";
    String INPUT_D0_TOP_MONEY = "inputD0TopMoney";
    /**
     * This group uses snake_case values, while most other keys are camelCase; a lookup must use
     * the exact text, including its case and underscores.
     */
    String MERCHANT_INFO_MERCHANT_NO = "merchant_info_merchant_no";
    String MERCHANT_INFO_REPORT_MERCHANT_NO = "merchant_info_report_merchant_no";
    String MERCHANT_INFO_MERCHANT_NAME = "merchant_info_merchant_name";
    String MERCHANT_INFO_SALES_SLIP = "merchant_info_sales_slip";
    String MERCHANT_INFO_BUSINESS_LICENSE_VALIDITY = "merchant_info_business_license_validity";
    String MERCHANT_INFO_IDCARD_VALIDITY = "merchant_info_idcard_validity";
    String SETTLE_PAYMENT_TYPE = "settlePaymentType";
    String SETTLE_AUTH = "settleAuth";
    String MERCHANT_INFO_TYPE = "merchant_info_type";
    String MERCHANT_INFO_CONTACT_NAME = "merchant_info_contact_name";
    String MERCHANT_INFO_CONTACT_PHONE = "merchant_info_contact_phone";
    String SPINNER_CITY = "spinnerCity";
    String SPINNER_DEBIT_CITY = "spinnerDebitCity";
    String MERCHANT_INFO_LEGAL_PERSON_NAME = "merchant_info_legal_person_name";
    String MERCHANT_INFO_LEGAL_PERSON_PHONE = "merchant_info_legal_person_phone";
    String MERCHANT_INFO_BUSINESS_SCOPE = "merchant_info_business_scope";
    String MERCHANT_INFO_BUSINESS_MCC = "merchant_info_business_mcc";
    String MERCHANT_INFO_INDUSTRY_TYPE = "merchant_info_industry_type";
    String MERCHANT_INFO_UNIFORM_CREDIT_CODE = "merchant_info_uniform_credit_code";
    String MERCHANT_INFO_REGISTER_AREA = "merchant_info_register_area";
    String MERCHANT_INFO_REGISTER_STREET = "merchant_info_register_street";
    String INPUT_ENTERPRISE_PUBLIC_ACCOUNT_NAME = "input_enterprise_public_account_name";
    /**
     * These three ints form a divider-style set, 0 for none, 1 for a line and 2 for a margin,
     * mixed in among the string keys.
     */
    int DIVIDER_NONE = 0;
    int DIVIDER_LINE = 1;
    int DIVIDER_MARGIN = 2;
    String INPUT_D0_QR_CODE_WECHAT_RATE = "inputD0QrCodeWeChatRate";
    String INPUT_D0_QR_CODE_ALIPAY_RATE = "inputD0QrCodeAliPayRate";
    String INPUT_D0_QR_CODE_UNIONPAY_RATE = "inputD0QrCodeUnionPayRate";
    String INPUT_QR_CODE_WECHAT_RATE = "inputQrCodeWeChatRate";
    String INPUT_QR_CODE_ALIPAY_RATE = "inputQrCodeAliPayRate";
    String INPUT_QR_CODE_UNIONPAY_RATE = "inputQrCodeUnionPayRate";
    String MULTI_PICTURE = "multiPicture";
    String HAND_OCR = "handOcr";
    /**
     * The only value here that starts with a capital letter; string comparison is case sensitive.
     */
    String BUTTON = "Button";
    String FRONT_BACK_OCR = "frontBackOcr";
    String RADIOGROUP_SMALL_MICRO_TYPE = "radiogroupSmallMicroType";

    String INVITATION_CODE = "invitationCode";

    /**
     * Has the same name as an int view type in ItemModelType but is an unrelated string key, so
     * the two cannot be swapped for each other.
     */
    String LABEL_INPUT_COUNTERSIGNING_OPINIONS_TEXT_LENGTH = "label_input_countersigning_opinions_text_length";
    /**
     * 请输入联系人姓名
     */
    String INPUT_CONTACT_NAME = "inputContactName";

    String MERCHANT_AUDIT_REJECTED = "merchant_audit_rejected";

    /**
     * Same text as OCR_CERTIFICATE_NUMBER, so a field tagged with either constant matches both.
     */
    String OCR_COMMON_CERTIFICATE_NUMBER = "ocrCertificateNumber";

    String INPUT_TELPHONE_NO = "input_telphone_no";

    String LABEL_INPUT_COUNTERSIGNING_OPINIONS = "label_input_countersigning_opinions";

    String SPINNER_DETAIL_ADDRESS = "spinnerDetailAddress";
    String SPINNER_ADDRESS = "spinnerAddress";
    String INPUT_GENERAL_COMMON_ACCOUNT_NAME = "input_general_common_account_name";
    String SPINNER_TYPE_CODE = "spinnerTypeCode";
    String SPINNER_LICENSE_AREA = "spinnerLicenseArea";
    String SPINNER_TRADE_TYPE = "spinnerTradeType";
    String SPINNER_BUSINESS_LICENSE = "spinnerBusinessLicense";
    String SPINNER_AREA = "spinnerArea";
    String SPINNER_TELEPHONE = "spinnerTelephone";
    String OCR_INPUT_SETTLE_NUMBER = "ocr_input_settle_number";
}
