/*
 * Formats certificates and derives pins from them. toPemCertificate wraps a bare Base64
 * certificate body in PEM header and footer lines, breaking it into lines of at most 64
 * characters. sha256Pin parses such PEM text as X.509 and returns the hex SHA-256 digest of the
 * certificate's encoded public key.
 */
package app.belrera;

import okio.ByteString;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateUtils {

    /**
     * 把Base64格式的原始证书字符串转换为PEM格式
     *
     */
    public static String toPemCertificate(String cert) {
        String trim = cert.trim();
        StringBuilder sb = new StringBuilder();
        sb.append("-----BEGIN CERTIFICATE-----\n");
        int x = 0;
        int length = trim.length();
        // The strict < leaves the last chunk, even a full one, to the tail branch. Length 130
        // gives lines of 64, 64 and 2. Length 128 gives 64 and then 64 from the tail. An empty
        // body yields only the header and footer; a null cert throws at trim.
        while (x + 64 < length) {
            String one = trim.substring(x, x + 64);
            sb.append(one + "\n");
            x += 64;
        }
        int et = length - x;
        if (et > 0) {
            String one = trim.substring(length - et, length);
            sb.append(one + "\n");
        }
        sb.append("-----END CERTIFICATE-----");
        return sb.toString();
    }

    /**
     * 通过PEM证书获取SHA-256 pin值
     *
     */
    public static String sha256Pin(String pemCert) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate certificate = (X509Certificate) cf.generateCertificate(
                    new ByteArrayInputStream(pemCert.getBytes()));
            // Hashes only the public key's encoded form, not the whole certificate, and
            // ByteString.hex gives lowercase hex. Any failure, such as text that is not a
            // certificate, prints the stack trace and returns null.
            return ByteString.of(MessageDigest.getInstance("SHA256").digest(certificate.getPublicKey().getEncoded())).hex();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
