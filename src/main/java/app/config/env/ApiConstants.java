/*
 * Holds the app's server addresses and request identifiers as constants: base addresses chosen per
 * environment, service names, relative paths and operation code strings. Interface fields are
 * implicitly public static final, and the few computed from ConfigStore lookups and JniUtils run
 * once, in textual order, when the interface is first initialized, so API_BASE_URL is set before
 * the fields that test it. Those fields count as production only when API_BASE_URL equals the
 * production API literal, which is the same text as API_URL further down. Every other String is a
 * compile-time constant that javac copies into each class using it, so changing one means
 * rebuilding those classes.
 */
package app.config.env;

import com.jalberen.common.utils.JniUtils;

/**
 * @description :接口常量类
 */
public interface ApiConstants {

    /**
     * 接口基础地址，按 IS_PRODUCT 环境取值
     **/
    String API_BASE_URL = ConfigStore.getApiBaseUrl("IS_PRODUCT");
    /**
     * 按 IS_PRODUCT 环境取值的地址
     **/
    String PROVIDER_BASE_URL=ConfigStore.getProviderBaseUrl("IS_PRODUCT");
    /**
     * 按 IS_PRODUCT 环境取值的地址
     **/
    String REPORT_BASE_URL=ConfigStore.getReportBaseUrl("IS_PRODUCT");
    /**
     * 服务协议，隐私政策
     * */
    String AGREEMENT_BASE_URL=ConfigStore.getAgreementBaseUrl("IS_PRODUCT");

    /**
     * 网页地址
     */
    String WEB_BASE_URL = API_BASE_URL.equals("https://api.sample-pay.example/") ? "https://shop.sample-mall.example/" : "https://web1.shop.sample-mall-test.example/";
    /**
     * H5地址
     */
    String APP_H5_URL = API_BASE_URL.equals("https://api.sample-pay.example/") ? "https://mobile.sample-h5.example/#/" : "https://dev-mobile.sample-h5.example/#/";
    /**
     * 分享链接的子域名前缀：生产环境为空，测试环境为 "test."
     */
    String ENV_SUBDOMAIN = API_BASE_URL.equals("https://api.sample-pay.example/") ? "" : "test.";
    /**
     * 服务器IP地址
     */
    String SERVER_HOST_IP = API_BASE_URL.equals("https://api.sample-pay.example/") ? "203.0.113.80" : "192.168.15.98";


    /**
     * 密码控件ecckey
     */
    String PASS_GUARD_ECC_KEY = API_BASE_URL.equals("https://api.sample-pay.example/") ? JniUtils.getPassGuardEccKey() : JniUtils.getPassGuardTestEccKey();

    /**
     * 个人信息授权及隐私政策
     */
    String PERSONAL_INFO_AGREEMENT_URL = AGREEMENT_BASE_URL + "agree/personalInfo";


    //FileInfoApiService
    /**
     * 按 IS_PRODUCT 环境取值的地址
     **/
    String MARKETING_BASE_URL=ConfigStore.getMarketingBaseUrl("IS_PRODUCT");
    /**
     * 上传图片接口服务名
     */
    String FILE_API_SERVICE = "file-api";
    /**
     * 上传图片基础URL
     */
    String FILE_API_BASE_URL = API_BASE_URL + FILE_API_SERVICE + "/file/";
    /**
     * 文件上传
     */
    String FILE_UPLOAD_CODE = "FILE_UPLOAD";


    //OrderApiService
    /**
     * 订单接口Base URL
     */
    String ORDER_API_BASE_URL = API_BASE_URL + "order-api/e/";
    /**
     * 获取分期ID接口
     */
    String FQS_ORDER_GET_CODE = "FQS_ORDER_GET";
    /**
     * 获取分期账单信息接口
     */
    String FQS_BILL_SUMMARY_CODE = "FQS_BILL_SUMMARY";
    /**
     * 获取账单信息详情列表
     */
    String FQS_PAYMENT_HISTORY_CODE = "FQS_PAYMENT_HISTORY";
    /**
     * 获取账单信息详情
     */
    String FQS_PAYMENT_HISTORY_DETAIL_CODE = "FQS_PAYMENT_HISTORY_DETAIL";
    /**
     * 生成还款订单
     */
    String FQS_ORDER_GENERATE_CODE = "FQS_ORDER_GENERATE";
    /**
     * 查询还款订单
     */
    String FQS_ORDER_QUERY_CODE = "FQS_ORDER_QUERY";
    /**
     * 还款下单详情
     */
    String FQS_ORDER_DETAIL_QUERY_CODE = "FQS_ORDER_DETAIL_QUERY";
    /**
     * 首页分期信息动态展示
     */
    String FQS_PAYMENT_HISTORY_AND_TERMINAL_REPAY_ORG_TOTAL = "FQS_PAYMENT_HISTORY_AND_TERMINAL_REPAY_ORG_TOTAL";
    /**
     * 首页分期信息动态展示详情
     */
    String FQS_PAYMENT_HISTORY_REPAY_ORG_LIST = "FQS_PAYMENT_HISTORY_AND_TERMINAL_REPAY_ORG_LIST";
    /**
     * 统计收益
     */
    String FQS_INCOME_APP_CODE = "FQS_INCOME_APP";
    /**
     * 收益明细
     */
    String FQS_INCOME_DETAIL_APP_CODE = "FQS_INCOME_DETAIL_APP";

    /**
     * 查询账单
     */
    String PAYMENT_INF_HIS_QUERY_CODE = "PAYMENT_INF_HIS_QUERY";

    /**
     * orgMonthlyPosPolicy
     */
    String ORG_MONTHLY_POS_POLICY_BY_PRODUCT_CODE = "orgMonthlyPosPolicyQueryByProduct";

    /**
     * 查询套餐id
     */
    String INCOME_SCALE_QUERY_CODE = "incomeScaleQuery";

    /**
     * 加盟商查询套餐id
     */
    String INCOME_SCALE_DETAILS_CODE = "incomeScaleDetails";

    /**
     * A lowerCamel code that belongs with incomeScaleQuery and incomeScaleDetails, unlike the
     * upper-snake FQS codes above. The literal is sent exactly as written, so any change of case
     * produces a different identifier.
     */
    String INCOME_SCALE_INSERT_CODE = "incomeScaleInsert";

    /**
     * Has no slash, unlike the *_PATH constants, so it is an operation identifier and not a
     * segment to append to a base address.
     */
    String PROFIT_CYC_QUERY_CODE = "profitCycQuery";


    /**
     * 加盟商查询成本和达标
     */
    String ORG_SET_COST_QUERY_CODE = "orgSetCostQuery";

    /**
     * 加盟商成本和达标详情
     */
    String ORG_SET_COST_DETAILS_CODE = "orgSetCostDetails";

    /**
     * 加盟商成本和达标新增
     */
    String ORG_SET_COST_INSERT_CODE = "orgSetCostInsert";

    /**
     * 加盟商月度成本和达标详情
     */
    String ORG_SET_MONTHLY_COST_DETAILS_CODE = "orgSetMonthlyCostDetails";

    /**
     * 加盟商月度成本和达标查询
     */
    String ORG_SET_MONTHLY_COST_QUERY_CODE = "orgSetMonthlyCostQuery";

    /**
     * 加盟商激活日详情
     */
    String ORG_SET_ACT_DT_DETAILS_CODE = "orgSetActDtDetails";


    //CapitalApiService
    /**
     * 账户接口服务名
     */
    String CAPITAL_API_SERVICE = "capital-api";
    /**
     * 资金分期接口服务名
     */
    String CAPITAL_PERIODIZATION_SERVICE = "capital-periodization";
    /**
     * T1结算申请
     */
    String CONFIRM_CASH_T_PATH = "capital/confirmCashT";
    /**
     * T1结算计算费率
     */
    String CALCULATION_FEE_T_PATH = "capital/calculationFeeT";
    /**
     * 计费查询接口
     */
    String QUERY_SETTLE_PAGE_PATH = "capital/querySettlePage";

    /**
     * A relative path in the form segment/method, with no leading slash, so it is joined onto a
     * base that already ends in '/'. Its first segment is MerXwReportMccApi, not the
     * MerXwReportApi used by the paths that follow, so the two groups reach different resources.
     */
    String MER_XW_REPORT_MCC_LIST_PATH = "MerXwReportMccApi/list";
    /*
     * 服务权益(更新记录)
     * */
    String UPDATE_XW_REPORT_PATH = "MerXwReportApi/updateXwReport";

    /*
     * 政审(记录)
     * */
    String MER_XW_ZJ_REPORT_PATH = "MerXwReportApi/merXwZjReport";

    /*
     * 扩展接口:S0申请手续费计算
     * */
    String S0_CALCULATION_FEE_PATH = "capital/s0CalculationFee";
    /*
     * 扩展接口:S0到账申请
     * */
    String S0_CONFIRM_CASH_PATH = "capital/s0ConfirmCash";
    /*
     * 账户最近提现记录
     * */
    String QUERY_SETTLE_INFO_PATH = "capital/querySettleInfo";

    /**
     * Shares the capital/ prefix with the settlement paths around it. There is no leading or
     * trailing slash, so the caller supplies a base ending in '/' and appends nothing after it.
     */
    String QUERY_IN_ACCOUNT_PAGE_PATH = "capital/queryInAccountPage";

    /**
     * Differs from QUERY_CUSTOM_T_SETTLE_CASH_PAGE_PATH only by the T after Custom. A one-letter
     * slip when choosing between them reaches the other endpoint with no compile error.
     */
    String QUERY_CUSTOM_SETTLE_CASH_PAGE_PATH = "capital/queryCustomSettleCashPage";

    /**
     * The T variant of the path above. Both share the capital/queryCustom prefix, so a startsWith
     * test on that prefix matches either one.
     */
    String QUERY_CUSTOM_T_SETTLE_CASH_PAGE_PATH = "capital/queryCustomTSettleCashPage";
    /**
     * 商户列表查询
     */
    String QUERY_MER_LIST_PATH = "MerXwReportApi/queryMerList";
    /**
     * 查询服务权益开通记录表
     */
    String QUERY_MER_RECORD_LIST_PATH = "MerXwReportApi/queryMerRecordList";
    /**
     * 新增服务权益判断记录表
     */
    String ADD_MERXW_REPORT_PATH = "MerXwReportApi/addMerxwReport";
    /**
     * 服务权益生成记录  性质:查询
     */
    String CREATE_MER_QUERY_XW_RECORD_PATH = "MerXwReportApi/createMerQueryXwRecordData";
    /**
     * 服务权益查询记录  形参:商户编号
     */
    String QUERY_MER_QUERY_XW_RECORD_PATH = "MerXwReportApi/queryMerQueryXwRecordData";

    /**
     * Sits under MerSettleRightApi rather than the MerXwReportApi segment used by the paths just
     * above. It is written without spaces around '=', which is only layout.
     */
    String MER_SETTLE_RIGHTS_LIST_PATH="MerSettleRightApi/merSettleRightsList";

    /**
     * 活体识别使用
     */
    String LIVENESS_BASE_URL = "https://liveness.sample-pay.example/";

    /**
     * 获取随机码
     */
    String GET_RANDOM_CODE_KEY = "GET_RANDOMCODE";

    /**
     * 验证随机码
     */
    String CHECK_RANDOM_CODE_KEY = "CHECK_RANDOMCODE";

    // 余额支付
    String BALANCE_PAY_CODE = "BALANCE_PAY";

    //SettleInfoService

    /**
     * 结算服务接口
     */
    String SETTLE_INFO_SEARCH_CODE = "SETTLE_INFO_SEARCH";

    //ConfigService

    /**
     * 业务字典接口
     */
    String BUSINESS_DICT_SEARCH_CODE = "BUSINESS_DICT_SEARCH";
    /**
     * 业务字典接口
     */
    String BUSINESS_DICT_SEARCH_KEY = "BUSINESS_DICT_SEARCH";
    /**
     * 银行总行查询
     */
    String BANK_HEAD_QUERY_CODE = "BANK_HEAD_QUERY";
    /**
     * 获取银行分行：根据省份银行分支机构名称的关键字查询
     */
    String BANK_BRANCH_QUERY_CODE = "BANK_BRANCH_QUERY";
    /**
     * 静态码表查询接口
     */
    String STATIC_CODE_LIST_CODE = "STATIC_CODE_LIST";
    /**
     * 获取链接信息接口
     */
    String QUERY_CONFIG_CODE = "QUERY_CONFIG";

    //CustomerService

    /**
     * 获取和校验token
     */
    String CUSTOMER_GET_TOKEN_CODE = "customer_get_token";
    /**
     * 取消接口
     */
    String CUSTOMER_CANCEL_CODE = "customer_cancel";
    /**
     * 删除小程序商户signpostMcc
     */
    String CUSTOMER_CODE_007 = "CUSTOMER_007";
    /**
     * 查询小程序商户
     */
    String CUSTOMER_CODE_001 = "CUSTOMER_001";
    /**
     * 创建下级商户
     */
    String CUSTOMER_CODE_002 = "CUSTOMER_002";
    /**
     * 删除商户下的收银台二维码
     */
    String CUSTOMER_CODE_008 = "CUSTOMER_008";

    /**
     * 查询用户收银台展示状态
     */
    String CUSTOMER_CODE_101 = "CUSTOMER_101";
    /**
     * 查询商户收银台展示状态
     */
    String CUSTOMER_CODE_105 = "CUSTOMER_105";
    /**
     * python-商户登记
     */
    String CUSTOMER_CODE_004 = "CUSTOMER_004";
    /**
     * 获取注册短信校验码
     */
    String CUSTOMER_REGISTER_TOKEN_CODE = "customer_register_token";
    /**
     * 注册接口
     */
    String CUSTOMER_REGISTER_CODE = "customer_register";
    /**
     * 登录接口
     */
    String CUSTOMER_LOGIN_CODE = "customer_login";
    /**
     * 登录列表接口
     */
    String CUSTOMER_LOGIN_01_CODE = "customer_login_01";
    /**
     * 根据token获取客户信息
     */
    String CUSTOMER_LOGIN_03_CODE = "customer_login_03";
    /**
     * 门店新增设备接口
     */
    String UPDATE_DEVICE_NUM_CODE = "customer_update_device_num";
    /**
     * 设置登录密码接口
     */
    String CUSTOMER_SET_LOGIN_PASSWORD_CODE = "customer_set_login_password";
    /**
     * 修改登录密码
     */
    String CUSTOMER_UPDATE_LOGIN_PWD_CODE = "customer_update_login_pwd";
    /**
     * 设置交易密码接口
     */
    String CUSTOMER_SET_TRADE_PASSWORD_CODE = "customer_set_trade_password";
    /**
     * 验证交易密码
     */
    String CUSTOMER_CHECK_TRADE_PWD_CODE = "customer_check_trade_pwd";
    /**
     * 修改交易密码
     */
    String CUSTOMER_UPDATE_TRADE_PWD_CODE = "customer_update_trade_pwd";
    /**
     * 忘记登录密码
     */
    String CUSTOMER_LOGIN_PWD_FORGOT_CODE = "customer_login_pwd_forgot_and_update";

    /**
     * Lower snake_case with the customer_ prefix, like the other customer codes in this group.
     * Only the string value matters to a request; the group comments are grouping only.
     */
    String CUSTOMER_SET_WELCOME_CODE = "customer_set_welcome";
    /**
     * 开通收款账户
     */
    String OPEN_MERGE_SETTLE_BY_CUS_ID_CODE = "openMergeSettleByCusId";
    /**
     * 关闭收款账户
     */
    String CLOSE_MERGE_SETTLE_BY_CUS_ID_CODE = "closeMergeSettleByCusId";
    /**
     * 根据密码锁验证手势密码
     */
    String CUSTOMER_GESTURE_PASSWORD_CHECK_CODE = "customer_gesture_password_check";
    /**
     * 根据密码锁关闭手势密码
     */
    String CUSTOMER_GESTURE_PASSWORD_CLOSE_CODE = "customer_gesture_password_close";
    /**
     * 根据密码锁设置手势密码
     */
    String CUSTOMER_GESTURE_PASSWORD_SET_CODE = "customer_gesture_password_set";
    /**
     * 添加银行卡：登陆后设置密码，绑定银行卡
     */
    String BIND_PRECUT_CODE = "bind_precut";
    /**
     * 余额提现、注册返现、会员升级、账户余额充值获取ic域数据
     */
    String CFCA_P1SIGN_VALUE_CODE = "CFCA_P1SIGN_VALUE";

    /**
     * A mixed-case value, unlike the snake_case codes around it. It is compared as text, so it
     * must be copied letter for letter wherever it is matched, trailing letters included.
     */
    String WITHDRAWAL_RECORD_CODE = "WithdrawalRecordl";
    /**
     * 添加银行卡：微信支付， 设置密码，绑定银行卡
     */
    String GET_PRECUT_BIND_LIST_CODE = "get_precut_bind_list";
    /**
     * 简版商户信息
     */
    String CUSTOMER_SEARCH_APP_CODE = "customer_search_by_phone_or_login_name_app";
    /**
     * 微信无感捆绑，无参
     */
    String NUTYING_BIND_PRECUT_CODE = "nutying_bind_precut";
    /**
     * 校验充值密码锁
     */
    String CUSTOMER_TRADE_PASSWORD_CHECK_CODE = "customer_trade_password_check";
    /**
     * mini获取二维码获取商户号
     */
    String GET_QR_CODE_NO_CODE = "get_qrCode_no";
    /**
     * 简版商户信息（服务协议第新增显示加盟商信息查询）
     */
    String CUSTOMER_SEARCH_APP_NEW_CODE = "customer_search_by_phone_or_login_name_app_new";
    /**
     * 提现短信发送
     */
    String SEND_SMS_CODE = "SEND_SMS";
    /**
     * 2.19扫银行卡获取银行卡信息接口
     */
    String CUSTOMER_BANK_CARD_SEARCH_CODE = "customer_bank_card_search";
    /**
     * 2.20实名认证绑定银行卡
     */
    String CUSTOMER_PHONE_PERFECT_CODE = "customer_phone_perfect";
    /**
     * 2.21充值获取银行协议
     */
    String PERSON_RECHARGE_BANKQUICK_INIT_CODE = "customer_person_recharge_bankquick_init";
    /**
     * 2.22充值发送短信验证码
     */
    String PERSON_RECHARGE_BANKQUICK_SUBMIT_CODE = "customer_person_recharge_bankquick_submit";
    /**
     * 2.23充值确认充值
     */
    String PERSON_RECHARGE_BANKQUICK_CONFIRM_CODE = "customer_person_recharge_bankquick_confirm";
    /**
     * 2.24提现阿里接口
     */
    String COMPANY_RECHARGE_B2B_INIT_CODE = "customer_company_recharge_b2b_init";

    /**
     * 2.25提现绑定短信
     */
    String COMPANY_RECHARGE_B2B_SUBMIT_CODE = "customer_company_recharge_b2b_submit";

    /**
     * A lowerCamel code placed at the end of the customer group. The constant carries no service
     * name, so the caller decides which service it is sent to.
     */
    String AGENCY_ONE_QUERY_POWER_CODE = "agencyOneQueryPower";

    //OrganizationService

    /**
     * 根据设备号查询机构信息接口
     */
    String FIND_ORG_AND_USER_BY_CODE_CODE = "findOrgAndUserByCode";
    /**
     * 推送注销消息
     */
    String INSURANCE_REBACK_CODE = "insuranceReBack";
    /**
     * 保险查询接口
     */
    String INSURANCE_QUERY_CODE = "insuranceQuery";


    //PosOrderService

    String DOPAY_ORDER_DETAIL_CODE = "DOPAY_ORDER_DETAIL_QUERY";

    /**
     * 查询订单详情
     */
    String QUERY_ORDER_INFO_CODE = "QUERY_ORDER_INFO";

    /**
     * 平台支付配置信息
     */
    String CONFIG_ORDER_INFO_CODE = "CONFIG_ORDER_INFO";

    /**
     * 创建订单
     */
    String CREATE_ORDER_INFO_CODE = "CREATE_ORDER_INFO";

    /**
     * 查询POS订单信息(分页)接口
     */
    String POS_ORDER_QUERY_PAGE_CODE = "posOrderQueryPage";

    /**
     * 订单接口服务名
     */
    String ORDER_API_SERVICE_2 = "order-api";


    //TerminalService

    /**
     * 超级用户一键解绑
     */
    String UNBIND_TERMINAL_CODE = "UNBIND_TERMINAL";
    /**
     * 秒闪付绑定收款码接口
     */
    String MAGCARD_CODE_0102 = "MAGCARD0102";
    /**
     * 绑定收款码
     */
    String MAGCARD_CODE_0001 = "MAGCARD0001";
    /**
     * 解绑收款码
     */
    String MAGCARD_CODE_0002 = "MAGCARD0002";
    /**
     * 添加pos机绑定时间查询
     */
    String BIND_TERMINAL_LIST_CODE = "BIND_TERMINAL_LIST";
    /**
     * 新增pos机绑定
     */
    String BIND_TERMINAL_CODE = "BIND_TERMINAL";
    /**
     * pos机申请问题保存
     */
    String TERMINAL_SAVE_UNBIND_RECORD_CODE = "TERMINAL_SAVE_UNBIND_RECORD";
    /**
     * 添加收货地址
     */
    String ADD_ADDRESS_CODE = "ADD_ADDRESS";
    /**
     * 查询详细地址
     */
    String QUERY_ADDRESS_CODE = "QUERY_ADDRESS";
    /**
     * 转汇通地址编辑
     */
    String UPDATE_ADDRESS_CODE = "UPDATE_ADDRESS";
    /**
     * 转汇通地址删除
     */
    String DELETE_ADDRESS_CODE = "DELETE_ADDRESS";

    /**
     * Snake_case with a marketing_ prefix, like marketing_service_fee and marketing_policy_name
     * elsewhere in this interface, while most terminal codes here are upper-snake.
     */
    String MARKETING_TERMINAL_SELECT_POLICY_CODE = "marketing_terminal_select_policy";


    /**
     * Relative path. Its marketing prefix lines up with MARKETING_BASE_URL from
     * getMarketingBaseUrl, but the pairing is decided by the caller.
     */
    String QUERY_TH_PATH = "app/marketing/queryTH";


    /**
     * openPayment
     */
    String OPEN_PAYMENT_PATH = "app/payment/open";
    /**
     * merchantCenter
     */
    String MERCHANT_CENTER_PATH = "merchant/merchantCenter";
    /**
     * updateOption
     */
    String UPDATE_OPTION_PATH = "app/payment/updateOption";


    /**
     * 7 days × 24 hours × 60 minutes = 10080. It is the only int in the interface. Converting it
     * to seconds (×60 = 604800) or milliseconds (×60000 = 604,800,000) stays under
     * Integer.MAX_VALUE of 2,147,483,647, but a further ×1000 overflows unless it is first widened
     * to long.
     */
    int WEEK_IN_MINUTES = 10080;


    //UserService

    /**
     * 通过token获取个人信息
     */
    String GET_INFO_BY_TOKEN_PATH = "app/customer/getInfoByToken";
    /**
     * 修改用户手机号
     */
    String UPDATE_PHONE_PATH = "app/customer/updatePhone";
    /**
     * 实名认证成功后认证身份证
     */
    String UPDATE_AUTH_ID_CARD_PATH = "app/person/updateAuthIdCard";
    /**
     * 查询某人的个人信息，app只要查询自己的
     */
    String PERSON_QUERY_PATH = "app/person/query";

    /**
     * 手势密码登录
     */
    String LOGIN_GESTURE_PATH = "app/login/gesture";
    /**
     * 设置手势密码
     */
    String SET_GESTURE_PATH = "app/pwd/setGesture";
    /**
     * 关闭手势
     */
    String CLOSE_GESTURE_PATH = "app/pwd/closeGesture";
    /**
     * 校验手势
     */
    String VALID_GESTURE_PATH = "app/pwd/validGesture";
    /**
     * 修改个人信息
     */
    String UPDATE_OTHER_PATH = "app/person/updateOther";
    /**
     * 银行卡列表查询
     */
    String BANK_CARD_LIST_PATH = "app/bankCard/list";
    /**
     * 绑定工行卡
     */
    String BANK_CARD_BIND_PATH = "app/bankCard/bind";
    /**
     * 解绑银行卡
     */
    String BANK_CARD_UPDATE_PATH = "app/bankCard/update";
    /**
     * 退出登录
     */
    String LOGOUT_PATH = "app/login/logout";
    /**
     * 查询本地商户
     */
    String MERCHANT_LIST_PATH = "app/merchant/list";
    /**
     * 短信校验接口
     */
    String VALID_SMS_CODE_PATH = "app/sms/validSmsCode";
    /**
     * 创建商户
     */
    String CREATE_MERCHANT_PATH = "app/merchant/create";
    /**
     * 短信发送接口
     */
    String GET_SMS_CODE_PATH = "app/sms/getSmsCode";
    /**
     * 更新所在地
     */
    String UPDATE_MERCHANT_AREA_PATH = "app/merchant/updateArea";
    /**
     * 更新银行卡信息
     */
    String UPDATE_BANK_INFO_PATH = "app/updateBankInfo";
    /**
     * 获取工作工单消息
     */
    String QUERY_WORK_ORDER_PATH = "app/payment/queryWorkOrder";
    /**
     * 添加签约授权卡
     */
    String ADD_SIGN_AUTH_CARD_PATH = "app/addSignAuthCard";
    /**
     * 获取默认收款卡信息
     */
    String DEFAULT_BANK_CARD_PATH = "app/bankCard/defaultBankCard";
    /**
     * 添加授权银行卡
     */
    String ADD_AUTH_CARD_PATH = "app/addAuthCard";
    /**
     * 选择授权卡
     */
    String SELECT_AUTH_CARD_PATH = "app/selectAuthCard";
    /**
     * 添加银行卡
     */
    String BANK_CARD_CREATE_PATH = "app/bankCard/create";

    /**
     * Sits directly under app/ with no resource folder, like addAuthCard and selectAuthCard, while
     * the bank-card paths nest under app/bankCard/.
     */
    String SELECT_QUICK_PAY_MER_NAME_RATE_PATH = "app/selectQuickPayMerNameRate";
    /**
     * 设置快捷支付取消绑定
     */
    String SET_QUICK_PAY_UNBOUND_PATH = "app/setQuickPayUnBound";

    /**
     * Not the same as BANK_CARD_ADD_REGISTER_PATH further down. That path nests under
     * app/bankCard/ and ends in addRegister, while this one is app/ plus addRegisterMsg.
     */
    String ADD_REGISTER_MSG_PATH = "app/addRegisterMsg";

    /**
     * 代理停用启用分页查询接口
     */
    String GREY_QUERY_PAGE_PATH = "app/risk/greyQueryPage";

    /**
     * 代理停用启用新增接口
     */
    String GREY_RECOVER_CREATE_PATH = "app/risk/greyRecoverCreate";


    /**
     * 设置使用此授权卡
     */
    String SET_USED_PATH = "app/setUsed";
    /**
     * 选择使用授权卡
     */
    String SELECT_USED_CARD_PATH = "app/selectUsedCard";

    /**
     * 发送快捷短信校验接口
     */
    String SEND_QUICK_MESSAGE_FOR_AUTH_PATH = "app/sendQuickMessageForAuth";
    /**
     * 发送快捷短信消息接口
     */
    String SEND_QUICK_PAY_MESSAGE_PATH = "app/sendQuickPayMessage";
    /**
     * 发送签约消息
     */
    String SEND_MSG_FOR_SIGN_PATH = "app/sendMsgForSign";
    /**
     * 重置快捷支付银行卡
     */
    String RE_SIGN_BANK_CARD_PATH = "app/reSignBankCard";

    /**
     * 查询最近更改快捷支付绑定银行卡日期
     */
    String LAST_BIND_CARD_TIME_PATH = "app/bankCard/lastBindCardTime";

    /**
     * 查询授权卡列表
     */
    String QUERY_QUICK_PAY_BANK_LIST_PATH = "app/queryQuickPayBankList";

    //agency-api
    /**
     * 价格设置
     */
    String PRICE_SETTING_CODE = "PRICE_SETTING";
    /**
     * 价格查询
     */
    String QUERY_PRICE_SETTING_CODE = "QUERY_PRICE_SETTING";

    /**
     * Filed under the agency-api heading. It shares the NOTICE_ prefix with NOTICE_PAGE_QUERY_CODE
     * further down, and the two differ only in DETAIL versus PAGE.
     */
    String NOTICE_DETAIL_QUERY_CODE = "NOTICE_DETAIL_QUERY";

    //trade-api
    /**
     * trade 快捷支付
     */
    String QUICK_PAY_TRADE_CODE = "QUICK_PAY_TRADE";
    /**
     * 获取快捷支付路由配置
     */
    String QUICK_PAY_TRADE_CONFIG_CODE = "QUICK_PAY_TRADE_CONFIIE";

    /**
     * One of a lowerCamel mposX code family with mposXTradeStatus, mposXTrade, mposXNativepay,
     * mposXElecSign and mposXQuickTrade. The capital X inside the value is part of the identifier
     * and must be kept.
     */
    String MPOSX_MICROPAY_CODE = "mposXMicropay";

    /**
     * MPOS X 获取二维码状态
     */
    String MPOSX_TRADE_STATUS_CODE = "mposXTradeStatus";

    /**
     * MPOS X 扫码收单获取前置数据
     */
    String MPOSX_TRADE_CODE = "mposXTrade";

    /**
     * CFCA P1SIGN_VALUE
     */
    String CFCA_P1SIGN_VALUE_JSON_CODE = "CFCA_P1SIGN_VALUE_JSON";

    /**
     * MPOSX 扫码动态生成二维码
     */
    String MPOSX_NATIVEPAY_CODE = "mposXNativepay";

    /**
     * An upper-snake code filed under the trade-api heading, next to the lowerCamel mposX codes.
     * The two naming styles sit side by side, so the casing of each value has to be taken from its
     * own literal.
     */
    String TRADE_ORDER_QUERY_CODE = "TRADE_ORDER_QUERY";

    /**
     * MPOSX 电签
     */
    String MPOSX_ELEC_SIGN_CODE = "mposXElecSign";

    /**
     * 电签签名结果
     */
    String CFCA_VERIFY_P7SIGN_CODE = "CFCA_VERIFY_P7SIGN";

    /**
     * MPOSX 快捷支付
     */
    String MPOSX_QUICK_TRADE_CODE = "mposXQuickTrade";

    /**
     * MPOSX 快捷支付下单查询
     */
    String MPOSX_QUICK_TRADE_QUERY_CODE = "mposXQuickTradeQuery";

    /**
     * 通过pos查询套餐修改价格 || orgMonthlyPosPolicyDetails
     */
    String SAVE_PRODUCT_FEE_CODE = "saveProductfee";

    /**
     * 查询套餐修改价格 || orgMonthlyPosPolicyDetails
     */
    String QUERY_PRODUCT_FEE_CODE = "queryProductfee";

    /**
     * 套餐修改价格 || 根据名称选择产品
     */
    String UPDATE_PRODUCT_FEE_CODE = "updateProductfee";

    /**
     * 交易金额范围查询
     */
    String MER_LIMIT_MONEY_QUERY_CODE = "MER_LIMIT_MONEY_QUERY";

    /**保险接口服务名*/
    String INSURANCE_API_SERVICE="insurance-api";

    /**
     * 云闪付直接下单接口
     */
    String SCANPAY_NATIVEPAY_TRADE_CODE = "SCANPAY_NATIVEPAY_TRADE";

    //app-api
    /**
     * 待激活商家总数
     */
    String DATA_ORG_NOT_ACT_COUNT_CODE = "DATA_ORG_NOT_ACT_COUNT";

    /**
     * 重置支付密码获取验证码
     */
    String SEND_SMS_CHECK_CAPTCHA_CODE = "SEND_SMS_CHECK_CAPTCHA";
    /**
     * 待激活商家
     */
    String DATA_ORG_NOT_ACT_COUNT_DETAIL_CODE = "DATA_ORG_NOT_ACT_COUNT_DETAIL";
    /**
     * 集团数据产品今日交易/今日收益
     */
    String DATA_PRO_TRANS_CODE = "DATA_PRO_TRANS";
    /**
     * 集团数据产品今日收益
     */
    String DATA_PRO_EARN_CODE = "DATA_PRO_EARN";

    /**
     * Separate from DATA_PRO_EARN_CODE above. The two values differ only by the TODAY_ segment, so
     * choosing the wrong one changes the identifier without any compile error.
     */
    String DATA_PRO_TODAY_EARN_CODE = "DATA_PRO_TODAY_EARN";
    /**
     * 今日代理新增商户总数
     */
    String DATA_PRO_ADD_MER_CODE = "DATA_PRO_ADD_MER";
    /**
     * 首页消息列表
     */
    String MSG_INFO_PAGE_QUERY_CODE = "MSG_INFO_PAGE_QUERY";
    /**
     * 更新消息为已读
     */
    String UPDATE_MSG_INFO_STATUS_CODE = "UPDATE_MSG_INFO_STATUS";

    /**
     * 我的团队ICON和跳转处理接口
     */
    String DATA_TEAM_RULE_CODE = "DATA_TEAM_RULE";
    /**
     * 我的团队列表处理接口
     */
    String DATA_TEAM_ALL_CODE = "DATA_TEAM_ALL";
    /**
     * 当前登录用户详细信息接口
     */
    String SYS_ORG_USER_INFO_CODE = "SYS_ORG_USER_INFO";
    /**
     * 上下架商品列表查询
     */
    String QUERY_ORG_INFO_UP_DOWN_LIST_CODE = "queryOrgInfoUpDownList";
    /**
     * 机构、代理、员工统计查询
     */
    String QUERY_ORG_INFO_CODE = "queryOrgInfo";
    /**
     * 平台(社群)近期审核机构新增总数
     */
    String DATA_MANAGE_TREND_ACTIVATION_CODE = "DATA_MANAGE_TREND_ACTIVATION";

    /**
     * Part of the DATA_PRO_ family. The DATA_MANAGE_ codes nearby and at the end are a separate
     * set with parallel suffixes (ACTIVATION, TRANS, EARN).
     */
    String DATA_PRO_ACTIVATION_CODE = "DATA_PRO_ACTIVATION";

    /**
     * The TREND variant. DATA_MANAGE_TRANS_CODE near the end is the same text without TREND_, so
     * the two are different identifiers even though their names are close.
     */
    String DATA_MANAGE_TREND_TRANS_CODE = "DATA_MANAGE_TREND_TRANS";
    /**
     * 代理数据管理近期生效交易收益
     */
    String DATA_MANAGE_TREND_EARN_CODE = "DATA_MANAGE_TREND_EARN";
    /**
     * 今日代理待激活数
     */
    String DATA_MERCHANT_TOTAL_CODE = "DATA_MERCHANT_TOTAL";
    /**
     * 代理交易查询流水
     */
    String APP_MER_PROD_TRANS_CODE = "APP_MER_PROD_TRANS";
    /**
     * 集团数据产品商家总数
     */
    String DATA_TERMINAL_TOTAL_CODE = "DATA_TERMINAL_TOTAL";
    /**
     * 查询最近一段时间有交易无入账商户列表接口
     */
    String DATA_MERCHANT_NO_TRANS_CODE = "DATA_MERCHANT_NO_TRANS";
    /**
     * 查询首页集团数据下无交易商户查询页面
     */
    String DATA_MERCHANT_NO_TRANS_DETAIL_CODE = "DATA_MERCHANT_NO_TRANS_DETAIL";
    /**
     * 代理划分集团接口
     */
    String DATA_GROUP_QUERY_ORG_CODE = "DATA_GROUP_QUERY_ORG";
    /**
     * 查询二级机构分房规则接口
     */
    String DATA_GROUP_QUERY_ORG_POLICY_CODE = "DATA_GROUP_QUERY_ORG_POLICY";

    /**
     * A lower snake_case value with the person_ prefix, like the person_bank_card_* codes at the
     * end. It closes the app-api group before the account-api heading.
     */
    String PERSON_INFO_UPDATE_CODE = "person_info_update";
    //account-api

    /**
     * 查询账户信息/免费服务费剩余次数/back显示花费金额
     */
    String ACC_INFO_SEARCH_CODE = "ACC_INFO_SEARCH";
    /**
     * 账户每日流水详情
     */
    String ACC_FLOW_SEARCH_CODE = "ACC_FLOW_SEARCH";
    /**
     * 账户每日交易数量
     */
    String ACC_FLOW_COUNT_CODE = "ACC_FLOW_COUNT";
    /**
     * 查询账务流水流水数量接口 np_acc_flow
     */
    String ACC_TRADE_CODE_SEARCH_CODE = "ACC_TRADE_CODE_SEARCH";
    /**
     * 取消订单
     */
    String CANCEL_ORDER_INFO_CODE = "cancelOrderInfo";
    /**
     * 获取收货地址
     */
    String RECEIVING_GOODS_CODE = "RECEIVING_GOODS";
    /**
     * 查询POS订单最近n天处理中的订单
     */
    String QUERY_POS_ORDER_DETAIL_PATH = "orderApi/queryPosOrderDetailForApp";
    /**
     * 查询费率
     */
    String TRAFFIC_FEE_SELECT_CODE = "TRAFFIC_FEE_SELECT";
    /**
     * 单次流量费添加
     */
    String SINGLE_TRAFFIC_FEE_ADD_CODE = "SINGLE_TRAFFIC_FEE_ADD";
    /**
     * 流量费变更查询
     */
    String MARKETING_TRAFFIC_FEE_CODE = "MARKETING_TRAFFIC_FEE";
    /**
     * 新增还是修改
     */
    String COUPON_NEW_WHETHER_CODE = "COUPON_NEW_WHETHER";
    /**
     * 新增还是修改
     */
    String MARKETING_SERVICE_FEE_ADD_CODE = "marketing_service_fee_add";
    /**
     * 新增还是修改status
     */
    String COUPON_NEW_STATUS_CODE = "COUPON_NEW_STATUS";
    /**
     * 修改状态为启用
     */
    String COUPON_ENABLE_CODE = "COUPON_ENABLE";

    /**
     * Holds the same text as MARKETING_SERVICE_FEE_ADD_CODE. Identical string literals are
     * interned, so equals, == and switch cannot tell which constant was used. Editing only one of
     * them would make them diverge.
     */
    String MARKETING_SERVICE_FEE_ADD_CODE_2 = "marketing_service_fee_add";
    /**
     * 修改状态为停用
     */
    String COUPON_DISABLE_CODE = "COUPON_DISABLE";

    /**
     * Not the same as MCC_UNION_CATEGORY_LEVEL_1_CODE further down. BUSINESS versus UNION and the
     * trailing _1 make them two distinct identifiers.
     */
    String MCC_BUSINESS_CATEGORY_LEVEL_CODE = "MCC_BUSINESS_CATEGORY_LEVEL";

    /**
     * 签购单信息查询接口
     */
    String CUSTOMER_INFO_SEARCH_APP_CODE = "customer_info_search_for_app";

    /**
     * 签购单信息查询接口 customer_info_search_for_dopay
     */
    String CUSTOMER_INFO_SEARCH_DOPAY_CODE = "customer_info_search_for_dopay";

    /**
     * A lowerCamel query code that belongs with queryMerTradeMonthStat and
     * queryMerTradeMonthDetail below; all three start with queryMer.
     */
    String QUERY_MER_TERMINAL_TRADE_PERIOD_STAT_CODE = "queryMerTerminalTradePeriodStat";

    /**
     *商户月交易统计表查询记录 营业金额==讯闪付月度交易额度 && 营业笔数==讯闪付月度交易笔数
     */
    String QUERY_MER_TRADE_MONTH_STAT_CODE = "queryMerTradeMonthStat";

    /**
     * The companion of queryMerTradeMonthStat above. The two values differ only in the last word,
     * Detail versus Stat.
     */
    String QUERY_MER_TRADE_MONTH_DETAIL_CODE = "queryMerTradeMonthDetail";

    /**
     * APP首页查询档位
     */
    String MARKETING_SERVICE_FEE_CODE = "marketing_service_fee";

    /**
     * An upper-snake code with the APP_ prefix shared by the point and cash-out codes nearby.
     */
    String APP_FREE_FEE_CASH_CODE = "APP_FREE_FEE_CASH";

    /**
     * The first of a numbered series whose 0002–0005 members sit at the end of the interface. The
     * constant name inserts CODE before the number but the value does not:
     * TERMINAL_APP_TRANSFER_TRADE_CODE_0001 holds TERMINAL_APP_TRANSFER_TRADE_0001.
     */
    String TERMINAL_APP_TRANSFER_TRADE_CODE_0001 = "TERMINAL_APP_TRANSFER_TRADE_0001";
    /**
     *终端查询接口
     */
    String TERMINAL_MACHINE_CODE_0005 = "TERMINAL_MACHINE_0005";
    /**
     *app查询信息查询接口
     */
    String APP_GET_POINT_ACCOUNT_CODE = "APP_GET_POINT_ACCOUNT";
    /**
     *用户可用积分接口
     */
    String APP_GET_POINT_INFO_CODE = "APP_GET_POINT_INFO";
    /**
     *用户今日可用积分接口
     */
    String APP_GET_TODAY_POINT_CODE = "APP_GET_TODAY_POINT";
    /**
     *修改租户简称
     */
    String UPDATE_AGGREGATE_NAME_CODE = "UPDATE_AGGREGATE_NAME";

    /**
     * A relative path under merchant/, like MERCHANT_CENTER_PATH and MERCHANT_GPS_UPDATE_PATH. It
     * has no leading slash.
     */
    String MERCHANT_TH_ACTIVE_PATH = "merchant/merchantTHActive";

    /**
     * An upper-snake code that shares the APP_ prefix with APP_FREE_FEE_CASH_CODE. The two differ
     * in everything after that prefix.
     */
    String APP_CASH_OUT_QUERY_CODE = "APP_CASH_OUT_QUERY";

    /**
     * Differs from AD_PAGE_QUERY_CODE below only by the SDK_ prefix. A suffix or endsWith test on
     * AD_PAGE_QUERY would match both.
     */
    String SDK_AD_PAGE_QUERY_CODE = "SDK_AD_PAGE_QUERY";
    /**
     *根据用户id查询代理是否展示活动
     */
    String AD_DETAIL_QUERY_CODE = "AD_DETAIL_QUERY";

    /**
     * 广告分页查询
     */
    String AD_PAGE_QUERY_CODE = "AD_PAGE_QUERY";

    /**
     *消息查询列表
     */
    String MESSAGE_DEFAULT_QUERY_CODE = "MESSAGE_DEFAULT_QUERY";

    /**
     * Follows an OPEN_<kind>_SET_BILL pattern shared with OPEN_DERATE_SET_BILL_CODE just below.
     */
    String OPEN_T1_SET_BILL_CODE = "OPEN_T1_SET_BILL";

    /**
     * The DERATE member of the OPEN_..._SET_BILL pair. Only the middle word differs from the T1
     * variant above.
     */
    String OPEN_DERATE_SET_BILL_CODE = "OPEN_DERATE_SET_BILL";

    /**
     * Joins the FQS_ codes near the top of the interface. The name ends in _CODE but the value
     * does not, which holds for every *_CODE constant here.
     */
    String FQS_BILL_PAYMENT_CODE = "FQS_BILL_PAYMENT";

    /**
     *查询商户通用机型
     */
    String MODEL_QUERY_CODE = "MODEL_QUERY";

    /**
     * Unlike its neighbours, the name has no _CODE suffix and is exactly its value.
     */
    String MER_AREA_CONF_SELECT_ONE = "MER_AREA_CONF_SELECT_ONE";

    /**
     * Shares its leading segment with CFCA_P1SIGN_VALUE_CODE, CFCA_P1SIGN_VALUE_JSON_CODE and
     * CFCA_VERIFY_P7SIGN_CODE. All four are upper-snake.
     */
    String CFCA_GET_ORG_SIGN_CONTENT_CODE = "CFCA_GET_ORG_SIGN_CONTENT";

    /**
     * A lowerCamel code; the upper-snake name is only the Java spelling of agentUpdateStatus.
     */
    String AGENT_UPDATE_STATUS_CODE = "agentUpdateStatus";

    /**
     *修改申请标识
     */
    String MER_UPDATE_APPLY_FLAG_CODE = "MER_UPDATE_APPLYT_FLAG";
    /**
     *修改大致位置
     */
    String MERCHANT_GPS_UPDATE_PATH = "merchant/merchantGpsUpdate";

    /**
     * A single path segment with no slash, so it attaches directly after a base ending in '/'.
     * Combined with API_PATH_PREFIX it gives the base followed by api/signin.
     */
    String SIGNIN_PATH = "signin";
    /**
     * Holds null, not a String, so it is not a constant variable and is not inlined. Reading it
     * initializes this interface, which runs the ConfigStore and JniUtils calls above. Calling a
     * method on it throws NullPointerException, and string concatenation renders it as the text
     * null, so "a" + NULL_VALUE gives "anull".
     */
    String NULL_VALUE = null;

    /**
     * Differs from AREA_SEARCH_CODE just below only in SELECT versus SEARCH.
     */
    String AREA_SELECT_CODE = "AREA_SELECT";

    /**
     * The SEARCH counterpart of AREA_SELECT_CODE. The values are two distinct identifiers with the
     * same AREA_ prefix.
     */
    String AREA_SEARCH_CODE = "AREA_SEARCH";

    /**
     * 消息分页查询
     */
    String MESSAGE_PAGE_QUERY_CODE = "MESSAGE_PAGE_QUERY";

    /**
     * 消息详情
     */
    String MSG_INFO_DETAIL_QUERY_CODE = "MSG_INFO_DETAIL_QUERY";

    /**
     * 绑定终端
     */
    String TERMINAL_BIND_PATH = "app/terminal/bind";

    /**
     * 终端列表
     */
    String TERMINAL_LIST_PATH = "app/terminal/list";

    /**
     * 查询绑定记录
     */
    String TERMINAL_BIND_QUERY_PATH = "app/terminal/bindQuery";

    /**
     * 页面首页banner图
     */
    String NOTICE_PAGE_QUERY_CODE = "NOTICE_PAGE_QUERY";

    /**
     * An upper-snake list code that sits among the notice and terminal constants. It shares no
     * prefix with the terminal codes, so a prefix search on TERMINAL_ does not find it.
     */
    String CHANGE_POS_LIST_CODE = "CHANGE_POS_LIST";

    /**
     * 根据sn查询商圈 && 有VPOS
     */
    String QUERY_BY_TERMINAL_NO_PATH = "install/queryByTerminalNo";

    /**
     * 1.6.补录接口
     */
    String MERCHANT_SETTLE_INFO_QUERY_PATH = "merchant/merchantSettleInfoQuery";
    /**
     * 1.7新增结算信息接口
     */
    String MERCHANT_SETTLE_INFO_UPDATE_PATH = "merchant/merchantSettleInfoUpdate";

    /**
     * 云闪付手机号登录
     */
    String LOGIN_PHONE_PATH = "app/login/phone";

    // 各环境地址
    String DEFAULT_HOST_ADDRESS = "0.0.0.0";
    /**
     * Ends in '/' and has no leading slash, so a base ending in '/' + API_PATH_PREFIX + a relative
     * path produces a single separator at each joint.
     */
    String API_PATH_PREFIX = "api/";
    String EMPTY_VALUE = "";
    /**
     * Each environment has an API address and a provider address. All of them end in '/', so
     * service names and relative paths attach without adding a separator.
     */
    String API_URL_DEV = "https://dev-api.sample-pay.example/";
    /**
     * The provider counterpart of API_URL_DEV. It differs from it only in the host label.
     */
    String PROVIDER_URL_DEV = "https://dev-provider.sample-pay.example/";
    /**
     * A test-environment API address, distinct from the dev and st entries. It ends in '/' like
     * the rest.
     */
    String API_URL_TEST = "https://test-api.sample-pay.example/";
    String PROVIDER_URL_TEST = "https://test-provider.sample-pay.example/";
    /**
     * The st-environment pair follows the same API/provider pattern as dev and test.
     */
    String API_URL_ST = "https://st-api.sample-pay.example/";
    String PROVIDER_URL_ST = "https://st-provider.sample-pay.example/";
    /**
     * The same text as the literal that WEB_BASE_URL, APP_H5_URL, ENV_SUBDOMAIN, SERVER_HOST_IP
     * and PASS_GUARD_ECC_KEY compare API_BASE_URL against. Those comparisons use their own copy of
     * the literal, so editing this constant alone does not change which environment they detect.
     */
    String API_URL = "https://api.sample-pay.example/";
    /**
     * The production provider address. It pairs with API_URL the same way each *_DEV, *_TEST, *_ST
     * and *_PET provider pairs with its API address.
     */
    String PROVIDER_URL = "https://provider.sample-pay.example/";
    /**
     * The pet-environment API address, which has its own provider, report-app and marketing-banner
     * entries below.
     */
    String API_URL_PET = "https://pet-api.sample-pay.example/";
    String PROVIDER_URL_PET = "https://pet-provider.sample-pay.example/";
    /**
     * One fixed absolute address for every environment. It is not selected through ConfigStore or
     * the API_BASE_URL comparison.
     */
    String APP_DOWNLOAD_URL = "https://download.sample-pay.example/download/app.apk";
    /**
     * Report-app addresses end in '#/'. Anything appended after them falls in the URL fragment,
     * which browsers keep on the client and do not send in the HTTP request.
     */
    String REPORT_APP_URL_DEV = "https://dev-reportapp.sample-pay.example/#/";
    String REPORT_APP_URL_TEST = "https://test-reportapp.sample-pay.example/#/";
    String REPORT_APP_URL_PET = "https://pet-reportapp.sample-pay.example/#/";
    /**
     * The production report-app address. REPORT_APP_URL_2 below holds the same text.
     */
    String REPORT_APP_URL = "https://reportapp.sample-pay.example/#/";
    /**
     * The st entry comes after the production one here, unlike the API/provider block. Order has
     * no effect because each field is independent.
     */
    String REPORT_APP_URL_ST = "https://st-reportapp.sample-pay.example/#/";
    /**
     * Holds the same text as REPORT_APP_URL. Because identical literals are interned, the two are
     * equal by both equals and ==.
     */
    String REPORT_APP_URL_2 = "https://reportapp.sample-pay.example/#/";
    /**
     * Each marketing-banner address ends with the same fragment route after '#/'. The environments
     * differ only in the host label, so the route text must be edited in all four together.
     */
    String MARKETING_BANNER_URL_DEV = "https://dev-marketing.sample-pay.example/#/IndexAvtivityBanner";
    String MARKETING_BANNER_URL_TEST = "https://test-marketing.sample-pay.example/#/IndexAvtivityBanner";
    String MARKETING_BANNER_URL_PET = "https://pet-marketing.sample-pay.example/#/IndexAvtivityBanner";
    /**
     * The production banner address. Its fragment route is spelled exactly as in the other three
     * entries.
     */
    String MARKETING_BANNER_URL = "https://marketing.sample-pay.example/#/IndexAvtivityBanner";

    // 服务名
    String USER_API_SERVICE = "user-api";
    /**
     * Service names are single segments with no slashes. FILE_API_BASE_URL shows the joining
     * pattern: API_BASE_URL + FILE_API_SERVICE + "/file/", so a '/' has to be added after the
     * service name.
     */
    String AGGREGATION_API_SERVICE = "aggregation-api";
    /**
     * The same text as AGGREGATION_API_SERVICE, so either constant yields the same segment.
     */
    String AGGREGATION_API_SERVICE_2 = "aggregation-api";
    String MERCHANT_API_SERVICE = "merchant-api";
    String DATA_API_SERVICE = "data-api";
    /**
     * The same text as ORDER_API_SERVICE_2 and as the first segment built into ORDER_API_BASE_URL.
     * Changing only this constant would not move ORDER_API_BASE_URL, which uses its own literal.
     */
    String ORDER_API_SERVICE = "order-api";
    String TRADE_API_SERVICE = "trade-api";
    String CUSTOMER_API_SERVICE = "customer-api";
    /**
     * Identical in value to CUSTOMER_API_SERVICE.
     */
    String CUSTOMER_API_SERVICE_2 = "customer-api";
    String DICT_API_SERVICE = "dict-api";
    /**
     * Ends in -service rather than -api, so code that assumes the -api suffix does not match it.
     */
    String MESSAGE_SERVICE = "message-service";
    String AGENCY_API_SERVICE = "agency-api";
    String CHANNEL_API_SERVICE = "channel-api";
    String MARKETING_API_SERVICE = "marketing-api";
    String PROFIT_POS_CENTER_SERVICE = "profit-pos-center";
    /**
     * The same text as PROFIT_POS_CENTER_SERVICE.
     */
    String PROFIT_POS_CENTER_SERVICE_2 = "profit-pos-center";
    String RISK_API_SERVICE = "risk-api";
    /**
     * A hyphenated service name with three words. The scanpay-* path constants further down are
     * separate single segments without a slash.
     */
    String TRADE_SCANPAY_SERVICE = "trade-scanpay-service";
    String APP_API_SERVICE = "app-api";
    /**
     * The name reverses the word order used elsewhere (SERVICE_API, not API_SERVICE), but the
     * value dwh-service-api follows the hyphen style of the other services.
     */
    String DWH_SERVICE_API = "dwh-service-api";
    String TERMINAL_API_SERVICE = "terminal-api";
    String COUPON_POINT_API_SERVICE = "coupon-point-api";
    String APP_CONFIG_SERVICE = "app-config";
    String MPOSX_API_SERVICE = "mposx-api";
    String REPORT_API_SERVICE = "report-api";
    String INDUSTRY_MERCHANT_APP_SERVICE = "industry-merchant-app";

    // 接口路径
    String BANK_CARD_ADD_REGISTER_PATH = "app/bankCard/addRegister";
    /**
     * CUSTOMER_AUTH_PATH is a textual prefix of this path and of CUSTOMER_AUTH_SIGN_PATH, so a
     * startsWith check on customer/customerAuth matches all three.
     */
    String CUSTOMER_AUTH_TIMES_PATH = "customer/customerAuthTimes";
    String CUSTOMER_AUTH_SIGN_PATH = "customer/customerAuthSign";
    String CUSTOMER_AUTH_PATH = "customer/customerAuth";
    /**
     * Sits under app/customer/, while most customer paths here use the bare customer/ segment. The
     * two prefixes are not interchangeable.
     */
    String CUSTOMER_CREATE_PATH = "app/customer/create";
    String DETAIL_CUSTOMER_PATH = "customer/detailCustomer";
    /**
     * The first segment names an API controller, in the same style as MerXwReportApi, and the
     * method segment ends in ForApp.
     */
    String CUS_CANCEL_AUDIT_DETAIL_PATH = "CusCancelAuditInfoApi/detailForApp";
    String CHECK_LOGIN_PWD_PATH = "customer/checkLoginPwd";
    String QUERY_CASH_BALANCE_PATH = "capital/queryCashBalance";
    /**
     * Shares the orderApi/ segment with QUERY_POS_ORDER_DETAIL_PATH. That segment is not the
     * order-api service name, which is hyphenated and lowercase.
     */
    String QUERY_HOME_SUM_INFO_PATH = "orderApi/queryHomeSumInfo";
    /**
     * The first of three SIM-card paths under the terminalSimCardCca segment (detailBySn, list,
     * add).
     */
    String SIM_CARD_DETAIL_BY_SN_PATH = "terminalSimCardCca/detailBySn";
    String SIM_CARD_LIST_PATH = "terminalSimCardCca/list";
    String SIM_CARD_ADD_PATH = "terminalSimCardCca/add";
    /**
     * A single hyphenated segment with no slash. Together with SCANPAY_MICROPAY_PATH and
     * SCANPAY_ORDER_QUERY_PATH it uses the scanpay- prefix.
     */
    String SCANPAY_NATIVEPAY_PATH = "scanpay-nativepay";
    String SCANPAY_MICROPAY_PATH = "scanpay-micropay";
    String SCANPAY_ORDER_QUERY_PATH = "scanpay-order-query";

    // 接口编码
    String QUERY_CUST_ID_INFO_CODE = "queryCustIdInfo";
    /**
     * The same text as CUSTOMER_SET_LOGIN_PASSWORD_CODE declared earlier. Interning makes the two
     * equal by == as well as equals.
     */
    String CUSTOMER_SET_LOGIN_PASSWORD_CODE_2 = "customer_set_login_password";
    String CUSTOMER_OVERDUE_REMIND_CODE = "customer_overdue_remind";
    /**
     * Differs from the next constant in both wording (forgot versus forget) and shape. That one
     * adds _update and puts trade_pwd after forget.
     */
    String CUSTOMER_TRADE_PWD_FORGOT_CODE = "customer_trade_pwd_forgot";
    String CUSTOMER_FORGET_TRADE_PWD_UPDATE_CODE = "customer_forget_trade_pwd_update";
    /**
     * Lower snake_case customer_login_ code. Its value differs from CUSTOMER_LOGIN_CODE by the
     * added _list_token.
     */
    String CUSTOMER_LOGIN_LIST_TOKEN_CODE = "customer_login_list_token";
    String COMPANY_INFO_UPDATE_CODE = "company_info_update";
    /**
     * The first of a person_bank_card_* set (add, update, delete, search) mirrored by
     * company_bank_card_* below.
     */
    String PERSON_BANK_CARD_ADD_CODE = "person_bank_card_add";
    String PERSON_BANK_CARD_UPDATE_CODE = "person_bank_card_update";
    String PERSON_BANK_CARD_DELETE_CODE = "person_bank_card_delete";
    /**
     * Identical in value to PERSON_BANK_CARD_UPDATE_CODE.
     */
    String PERSON_BANK_CARD_UPDATE_CODE_2 = "person_bank_card_update";
    String PERSON_BANK_CARD_SEARCH_CODE = "person_bank_card_search";
    String COMPANY_BANK_CARD_ADD_CODE = "company_bank_card_add";
    String COMPANY_BANK_CARD_UPDATE_CODE = "company_bank_card_update";
    String COMPANY_BANK_CARD_DELETE_CODE = "company_bank_card_delete";
    /**
     * Identical in value to COMPANY_BANK_CARD_UPDATE_CODE.
     */
    String COMPANY_BANK_CARD_UPDATE_CODE_2 = "company_bank_card_update";
    String COMPANY_BANK_CARD_SEARCH_CODE = "company_bank_card_search";
    /**
     * The person codes in this pair use other_info, while the company pair below uses share_info.
     * Both offer a _search and an _update form.
     */
    String PERSON_FXQ_OTHER_INFO_SEARCH_CODE = "person_fxq_other_info_search";
    String PERSON_FXQ_OTHER_INFO_UPDATE_CODE = "person_fxq_other_info_update";
    String COMPANY_FXQ_SHARE_INFO_SEARCH_CODE = "company_fxq_share_info_search";
    String COMPANY_FXQ_SHARE_INFO_UPDATE_CODE = "company_fxq_share_info_update";
    String FACTORY_QUERY_CODE = "FACTORY_QUERY";
    String PROD_QUERY_CODE = "PROD_QUERY";
    String FIND_ORG_PROMO_CODE = "findOrgPromoCode";
    /**
     * The shorter UPDATE_MSG_INFO_STATUS_CODE value is a textual prefix of this one, so only an
     * exact equals check separates the two.
     */
    String UPDATE_MSG_INFO_STATUS_TO_READ_CODE = "UPDATE_MSG_INFO_STATUS_TO_READ";
    /**
     * The non-TREND members of the DATA_MANAGE_ family. Each one pairs with a DATA_MANAGE_TREND_
     * code above that has the same suffix.
     */
    String DATA_MANAGE_ACTIVATION_CODE = "DATA_MANAGE_ACTIVATION";
    String DATA_MANAGE_TRANS_CODE = "DATA_MANAGE_TRANS";
    String DATA_MANAGE_EARN_CODE = "DATA_MANAGE_EARN";
    String APP_VERSION_CODE = "APP_VERSION";
    String QUERY_ORG_INFO_LIST_CODE = "queryOrgInfoList";
    String QUERY_ORG_INFO_STATUS_LIST_CODE = "queryOrgInfoStatusList";
    String QUERY_ORG_INFO_DETAILS_CODE = "queryOrgInfoDetails";
    String QUERY_TOKEN_INFO_CODE = "queryTokenInfo";
    String SELECT_TN_DETAIL_BY_MER_NO_CODE = "selectTnDetailByMerNo";
    String GET_ORG_CONFIG_BY_MER_NO_CODE = "getOrgConfigByMerNo";
    /**
     * This and the next constant hold the same text as CONFIG_ORDER_INFO_CODE, giving three names
     * for one identifier.
     */
    String CONFIG_ORDER_INFO_CODE_2 = "CONFIG_ORDER_INFO";
    String CONFIG_ORDER_INFO_CODE_3 = "CONFIG_ORDER_INFO";
    /**
     * Identical in value to QUERY_ORDER_INFO_CODE.
     */
    String QUERY_ORDER_INFO_CODE_2 = "QUERY_ORDER_INFO";
    String QUERY_INVOICE_CODE = "QUERY_INVOICE";
    String CASHIER_APP_INIT_CODE = "CASHIER_APP_INIT";
    String POSP_CARD_BIN_QUERY_CODE = "POSP_CARD_BIN_QUERY";
    /**
     * Not the same as MCC_BUSINESS_CATEGORY_LEVEL_CODE. Besides UNION, the value here carries a
     * trailing _1.
     */
    String MCC_UNION_CATEGORY_LEVEL_1_CODE = "MCC_UNION_CATEGORY_LEVEL_1";
    String MCC_SEARCH_CODE = "MCC_SEARCH";
    /**
     * This and PR_CODE_0003_2 hold the same text, so either name produces the same identifier.
     */
    String PR_CODE_0003 = "PR0003";
    String PR_CODE_0003_2 = "PR0003";
    String MARKETING_POLICY_NAME_CODE = "marketing_policy_name";
    String MARKETING_SN_SINGLE_SERVICE_FEE_CODE = "marketing_sn_single_service_fee";
    String MARKETING_SN_BATCH_SERVICE_FEE_CODE = "marketing_sn_batch_service_fee";
    /**
     * Query and save codes that differ only in the last word. TERMINAL_BIND_SERVICE_FEE_CODE
     * follows with a different middle segment.
     */
    String TERMINAL_APP_FEE_QUERY_CODE = "TERMINAL_APP_FEE_QUERY";
    String TERMINAL_APP_FEE_SAVE_CODE = "TERMINAL_APP_FEE_SAVE";
    String TERMINAL_BIND_SERVICE_FEE_CODE = "TERMINAL_BIND_SERVICE_FEE";
    String TERMINAL_ONLINE_TRANSFER_AGENT_QUERY_CODE = "TERMINAL_ONLINE_TRANSFER_AGENT_QUERY";
    String DEDUCT_FLOW_QUERY_CODE = "DEDUCT_FLOW_QUERY";
    String MERC_LIMIT_QUERY_CODE = "MERC_LIMIT_QUERY";
    String QUERY_DERATE_FEE_BY_CUSTOMER_CODE = "QUERY_DERATE_FEE_BY_CUSTOMER";
    String MER_TRADE_TIME_RATE_CODE = "MER_TRADE_TIME_RATE";
    String POS_ORDER_QUERY_COUPONS_FOR_APP_CODE = "POS_ORDER_QUERY_COUPONS_FOR_APP";
    String AUTH_HUOTI_CODE = "AUTH_HUOTI";
    String APP_BACK_MSG_CODE = "APP_BACK_MSG";
    String APP_CUSTOM_POINT_EXCHANGE_CODE = "APP_CUSTOM_POINT_EXCHANGE";
    String APP_GET_POINT_GOODS_CODE = "APP_GET_POINT_GOODS";
    String APP_READ_POINT_CODE = "APP_READ_POINT";
    String COUPON_INFO_FIND_PAGE_CODE = "COUPON_INFO_FIND_PAGE";
    /**
     * The value drops the CODE_ part of the name, so CAPITAL_CS_CODE_0011 holds CAPITAL_CS_0011.
     */
    String CAPITAL_CS_CODE_0011 = "CAPITAL_CS_0011";
    /**
     * Joins MAGCARD_CODE_0001, 0002 and 0102 declared earlier. The value has no separator between
     * prefix and number.
     */
    String MAGCARD_CODE_0103 = "MAGCARD0103";
    /**
     * A MERC prefix, one letter longer than the MER codes that follow, so a startsWith test on MER
     * matches both sets.
     */
    String MERC_CODE_0503 = "MERC0503";
    String MERC_CODE_0504 = "MERC0504";
    /**
     * The MER codes follow one rule: MER_CODE_nnnn holds MER plus the four digits with no
     * underscore, so MER_CODE_0001 holds MER0001. The series is not contiguous.
     */
    String MER_CODE_0001 = "MER0001";
    String MER_CODE_0002 = "MER0002";
    String MER_CODE_0004 = "MER0004";
    String MER_CODE_0016 = "MER0016";
    String MER_CODE_0017 = "MER0017";
    String MER_CODE_0018 = "MER0018";
    String MER_CODE_0019 = "MER0019";
    String MER_CODE_0020 = "MER0020";
    String MER_CODE_0021 = "MER0021";
    String MER_CODE_0022 = "MER0022";
    String MER_CODE_0027 = "MER0027";
    String MER_CODE_0042 = "MER0042";
    String MER_CODE_0101 = "MER0101";
    String MER_CODE_0102 = "MER0102";
    String MER_CODE_0103 = "MER0103";
    String MER_CODE_0106 = "MER0106";
    String MER_CODE_0114 = "MER0114";
    String MER_CODE_0116 = "MER0116";
    String MER_CODE_0124 = "MER0124";
    String MER_CODE_0125 = "MER0125";
    String MER_CODE_0126 = "MER0126";
    String MER_CODE_0127 = "MER0127";
    String MER_CODE_0130 = "MER0130";
    String MER_CODE_0131 = "MER0131";
    String MER_CODE_0200 = "MER0200";
    String MER_CODE_0202 = "MER0202";
    String MER_CODE_0206 = "MER0206";
    String MER_CODE_0300 = "MER0300";
    String MER_CODE_0302 = "MER0302";
    String MER_CODE_0501 = "MER0501";
    String MER_CODE_0511 = "MER0511";
    /**
     * WORK_CODE_nnnn follows the same rule as the MER codes: WORK_CODE_1003 holds WORK1003.
     */
    String WORK_CODE_0002 = "WORK0002";
    String WORK_CODE_0004 = "WORK0004";
    String WORK_CODE_0005 = "WORK0005";
    String WORK_CODE_1003 = "WORK1003";
    String WORK_CODE_1004 = "WORK1004";
    String WORK_CODE_1010 = "WORK1010";
    String WORK_CODE_1012 = "WORK1012";
    String WORK_CODE_1014 = "WORK1014";
    String WORK_CODE_1026 = "WORK1026";
    /**
     * Unlike the MER and WORK codes, these keep an underscore before a two-digit number, so
     * TRANSFER_CODE_01 holds TRANSFER_01.
     */
    String TRANSFER_CODE_01 = "TRANSFER_01";
    String TRANSFER_CODE_02 = "TRANSFER_02";
    String TRANSFER_CODE_07 = "TRANSFER_07";
    /**
     * Uses a three-digit suffix with an underscore, so APP_TRANSFER_CODE_009 holds
     * APP_TRANSFER_009.
     */
    String APP_TRANSFER_CODE_001 = "APP_TRANSFER_001";
    String APP_TRANSFER_CODE_002 = "APP_TRANSFER_002";
    String APP_TRANSFER_CODE_003 = "APP_TRANSFER_003";
    String APP_TRANSFER_CODE_004 = "APP_TRANSFER_004";
    String APP_TRANSFER_CODE_009 = "APP_TRANSFER_009";
    /**
     * The REBATE values join prefix and digits with no underscore, like the MER codes.
     */
    String REBATE_CODE_2019 = "REBATE2019";
    String REBATE_CODE_2020 = "REBATE2020";
    String REBATE_CODE_0004 = "REBATE0004";
    String REBATE_CODE_1008 = "REBATE1008";
    /**
     * TERMINAL_BASE_ codes use three digits with an underscore. TERMINAL_BAS_CODE_0021 below has a
     * different prefix, one letter shorter, so a startsWith check on TERMINAL_BASE_ does not match
     * it.
     */
    String TERMINAL_BASE_CODE_003 = "TERMINAL_BASE_003";
    String TERMINAL_BASE_CODE_004 = "TERMINAL_BASE_004";
    /**
     * Its prefix is TERMINAL_BAS_, not TERMINAL_BASE_, and it uses four digits. Both spellings
     * must be kept exactly.
     */
    String TERMINAL_BAS_CODE_0021 = "TERMINAL_BAS_0021";
    String TERMINAL_INSTALLATION_CODE_0001 = "TERMINAL_INSTALLATION_0001";
    /**
     * Pairs with TERMINAL_MACHINE_CODE_0005 declared earlier. The number in the name and in the
     * value match.
     */
    String TERMINAL_MACHINE_CODE_0002 = "TERMINAL_MACHINE_0002";
    /**
     * Continues the TERMINAL_APP_TRANSFER_TRADE series that starts with 0001 further up. The value
     * again omits CODE_.
     */
    String TERMINAL_APP_TRANSFER_TRADE_CODE_0002 = "TERMINAL_APP_TRANSFER_TRADE_0002";
    String TERMINAL_APP_TRANSFER_TRADE_CODE_0003 = "TERMINAL_APP_TRANSFER_TRADE_0003";
    String TERMINAL_APP_TRANSFER_TRADE_CODE_0004 = "TERMINAL_APP_TRANSFER_TRADE_0004";
    String TERMINAL_APP_TRANSFER_TRADE_CODE_0005 = "TERMINAL_APP_TRANSFER_TRADE_0005";
    /**
     * The interagency series runs 001 to 004 with three digits, while the transfer-trade series
     * just above uses four.
     */
    String TERMINAL_APP_INTERAGENCY_TRANSFER_CODE_001 = "TERMINAL_APP_INTERAGENCY_TRANSFER_001";
    String TERMINAL_APP_INTERAGENCY_TRANSFER_CODE_002 = "TERMINAL_APP_INTERAGENCY_TRANSFER_002";
    String TERMINAL_APP_INTERAGENCY_TRANSFER_CODE_003 = "TERMINAL_APP_INTERAGENCY_TRANSFER_003";
    String TERMINAL_APP_INTERAGENCY_TRANSFER_CODE_004 = "TERMINAL_APP_INTERAGENCY_TRANSFER_004";
}
