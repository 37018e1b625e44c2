package cn.com.lorvatix.sdk.hke;

/**
 * The server refused the fingerprint operation (native code 823192).
 */
public class FingerprintServerException extends HKEException {
    public FingerprintServerException(String message) {
        super(823192, message);
    }
}
