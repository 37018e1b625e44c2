package com.mf.mpos.message.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.usb.StandInUsbReader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class CommUsbHidTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CommUsbHid channel = new CommUsbHid();
    // the card answers each command with the command followed by status 90 00
    private final HidReaderStandIn reader = new HidReaderStandIn(command -> {
        byte[] answer = Arrays.copyOf(command, command.length + 2);
        answer[command.length] = (byte) 0x90;
        return answer;
    });

    @After
    public void tearDown() {
        channel.close();
        reader.detach(context);
    }

    private byte[] readAnswer(int length) throws InterruptedException {
        for (int i = 0; i < 100 && channel.available() < length; i++) {
            Thread.sleep(20);
        }
        byte[] answer = new byte[length];
        assertEquals(length, channel.read(answer, 0, length));
        return answer;
    }

    @Test
    public void attachOpenSendCommandReadAnswerAndDetach() throws Exception {
        reader.attach(context, true);
        channel.setContext(context);
        assertTrue(channel.connect(""));

        byte[] command = {0x02, 0x00, 0x04, (byte) 0xD1, 0x01, 0x03, 0x11};
        assertEquals(command.length, channel.write(command, 0, command.length));

        byte[] expected = Arrays.copyOf(command, 64);
        expected[command.length] = (byte) 0x90;
        assertArrayEquals(expected, readAnswer(64));

        channel.close();
        reader.detach(context);
        assertFalse(channel.isConnected());
        assertFalse(channel.connect(""));
    }

    @Test
    public void connectWithoutPermissionAsksForItAndFails() {
        reader.attach(context, false);
        channel.setContext(context);

        assertFalse(channel.connect(""));
        assertFalse(channel.isConnected());
        assertTrue(reader.received.isEmpty());
    }

    @Test
    public void longDataGoesOutAsWholeZeroPaddedReports() throws Exception {
        reader.attach(context, true);
        channel.setContext(context);
        assertTrue(channel.connect(""));
        byte[] data = new byte[100];
        Arrays.fill(data, (byte) 0x55);

        assertEquals(100, channel.write(data, 0, data.length));

        assertEquals(2, reader.received.size());
        assertEquals(64, reader.received.get(1).length);
        assertEquals(0x55, reader.received.get(1)[35]);
        assertEquals(0, reader.received.get(1)[36]);
    }
}
