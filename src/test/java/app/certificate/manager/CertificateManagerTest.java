package app.certificate.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.certificate.CerServerStandIn;
import app.certificate.callback.CertificateCallback;
import app.certificate.model.CertificateInfo;
import app.certificate.socket.SocketClient;
import app.certificate.storage.CertificatePrefs;
import app.certificate.storage.CertificateStorage;

@RunWith(RobolectricTestRunner.class)
public class CertificateManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private CerServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new CerServerStandIn();
        CertificateManager.instance = null;
        SocketClient.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static String date(int daysFromNow) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysFromNow);
        return new SimpleDateFormat(CertificateManager.DATE_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    private CertificateManager manager() {
        CertificateInfo info = new CertificateInfo(server.host(), server.port());
        info.setCertificateId("CER-1");
        return CertificateManager.getInstance().init(context, info);
    }

    private static class Outcome implements CertificateCallback {
        final CountDownLatch done = new CountDownLatch(1);
        String result;

        @Override public void onUpToDate() { result = "up-to-date"; done.countDown(); }
        @Override public void onComplete() { result = "complete"; done.countDown(); }
        @Override public void onError(String error) { result = "error"; done.countDown(); }

        String await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    @Test
    public void certificateIsDownloadedWhenTheServerDateStillNeedsAnUpdate() throws Exception {
        byte[] certificate = "-----CERTIFICATE CER-1-----".getBytes("UTF-8");
        String serverExpiry = date(-1);
        server.putCertificate("CER-1", serverExpiry, certificate);
        CertificateManager manager = manager();
        CertificatePrefs.putString("cer_expire_date", "");

        Outcome outcome = new Outcome();
        manager.connectAndCheck(outcome);

        assertEquals("complete", outcome.await());
        assertEquals(serverExpiry, CertificatePrefs.getString("cer_expire_date"));
        byte[] saved = Files.readAllBytes(new File(context.getFilesDir(), CertificateStorage.FILE_NAME).toPath());
        assertArrayEquals(certificate, saved);
    }

    @Test
    public void noDownloadWhenTheServerDateEqualsTheStoredOneButANewValidOneIsDownloaded() throws Exception {
        String expired = date(-1);
        server.putCertificate("CER-1", expired, new byte[]{1});
        CertificateManager manager = manager();
        CertificatePrefs.putString("cer_expire_date", expired);
        Outcome same = new Outcome();
        manager.connectAndCheck(same);
        assertEquals("up-to-date", same.await());
        assertFalse(new File(context.getFilesDir(), CertificateStorage.FILE_NAME).exists());

        server.putCertificate("CER-1", date(365), new byte[]{1});
        Outcome valid = new Outcome();
        manager.connectAndCheck(valid);
        assertEquals("complete", valid.await());

        assertTrue(new File(context.getFilesDir(), CertificateStorage.FILE_NAME).exists());
    }

    @Test
    public void unexpiredLocalDateNeedsNoServer() throws Exception {
        server.close();
        CertificateManager manager = manager();
        CertificatePrefs.putString("cer_expire_date", date(30));

        Outcome outcome = new Outcome();
        manager.connectAndCheck(outcome);

        assertEquals("up-to-date", outcome.await());
    }

    @Test
    public void unreachableServerReportsAnError() throws Exception {
        CertificateManager manager = manager();
        server.close();
        CertificatePrefs.putString("cer_expire_date", "");

        Outcome outcome = new Outcome();
        manager.connectAndCheck(outcome);

        assertEquals("error", outcome.await());
    }

    @Test
    public void updateIsNeededForMissingMalformedOrPastDates() {
        CertificateManager manager = CertificateManager.getInstance();
        assertTrue(manager.isUpdateNeeded(""));
        assertTrue(manager.isUpdateNeeded("2024"));
        assertTrue(manager.isUpdateNeeded(date(-1)));
        assertFalse(manager.isUpdateNeeded(date(1)));
    }
}
