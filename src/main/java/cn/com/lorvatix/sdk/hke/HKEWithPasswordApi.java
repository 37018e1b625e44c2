/*
 * Wraps a shared HKEApi as a process-wide singleton and exposes password and fingerprint
 * operations as asynchronous calls. Fingerprint activation, password, decryption and signing
 * operations each build a concrete Request around the caller's arguments, plus two adapters that
 * forward success or error to the optional Callback. Each such request is enqueued on the HKEApi's
 * RequestManager and tagged, and most cancel methods cancel by that tag. Other operations delegate
 * directly to HKEApi. An initialize overload must run before getInstance.
 */
package cn.com.lorvatix.sdk.hke;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.HKEService;
import cn.com.lorvatix.sdk.hke.util.Checks;
import cn.com.lorvatix.sdk.hke.util.DeviceIdSource;
import cn.com.lorvatix.sdk.hke.util.FingerprintHelper;
import cn.com.lorvatix.sdk.hke.util.Preconditions;
import cn.com.lorvatix.sdk.hke.util.Provider;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.List;

@SuppressWarnings("unused")
public class HKEWithPasswordApi {
    /**
     * Device-side biometry states. The HKESERVER_ constants below are a separate set whose numbers
     * overlap with these, so values from the two sets must not be compared with each other.
     */
    public static final int HKE_BIOMETRY_STATE_READY = 0;
    public static final int HKE_BIOMETRY_STATE_SYSTEM_VERION_LOW = 1;
    public static final int HKE_BIOMETRY_STATE_NOT_AVAILABLE = 2;
    public static final int HKE_BIOMETRY_STATE_NOT_ENROLLED = 3;
    public final HKEApi api;
    public final RequestManager requestManager;
    /**
     * Set by initialize; getInstance refuses to return it while it is null.
     */
    public static HKEWithPasswordApi instance;
    /**
     * Server-side fingerprint states that FingerprintStateRequest reads and rewrites; a raw server
     * value outside 0 to 3 is reported as DISABLE.
     */
    public static final int HKESERVER_BIOMETRY_STATE_DISABLE = 0;
    public static final int HKESERVER_BIOMETRY_STATE_NOT_SET = 1;
    public static final int HKESERVER_BIOMETRY_STATE_NEED_UPDATE = 2;
    public static final int HKESERVER_BIOMETRY_STATE_READY = 3;
    public static final int HKESERVER_BIOMETRY_STATE_NOT_AVAILABLE = 4;

    public HKEWithPasswordApi(HKEApi api) {
        this.api = api;
        // Shares the HKEApi's RequestManager, so requests queued here and by HKEApi go through the
        // same queue and the same set of active requests for cancelling by tag.
        requestManager = api.requestManager;
    }

    /**
     * Always replaces instance with a wrapper of the freshly initialized HKEApi, unlike the
     * deprecated overload, which keeps an existing instance.
     */
    public static void initialize(Context context, String appId, String appSecret, HKEServiceType product) {
        HKEApi.initialize(context, appId, appSecret, product);
        instance = new HKEWithPasswordApi(HKEApi.getInstance());
    }

    public static String getVersion() {
        return HKEApi.getVersion();
    }

    public static void setLanguage(int language) {
        HKEApi.setLanguage(language);
    }

    @SuppressLint("MissingPermission")
    public static int getBiometryState(Context context) {
        return FingerprintHelper.getFingerprintAvailability(context.getApplicationContext());
    }

    /**
     * 生成用于指纹操作的Signature对象
     *
     * @return 失败返回null, 成功返回signature对象
     */
    public Signature generateFingerprintSignatureObject(boolean isNewChallenge) throws HKEException {
        // Below Android M this returns null without touching any keys; FingerprintStateRequest
        // treats that null as not ready.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return null;
            }
            DeviceIdSource deviceIdSource = api.deviceIdSourceProvider.get();
            // A fresh wrapper on each call reads the key alias from the current connection. It
            // yields an empty alias when the connection is not a NativeApiConnection, which then
            // fails the check below with the same code ActivateFingerprintRequest uses.
            ConnectionSupplier connectionSupplier = new ConnectionSupplier(api.connectionSupplier);
            // If SHA256withECDSA is unavailable, the catch below logs the failure and returns
            // null.
            Signature signature = Signature.getInstance("SHA256withECDSA");
            final String keyAlias = connectionSupplier.getKeyAlias();
            Preconditions.checkArgument(!TextUtils.isEmpty(keyAlias), 269090819);
            // When true, a key pair is first generated under the alias through the EC generator.
            // When false, the code goes straight to initializing the Signature against the key
            // already stored under that alias.
            if (isNewChallenge) {
                FingerprintHelper.initKeyPair(deviceIdSource.ecGenerator, keyAlias);
            }
            // The Signature is initialized against the alias's key in the DeviceIdSource key
            // store, the same store that the fingerprint requests receive later.
            FingerprintHelper.initSignature(deviceIdSource.keyStore, signature, keyAlias);
            return signature;
        } catch (NoSuchAlgorithmException e) {
            Logger.error(HKEWithPasswordApi.class, "SHA256withECDSA not support");
        }
        return null;
    }

    public void setHkeServices(List<HKEService> hkeServices) {
        api.setHkeServices(hkeServices);
    }

    /**
     * The key store comes from the current DeviceIdSource and is read when this method is called,
     * not when the request runs.
     */
    public void activateFingerprint(final Signature signature, final Callback<Void> callback) {
        DeviceIdSource deviceIdSource = api.deviceIdSourceProvider.get();
        final Request<Integer> request = new ActivateFingerprintRequest(signature, deviceIdSource.keyStore,
            new Result.SuccessCallback<Integer>() {
                @Override
                public void onSuccess(Integer object) {
                    if (callback != null) {
                        // The Integer state from the request is dropped, so callers learn only
                        // that the call succeeded.
                        callback.onResult(null);
                    }
                }
            }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        // add assigns the request's sequence number and links it to this manager; the queue
        // processes requests in the order they are added.
        requestManager.add(request);
        // cancelActivateFingerprint matches this exact string through cancelByTag, so the two
        // literals must stay equal. The tag is assigned after add has enqueued the request.
        request.tag = "ACTIVATE_FINGERPRINT";
    }

    public void cancelActivateFingerprint() {
        requestManager.cancelByTag("ACTIVATE_FINGERPRINT");
    }

    public void deactivateFingerprint(final Callback<Void> callback) {
        // Deactivation runs a ResetRequest. As in the other wrappers, its Integer result is
        // discarded and only success or error reaches the callback.
        final Request<Integer> request = new ResetRequest(new Result.SuccessCallback<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "DEACTIVATE_FINGERPRINT";
    }

    public void cancelDeactivateFingerprint() {
        requestManager.cancelByTag("DEACTIVATE_FINGERPRINT");
    }

    public void authenticateWithServerSignature(String serverSignature,
                                                Callback<AuthenticateInfo> callback) {
        // Authentication is delegated entirely to HKEApi; no Request is built in this class.
        api.authenticateWithServerSignature(serverSignature, callback);
    }

    public void verifyPassword(String password, String password1, Callback<Void> callback) {
        // Verification is a PairOpTask built from both password arguments. Each is passed through
        // Preconditions.orEmpty, as is every String argument of the request-building methods here.
        final Request<Integer> request = new PairOpTask(Preconditions.orEmpty(password),
            Preconditions.orEmpty(password1), new Result.SuccessCallback<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "VERIFY_PASSWORD";
    }

    public void cancelVerifyPassword() {
        requestManager.cancelByTag("VERIFY_PASSWORD");
    }

    public void setPassword(final String password, final String password1, final Callback<Void> callback) {
        // Setting a password builds a KeyPairRequest from the two password arguments; the
        // SET_PASSWORD tag pairs it with cancelSetPassword.
        final Request<Integer> request = new KeyPairRequest(Preconditions.orEmpty(password), Preconditions.orEmpty(password1),
            new Result.SuccessCallback<Integer>() {
                @Override
                public void onSuccess(Integer object) {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "SET_PASSWORD";
    }

    public void cancelSetPassword() {
        requestManager.cancelByTag("SET_PASSWORD");
    }

    public void changePassword(final String password, final String password1, final String uniqueID, final String keyLength,
                               final Callback<Void> callback) {
        // changePassword builds a ConfigureRequest from both passwords plus uniqueID and
        // keyLength.
        Request<Integer> request = new ConfigureRequest(Preconditions.orEmpty(password),
            Preconditions.orEmpty(password1), Preconditions.orEmpty(uniqueID), Preconditions.orEmpty(keyLength),
            new Result.SuccessCallback<Integer>() {
                @Override
                public void onSuccess(Integer object) {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "CHANGE_PASSWORD";
    }


    public void cancelChangePassword() {
        requestManager.cancelByTag("CHANGE_PASSWORD");
    }

    public void encryptSM2Envelope(byte[] message, Callback<byte[]> callback) {
        // Envelope encryption and its cancel are handled entirely by HKEApi, not by a Request
        // built here.
        api.encryptSM2Envelope(message, callback);
    }

    public void cancelEncryptSM2Envelope() {
        api.cancelEncryptSM2Envelope();
    }

    public void decryptSM2EnvelopeByPassword(byte[] cipher, String uniqueID, String keyLength, String password,
                                             String keyAlgorithm, final Callback<byte[]> callback) {
        // Password decryption enqueues an EncryptRequest. cipher is passed as given, and only the
        // String arguments go through orEmpty.
        Request<byte[]> request = new EncryptRequest(cipher,
            Preconditions.orEmpty(uniqueID),
            Preconditions.orEmpty(keyLength), Preconditions.orEmpty(password), Preconditions.orEmpty(keyAlgorithm),
            new Result.SuccessCallback<byte[]>() {
                @Override
                public void onSuccess(byte[] object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        // This tag string is shared with cancelDecryptSM2EnvelopeByPassword; if the two differ,
        // that cancel matches nothing.
        request.tag = "DecryptSM2EnvelopeByPasswordRequest";
    }

    public void cancelDecryptSM2EnvelopeByPassword() {
        requestManager.cancelByTag("DecryptSM2EnvelopeByPasswordRequest");
    }

    public void decryptSM2EnvelopeByFingerPrint(byte[] cipher, String uniqueID, String keyLength, final Signature
        signature, final Callback<byte[]> callback) {
        // Fingerprint decryption pairs the caller's Signature with the current key store in a
        // SignRequest.
        DeviceIdSource deviceIdSource = api.deviceIdSourceProvider.get();
        Request<byte[]> request = new SignRequest(cipher, Preconditions.orEmpty(uniqueID),
            Preconditions.orEmpty(keyLength), signature, deviceIdSource.keyStore, new Result.SuccessCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] object) {
                if (callback != null) {
                    callback.onResult(object);
                }
            }
        }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "DecryptSM2EnvelopeByFingerprintRequest";
    }

    public void cancelDecryptSM2EnvelopeByFingerPrint() {
        requestManager.cancelByTag("DecryptSM2EnvelopeByFingerprintRequest");
    }

    public void signBusinessMessageByFingerprint(String message, String businessMessage, final Signature signature, final Callback<String> callback) {
        DeviceIdSource deviceIdSource = api.deviceIdSourceProvider.get();
        // Fingerprint signing builds a SignTask from both messages, the caller's Signature and the
        // current key store; the String result reaches the callback unchanged.
        Request<String> request = new SignTask(Preconditions.orEmpty(message), Preconditions.orEmpty(businessMessage),
            signature, deviceIdSource.keyStore, new Result.SuccessCallback<String>() {
            @Override
            public void onSuccess(String object) {
                if (callback != null) {
                    callback.onResult(object);
                }
            }
        }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "SIGN_BY_FINGERPRINT";
    }

    public void cancelSignBusinessMessageByFingerprint() {
        requestManager.cancelByTag("SIGN_BY_FINGERPRINT");
    }

    public void signMessageWithBusinessMessage(String message, String businessMessage, String password,
                                               String keyAlgorithm, final Callback<String> callback) {
        // Password signing builds a DataTask from the message, business message, password and key
        // algorithm.
        Request<String> request = new DataTask(Preconditions.orEmpty(message),
            Preconditions.orEmpty(businessMessage), Preconditions.orEmpty(password), Preconditions.orEmpty(keyAlgorithm),
            new Result.SuccessCallback<String>() {
            @Override
            public void onSuccess(String object) {
                if (callback != null) {
                    callback.onResult(object);
                }
            }
        }, new Result.ErrorCallback() {
            @Override
            public void onError(HKEException hkeException) {
                if (callback != null) {
                    callback.onError(hkeException);
                }
            }
        });
        requestManager.add(request);
        request.tag = "SIGN";
    }

    public void cancelSign() {
        api.cancelSign();
    }

    public void downloadCertificate(String uniqueId, Callback<CFCACertificate> callback) {
        api.downloadCertificate(uniqueId, callback);
    }

    public void downloadCertificate(Callback<CFCACertificate> callback) {
        api.downloadCertificate(callback);
    }

    public void cancelDownloadCertificate() {
        api.cancelDownloadCertificate();
    }

    public void cancelAuthenticate() {
        api.cancelAuthenticate();
    }

    public void requestHKEServerRandom(String appKey, String deviceKey, String appInfo, String keyId, String sign, String timestamp, Callback<String> callback) {
        api.requestHKEServerRandom(appKey, deviceKey, appInfo, keyId, sign, timestamp, callback);
    }

    public void cancelRequestHKEServerRandom() {
        api.cancelRequestHKEServerRandom();
    }

    /**
     * The overloads of requestHKEServerRandom and requestHKEServerRandomWithEncryptedData differ
     * only in their parameter lists, and each forwards every argument to HKEApi in the same order.
     */
    public void requestHKEServerRandom(String appKey, String deviceKey, String appInfo, String appId, String deviceData, Callback<String> callback) {
        api.requestHKEServerRandom(appKey, deviceKey, appInfo, appId, deviceData, callback);
    }

    public void requestHKEServerRandomWithEncryptedData(String appKey, String deviceKey, String deviceData, String appInfo, String deviceId,
                                                        String authorizationKey, String time, Callback<String> callback) {
        api.requestHKEServerRandomWithEncryptedData(appKey, deviceKey, deviceData, appInfo, deviceId, authorizationKey, time, callback);
    }

    public void requestHKEServerRandomWithEncryptedData(String appKey, String deviceKey, String deviceData, String appInfo, String deviceId,
                                                        String authorizationKey, String encryptedData, String time, Callback<String> callback) {
        api.requestHKEServerRandomWithEncryptedData(appKey, deviceKey, deviceData, appInfo, deviceId, authorizationKey, encryptedData, time, callback);
    }

    /**
     * requestManager is taken from HKEApi in the constructor, so requests enqueued by this class
     * sit in the RequestManager that HKEApi owns.
     */
    public void cancelAll() {
        api.cancelAll();
    }

    public String getHKELog() {
        return api.getHKELog();
    }

    public static HKEWithPasswordApi getInstance() {
        // Fails with the message below when neither initialize overload has run.
        Checks.checkArgument(instance != null, "Should call initialize before getInstance");
        return instance;
    }

    @Deprecated
    public static void initialize(Context context, String appKey, String appSecret) {
        HKEApi.initialize(context, appKey, appSecret);
        // Unlike the newer initialize, an existing instance is kept, so only the first call
        // creates one.
        if (HKEWithPasswordApi.instance == null) {
            HKEWithPasswordApi.instance = new HKEWithPasswordApi(HKEApi.getInstance());
        }
    }

    /**
     * 设置debug时的服务器地址和端口
     *
     * @param serverAddress ip地址
     * @param port          端口
     */
    public void setDebugServerAddress(String serverAddress, int port) throws HKEException {
        api.setDebugServerAddress(serverAddress, port);
    }

    /**
     * 获取debug时的服务器IP地址
     *
     * @return ip地址
     */
    public String getDebugServerIp() {
        return api.getDebugServerIp();
    }

    /**
     * 获取debug时的服务器端口号
     *
     * @return 端口号
     */
    public int getDebugServerPort() {
        return api.getDebugServerPort();
    }

    /**
     * 是否支持SE
     *
     * @return 是否
     */
    public boolean isSupportSE() {
        return api.isSupportSE();
    }

    /**
     * Turns the connection provider into a Provider of the key alias, so callers get a String
     * without knowing the connection type.
     */
    public static final class ConnectionSupplier implements Provider<String> {
        public final Provider<ApiConnection> supplier;

        public ConnectionSupplier(Provider<ApiConnection> supplier) {
            this.supplier = supplier;
        }

        @Override
        public final String get() {
            return getKeyAlias();
        }

        public final String getKeyAlias() {
            try {
                // Only a NativeApiConnection can supply the alias. A connection of another type
                // makes the cast fail and yields an empty string, which
                // generateFingerprintSignatureObject rejects with TextUtils.isEmpty.
                NativeApiConnection connection = (NativeApiConnection) supplier.get();
                return connection._3e24ecf5cecf99863a2809cd42f999c3012df194();
            } catch (ClassCastException e) {
                return "";
            }
        }
    }
}
