package d.l0.usb.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.usb.StandInUsbReader;
import d.l0.usb.events.UsbHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class UsbControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UsbController<Object, Object, Object> controller = new UsbController<>();
    // the card answers a status query F0 F0 with its status word 90 00
    private final BulkReaderStandIn reader = new BulkReaderStandIn(0x1234, 0x5678,
            command -> Arrays.equals(command, new byte[]{(byte) 0xF0, (byte) 0xF0})
                    ? new byte[]{(byte) 0x90, 0x00} : new byte[]{0x6D, 0x00});

    @Test
    public void attachOpenTransferAndDetach() {
        reader.attach(context, true);
        assertTrue(controller.process(context, "USBDevice"));

        byte[] answer = new byte[64];
        int length = controller.transfer(new byte[]{(byte) 0xF0, (byte) 0xF0}, 2, answer, 1000);
        assertEquals(2, length);
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, Arrays.copyOf(answer, length));

        reader.detach(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isAvailable());
        assertEquals(UsbController.ERROR_NOT_OPEN, controller.transfer(new byte[]{1}, 1, answer, 100));
    }

    @Test
    public void deviceOpensOnlyOnceThePermissionIsGranted() {
        reader.attach(context, false);
        assertFalse(controller.process(context, "USBDevice"));
        assertFalse(controller.isAvailable());

        context.sendBroadcast(new Intent(UsbHelper.permissionAction).putExtra(UsbManager.EXTRA_DEVICE, reader.device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isAvailable());

        reader.attach(context, true);
        context.sendBroadcast(new Intent(UsbHelper.permissionAction).putExtra(UsbManager.EXTRA_DEVICE, reader.device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.isAvailable());
        reader.detach(context);
    }

    @Test
    public void unansweredCommandIsAReadError() {
        BulkReaderStandIn silent = new BulkReaderStandIn(0x1234, 0x5678, command -> new byte[0]) {
            @Override
            protected void onFrame(byte[] frame) {
            }
        };
        silent.attach(context, true);
        assertTrue(controller.process(context, "USBDevice"));

        assertEquals(UsbController.ERROR_READ, controller.transfer(new byte[]{1}, 1, new byte[8], 50));
        silent.detach(context);
    }
}
