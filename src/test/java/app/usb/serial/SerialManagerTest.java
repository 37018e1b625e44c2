package app.usb.serial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.usb.StandInUsbReader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class SerialManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // the card answers each command with the command's bytes reversed and status 90 00
    private final SerialReaderStandIn reader = new SerialReaderStandIn(command -> {
        byte[] answer = new byte[command.length + 2];
        for (int i = 0; i < command.length; i++) {
            answer[i] = command[command.length - 1 - i];
        }
        answer[command.length] = (byte) 0x90;
        return answer;
    });

    @Before
    public void setUp() {
        SerialManager.instance = null;
        SerialIoThread.instance = null;
        SerialIoThread.running = false;
        SerialIoThread.usbDriver = null;
    }

    @After
    public void tearDown() {
        reader.detach(context);
    }

    private static class Responses implements SerialManager.SerialCommandCallback {
        final CountDownLatch answered = new CountDownLatch(1);
        volatile byte[] response;
        boolean started;

        @Override public void onStart() { started = true; }
        @Override public boolean onResponse(byte[] response) { this.response = response; answered.countDown(); return false; }
        @Override public void onTimeout() { }
        @Override public void onProgress(int progress) { }
    }

    @Test
    public void attachOpenSendCommandReadAnswerAndDetach() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        reader.attach(context, true);
        SerialManager manager = SerialManager.getInstance(context);
        assertTrue(manager.isConnected());
        assertEquals(1, manager.openConnection());
        assertTrue(manager.isOpened());

        Responses responses = new Responses();
        manager.sendCommand(new byte[]{0x01, 0x02, 0x03}, responses);

        assertTrue(responses.started);
        assertEquals("010203\r\n", new String(reader.received.get(0), StandardCharsets.US_ASCII));
        assertTrue(responses.answered.await(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[]{0x03, 0x02, 0x01, (byte) 0x90, 0x00}, responses.response);

        reader.detach(context);
        for (int i = 0; i < 100 && manager.isConnected(); i++) {
            Thread.sleep(20);
        }
        assertFalse(manager.isConnected());
        assertFalse(manager.isOpened());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommandAfterThePortIsClosedAndOpenedAgainIsAnswered() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        reader.attach(context, true);
        SerialManager manager = SerialManager.getInstance(context);
        assertEquals(1, manager.openConnection());
        Responses first = new Responses();
        manager.sendCommand(new byte[]{0x01}, first);
        assertTrue(first.answered.await(10, TimeUnit.SECONDS));

        // closed on destroy, opened again on resume
        manager.closePort();
        for (int i = 0; i < 100 && SerialIoThread.running; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, manager.openConnection());
        Responses second = new Responses();
        manager.sendCommand(new byte[]{0x02, 0x03}, second);
        assertTrue(second.answered.await(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[]{0x03, 0x02, (byte) 0x90, 0x00}, second.response);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nothingOpensWithoutUsbHostOrWithoutPermission() {
        reader.attach(context, true);
        SerialManager withoutHost = SerialManager.getInstance(context);
        assertEquals(0, withoutHost.openConnection());

        setUp();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        reader.attach(context, false);
        SerialManager withoutPermission = SerialManager.getInstance(context);
        assertFalse(withoutPermission.isConnected());
        assertEquals(0, withoutPermission.openConnection());
        assertTrue(reader.received.isEmpty());
    }
}
