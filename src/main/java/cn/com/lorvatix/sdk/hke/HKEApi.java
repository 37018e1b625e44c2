package cn.com.lorvatix.sdk.hke;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.DeviceInfo2;
import cn.com.lorvatix.sdk.hke.data.HKEService;
import cn.com.lorvatix.sdk.hke.util.Checks;
import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.DeviceIdSource;
import cn.com.lorvatix.sdk.hke.util.DoubleCheck;
import cn.com.lorvatix.sdk.hke.util.Preconditions;
import cn.com.lorvatix.sdk.hke.util.Provider;
import cn.com.lorvatix.sdk.hke.util.ThreadExecutors;

import java.util.List;

/**
 * Entry of the SDK: set up once with initialize, then each operation is a Request queued on the
 * RequestManager, executed on the dispatcher thread through the native connection, and answered
 * on the main thread through its Callback.
 */
public class HKEApi {
    public static final String VERSION = "5.0";
    public static HKEApi instance;

    public final Provider<DeviceIdSource> deviceIdSourceProvider;
    public final Provider<DeviceInfo2> deviceInfoProvider;
    public final Provider<ApiConnection> connectionSupplier;
    public final RequestManager requestManager;
    public final HKEServer hkeServer = new HKEServer();
    public List<HKEService> hkeServices;
    public String debugServerIp = "";
    public int debugServerPort;

    public HKEApi(final Context context, final String appKey, final String appSecret, final HKEServiceType product) {
        deviceIdSourceProvider = DoubleCheck.provider(new Provider<DeviceIdSource>() {
            @Override
            public DeviceIdSource get() {
                return new DeviceIdSource(context);
            }
        });
        deviceInfoProvider = new Provider<DeviceInfo2>() {
            @Override
            public DeviceInfo2 get() {
                return new DeviceInfo2(context, deviceIdSourceProvider.get());
            }
        };
        connectionSupplier = DoubleCheck.provider(new Provider<ApiConnection>() {
            @Override
            public ApiConnection get() {
                return new NativeApiConnection(context, appKey, appSecret, product, hkeServer,
                        deviceIdSourceProvider.get());
            }
        });
        requestManager = new RequestManager(connectionSupplier);
        requestManager.worker = new NetworkDispatcher(requestManager.requestQueue, connectionSupplier,
                requestManager.retryPolicy);
        requestManager.worker.start();
    }

    public static void initialize(Context context, String appKey, String appSecret, HKEServiceType product) {
        if (instance != null) {
            instance.requestManager.quit();
        }
        instance = new HKEApi(context.getApplicationContext(), appKey, appSecret, product);
    }

    public static void initialize(Context context, String appKey, String appSecret) {
        initialize(context, appKey, appSecret, HKEServiceType.PERSONAL);
    }

    public static HKEApi getInstance() {
        Checks.checkArgument(instance != null, "Should call initialize before getInstance");
        return instance;
    }

    public static String getVersion() {
        return VERSION + "." + NativeApiConnection.getNativeVersion();
    }

    public static void setLanguage(int language) {
        Constants.setLanguage(language);
    }

    public void setHkeServices(List<HKEService> hkeServices) {
        this.hkeServices = hkeServices;
        hkeServer.setServices(hkeServices, debugServerIp, debugServerPort);
    }

    public void setDebugServerAddress(String serverAddress, int port) throws HKEException {
        Preconditions.checkArgument(!TextUtils.isEmpty(serverAddress) && port > 0 && port < 65536,
                Constants.HKE_ERROR_PARAMETER_SIGNATURE);
        debugServerIp = serverAddress;
        debugServerPort = port;
        hkeServer.setServices(hkeServices, debugServerIp, debugServerPort);
    }

    public String getDebugServerIp() {
        return debugServerIp;
    }

    public int getDebugServerPort() {
        return debugServerPort;
    }

    public boolean isSupportSE() {
        return deviceIdSourceProvider.get().isKeyInsideSecureHardware();
    }

    public String getHKELog() {
        return NativeApiConnection.getNativeBuild();
    }

    private <T> void enqueue(Request<T> request, String tag) {
        request.tag = tag;
        requestManager.add(request);
    }

    private static <T> Result.SuccessCallback<T> onSuccess(final Callback<T> callback) {
        return new Result.SuccessCallback<T>() {
            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        };
    }

    private static Result.ErrorCallback onError(final Callback<?> callback) {
        return new Result.ErrorCallback() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        };
    }

    public void downloadCertificate(String uniqueId, Callback<CFCACertificate> callback) {
        enqueue(new CertificateQueryRequest(uniqueId, onSuccess(callback), onError(callback)), "DOWNLOAD_CERTIFICATE");
    }

    public void downloadCertificate(Callback<CFCACertificate> callback) {
        enqueue(new CertificateQueryRequest(onSuccess(callback), onError(callback)), "DOWNLOAD_CERTIFICATE");
    }

    public void cancelDownloadCertificate() {
        requestManager.cancelByTag("DOWNLOAD_CERTIFICATE");
    }

    public void authenticateWithServerSignature(String serverSignature, Callback<AuthenticateInfo> callback) {
        enqueue(new FingerprintStateRequest(serverSignature, deviceIdSourceProvider.get().keyStore,
                onSuccess(callback), onError(callback)), "AUTHENTICATE");
    }

    public void cancelAuthenticate() {
        requestManager.cancelByTag("AUTHENTICATE");
    }

    public void encryptSM2Envelope(byte[] message, Callback<byte[]> callback) {
        enqueue(new DigestRequest(message, onSuccess(callback), onError(callback)), "ENCRYPT_SM2_ENVELOPE");
    }

    public void cancelEncryptSM2Envelope() {
        requestManager.cancelByTag("ENCRYPT_SM2_ENVELOPE");
    }

    public void requestHKEServerRandom(String appKey, String deviceKey, String appInfo, String keyId, String sign,
                                       String timestamp, Callback<String> callback) {
        enqueue(new SealRequest(deviceInfoProvider, appKey, deviceKey, appInfo, keyId, sign, "", timestamp,
                onSuccess(callback), onError(callback)), "REQUEST_SERVER_RANDOM");
    }

    public void requestHKEServerRandom(String appKey, String deviceKey, String appInfo, String appId,
                                       String deviceData, Callback<String> callback) {
        enqueue(new SealRequest(deviceInfoProvider, appKey, deviceKey, appInfo, appId, deviceData, "", "",
                onSuccess(callback), onError(callback)), "REQUEST_SERVER_RANDOM");
    }

    public void requestHKEServerRandomWithEncryptedData(String appKey, String deviceKey, String deviceData, String appInfo,
                                                        String deviceId, String authorizationKey, String time,
                                                        Callback<String> callback) {
        enqueue(new ValidatedSealRequest(deviceInfoProvider, appKey, deviceKey, appInfo, deviceId, deviceData,
                authorizationKey, time, onSuccess(callback), onError(callback)), "REQUEST_SERVER_RANDOM");
    }

    public void requestHKEServerRandomWithEncryptedData(String appKey, String deviceKey, String deviceData, String appInfo,
                                                        String deviceId, String authorizationKey, String encryptedData,
                                                        String time, Callback<String> callback) {
        enqueue(new ValidatedEnterpriseRequest(deviceInfoProvider, appKey, deviceKey, appInfo, deviceId, deviceData,
                encryptedData, authorizationKey, time, onSuccess(callback), onError(callback)), "REQUEST_SERVER_RANDOM");
    }

    public void cancelRequestHKEServerRandom() {
        requestManager.cancelByTag("REQUEST_SERVER_RANDOM");
    }

    public void cancelSign() {
        requestManager.cancelByTag("SIGN");
    }

    public void cancelAll() {
        synchronized (requestManager.activeRequests) {
            for (Request<?> request : requestManager.activeRequests) {
                request.cancel();
            }
        }
    }
}
