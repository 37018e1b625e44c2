package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.util.Constants;

/**
 * The fingerprint key could not be made or used on this device.
 */
public class FingerprintSecurityException extends HKEException {
    public static final int CODE = 269090819;

    public FingerprintSecurityException() {
        super(CODE, Constants.getErrorMessage(CODE));
    }
}
