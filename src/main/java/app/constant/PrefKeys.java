/*
 * Declares the string keys the app uses to save and read SharedPreferences entries, along with
 * some fixed values that are not keys, and groups further strings in four nested interfaces. Every
 * field of an interface is implicitly public static final, and because each is set from a string
 * literal it is a compile-time constant that javac copies into every class using it, so a changed
 * value only takes effect in classes recompiled against it. Changing a key's value also orphans
 * entries already saved under the old string on installed devices. Keys match case-sensitively, so
 * lower- and upper-case spellings name separate entries.
 */
package app.constant;

/**
 * <p>SharedPreferences的键</p>
 *
 */
public interface PrefKeys {

    /** 获取验证信息配置成功标志 */
    String WELCOME_SET = "WELCOME_SET";
    /** 获取验证信息配置成功， TOKEN */
    String TOKEN = "token";
    /**本机唯一id*/
    String LOGIN_ID = "login_id";
    /**登录成功后的手机号*/
    String CONTACT_PHONE = "contact_phone";
    /**登录成功后的手机号 --org*/
    String CONTACT_PHONE_MASK = "contact_phone_mask";
    /**登录成功后的联系人姓名*/
    String CONTACT_NAME = "contact_name";
    /**登录成功后的客户信息*/
    String CUSTOMER_INFO = "customer_info";
    /**登录信息*/
    String LOGIN_INFO = "login_info";
    /**客户id*/
    String CUSTOMER_ID = "customer_id";
    /**客户类型*/
    String CUSTOMER_TYPE = "customer_type";
    /**登录成功后的客户类型（SELLER AGENT）*/
    String LOGIN_TYPE = "login_type";
    /**登录成功后的客户CODE（用于请求活动）*/
    String CUSTOMER_CODE = "customer_code";
    /** 上次输入的登录账号*/
    String LAST_LOGIN_ID = "last_login_id";
    /** 上次输入的登录账号姓名*/
    String LAST_LOGIN_NAME = "last_login_name";
    /** 上次输入的登录账号类型*/
    String LAST_LOGIN_TYPE = "last_login_type";
    /** 上次输入的登录账号是否有登录密码*/
    String LAST_LOGIN_HAS_PWD = "last_login_has_pwd";
    /** 上次输入的登录账号是否有手势密码*/
    String LAST_LOGIN_HAS_PATTERN_PWD = "last_login_has_pattern_pwd";
    /** 登录成功后客户是否有登录密码*/
    String HAS_LOGIN_PWD = "has_login_pwd";
    /** 登录成功后客户是否有手势密码*/
    String HAS_PATTERN_PWD = "has_pattern_pwd";
    /**
     * Keys compare exactly, so auth_flag and AUTH_FLAG would be two different stored entries;
     * refer to this constant rather than retyping the string.
     */
    String AUTH_FLAG = "auth_flag";
    /** 是否有过设置手势密码的动作*/
    String GESTURE_DIALOG_LOGIN = "GESTURE_DIALOG_LOGIN";

    /** 登出超时的标识*/
    String LOGOUT_TIMEOUT = "logout_timeout";
    /** 是否首次进入APP*/
    String IS_FIRST = "is_first";
    /** 是否首次校验交易密码*/
    String FIRST_CHECK_TRADE_PWD = "first_check_trade_pwd";

    /**上次登录的手机号*/
    String LAST_LOGIN_PHONE = "last_login_phone";
    /**
     * Two separate keys, so saving under one never overwrites the value saved under the other;
     * unlike most keys above, their values keep the upper-case field names.
     */
    String TO_BACK_TIME = "TO_BACK_TIME";
    String TO_FRONT_TIME = "TO_FRONT_TIME";

    /**
     * 版本更新
     */
    /** 服务器需要更新的版本*/
    String UPDATE_VERSION = "update_version";

    /** 服务器给出更新版本的时间*/
    String UPDATE_VERSION_DATE = "update_version_date";

    /** 是否需要提示到期提醒*/
    String CUSTOMER_OVERDUE_REMIND = "customer_overdue_remind";

    /** 更新过期提醒的时间*/
    String CUSTOMER_OVERDUE_REMIND_POPUP = "CUSTOMER_OVERDUE_REMIND_POPUP";


    /**
     * 配置项
     */
    /** 判断门店是否有交易权限*/
    String CUSTOMER_HAS_TH = "customer_has_th";
    /** 判断门店是否有交易权限信息*/
    String CUSTOMER_HAS_TH_AUTH = "customer_has_th_auth";
    /** 判断是否与其他机构缴费商户合并结算*/
    String CUSTOMER_MERGE_SETTLE = "customer_merge_settle";


    /** 最近登录id */
    String LAST_CUSTOMER_ID = "last_customer_id";

    /** 最近登录手机号 */
    String LAST_CUSTOMER_PHONE = "last_customer_phone";

    /** 最近登录信息 */
    String LAST_CUSTOMER_GESTURE = "last_customer_gesture";

    /** 手机联系人号码供机构端提交保存 **/
    String PHONE = "phone";
    /** 手机联系人名称供机构端提交保存 **/
    String NAME = "name";

    /**
     * Holds only the two-letter upper-case string AT; String.equals is case-sensitive, so a stored
     * or received at would not equal it.
     */
    String AT_CODE = "AT";

    /**
     * Distinct from AT_CODE, so a comparison can tell the two values apart.
     */
    String ST_CODE = "ST";

    /**
     * 是否弹过到个商户一键划账提示
     */
    String DIALOG_MICRO_MERCHANT = "dialog_micro_merchant";

    /**
     * 是否弹过小微拓展奖励底部弹层
     */
    String IS_XIAO_WEI_MERCHANT_DIALOG = "is_xiao_wei_merchant_dialog";

    /**
     * Shares its leading text with IS_LOGIN_REFRESH_AGENT, but the full strings differ, so the two
     * entries stay separate; preference lookups match whole keys, not prefixes.
     */
    String IS_LOGIN = "IS_LOGIN";

    /**
     * 登录后是否刷新代理商信息
     */
    String IS_LOGIN_REFRESH_AGENT = "IS_LOGIN_REFRESH_AGENT";

    /**
     * 是否进入工单列表
     */
    String IS_WORK_ORDER_LIST = "is_work_order_list";

    /**
     * 当前登录的商户是否有商户管理权限
     */
    String HAVE_MANAGEMENT_AUTH = "have_management_auth";

    /**
     * 基础文件提供者
     */
    String FILE_PROVIDER_AUTHORITY = "com.acme.demoapp.fileProvider";

    /**
     * 开启T1特惠入口的机构
     */
    String OPEN_T1_TEHUI_APPLY = "open_t1_tehui_apply";

    /**
     * 开启T1特惠弹出框指引的机构
     */
    String OPEN_T1_TEHUI_GUIDE = "open_t1_tehui_guide";

    /**
     * 审核状态
     */
    String MERCHANT_STATUS = "merchant_status";

    /**
     * 门店数据标识
     */
    String DATA_ID = "DATA_ID";

    /**
     * 进件类型
     */
    String MERCHANT_IN_TYPE = "merchant_in_type";

    /**
     * 结算类型
     */
    String MERCHANT_SETTLE_TYPE = "merchant_settle_type";

    /**
     * 商户级别
     */
    String MERCHANT_LEVEL = "merchant_level";

    /**
     * 进件过程中保存的门店信息
     */
    String MERCHANT_DATA = "MERCHANT_DATA";

    /**
     * 入网机构码
     */
    String ORG_NO = "org_no";

    /**
     * 终端型号，产品线号
     */
    String PRODUCT_CODE = "product_code";

    /**
     * 产品名称
     */
    String PRODUCT_NAME = "product_name";

    /**
     * 控制商户指引需要显示的用户的id
     */
    String OPEN_MERCHANT_LIST = "open_merchant_list";

    /**
     * 开启合并结算弹窗
     */
    String SHOW_MERGE_SETTLE_DIALOG = "show_merge_settle_dialog";
    /**
     * 关闭合并结算弹窗
     */
    String CLOSE_MERGE_SETTLE_DIALOG = "close_merge_settle_dialog";

    /**
     * 指定哪个商户去手刷开通
     */
    String OPEN_VIP_MERCHANT_ID = "open_vip_merchant_id";

    /**
     * 产品业务线
     */
    String PRODUCT_BUS_LINE = "product_bus_line";

    /**
     * 首次安装APP标志
     */
    String FIRST_INSTALL = "FIRST_INSTALL";
    // 是否展示开通T1特惠的弹框指引
    String NAVER_SHOW_OPEN_T1_TEHUI_DIALOG = "naver_show_open_t1_tehui_dialog";
    // 交易结算索引键的后缀
    String TRANS_SETTLE_INDEX_SUFFIX = "_trans_settle_index";
    // 个人基本信息
    String PER_INFO = "per_info";
    // 企业基本信息
    String COM_INFO = "com_info";
    // 提交机构Id
    String SELECTED_ORG_NO = "selected_org_no";
    // 一代绿色通道免密金额
    String SUPPER_DOUBLEFREE_NO_PIN_AMOUNT = "supper_doublefree_no_pin_amount";
    // 一代绿色通道免签金额
    String SUPPER_DOUBLEFREE_NO_SIGNATURE_AMOUNT = "supper_doublefree_no_signature_amount";

    // 是否一代
    String IS_ONE_LEVEL_AGENT = "is_one_level_agent";

    // 是否有一代绿色通道开通权限 （true 可以开通一代绿通 false 不能开通一代绿通）
    String SUPPER_DOUBLEFREE_TRADE_STATUS = "supper_doublefree_trade_status";

    /**
     * A prefix rather than a full key: the trailing underscore separates it from whatever is
     * appended, e.g. DIALOG_VIP_UPGRADE_ plus 42 gives the key DIALOG_VIP_UPGRADE_42, one entry
     * per appended value.
     */
    String DIALOG_VIP_UPGRADE_PREFIX = "DIALOG_VIP_UPGRADE_";

    /**
     * 记录机构是否有拓展合并结算
     */
    String GUIDE_MERGE_SETTLE = "guide_merge_settle";
    /**
     * APP下载地址
     */
    String APP_DOWNLOAD_URL = "app_download_url";
    /**
     * Upper-case value matching the field name, unlike APP_DOWNLOAD_URL just above, which is
     * stored in lower case.
     */
    String APP_NEED_UPGRADE_STATUS = "APP_NEED_UPGRADE_STATUS";

    // 判断当前代理商是一代还是二代（true 一代 false 二代）
    String IS_CURRENT_AGENT = "is_current_agent";

    /**
     * 机构基础信息
     */
    String ORG_BASE_INFO = "org_base_info";
    /**
     * 代理商字典
     */
    String ORG_INFO = "org_info";
    /**
     * 上次请求时间
     */
    String LAST_REQUEST_TIME = "last_request_time";

    /**
     * 获取客户信息，合并结算垫资信息，授权信息
     */
    String CUSTOMER = "customer";

    /**
     * 终端过户列表刷新状态
     */
    String REFRESH_TERM_TRANSFER_LIST = "refresh_term_transfer_list";
    /**
     * 我的-》我的店铺-》列表刷新状态
     */
    String REFRESH_INSTALL_DETAIL = "refresh_install_detail";
    /**
     * 商户详情信息刷新状态
     */
    String REFRESH_MERCHANT_DETAIL_INFO = "refresh_merchant_detail_info";

    /**
     * 环境地址字符串
     */
    String IS_BASE_URL = "IS_BASE_URL";

    /**
     * 开发环境名字
     */
    String DEV_ENV_NAME = "开发";
    /**
     * 测试环境名字
     */
    String TEST_ENV_NAME = "测试";
    /**
     * 压测环境名字
     */
    String STRESS_ENV_NAME = "压测";
    /**
     * 产品环境名字
     */
    String PROD_ENV_NAME = "生产";

    /**
     * 开通的产品列表刷新状态
     */
    String REFRESH_OPEN_PRODUCT_LIST = "refresh_open_product_list";

    /**
     * 判断是刷新收款码还是再来一单
     */
    String QRCODE_CSEQNO = "QRCODE_CSEQNO";

    /**
     * 弹窗显示时间
     */
    String DIALOG_SHOW_TIME = "DIALOG_SHOW_TIME";

    /**
     * 是否刷新客户信息
     */
    String REFRESH_USER_INFO = "refresh_user_info";

    /**
     * 是否刷新充值界面
     */
    String REFRESH_RECHARGE_INFO = "refresh_recharge_info";
    /**
     * 是否刷新银行卡列表
     */
    String REFRESH_BANK_LIST = "refresh_bank_list";
    /**
     * 微商圈tab未读消息总数量
     */
    String MESSAGE_COUNT = "message_count";

    /** 微商圈tab显示的页面index */
    String MSG_TAB_INDEX = "msg_tab_index";

    /**
     * 微商圈详情下拉刷新上一次刷新的时间
     */
    String MSG_LAST_REQUEST_TIME = "msg_last_request_time";

    /**
     * 常用产品建议的信息
     */
    String DICT_PRODUCT_LIST = "dict_product_list";

    /**
     * 商户审批信息
     */
    String MERCHANT_NAME = "merchant_name";

    // 企业商户个人信息卡片 展开身份证有效期的状态
    String PERSONAL_MERCHANT_ITEM_FOLD_STATUS = "PERSONAL_MERCHANT_ITEM_FOLD_STATUS";

    /**
     * 记录会员提升弹窗最新活动的id
     */
    String NEW_FUN_DIALOG = "new_fun_dialog";

    /**
     * 记录特惠立减弹窗最新活动的id
     */
    String SPECIAL_REDUCTION_DIALOG_NEW = "special_reduction_dialog_new";

    /**
     * 记录积分抽奖最新活动的id
     */
    String NEW_INTEGRAL_DIALOG = "new_integral_dialog";

    /**
     * 记录积分签到的状态
     */
    String SIGN_INTEGRAL_STATUS = "sign_integral_status";
    /**
     * 记录积分的变动数额
     */
    String NEW_POINT_STATUS = "new_point_status";

    /**
     * 是否需要重新初始化极光别名
     */
    String SET_JPUSH_ALIAS = "SET_JPUSH_ALIAS";

    /**
     * 选择的商品信息
     */
    String MERCHANT_PRODUCT_ID = "merchant_product_id";

    /**
     * 按产品对终端进行的分组
     */
    String GROUP_BY_PRODUCT_TERMINAL_DATA = "GroupByProductTerminalDatta";

    /**
     * A short, general key; since every key in one preferences file shares a single namespace, any
     * other code writing area to the same file would read and replace this entry.
     */
    String AREA = "area";

    /**
     * 最近优惠券弹窗时间
     */
    String SHOW_COUPON_DIALOG_TIME = "show_coupon_dialog_time";

    /** 记录优惠券最新活动的id */
    String NEW_COUPON_STATUS = "new_coupon_status";

    /**
     * 是商户不是代理商
     */
    String YESMERCHANT_NOAGENT = "YESMERCHANT_NOAGENT";
    /**
     * 是商户也是代理商
     */
    String YESMERCHANT_YESAGENT = "YESMERCHANT_YESAGENT";

    /**
     * 常用功能是否编辑过
     */
    String COMMON_MENU_EDITED = "COMMON_MENU_EDITED";

    /**
     * 是否有多个客户
     */
    String IS_MORE_CUSTOMER = "IS_MORE_CUSTOMER";

    /**
     * 上次位置信息
     */
    String LONG_LAT = "longLat";

    /**
     * 登录账号类型
     */
    String LOGIN_ID_TYPE = "login_id_type";

    /**
     * 企业入件时，记录是否是法人信息
     */
    String ENTERPRISE_MERCHANT_DATA = "enterprise_merchant_data";

    /**
     * 权限申请的48小时间隔记录
     */
    String PERMISSION_APPLY_48_HOUR = "permission_apply_48_hour";

    /**
     * 是否代理商
     */
    String IS_AGENT = "is_agent";
    /**
     * 保存 abtest 信息
     */
    String ABAB_SUMS_KEY = "abab_sums_key";
    /**
     * A separate string from ABAB_SUMS_KEY, so the two values are kept as independent entries.
     */
    String ABAB_SHA1_KEY = "abab_sha1_key";

    /**
     * 判断是否是一码付商户
     */
    String IS_MERCHANT = "is_merchant";

    /**
     * 商户数据缓存，用于对商户的操作保存
     */
    String MERCHANT_BASE_INFO = "merchant_base_info";

    /**
     * 商户数据缓存
     */
    String MERCHANT_BASE_INFO_MERNO_IN = "merchant_base_info_merno_in";
    /**
     * Together with MERCHANT_BASE_INFO and the _IN key these are three distinct strings, so each
     * can hold its own cached value without overwriting the others.
     */
    String MERCHANT_BASE_INFO_MERNO_OUT = "merchant_base_info_merno_out";

    /**
     * Each value starts with GUIDE_, which keeps these keys apart from the outer keys even when
     * they share one preferences file; members of a nested interface are implicitly public and
     * static, so they are read as PrefKeys.GuideKeys.INDEX_FRAGMENT.
     */
    interface GuideKeys{
        /**
         * 首页指引框
         */
        String INDEX_FRAGMENT="GUIDE_INDEX_FRAGMENT";

        /**
         * 常用功能编辑页面
         */
        String COMMON_MENU_EDIT = "GUIDE_COMMON_MENU_EDIT";

        /**
         * 代理商服务页切换代理商指引框
         */
        String SERVICE_AGENT_SWITCH = "GUIDE_SERVICE_AGENT_SWITCH";

        /**
         * 商户服务页切换商户指引框
         */
        String SERVICE_MERCHANT_SWITCH = "GUIDE_SERVICE_MERCHANT_SWITCH";

        /**
         * 提现明细页指引框
         */
        String WITHDRAWAL_DETAIL = "GUIDE_WITHDRAWAL_DETIAL";

        /**
         * 开通T1特惠弹出框指引框
         */
        String T1_TEHUI_SWITCH = "GUIDE_T1_TEHUI_SWITCH";

    }

    /**
     * Fixed three-character values of one letter and two digits, each letter appearing with 01 and
     * 02; as plain strings they match only by exact, case-sensitive comparison.
     */
    interface ProductCodeKeys{
        String P01_CODE = "P01";
        String P02_CODE = "P02";

        String W01_CODE = "W01";
        String W02_CODE = "W02";

        String A01_CODE = "A01";
        String A02_CODE = "A02";

        String U01_CODE = "U01";
        String U02_CODE = "U02";
    }


    interface AdKeys{
        /**
         * AD_SPLASH_VALUE_1 and AD_SDK_KP_VALUE_1 are both 1, and the two _2 constants are both 2,
         * so equals cannot tell which group a value came from, and a switch naming both constants
         * of a pair would not compile because of duplicate case labels.
         */
        String AD_SPLASH_VALUE_1 = "1";
        String AD_SPLASH_VALUE_2 = "2";
        String AD_SDK_KP_VALUE_1 = "1";
        String AD_SDK_KP_VALUE_2 = "2";
        /**
         * The own-ad values run from 3 to 6, so they never collide with the 1 and 2 used above.
         */
        String AD_OWN_VALUE_3 = "3";
        String AD_OWN_VALUE_4 = "4";
        String AD_OWN_VALUE_5 = "5";
        String AD_OWN_VALUE_6 = "6";

        String AD_SDK_KP_STATUS = "ad_sdk_kp_status";
        /**
         * Upper-case values, unlike the lower-case status keys beside them; the splash and own
         * entries sit under different strings so neither overwrites the other.
         */
        String LOAD_AD_SPLASH_TIME="LOAD_AD_SPLASH_TIME";

        String AD_OWN_KP_STATUS = "ad_own_kp_status";
        String LOAD_AD_OWN_TIME="LOAD_AD_OWN_TIME";
        /**
         * Distinct from SAVED_URL below, so the two are stored as separate entries.
         */
        String AD_BITMAP="ad_bitmap";

        /**
         * 广告图的url地址
         */
        String SAVED_URL = "saved_url";
    }

    /**
     * Lower-case literals qrcode and card; a value such as QRCODE would not match under
     * String.equals.
     */
    interface PayChannelKeys{
        String QRCODE_PAY_TYPE = "qrcode";
        String CARD_PAY_TYPE = "card";
    }


}
