/*
 * Interface fields are implicitly public static final: feature flags, plus the build-type strings
 * that ApiUrls switches on.
 */
package app.config.env;

public interface EnvConstants {
    boolean LOG_ENABLED = false;
    boolean CACHE_ENABLED = true;
    boolean SSL_VERIFY = true;
    boolean RETRY_ENABLED = true;
    boolean MOCK_ENABLED = false;
    String ENV_DEVELOP = "IS_DEVELOP";
    String ENV_TEST = "IS_TEST";
    String ENV_PRODUCT = "IS_PRODUCT";
    String ENV_PET = "IS_PET";
    String ENV_ST = "IS_ST";
    String ENV_PRODUCT_ALIAS = "IS_PRODUCT";
}
