package app.usb;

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
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class UsbDeviceManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // the card answers SELECT (00 A4 ...) with 90 00 and anything else with 6D 00
    private final CcidReaderStandIn reader = new CcidReaderStandIn(apdu -> apdu.length > 1 && apdu[1] == (byte) 0xA4
            ? new byte[]{(byte) 0x90, 0x00} : new byte[]{0x6D, 0x00});

    @Before
    public void setUp() {
        UsbDeviceManager.instance = null;
        UsbDeviceManager.connected = false;
        UsbDeviceManager.initialized = false;
    }

    @After
    public void tearDown() {
        reader.detach(context);
    }

    @Test
    public void attachOpenSendCommandReadAnswerAndDetach() {
        reader.attach(context, true);
        UsbDeviceManager manager = UsbDeviceManager.getInstance(context);
        assertTrue(manager.connect());
        // power off, power on and set parameters open the card
        assertEquals(3, reader.received.size());
        assertEquals(CommandFrame.PC_TO_RDR_SET_PARAMETERS, reader.received.get(2)[0]);

        byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00, 0x02, 0x3F, 0x00};
        assertEquals(10 + select.length, manager.sendCommand(select));
        byte[] answer = manager.receive();

        assertEquals((byte) CommandFrame.RDR_TO_PC_DATA_BLOCK, answer[0]);
        assertEquals(reader.received.get(3)[6], answer[6]);
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, Arrays.copyOfRange(answer, 10, answer.length));

        reader.detach(context);
        assertFalse(manager.findDevice());
    }

    @Test
    public void noConnectionWithoutPermissionOrWithoutTheReader() {
        UsbDeviceManager manager = UsbDeviceManager.getInstance(context);
        assertFalse(manager.connect());

        reader.attach(context, false);
        assertFalse(manager.connect());
        assertFalse(UsbDeviceManager.connected);
        assertTrue(reader.received.isEmpty());
    }

    @Test
    public void framesCarryLittleEndianLengthAndARunningSequence() {
        CommandFrame frame = new CommandFrame();
        frame.writeFrame(CommandFrame.PC_TO_RDR_XFR_BLOCK, 300, new byte[300]);
        byte[] header = frame.getBufferArray();
        assertEquals(310, frame.getLength());
        assertEquals(0x2C, header[1] & 0xFF);
        assertEquals(0x01, header[2] & 0xFF);

        UsbDeviceManager manager = new UsbDeviceManager();
        assertEquals(0, manager.nextSequence());
        assertEquals(1, manager.nextSequence());
    }
}
