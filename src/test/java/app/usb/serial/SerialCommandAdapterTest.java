package app.usb.serial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.card.apdu.RecordMessage;
import app.card.sdk.terminal.config.TerminalConfig;
import app.io.reader.api.DeviceLink;
import app.card.sdk.reader.util.HexCodec;
import app.usb.StandInUsbReader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class SerialCommandAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // the card accepts every command with status 90 00
    private final SerialReaderStandIn reader = new SerialReaderStandIn(command -> new byte[]{(byte) 0x90, 0x00});

    @Before
    public void setUp() {
        SerialManager.instance = null;
        SerialIoThread.instance = null;
        SerialIoThread.running = false;
        SerialIoThread.usbDriver = null;
        // the secure channel's keys, as the key exchange leaves them
        TerminalConfig.tunnelKey = "00112233445566778899AABBCCDDEEFF";
        TerminalConfig.macKey = "0123456789ABCDEFFEDCBA9876543210";
    }

    @After
    public void tearDown() {
        reader.detach(context);
        TerminalConfig.tunnelKey = "";
        TerminalConfig.macKey = "";
    }

    @Test
    public void transactionRequestGoesToTheReaderAndItsAnswerComesBack() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        reader.attach(context, true);
        SerialCommandAdapter adapter = new SerialCommandAdapter(context);
        adapter.onResume();
        assertTrue(adapter.isConnected());

        CountDownLatch answered = new CountDownLatch(1);
        byte[][] answer = new byte[1][];
        adapter.requestTransaction(1, "20261212", "000000000100", (byte) 0, new DeviceLink.LinkCallback() {
            @Override public void onStart() { }
            @Override public boolean onResponse(byte[] response, String tag) {
                answer[0] = response;
                answered.countDown();
                return true;
            }
        }, 5000);

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, answer[0]);
        byte[] request = RecordMessage.buildTransactionRequest(1, "20261212", "000000000100", (byte) 0);
        assertEquals(HexCodec.toHex(request).toLowerCase() + "\r\n",
                new String(reader.received.get(0), StandardCharsets.US_ASCII).toLowerCase());
    }
}
