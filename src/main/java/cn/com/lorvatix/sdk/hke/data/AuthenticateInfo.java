/*
 * Holds the authentication state returned to the SDK: the certificate list, PIN state and server
 * random, the server's fingerprint public key and state, the reason no certificate is held, and
 * whether renewal is allowed. Fields are public and also reachable through getters and setters,
 * which read and write them directly with no validation.
 */
package cn.com.lorvatix.sdk.hke.data;

import cn.com.lorvatix.sdk.hke.util.DoNotStrip;

import java.util.List;

/**
 * 认证信息
 */
@DoNotStrip
public class AuthenticateInfo {

    /* Response字段-没有证书的原因 */
    @DoNotStrip
    public static final int HKE_NO_CERTITICATE_REASON_NONE = 0;     // 无
    @DoNotStrip
    public static final int HKE_NO_CERTITICATE_REASON_NOT_DOWNLOAD = 1;   // 未下载
    @DoNotStrip
    public static final int HKE_NO_CERTITICATE_REASON_EXPIRED = 2;
    @DoNotStrip
    public static final int HKE_NO_CERTITICATE_REASON_DECRYPT_FAILED = 3;
    @DoNotStrip
    public static final int HKE_NO_CERTITICATE_REASON_CONFLICTED = 4;
    /**
     * Reason codes run from 0 to 5, but noCertificateReasonCode is a plain int, so any other value
     * is stored unchanged.
     */
    @DoNotStrip
    public static final int HKE_NO_CERTITICATE_REASON_REVOKED = 5;
    /**
     * PIN状态-禁用
     */
    @DoNotStrip
    public static final int HKE_PIN_STATE_DISABLE = 0;
    /**
     * PIN状态-未设置
     */
    @DoNotStrip
    public static final int HKE_PIN_STATE_NOT_SET = 1;
    /**
     * PIN状态-已设置
     */
    @DoNotStrip
    public static final int HKE_PIN_STATE_HAVE_SET = 2;
    /**
     * PIN状态-锁定
     */
    @DoNotStrip
    public static final int HKE_PIN_STATE_LOCKED = 3;
    /**
     * PIN状态-永久锁定
     */
    @DoNotStrip
    public static final int HKE_PIN_STATE_LOCKED_FOREVER = 4;
    /**
     * 证书列表
     */
    public List<CFCACertificate> certificates;

    /**
     * PIN服务端随机数
     */
    public String pinServerRandom;

    /**
     * PIN 状态
     */
    public int pinState;

    /*Response部分 服务器所持有的指纹公钥 */
    public String fingerprintPublicKey;
    /**
     * No constants for this field are declared here. It stays 0 unless setServerFingerprintState
     * is called.
     */
    public int serverFingerprintState;
    /**
     * The default 0 equals HKE_NO_CERTITICATE_REASON_NONE, so an object whose reason was never set
     * reads as having no reason.
     */
    public int noCertificateReasonCode; // 没有证书的原因
    public boolean canRenewCert; //是否可以续签证书

    /**
     * Leaves every field at its Java default: the list and strings are null, pinState is 0, which
     * matches HKE_PIN_STATE_DISABLE, and canRenewCert is false.
     */
    @DoNotStrip
    public AuthenticateInfo() {
    }

    /**
     * fingerprintPublicKey, serverFingerprintState, noCertificateReasonCode and canRenewCert keep
     * their defaults and must be set through their setters.
     */
    @DoNotStrip
    public AuthenticateInfo(List<CFCACertificate> certificates, int pinState, String pinServerRandom) {
        // The list is stored by reference, and getCertificates returns that same list, so a change
        // made by either holder is seen by the other.
        this.certificates = certificates;
        this.pinState = pinState;
        this.pinServerRandom = pinServerRandom;
    }
    @DoNotStrip
    public List<CFCACertificate> getCertificates() {
        return certificates;
    }
    @DoNotStrip
    public String getFingerprintPublicKey() {
        return fingerprintPublicKey;
    }
    @DoNotStrip
    public int getNoCertificateReasonCode() {
        return noCertificateReasonCode;
    }
    @DoNotStrip
    public String getPinServerRandom() {
        return pinServerRandom;
    }
    @DoNotStrip
    public int getPinState() {
        return pinState;
    }
    @DoNotStrip
    public int getServerFingerprintState() {
        return serverFingerprintState;
    }
    @DoNotStrip
    public boolean isCanRenewCert() {
        return canRenewCert;
    }
    @DoNotStrip
    public void setCanRenewCert(boolean canRenewCert) {
        this.canRenewCert = canRenewCert;
    }
    @DoNotStrip
    public void setCertificates(List<CFCACertificate> certificates) {
        this.certificates = certificates;
    }
    @DoNotStrip
    public void setFingerprintPublicKey(String fingerprintPublicKey) {
        this.fingerprintPublicKey = fingerprintPublicKey;
    }
    @DoNotStrip
    public void setNoCertificateReasonCode(int status) {
        this.noCertificateReasonCode = status;
    }
    @DoNotStrip
    public void setPinServerRandom(String pinServerRandom) {
        this.pinServerRandom = pinServerRandom;
    }
    @DoNotStrip
    public void setPinState(int pinState) {
        this.pinState = pinState;
    }
    @DoNotStrip
    public void setServerFingerprintState(int serverFingerprintState) {
        this.serverFingerprintState = serverFingerprintState;
    }
}
