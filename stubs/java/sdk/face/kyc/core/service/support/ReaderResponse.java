/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. Where the face server is: its base address comes from
 * the setting xbft.face.base (a system property, or the environment variable XBFT_FACE_BASE), which
 * points at this machine; the login path follows the key mode; one HTTP client serves every request.
 */
package sdk.face.kyc.core.service.support;

import okhttp3.OkHttpClient;

public class ReaderResponse {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static String getHost() {
        String base = System.getProperty("xbft.face.base", System.getenv("XBFT_FACE_BASE"));
        return base != null ? base : "http://localhost:8080";
    }

    public static String getLoginPath(boolean isKeyload) {
        return isKeyload ? "/api/v2/login" : "/api/login";
    }

    public static OkHttpClient getHttpClient() {
        return CLIENT;
    }
}
