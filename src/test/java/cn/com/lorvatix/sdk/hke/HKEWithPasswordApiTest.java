package cn.com.lorvatix.sdk.hke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.com.lorvatix.sdk.hke",
        shadows = {ShadowNativeApiConnection.class, ShadowNativeApiConnection.ShadowHKEServer.class})
public class HKEWithPasswordApiTest {

    private HKEWithPasswordApi api;

    private static class Answer<T> implements Callback<T> {
        final CountDownLatch done = new CountDownLatch(1);
        T result;
        HKEException error;

        @Override public void onResult(T result) { this.result = result; done.countDown(); }
        @Override public void onError(HKEException error) { this.error = error; done.countDown(); }

        Answer<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && done.getCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                done.await(20, TimeUnit.MILLISECONDS);
            }
            assertEquals(0, done.getCount());
            return this;
        }
    }

    @Before
    public void setUp() {
        NativeCoreStandIn.reset();
        CFCACertificate.Builder data = new CFCACertificate.Builder();
        data.subjectCN = "Merchant 001";
        data.subjectDN = "CN=Merchant 001,O=Shop";
        data.issuerDN = "CN=Test CA";
        data.notBeforeMillis = System.currentTimeMillis();
        data.notAfterMillis = data.notBeforeMillis + 365L * 24 * 3600 * 1000;
        NativeCoreStandIn.get().giveCertificateData(data);
        HKEWithPasswordApi.initialize(RuntimeEnvironment.getApplication(), "app-key", "app-secret", HKEServiceType.PERSONAL);
        api = HKEWithPasswordApi.getInstance();
    }

    private CFCACertificate apply() throws Exception {
        Answer<Void> applied = new Answer<>();
        api.setPassword("123456", "0", applied);
        assertNull(applied.await().error);
        Answer<CFCACertificate> certificate = new Answer<>();
        api.downloadCertificate("Merchant 001", certificate);
        assertNull(certificate.await().error);
        return certificate.result;
    }

    @Test
    public void applyForACertificateAndReadItBack() throws Exception {
        CFCACertificate certificate = apply();

        assertEquals("Merchant 001", certificate.getSubjectCN());
        assertEquals("CN=Test CA", certificate.getIssuerDN());
        assertEquals(Constants.CERT.RSA, certificate.getCert());
        assertTrue(certificate.getNotAfter().after(certificate.getNotBefore()));
    }

    @Test
    public void signedDataVerifiesWithTheCertificatesKey() throws Exception {
        CFCACertificate certificate = apply();

        Answer<String> signed = new Answer<>();
        api.signMessageWithBusinessMessage("order=20261212-1&amount=100", "withdraw", "123456", "RSA", signed);
        assertNull(signed.await().error);

        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(certificate.getContent()));
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(key);
        verifier.update("order=20261212-1&amount=100".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.decode(signed.result, Base64.NO_WRAP)));
    }

    @Test
    public void wrongPasswordTellsTheTriesLeftAndEmptyArgumentsAreRefused() throws Exception {
        apply();

        Answer<String> wrong = new Answer<>();
        api.signMessageWithBusinessMessage("data", "withdraw", "654321", "RSA", wrong);
        HKEPasswordInvalidException invalid = (HKEPasswordInvalidException) wrong.await().error;
        assertEquals(NativeCoreStandIn.PASSWORD_TRIES - 1, invalid.getLeftPasswordRetryTime());

        Answer<String> empty = new Answer<>();
        api.signMessageWithBusinessMessage("", "withdraw", "123456", "RSA", empty);
        assertEquals(269156361, empty.await().error.getCode());
    }

    @Test
    public void readingBackWithNoCertificateIsAnError() throws Exception {
        Answer<CFCACertificate> certificate = new Answer<>();
        api.downloadCertificate("Merchant 001", certificate);

        assertEquals(0x100B1002, certificate.await().error.getCode());
    }
}
