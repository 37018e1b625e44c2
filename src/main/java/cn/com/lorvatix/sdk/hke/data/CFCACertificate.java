/*
 * Immutable view of one certificate. The Builder collects the serial, names, validity, type, usage
 * and DER bytes, converting seconds to milliseconds and raw ints to enums. build() passes the
 * Builder to the constructor, which copies each field through the Builder's static getters.
 * Accessors turn the millisecond fields into new Date objects and copy or Base64-encode the DER
 * bytes, and toString prints the main fields with formatted dates.
 */
package cn.com.lorvatix.sdk.hke.data;

import android.util.Base64;

import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.DoNotStrip;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 证书类
 */
@DoNotStrip
public final class CFCACertificate implements Serializable {

    public static final String TAG = CFCACertificate.class.getSimpleName();

    /**
     * 证书序列号
     */
    public final String serialNumber;
    /**
     * 签发者名称
     */
    public final String issuerDN;
    /**
     * 申请者名称
     */
    public final String subjectDN;
    /**
     * 申请者通用名
     */
    public final String subjectCN;
    /**
     * 该证书的开始有效期
     */
    public final long notBeforeMillis;
    /**
     * 该证书的终止有效期
     */
    public final long notAfterMillis;
    /**
     * 证书密钥对类型
     */
    public final Constants.CERT certType;
    /**
     * 证书功能
     */
    public final Constants.KEY_USAGE keyUsage;
    /**
     * DER编码的二进制证书
     */
    public final byte[] content;

    @DoNotStrip
    public CFCACertificate(Builder builder) {
        // Fields never set on the Builder arrive here as null or 0. Nothing is checked, so a
        // certificate can be built with null names, type or content.
        this.serialNumber = Builder.getSerialNumber(builder);
        this.issuerDN = Builder.getIssuerDN(builder);
        this.notBeforeMillis = Builder.getNotBeforeMillis(builder);
        this.notAfterMillis = Builder.getNotAfterMillis(builder);
        this.subjectDN = Builder.getSubjectDN(builder);
        this.subjectCN = Builder.getSubjectCN(builder);
        this.certType = Builder.getCertType(builder);
        this.keyUsage = Builder.getKeyUsage(builder);
        // The array itself is stored, not copied, so later writes to the array given to
        // Builder.content also appear in this certificate.
        this.content = Builder.getContent(builder);
    }

    /**
     * Matching is by enum ordinal, so the int must follow the declaration order of Constants.CERT.
     * Any value matching neither RSA nor SM2 gives UNKNOWN, and reordering the enum changes the
     * mapping.
     */
    public static Constants.CERT parseCertType(int certType) {
        if (certType == Constants.CERT.RSA.ordinal()) {
            return Constants.CERT.RSA;
        } else if (certType == Constants.CERT.SM2.ordinal()) {
            return Constants.CERT.SM2;
        } else {
            return Constants.CERT.UNKNOWN;
        }
    }

    /**
     * Any value that is not the ordinal of USAGE_NONE, USAGE_SIGN or USAGE_ENCRYPT, including
     * negative or out-of-range numbers, falls through to USAGE_SIGN_AND_ENCRYPT.
     */
    public static Constants.KEY_USAGE parseKeyUsage(int keyUsage) {
        if (keyUsage == Constants.KEY_USAGE.USAGE_NONE.ordinal()) {
            return Constants.KEY_USAGE.USAGE_NONE;
        } else if (keyUsage == Constants.KEY_USAGE.USAGE_SIGN.ordinal()) {
            return Constants.KEY_USAGE.USAGE_SIGN;
        } else if (keyUsage == Constants.KEY_USAGE.USAGE_ENCRYPT.ordinal()) {
            return Constants.KEY_USAGE.USAGE_ENCRYPT;
        } else {
            return Constants.KEY_USAGE.USAGE_SIGN_AND_ENCRYPT;
        }
    }

    @DoNotStrip
    public final Constants.CERT getCert() {
        return certType;
    }

    /**
     * 获取DER编码的二进制证书
     * @return DER编码的二进制证书
     */
    @DoNotStrip
    public final byte[] getContent() {
        // Returns a fresh copy, so callers cannot change the stored bytes through it. content must
        // not be null, because its length is read.
        return Arrays.copyOf(content, content.length);
    }

    /**
     * 获取base64编码后的 DER编码的二进制证书
     * @return base64编码后的 DER编码的二进制证书
     */
    @DoNotStrip
    public final String getContentBase64() {
        // NO_WRAP keeps the whole encoding on one line with no line breaks.
        return Base64.encodeToString(content, Base64.NO_WRAP);
    }

    /**
     * 获取签发者名称
     * @return 签发者名称
     */
    @DoNotStrip
    public final String getIssuerDN() {
        return issuerDN;
    }

    @DoNotStrip
    public final Constants.KEY_USAGE getKeyUsage() {
        return keyUsage;
    }

    /**
     * 获取该证书的终止有效期
     * @return 该证书的终止有效期
     */
    @DoNotStrip
    public final Date getNotAfter() {
        // A new Date is built on each call from the stored milliseconds, so changing the returned
        // Date leaves the certificate unchanged.
        return new Date(notAfterMillis);
    }

    /**
     * 获取证书的开始有效期
     * @return 证书的开始有效期
     */
    @DoNotStrip
    public final Date getNotBefore() {
        return new Date(notBeforeMillis);
    }

    /**
     * 获取证书序列号
     * @return 证书序列号
     */
    @DoNotStrip
    public final String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 获取申请者通用名
     * @return 申请者通用名
     */
    @DoNotStrip
    public final String getSubjectCN() {
        return subjectCN;
    }

    /**
     * 获取完整的主体
     * @return 完整的主体
     */
    @DoNotStrip
    public final String getSubjectDN() {
        return subjectDN;
    }

    @Override
    public final String toString() {
        // Dates are formatted in the default time zone, and Locale.CHINA only sets the formatting
        // locale. keyUsage and content are not printed. certType must be non-null, because name()
        // is called on it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("SN: ").append(this.serialNumber).append("; ");
        sb.append("ISSUER_DN: ").append(this.issuerDN).append("; ");
        sb.append("SUBJECT_DN: ").append(this.subjectDN).append("; ");
        sb.append("SUBJECT_CN: ").append(this.subjectCN).append("; ");
        sb.append("NOT_BEFORE: ").append(sdf.format(getNotBefore())).append("; ");
        sb.append("NOT_AFTER: ").append(sdf.format(getNotAfter())).append("; ");
        sb.append("CERT: ").append(this.certType.name());
        sb.append("]");
        return sb.toString();
    }

    /**
     * 证书Builder
     */
    @DoNotStrip
    public static class Builder {
        /**
         * The fields are public, so callers can also set them directly and skip the conversions
         * done by the fluent setters.
         */
        public String serialNumber;
        public String issuerDN;
        public long notBeforeMillis;
        public long notAfterMillis;
        public String subjectDN;
        public String subjectCN;
        public Constants.CERT certType;
        public Constants.KEY_USAGE keyUsage;
        public byte[] content;

        /**
         * These static getters are read by the CFCACertificate constructor, one per field.
         */
        public static String getSerialNumber(Builder builder) {
            return builder.serialNumber;
        }

        public static String getIssuerDN(Builder builder) {
            return builder.issuerDN;
        }

        public static long getNotBeforeMillis(Builder builder) {
            return builder.notBeforeMillis;
        }

        public static long getNotAfterMillis(Builder builder) {
            return builder.notAfterMillis;
        }

        public static String getSubjectDN(Builder builder) {
            return builder.subjectDN;
        }

        public static String getSubjectCN(Builder builder) {
            return builder.subjectCN;
        }

        public static Constants.CERT getCertType(Builder builder) {
            return builder.certType;
        }

        public static Constants.KEY_USAGE getKeyUsage(Builder builder) {
            return builder.keyUsage;
        }

        public static byte[] getContent(Builder builder) {
            return builder.content;
        }

        @DoNotStrip
        public Builder SN(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        @DoNotStrip
        public CFCACertificate build() {
            // Each call builds a new certificate from the current fields. The Builder can be
            // reused, and every certificate built from it shares the same content array.
            return new CFCACertificate(this);
        }

        @DoNotStrip
        public Builder certType(int certType) {
            this.certType = parseCertType(certType);
            return this;
        }

        @DoNotStrip
        public Builder content(byte[] content) {
            this.content = content;
            return this;
        }

        @DoNotStrip
        public Builder issuerDN(String issureDN) {
            this.issuerDN = issureDN;
            return this;
        }

        @DoNotStrip
        public Builder notAfter(long timestampInSecond) {
            // The input is in seconds. For example, 1,600,000,000 becomes 1,600,000,000,000 ms.
            // The long multiply overflows only for inputs beyond about 9.2e15 seconds.
            this.notAfterMillis = timestampInSecond * 1000;
            return this;
        }

        @DoNotStrip
        public Builder notBefore(long timestampInSecond) {
            this.notBeforeMillis = timestampInSecond * 1000;
            return this;
        }

        @DoNotStrip
        public Builder subjectCN(String subjectCN) {
            this.subjectCN = subjectCN;
            return this;
        }

        @DoNotStrip
        public Builder subjectDN(String subjectDN) {
            this.subjectDN = subjectDN;
            return this;
        }

        @DoNotStrip
        public Builder usage(int keyUsage) {
            // Stores only the parsed enum. The raw int is not kept.
            this.keyUsage = parseKeyUsage(keyUsage);
            return this;
        }
    }
}
