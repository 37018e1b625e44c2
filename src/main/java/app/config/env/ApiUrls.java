/*
 * Maps a build-type string, compared against the EnvConstants values, to a base address for each
 * backend service, or to a host prefix. Each method is an independent static switch with no shared
 * state, and every method falls back to the production value for a string it does not recognise.
 * The switches match on string equality, so ENV_PRODUCT_ALIAS selects the product case because it
 * has the same value as ENV_PRODUCT. A null argument throws NullPointerException in every method,
 * because a switch on a String calls hashCode on it.
 */
package app.config.env;

public final class ApiUrls {
    /**
     * Unknown build types, and ENV_ST here, get the production marketing address. A null
     * buildType throws in the switch.
     */
    public static String getMarketingUrl(String buildType)
    {
        String domain = "";
        switch (buildType) {
            case EnvConstants.ENV_DEVELOP:
                domain = "https://dev-marketing.app.example/#/IndexAvtivityBanner";
                break;
            case EnvConstants.ENV_TEST:
                domain = "https://test-marketing.app.example/#/IndexAvtivityBanner";
                break;
            case EnvConstants.ENV_PRODUCT:
                domain = "https://marketing.app.example/#/IndexAvtivityBanner";
                break;
            case EnvConstants.ENV_PET:
                domain = "https://pet-marketing.app.example/#/IndexAvtivityBanner";
                break;
            default:
                domain = "https://marketing.app.example/#/IndexAvtivityBanner";
                break;
        }
        return domain;
    }

    /**
     * Results end in "#/", so callers append hash-route paths directly. Unlike getMarketingUrl,
     * this method has an ST case. For example, "IS_TEST" gives the test-reportapp address, and
     * "IS_ST" gives the st-reportapp address.
     */
    public static String getReportUrl(String buildType) {
        String domain = "";
        switch (buildType) {
            case EnvConstants.ENV_DEVELOP:
                domain = "https://dev-reportapp.app.example/#/";
                break;
            case EnvConstants.ENV_TEST:
                domain = "https://test-reportapp.app.example/#/";
                break;
            case EnvConstants.ENV_PRODUCT:
                domain = "https://reportapp.app.example/#/";
                break;
            case EnvConstants.ENV_PET:
                domain = "https://pet-reportapp.app.example/#/";
                break;
            case EnvConstants.ENV_ST:
                domain = "https://st-reportapp.app.example/#/";
                break;
            default:
                domain = "https://reportapp.app.example/#/";
                break;
        }
        return domain;
    }

    /**
     * Results end in a slash, so a relative path such as "a/b" can be appended without adding one.
     * Each of the five known types, ST included, has its own host.
     */
    public static String getProviderUrl(String buildType) {
        String domain = "";
        switch (buildType) {
            case EnvConstants.ENV_DEVELOP:
                domain = "https://dev-provider.app.example/";
                break;
            case EnvConstants.ENV_TEST:
                domain = "https://test-provider.app.example/";
                break;
            case EnvConstants.ENV_PRODUCT:
                domain = "https://provider.app.example/";
                break;
            case EnvConstants.ENV_PET:
                domain = "https://pet-provider.app.example/";
                break;
            case EnvConstants.ENV_ST:
                domain = "https://st-provider.app.example/";
                break;
            default:
                domain = "https://provider.app.example/";
                break;
        }

        return domain;
    }


    public static String getApiUrl(String buildType) {
        String domain = "";
        switch (buildType) {
            case EnvConstants.ENV_DEVELOP:
                domain = "https://dev-api.app.example/";
                break;
            case EnvConstants.ENV_TEST:
                domain = "https://test-api.app.example/";
                break;
            case EnvConstants.ENV_PRODUCT:
                domain = "https://api.app.example/";
                break;
            case EnvConstants.ENV_PET:
                domain = "https://pet-api.app.example/";
                break;
            case EnvConstants.ENV_ST:
                domain = "https://st-api.app.example/";
                break;
            default:
                domain = "https://api.app.example/";
                break;
        }

        return domain;
    }

    public static String getEnvPrefix(String buildType) {
        String domain = "";
        switch (buildType) {
            case EnvConstants.ENV_DEVELOP:
                domain = "dev-";
                break;
            case EnvConstants.ENV_TEST:
                domain = "test-";
                break;
            case EnvConstants.ENV_PRODUCT:
                domain = "";
                break;
            case EnvConstants.ENV_PET:
                domain = "pet-";
                break;
            default:
                domain = "";
                break;
        }
        return domain;
    }
}
