/*
 * Collects the fixed strings the networking layer shares: HTTP header names and values, the JSON
 * content type, separators for key=value parameter strings, and encryption algorithm names. Each
 * is an implicitly public static final compile-time constant, so classes that use one embed its
 * value and must be recompiled when it changes.
 */
package app.constant;

public interface NetConstants {

    String X_TIME_HEADER = "X-Time";
    String X_SECURITY_ALGORITHM_HEADER = "X-Security-Algorithm";
    String X_SECURITY_HEADER = "X-Security";
    String X_SIGN_HEADER = "X-Sign";
    String X_REQUEST_ID_HEADER = "X-Request-ID";
    String X_PLATFORM_ID_HEADER = "X-Platform-ID";
    String X_CLIENT_OS_HEADER = "X-Client-OS";
    String X_APP_VERSION_HEADER = "X-App-Version";
    String X_APP_OS_HEADER = "X-App-OS";
    String X_APP_ID_HEADER = "X-App-ID";
    String USER_AGENT_HEADER = "user-agent";
    String AUTHORIZATION_HEADER = "Authorization";

    /** 客户端操作系统（安卓 android） */
    String OS_ANDROID = "android";
    String APP_ID_VALUE = "demoapp";

    String PLATFORM_ID_VALUE = "6";

    String TIME_KEY = "Time";
    String SIGN_KEY = "Sign";

    String CONTENT_TYPE_HEADER = "Content-Type";
    String JSON_CONTENT_TYPE = "application/json;charset=UTF-8";

    /**
     * Joined with PARAM_SEPARATOR these build strings such as a=1&b=2: key, then =, then value,
     * with & between pairs.
     */
    String PARAM_ASSIGN = "=";
    String PARAM_SEPARATOR = "&";

    String COMPANY_CODE = "acme";
    String REQUEST_CODE_KEY = "requestCode";
    String SYS_CODE_KEY = "sysCode";
    String HOST_NAME_KEY = "hostName";
    String SAAS_KEY = "saas";
    String SAAS_COMPANY_CODE = "acme";
    String API_KEY = "api";
    String PAAS_KEY = "paas";
    String SERVICE_KEY = "service";
    String HOST_KEY = "host";

    // 加密算法 RSA
    String RSA_ALGORITHM = "RSA";
    // 加密算法 RSA-2048
    String RSA_2048_ALGORITHM = "RSA-2048";
    // 加密算法 AES
    String AES_ALGORITHM = "AES";
}
