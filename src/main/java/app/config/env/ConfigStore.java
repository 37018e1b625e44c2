package app.config.env;

/**
 * The base addresses of each environment (EnvConstants), as ApiConstants reads them: production is
 * ApiConstants.API_URL, the host its checks compare with. The setting xbft.api.base (a system
 * property, or the environment variable XBFT_API_BASE) points the API base at another host, such as
 * the backend stand-in on this machine.
 */
public class ConfigStore {

    public static String getApiBaseUrl(String env) {
        String base = System.getProperty("xbft.api.base", System.getenv("XBFT_API_BASE"));
        if (base != null && !base.isEmpty()) {
            return base;
        }
        switch (env) {
            case EnvConstants.ENV_DEVELOP: return ApiConstants.API_URL_DEV;
            case EnvConstants.ENV_TEST: return ApiConstants.API_URL_TEST;
            case EnvConstants.ENV_ST: return ApiConstants.API_URL_ST;
            case EnvConstants.ENV_PET: return ApiConstants.API_URL_PET;
            default: return ApiConstants.API_URL;
        }
    }

    public static String getProviderBaseUrl(String env) {
        switch (env) {
            case EnvConstants.ENV_DEVELOP: return ApiConstants.PROVIDER_URL_DEV;
            case EnvConstants.ENV_TEST: return ApiConstants.PROVIDER_URL_TEST;
            case EnvConstants.ENV_ST: return ApiConstants.PROVIDER_URL_ST;
            case EnvConstants.ENV_PET: return ApiConstants.PROVIDER_URL_PET;
            default: return ApiConstants.PROVIDER_URL;
        }
    }

    public static String getReportBaseUrl(String env) {
        switch (env) {
            case EnvConstants.ENV_DEVELOP: return ApiConstants.REPORT_APP_URL_DEV;
            case EnvConstants.ENV_TEST: return ApiConstants.REPORT_APP_URL_TEST;
            case EnvConstants.ENV_ST: return ApiConstants.REPORT_APP_URL_ST;
            case EnvConstants.ENV_PET: return ApiConstants.REPORT_APP_URL_PET;
            default: return ApiConstants.REPORT_APP_URL;
        }
    }

    /** The agreement pages are served by the provider host of the environment. */
    public static String getAgreementBaseUrl(String env) {
        return getProviderBaseUrl(env);
    }

    /** The home tab's marketing page; with xbft.api.base set, the same page of that host. */
    public static String getMarketingBaseUrl(String env) {
        String base = System.getProperty("xbft.api.base", System.getenv("XBFT_API_BASE"));
        if (base != null && !base.isEmpty()) {
            return base + ApiConstants.MARKETING_BANNER_URL.substring(ApiConstants.MARKETING_BANNER_URL.indexOf("#/"));
        }
        switch (env) {
            case EnvConstants.ENV_DEVELOP: return ApiConstants.MARKETING_BANNER_URL_DEV;
            case EnvConstants.ENV_TEST: return ApiConstants.MARKETING_BANNER_URL_TEST;
            case EnvConstants.ENV_PET: return ApiConstants.MARKETING_BANNER_URL_PET;
            default: return ApiConstants.MARKETING_BANNER_URL;
        }
    }
}
