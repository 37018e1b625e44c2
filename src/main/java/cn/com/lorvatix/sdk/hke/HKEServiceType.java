package cn.com.lorvatix.sdk.hke;

/**
 * The product the SDK is set up for; its ordinal is what the native core receives.
 */
public enum HKEServiceType {
    PERSONAL,
    ENTERPRISE
}
