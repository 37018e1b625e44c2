/*
 * Holds the app's global constants in one flat class: status, type and option codes, their display
 * labels, request and storage keys, page sizes and time spans, a file-view URL and two mutable
 * flags. Nearly every field is public static final, so values fixed by literals are inlined into
 * callers at compile time. Fields are not grouped by topic. A code and its label are linked only
 * by a shared name stem, as with statusFrozenCode and statusFrozenLabel. The only non-final
 * members are debugFlag and releaseFlag, which are static state that any class can change.
 */
package app.util;

import app.config.env.ApiConstants;

/**
 * 定义全局变量
 */
public class AppParams {

	/**
	 * openState00 and openState01 (further down) form a pair. The fields are interleaved, so
	 * related constants are spread across the whole class rather than kept together.
	 */
	public static final String openState00 = "00";
	/** The title of the personal-information agreement page. */
	public static final String PROTECTION_AGREEMENT_TITLE = "个人信息授权及保护协议";
	/**
	 * channel1 and channel2 are one-character strings, not ints.
	 */
	public static final String channel1 = "1";
	/**
	 * Each functionId constant holds exactly the digits in its own name. Two Alt fields further
	 * down repeat earlier values.
	 */
	public static final String functionId20191230204009 = "20191230204009";
	/**
	 * readStatusUnread "1" and readStatusRead "2" pair with readStatusUnreadLabel and
	 * readStatusReadLabel by name stem.
	 */
	public static final String readStatusUnread = "1";
	/**
	 * txnCode01, 04, 05, 06 and 10 are two-digit strings whose values match their name suffixes.
	 */
	public static final String txnCode01 = "01";
	// "01" 的 ASCII 十六进制
	public static final String hexCode01 = "3031";
	/**
	 * phase0 to phase4 are single-digit strings scattered through the class. phase0 and phase1 sit
	 * near the end.
	 */
	public static final String phase2 = "2";
	public static final String openState01 = "01";
	public static final String channel2 = "2";
	public static final String functionId20191230204105 = "20191230204105";
	/**
	 * Labels written with backslash-u escapes are ordinary Java strings. The compiler turns each
	 * escape into one character before parsing, so they compare equal to the same text written
	 * directly.
	 */
	public static final String readStatusUnreadLabel = "\u672a\u8bfb";
	public static final String txnCode04 = "04";
	/**
	 * hexCode02, hexCode10, hexCode11 and hexCode12 follow the same four-character form as
	 * hexCode01.
	 */
	public static final String hexCode02 = "3032";
	public static final String phase3 = "3";
	public static final String checkState01 = "01";
	/**
	 * The int index constants do not share a base. listIndex0, tabIndex0 and typeIndex0 are 0,
	 * while optionIndex1, selectIndex1, pickIndex1 and stepIndex1 start at 1.
	 */
	public static final int listIndex0 = 0;
	/**
	 * Holds the same string as functionId20191230204105, so equals cannot tell the two apart.
	 * functionId20191230204133Alt repeats its base value in the same way.
	 */
	public static final String functionId20191230204105Alt = "20191230204105";
	public static final String readStatusRead = "2";
	public static final String txnCode05 = "05";
	public static final String hexCode10 = "3130";
	public static final String phase4 = "4";
	public static final String checkState00 = "00";
	public static final int listIndex1 = 1;
	public static final String functionId20191230204133 = "20191230204133";
	public static final String readStatusReadLabel = "\u5df2\u8bfb";
	public static final String txnCode06 = "06";
	public static final String hexCode11 = "3131";
	/**
	 * Across the class, the yes/no style pairs (openFlag, bind, switch, agree, state, check, mark,
	 * active, show, limit, value, verify, choice) each use "1" for the positive value and "0" for
	 * the negative one.
	 */
	public static final String openFlagYes = "1";
	public static final String kind1 = "1";
	/**
	 * Status codes pair with labels by name stem: Abnormal "01", Normal "02", Frozen "03",
	 * Cancelled "05", PreOpen "06", Disabled "07". No status code here uses "04".
	 */
	public static final String statusAllLabel = "\u5168\u90e8";
	public static final String functionId20191230204133Alt = "20191230204133";
	/**
	 * rank1 to rank4 are ints, unlike the string-valued tier and grade series.
	 */
	public static final int rank1 = 1;
	public static final String txnCode10 = "10";
	public static final String hexCode12 = "3132";
	public static final String openFlagNo = "0";
	public static final String kind2 = "2";
	public static final String statusAllCode = "";
	public static final String functionId20191230204159 = "20191230204159";
	public static final int rank2 = 2;
	/**
	 * The string codeF01 sits next to the int code106. Check each field's type before comparing,
	 * because an int never equals a String.
	 */
	public static final String codeF01 = "F01";
	public static final int code106 = 106;
	/**
	 * businessTypeQuickTrade, merchantData and the select_open_merchant keys below are each their
	 * field name rewritten in lowercase with underscores.
	 */
	public static final String businessTypeQuickTrade = "business_type_quick_trade";
	public static final String kind3 = "3";
	public static final String statusAbnormalLabel = "\u5f02\u5e38";
	public static final String functionId20191230204224 = "20191230204224";
	public static final int rank3 = 3;
	/**
	 * flagA, flagD, flagM and flagY each hold the single capital letter in their name.
	 */
	public static final String flagA = "A";
	/**
	 * entityType1 to 3 are one-digit strings.
	 */
	public static final String entityType1 = "1";
	public static final String merchantData = "merchant_data";
	public static final String kind4 = "4";
	public static final String statusAbnormalCode = "01";
	public static final String functionId20200305100011 = "20200305100011";
	public static final int rank4 = 4;
	public static final String flagD = "D";
	public static final String entityType2 = "2";
	public static final String selectOpenMerchantSource = "select_open_merchant_source";
	/**
	 * scope0 to scope2 are one-digit strings.
	 */
	public static final String scope0 = "0";
	public static final String statusNormalLabel = "\u6b63\u5e38";
	public static final String functionId20200305100015 = "20200305100015";
	/**
	 * cardType02 is declared before cardType01, so declaration order does not follow value order.
	 */
	public static final String cardType02 = "02";
	public static final String flagM = "M";
	public static final String entityType3 = "3";
	public static final String selectOpenMerchantWithSn = "select_open_merchant_with_sn";
	public static final String scope1 = "1";
	public static final String statusNormalCode = "02";
	public static final String functionId20200512191354 = "20200512191354";
	public static final String cardType01 = "01";
	public static final String flagY = "Y";
	/**
	 * enterprise and individual hold their own names in lowercase.
	 */
	public static final String enterprise = "enterprise";
	public static final String selectOpenMerchantWithoutSn = "select_open_merchant_without_sn";
	public static final String scope2 = "2";
	public static final String statusFrozenLabel = "\u51bb\u7ed3";
	public static final String functionId20210908110949 = "20210908110949";
	/**
	 * payType01 and payType02 are two-digit strings.
	 */
	public static final String payType01 = "01";
	/**
	 * tier1 to tier4 are single-digit strings.
	 */
	public static final String tier1 = "1";
	public static final String individual = "individual";
	public static final String selectOpenMerchantType = "select_open_merchant_type";
	public static final String switchOn = "1";
	public static final String statusFrozenCode = "03";
	public static final String functionId20211223114657 = "20211223114657";
	public static final String payType02 = "02";
	public static final String tier2 = "2";
	/**
	 * Certificate type codes pair with labels by name stem: IdCard "00", Passport "01",
	 * BusinessLicense "02", Other "03".
	 */
	public static final String certTypeIdCard = "00";
	public static final String selectOpenMerchantTypeMicro = "select_open_merchant_type_micro";
	public static final String switchOff = "0";
	public static final String statusCancelledLabel = "\u6ce8\u9500";
	/**
	 * login, setLoginPwd, register, forgetLoginPassword, setPayPassword, forgetPayPassword,
	 * setGesturesPwd, changePersonPhoneNo, changeCompanyPhoneNo, savePhoneNo, saveLoginName and
	 * tradingLimit each hold exactly their field name. authMagneticCard differs because its value
	 * starts with a capital A.
	 */
	public static final String login = "login";
	public static final String bindNo = "0";
	public static final String tier3 = "3";
	public static final String certTypeIdCardLabel = "\u8eab\u4efd\u8bc1";
	public static final String selectOpenMerchantTypeEnterprise = "select_open_merchant_type_enterprise";
	public static final String flagOne = "1";
	public static final String statusCancelledCode = "05";
	public static final String setLoginPwd = "setLoginPwd";
	public static final String bindYes = "1";
	public static final String tier4 = "4";
	public static final String certTypePassport = "01";
	/**
	 * openTypeIndex0 to 2 are zero-based ints.
	 */
	public static final int openTypeIndex0 = 0;
	/**
	 * grade1 to grade3 are single-digit strings.
	 */
	public static final String grade1 = "1";
	public static final String statusPreOpenLabel = "\u9884\u5f00\u901a";
	public static final String register = "register";
	/**
	 * settleType01 and settleType02 are two-digit strings.
	 */
	public static final String settleType01 = "01";
	public static final int optionIndex1 = 1;
	public static final String certTypePassportLabel = "\u62a4\u7167";
	public static final int openTypeIndex1 = 1;
	public static final String grade2 = "2";
	public static final String statusPreOpenCode = "06";
	public static final String forgetLoginPassword = "forgetLoginPassword";
	public static final String settleType02 = "02";
	public static final int optionIndex2 = 2;
	public static final String certTypeBusinessLicense = "02";
	public static final int openTypeIndex2 = 2;
	public static final String grade3 = "3";
	public static final String statusDisabledLabel = "\u505c\u7528";
	public static final String setPayPassword = "setPayPassword";
	public static final String feeType01 = "01";
	public static final int optionIndex3 = 3;
	public static final String certTypeBusinessLicenseLabel = "\u8425\u4e1a\u6267\u7167";
	/**
	 * category01 to category04 are two-digit strings.
	 */
	public static final String category01 = "01";
	public static final String statusDisabledCode = "07";
	public static final String forgetPayPassword = "forgetPayPassword";
	/**
	 * auditCode00 to 03 and recordType00 to 03 use the same "00" to "03" values, so one value can
	 * belong to either series.
	 */
	public static final String auditCode00 = "00";
	public static final String recordType00 = "00";
	public static final String certTypeOther = "03";
	public static final String category02 = "02";
	/**
	 * Application state codes pair with labels: PendingSubmit "00", PendingReview "01", Processing
	 * "02", Rejected "03", Completed "04", PreOpen "05", Draft "06".
	 */
	public static final String applyPendingSubmitLabel = "\u5f85\u63d0\u4ea4";
	public static final String setGesturesPwd = "setGesturesPwd";
	public static final String auditCode01 = "01";
	public static final String recordType01 = "01";
	public static final String certTypeOtherLabel = "\u5176\u4ed6";
	public static final String category03 = "03";
	public static final String applyPendingSubmitCode = "00";
	public static final String changePersonPhoneNo = "changePersonPhoneNo";
	public static final String auditCode02 = "02";
	public static final String recordType02 = "02";
	/**
	 * Person type codes pair with labels: ControllingShareholder "00", ActualController "01",
	 * AuthorizedAgent "02", BeneficialOwner "03".
	 */
	public static final String personTypeControllingShareholder = "00";
	public static final String category04 = "04";
	public static final String applyPendingReviewLabel = "\u5f85\u5ba1\u6838";
	public static final String changeCompanyPhoneNo = "changeCompanyPhoneNo";
	public static final String auditCode03 = "03";
	public static final String recordType03 = "03";
	public static final String personTypeControllingShareholderLabel = "\u63a7\u80a1\u80a1\u4e1c";
	public static final String stateNo = "0";
	public static final String applyPendingReviewCode = "01";
	public static final String savePhoneNo = "savePhoneNo";
	/**
	 * resultCode00 and resultCode01 are two-digit strings.
	 */
	public static final String resultCode00 = "00";
	public static final String agreeYes = "1";
	public static final String personTypeActualController = "01";
	public static final String stateYes = "1";
	public static final String applyProcessingLabel = "\u529e\u7406\u4e2d";
	public static final String authMagneticCard = "AuthMagneticCard";
	public static final String resultCode01 = "01";
	public static final String agreeNo = "0";
	public static final String personTypeActualControllerLabel = "\u5b9e\u9645\u63a7\u5236\u4eba";
	public static final String checkNo = "0";
	public static final String applyProcessingCode = "02";
	public static final String saveLoginName = "saveLoginName";
	/**
	 * rateType01 and rateType02 are two-digit strings.
	 */
	public static final String rateType01 = "01";
	public static final String personTypeAuthorizedAgent = "02";
	public static final String checkYes = "1";
	public static final String applyRejectedLabel = "\u9a73\u56de";
	public static final String tradingLimit = "tradingLimit";
	public static final String rateType02 = "02";
	/**
	 * queryType01 to 04 are declared out of value order.
	 */
	public static final String queryType01 = "01";
	public static final String personTypeAuthorizedAgentLabel = "\u6388\u6743\u529e\u7406\u4eba";
	/**
	 * merchantNo and merchantNoKey hold the same "MERCHANT_NO", so they are interchangeable.
	 * merchantNoOut is a separate key.
	 */
	public static final String merchantNo = "MERCHANT_NO";
	public static final String applyRejectedCode = "03";
	public static final String accountType01 = "01";
	public static final String markOff = "0";
	public static final String queryType04 = "04";
	public static final String personTypeBeneficialOwner = "03";
	/**
	 * Declared long with the L suffix, so arithmetic that uses it is done in long.
	 */
	public static final long sixtySeconds = 60L;
	public static final String merchantNoOut = "MERCHANT_NO_OUT";
	public static final String applyCompletedLabel = "\u5df2\u5b8c\u6210";
	public static final String accountType02 = "02";
	public static final String markOn = "1";
	public static final String queryType02 = "02";
	public static final String personTypeBeneficialOwnerLabel = "\u53d7\u76ca\u6240\u6709\u4eba";
	/**
	 * pageStartIndex is 1 and pageSize is 20 items.
	 */
	public static final int pageStartIndex = 1;
	public static final String merchantNoKey = "MERCHANT_NO";
	public static final String applyCompletedCode = "04";
	public static final String activeYes = "1";
	public static final String itemFour = "4";
	public static final String queryType03 = "03";
	/**
	 * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. Because it is a long, 30 * oneDayMillis =
	 * 2,592,000,000 stays exact. An int would overflow past 2,147,483,647.
	 */
	public static final long oneDayMillis = 86400000L;
	public static final int pageSize = 20;
	public static final int tabIndex0 = 0;
	public static final String applyPreOpenLabel = "\u9884\u5f00\u901a";
	public static final String activeNo = "0";
	public static final String itemFive = "5";
	/**
	 * An int, so it differs in type from the String code200 in AppConstants.Feature.MerchantType.
	 */
	public static final int code200 = 200;
	public static final int switchIndex0 = 0;
	/**
	 * smallPageSize is 10 and largePageSize is 100, either side of pageSize 20.
	 */
	public static final int smallPageSize = 10;
	public static final int tabIndex1 = 1;
	public static final String applyPreOpenCode = "05";
	public static final String xiaoBaoFeiTianLabel = "\u5c0f\u5b9d\u98de\u5929";
	/**
	 * isNewGuideCustomer and productCode are upper-case snake-case keys, unlike the lowercase keys
	 * elsewhere.
	 */
	public static final String isNewGuideCustomer = "IS_NEW_GUIDE_CUSTOMER";
	public static final String productCode = "PRODUCT_CODE";
	public static final int switchIndex1 = 1;
	public static final int largePageSize = 100;
	public static final int tabIndex2 = 2;
	/**
	 * applyDraftLabel has the same escaped text as applyPendingSubmitLabel, so the label alone
	 * cannot tell codes "00" and "06" apart.
	 */
	public static final String applyDraftLabel = "\u5f85\u63d0\u4ea4";
	public static final int countTwo = 2;
	public static final int selectIndex1 = 1;
	public static final String customerImproveIsAuthOverdue = "customer_improve_is_auth_overdue";
	/**
	 * "CNY" is the ISO 4217 code for the Chinese yuan.
	 */
	public static final String currencyCny = "CNY";
	public static final int tabIndex3 = 3;
	public static final String applyDraftCode = "06";
	/**
	 * Message types run "1" to "9", each with a matching Label: Operation, Marketing, Activity,
	 * Settlement, Trade, Profit, Notice, Rebate, Voice. msgType99 has no label, and msgTypeAll is
	 * "0".
	 */
	public static final String msgTypeOperation = "1";
	public static final int selectIndex2 = 2;
	public static final String customerImproveIsOtherOverdue = "customer_improve_is_other_overdue";
	public static final int typeIndex0 = 0;
	public static final String typeCode01 = "01";
	public static final String msgTypeOperationLabel = "\u7ecf\u8425\u7c7b";
	public static final String businessType = "business_type";
	public static final String accountKind01 = "01";
	/**
	 * msgCategory0 to 2 are single-digit strings.
	 */
	public static final String msgCategory0 = "0";
	public static final String code07 = "07";
	public static final int typeIndex1 = 1;
	public static final String typeCode02 = "02";
	public static final String msgTypeMarketing = "2";
	public static final String businessContent = "business_content";
	public static final String accountKind02 = "02";
	public static final String msgCategory1 = "1";
	/**
	 * navigateFragment is a lowercase snake-case key.
	 */
	public static final String navigateFragment = "navigate_fragment";
	public static final String rangeCode00 = "00";
	public static final String orderCode02 = "02";
	public static final String msgTypeMarketingLabel = "\u8425\u9500\u7c7b";
	public static final String businessCode01 = "01";
	public static final String signType01 = "01";
	public static final String msgCategory2 = "2";
	/**
	 * longTermValid is a display label, while longTermDate, longTermEndDate and longTermYear below
	 * hold values that all begin with 9999.
	 */
	public static final String longTermValid = "\u957f\u671f\u6709\u6548";
	public static final String rangeCode01 = "01";
	public static final String orderCode01 = "01";
	public static final String msgTypeActivity = "3";
	public static final String bizKind01 = "01";
	public static final String signType02 = "02";
	public static final String notice = "notice";
	public static final String longTermDate = "9999-12-12";
	public static final String rangeCode02 = "02";
	public static final String progress02 = "02";
	public static final String msgTypeActivityLabel = "\u6d3b\u52a8\u7c7b";
	public static final String bizKind02 = "02";
	public static final String signType03 = "03";
	public static final String defaultMsg = "default_msg";
	/**
	 * Its day part differs from longTermDate, so the two do not compare equal and cannot be
	 * swapped.
	 */
	public static final String longTermEndDate = "9999-12-31";
	public static final String rangeCode03 = "03";
	public static final String progress03 = "03";
	public static final String msgTypeSettlement = "4";
	/**
	 * viewIndex0 to viewIndex3 are zero-based ints.
	 */
	public static final int viewIndex0 = 0;
	public static final int sceneIndex1 = 1;
	public static final String banner = "banner";
	public static final String longTermYear = "9999";
	public static final String rangeCode04 = "04";
	public static final String progress04 = "04";
	public static final String msgTypeSettlementLabel = "\u7ed3\u7b97\u7c7b";
	public static final int viewIndex1 = 1;
	public static final int sceneIndex2 = 2;
	public static final String showNo = "0";
	/**
	 * logout and timeoutLogout are separate keys with different values.
	 */
	public static final String logout = "logout";
	public static final String option02 = "02";
	public static final String progress05 = "05";
	public static final String msgTypeTrade = "5";
	public static final int viewIndex2 = 2;
	public static final String limitNo = "0";
	public static final String showYes = "1";
	public static final String timeoutLogout = "timeout_logout";
	public static final String option01 = "01";
	public static final String progress06 = "06";
	public static final String msgTypeTradeLabel = "\u4ea4\u6613\u7c7b";
	public static final int viewIndex3 = 3;
	public static final String limitYes = "1";
	/**
	 * code111111, code0000 and code000000 are fixed digit strings of six, four and six characters.
	 */
	public static final String code111111 = "111111";
	public static final String option00 = "00";
	public static final String valueNo = "0";
	public static final String msgTypeProfit = "6";
	public static final int modeIndex1 = 1;
	public static final String verifyNo = "0";
	/**
	 * userLoginTime, userOperationTime and userVerifyLoginTime are lowercase snake-case keys.
	 */
	public static final String userLoginTime = "user_login_time";
	public static final String code0000 = "0000";
	public static final String selectCode01 = "01";
	public static final String valueYes = "1";
	public static final String msgTypeProfitLabel = "\u5206\u6da6\u7c7b";
	public static final int modeIndex2 = 2;
	public static final String verifyYes = "1";
	public static final String userOperationTime = "user_operation_time";
	public static final String code000000 = "000000";
	public static final int pageIndex0 = 0;
	public static final String kindCode01 = "01";
	public static final String msgTypeNotice = "7";
	public static final int modeIndex3 = 3;
	public static final String settleCycle01 = "01";
	public static final String userVerifyLoginTime = "user_verify_login_time";
	public static final int countFour = 4;
	public static final int pageIndex1 = 1;
	public static final String kindCode02 = "02";
	public static final String msgTypeNoticeLabel = "\u901a\u77e5\u7c7b";
	public static final int stageIndex1 = 1;
	public static final String settleCycle02 = "02";
	public static final String timeFlagOne = "1";
	public static final String secretKey = "REPLACE_WITH_KEY";
	public static final int stepIndex1 = 1;
	/**
	 * showFront and showBack each hold their own field name.
	 */
	public static final String showFront = "showFront";
	public static final String msgTypeRebate = "8";
	public static final int stageIndex2 = 2;
	/**
	 * authType1 and authType2 are one-digit strings.
	 */
	public static final String authType1 = "1";
	/**
	 * priority0 to 4 and level00 to 02 are two separate string series.
	 */
	public static final String priority0 = "0";
	public static final String level00 = "00";
	public static final int stepIndex2 = 2;
	public static final String showBack = "showBack";
	public static final String msgTypeRebateLabel = "\u8fd4\u5229\u7c7b";
	public static final int stageIndex3 = 3;
	public static final String authType2 = "2";
	public static final String priority1 = "1";
	public static final String level01 = "01";
	/**
	 * sortCode02, 01 and 00 are declared in descending order.
	 */
	public static final String sortCode02 = "02";
	public static final String code10 = "10";
	public static final String msgTypeVoice = "9";
	public static final int pickIndex1 = 1;
	public static final String priority2 = "2";
	public static final String level02 = "02";
	public static final String sortCode01 = "01";
	public static final String optionOne = "1";
	public static final String msgTypeVoiceLabel = "\u8bed\u97f3\u64ad\u62a5\u7c7b";
	public static final int pickIndex2 = 2;
	/**
	 * prefix62 and prefix28 hold the two-digit strings in their names.
	 */
	public static final String prefix62 = "62";
	public static final String priority3 = "3";
	public static final String modeThree = "3";
	public static final String sortCode00 = "00";
	public static final String optionTwo = "2";
	public static final String msgType99 = "99";
	public static final String choiceYes = "1";
	public static final String prefix28 = "28";
	public static final String priority4 = "4";
	public static final String mode01 = "01";
	public static final String sourceCode01 = "01";
	public static final String functionId20191230204225 = "20191230204225";
	public static final String msgTypeAll = "0";
	public static final String choiceNo = "0";
	/**
	 * lengthEighteen is the int 18.
	 */
	public static final int lengthEighteen = 18;
	public static final String phase0 = "0";
	public static final String modeSix = "6";
	public static final String sourceCode02 = "02";
	public static final String functionId20191230203627 = "20191230203627";
	/**
	 * Has the same escaped text as statusAllLabel.
	 */
	public static final String msgTypeAllLabel = "\u5168\u90e8";
	public static final String cardCode01 = "01";
	// "00" 的 ASCII 十六进制
	public static final String hexCode00 = "3030";
	public static final String phase1 = "1";
	/**
	 * Built once at class load from ApiConstants.API_BASE_URL. The file code is appended
	 * after "code=".
	 */
	public static final String fileViewUrl = ApiConstants.API_BASE_URL + "file-api/api/FILE_VIEW?code=";
	/**
	 * A boxed Boolean, not boolean, and not final, so any class can reassign it at run time. The
	 * next line gives it a value during class initialisation, before other code can read it.
	 */
	public static Boolean debugFlag;
	/**
	 * Chained assignment: debugFlag = false runs first, and its result is then stored in
	 * releaseFlag. Both start false, and autoboxing makes both refer to Boolean.FALSE.
	 */
	public static Boolean releaseFlag = debugFlag = false;
	/**
	 * Twelve one-character strings: the ten digits plus lowercase and uppercase x. final fixes
	 * only the array reference, so a caller that writes an element changes it for every other
	 * user.
	 */
	public static final String[] PUBLIC_NUMERIC_TYPE =
	{
			"1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
			"x", "X"
	};
	/**
	 * Six two-character strings from "10" to "15". final again fixes only the reference, not the
	 * elements.
	 */
	public static final String[] NON_NUMERIC_TYPE =
	{
			"10", "11", "12", "13", "14", "15"
	};
	// 自引用，类初始化时取到的是 null
	public static final String reservedValue = AppParams.reservedValue;
}
