/*
 * Holds the SDK's shared constants: string codes for identity document types, enum choices for
 * signing, key usage, certificate and hash types, and integer error codes with Chinese and English
 * messages. getErrorMessage formats a code and looks up its text in the table chosen by
 * getLanguage, which reads the static language field set through setLanguage. The setting is
 * process-wide, so changing it affects every later message. A code with no entry in the chosen
 * table falls back to the matching entry of unknownErrorMessages.
 */
package cn.com.lorvatix.sdk.hke.util;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Constants {

  /**
   * Identity document type codes are strings, not numbers. Most are one character, but
   * OTERHS_ENTERPRISE is the two-character "Z2", so treat them as strings rather than chars.
   */
  public static final String REENTRY_PERMIT = "B";
  public static final String TRAVAL_PERMIT_TO_MAINLAND_CHINA_FOR_TAIWAN_RESIDENT = "C";
  public static final String IDENTITY_CARD = "0";  // 中国居民身份证
  public static final String PASSPORT = "1";  // 护照
  public static final String MILITARY_OFFICER_CARD = "2";
  public static final String IC_REGISTRATION_NUMBER = "8";  // 工商注册号
  public static final String TAXATION_NUMBER = "4";  // 税务登记证
  public static final String INSURANCE_NUMBER = "6";  // 社保号
  public static final String ARMED_POLICEMAN_IDENTITY_CARD = "A";
  public static final String HOUSEHOLD_REGISTER = "E";
  public static final String TEMPORARY_IDENTITY_CARD = "F";  // 临时身份证
  public static final String FOREIGNER_PERMANENT_RESIDENCE_CARD = "P";   // 外国人居留证
  public static final String POLICEMAN_IDENTITY_CARD = "G";
  public static final String ORGANIZATION_CODE = "7";
  public static final String OTERHS_ENTERPRISE = "Z2";
  public static final String OTHERS = "Z";   // 其他
  /**
   * 简体中文
   */
  public static final int LANGUAGE_ZH_CN = 0;
  /**
   * 英文
   */
  public static final int LANGUAGE_EN_US = 1;

  /**
   * Ordinals follow declaration order, so inserting or reordering constants changes ordinal() and
   * the order values() returns.
   */
  public enum SIGN_FORMAT {

    PKCS1,

    PKCS7_A,

    PKCS7_D
  }

  public enum KEY_USAGE {

    USAGE_NONE,

    USAGE_SIGN,

    USAGE_ENCRYPT,

    USAGE_SIGN_AND_ENCRYPT
  }

  public enum CERT {

    UNKNOWN,

    RSA,

    SM2
  }

  public enum HASH {

    SHA1,

    SHA256,

    SM3
  }


  /**
   * This value is below 0x10000000 and has no message entry, so getErrorMessage prints it in
   * decimal followed by the unknown-error text.
   */
  public static final int HKE_SERVER_ERROR_FINGERPRINT = 0xC8F98;

  /**
   * This code has no entry in either message table, and neither do HKE_ERROR_USER_ID_INVALID,
   * HKE_ERROR_CERTIFICATE_EXPIRED and HKE_ERROR_DOWNLOAD_CERTIFICATE_SUCCESS_BUT_NO_CERTIFICATE.
   * Each of them formats with the unknown-error text.
   */
  public static final int HKE_ERROR_FINGERPRINT_AUTH_INFO_INVALID = 0x100A0001;

  /**
   * 本地指纹安全状态发生变化
   */
  public static final int HKE_ERROR_FINGERPRINT_SECURITY = 0x100A0002;
  /**
   * Parameter-check codes share the 0x100B prefix and are not declared in numeric order. Every
   * value from 0x100B0001 through 0x100B0013 is already taken.
   */
  public static final int HKE_ERROR_PARAMETER_SERVER_RANDOM_SIGNATURE = 0x100B0006;
  public static final int HKE_ERROR_PARAMETER_BUSINESS_TEXT_SIGNATURE = 0x100B000A;
  public static final int HKE_ERROR_PARAMETER_ENCRYPTED_KEY = 0x100B000B;
  /**
   * 用户ID无效
   */
  public static final int HKE_ERROR_USER_ID_INVALID = 0x100A0003;

  /**
   * 下载证书成功,但是没有证书
   */
  public static final int HKE_ERROR_DOWNLOAD_CERTIFICATE_SUCCESS_BUT_NO_CERTIFICATE = 0x100B1002;
  /**
   * 证书已过期
   */
  public static final int HKE_ERROR_CERTIFICATE_EXPIRED = 0x100B1001;

  /**
   * user name is empty
   */
  public static final int HKE_ERROR_PARAMETER_USER_NAME = 0x100B0001;

  /**
   * certificate identity is empty
   */
  public static final int HKE_ERROR_PARAMETER_IDENTITY_NUMBER = 0x100B0002;

  /**
   * subscriber identity is empty
   */
  public static final int HKE_ERROR_PARAMETER_SUBSCRIBER_IDENTITY = 0x100B0003;

  /**
   * password is empty
   */
  public static final int HKE_ERROR_PARAMETER_PASSWORD = 0x100B0004;

  public static final int HKE_ERROR_PARAMETER_CLIENT_RANDOM = 0x100B0005;

  public static final int HKE_ERROR_PARAMETER_DEVICE_ID = 0x100B0007;

  public static final int HKE_ERROR_PARAMETER_DEVICE_ID_SIGNATURE = 0x100B0008;

  public static final int HKE_ERROR_PARAMETER_BUSINESS_TEXT = 0x100B0009;

  public static final int HKE_ERROR_PARAMETER_OLD_PASSWORD = 0x100B000D;

  public static final int HKE_ERROR_PARAMETER_OLD_CLIENT_RANDOM = 0x100B000E;

  public static final int HKE_ERROR_PARAMETER_NEW_PASSWORD = 0x100B000F;

  public static final int HKE_ERROR_PARAMETER_NEW_CLIENT_RANDOM = 0x100B0010;

  public static final int HKE_ERROR_PARAMETER_SMSCODE = 0x100B0011;

  public static final int HKE_ERROR_PARAMETER_ENCRYPT_PLAIN_DATA = 0x100B0012;

  public static final int HKE_ERROR_PARAMETER_DECRYPT_DATA = 0x100B0013;

  /**
   * The underscore is only a digit separator: the value is 0x10010109, which Integer.toHexString
   * prints as "10010109".
   */
  public static final int HKE_ERROR_SERVER_IP_INVALID = 0x1001_0109;

  public static final int HKE_ERROR_SERVER_PORT_INVALID = 0x1001_010A;

  /**
   * Preconditions.checkNotNull reports this code for any null argument, whatever that argument is.
   */
  public static final int HKE_ERROR_PARAMETER_SIGNATURE = 0x100B000C;

  /**
   * Both tables are keyed by error code and need the same keys; otherwise a code gets a real
   * message in one language and the unknown-error text in the other. The references are final but
   * the contents are not, so a put anywhere changes the messages for all callers.
   */
  public static final SparseArray<String> messagesZh = new SparseArray<>();
  public static final SparseArray<String> messagesEn = new SparseArray<>();

  static {
    messagesZh.put(HKE_ERROR_FINGERPRINT_SECURITY, "设备的指纹安全状态发生改变, 需要重新激活指纹");
    messagesEn.put(HKE_ERROR_FINGERPRINT_SECURITY, "Device fingerprint security state had changed");

    messagesZh.put(HKE_ERROR_PARAMETER_USER_NAME, "用户姓名为空");
    messagesEn.put(HKE_ERROR_PARAMETER_USER_NAME, "Username is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_IDENTITY_NUMBER, "证件号码为空");
    messagesEn.put(HKE_ERROR_PARAMETER_IDENTITY_NUMBER, "Identity number is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_SUBSCRIBER_IDENTITY, "用户标识为空");
    messagesEn.put(HKE_ERROR_PARAMETER_SUBSCRIBER_IDENTITY, "Subscriber identity is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_PASSWORD, "密码为空");
    messagesEn.put(HKE_ERROR_PARAMETER_PASSWORD, "Password is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_CLIENT_RANDOM, "客户端随机数为空");
    messagesEn.put(HKE_ERROR_PARAMETER_CLIENT_RANDOM, "Client random is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_SERVER_RANDOM_SIGNATURE, "服务器随机数签名为空");
    messagesEn.put(HKE_ERROR_PARAMETER_SERVER_RANDOM_SIGNATURE, "Server random signature is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_DEVICE_ID, "设备ID为空");
    messagesEn.put(HKE_ERROR_PARAMETER_DEVICE_ID, "Device id is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_DEVICE_ID_SIGNATURE, "设备ID签名为空");
    messagesEn.put(HKE_ERROR_PARAMETER_DEVICE_ID_SIGNATURE, "Device id signature is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_BUSINESS_TEXT, "签名原文为空");
    messagesEn.put(HKE_ERROR_PARAMETER_BUSINESS_TEXT, "Business text is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_BUSINESS_TEXT_SIGNATURE, "签名原文的签名为空");
    messagesEn.put(HKE_ERROR_PARAMETER_BUSINESS_TEXT_SIGNATURE, "Business text signature is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_ENCRYPTED_KEY, "加密密钥为空");
    messagesEn.put(HKE_ERROR_PARAMETER_ENCRYPTED_KEY, "Encrypted key is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_SIGNATURE, "指纹签名对象为空");
    messagesEn.put(HKE_ERROR_PARAMETER_SIGNATURE, "Signature object is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_OLD_PASSWORD, "旧密码为空");
    messagesEn.put(HKE_ERROR_PARAMETER_OLD_PASSWORD, "Old encrypted password is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_OLD_CLIENT_RANDOM, "旧客户端随机数为空");
    messagesEn.put(HKE_ERROR_PARAMETER_OLD_CLIENT_RANDOM, "Old encrypted client random is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_NEW_PASSWORD, "新密码为空");
    messagesEn.put(HKE_ERROR_PARAMETER_NEW_PASSWORD, "New encrypted password is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_NEW_CLIENT_RANDOM, "新客户端随机数为空");
    messagesEn.put(HKE_ERROR_PARAMETER_NEW_CLIENT_RANDOM, "New encrypted client random is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_SMSCODE, "短信验证码为空");
    messagesEn.put(HKE_ERROR_PARAMETER_SMSCODE, "Sms code is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_ENCRYPT_PLAIN_DATA, "加密原文为空");
    messagesEn.put(HKE_ERROR_PARAMETER_ENCRYPT_PLAIN_DATA, "plain data is empty");

    messagesZh.put(HKE_ERROR_PARAMETER_DECRYPT_DATA, "解密原文为空");
    messagesEn.put(HKE_ERROR_PARAMETER_DECRYPT_DATA, "encrypted data is empty");

    messagesZh.put(HKE_ERROR_SERVER_IP_INVALID, "服务器IP无效");
    messagesEn.put(HKE_ERROR_SERVER_IP_INVALID, "Invalid server IP");

    messagesZh.put(HKE_ERROR_SERVER_PORT_INVALID, "服务器端口无效");
    messagesEn.put(HKE_ERROR_SERVER_PORT_INVALID, "Invalid server port");
  }

  /**
   * The list is indexed by language value: position 0 is the Chinese text for LANGUAGE_ZH_CN and
   * position 1 the English text for LANGUAGE_EN_US, so its order must match those constants.
   */
  public static final List<String> unknownErrorMessages = Collections
      .unmodifiableList(Arrays.asList("未知错误", "Unknown error"));

  /**
   * This field is public and can hold any int. Readers go through getLanguage, which maps every
   * value other than LANGUAGE_ZH_CN to LANGUAGE_EN_US, keeping the list index at 0 or 1.
   */
  public static int language = LANGUAGE_ZH_CN;

  public static String getErrorMessage(int errorCode) {
    StringBuilder message = new StringBuilder();
    // Codes below 0x10000000, including negative ones, print in decimal; larger ones print as
    // lowercase hex without a 0x prefix. Example: HKE_ERROR_PARAMETER_PASSWORD (0x100B0004) with
    // English selected gives "100b0004:Password is empty".
    if (errorCode < 0x10000000) {
      message.append(errorCode);
    } else {
      message.append(Integer.toHexString(errorCode));
    }
    // This local shadows the field and holds the normalised value, so an out-of-range field value
    // still selects the English table and index 1.
    int language = getLanguage();
    message.append(":")
        .append((language == LANGUAGE_ZH_CN ? messagesZh : messagesEn)
            .get(errorCode, unknownErrorMessages.get(language)));
    return message.toString();
  }

  public static int getLanguage() {
    if (language == LANGUAGE_ZH_CN) {
      return LANGUAGE_ZH_CN;
    }
    return LANGUAGE_EN_US;
  }

  /**
   * 配置错误码语言描述
   *
   * @param lang 为 {@link #LANGUAGE_ZH_CN} 时使用中文，其他值均配置为英文
   */
  public static void setLanguage(int lang) {
    language = lang == LANGUAGE_ZH_CN ? LANGUAGE_ZH_CN : LANGUAGE_EN_US;
  }
}
