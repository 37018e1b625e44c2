package com.dorvovan.libusb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.scf4a.ConnSession;
import org.scf4a.Event;
import org.scf4a.EventRead;
import org.scf4a.UsbWriter;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.usb.StandInUsbReader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInUsbReader.ShadowConnection.class)
public class UsbConnectMainTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final Listener listener = new Listener(events);
    private ConnSession session;

    @Before
    public void setUp() {
        session = ConnSession.getInstance();
        EventBus.getDefault().register(listener);
        // the shared instance keeps its manager; each test's application gets a new one
        UsbConnectMain.getInstance().usbConnector = null;
        UsbConnectMain.getInstance().init(context);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().post(new Event.UsbDisConnect());
        UsbConnectMain.getInstance().unRegister();
        EventBus.getDefault().unregister(listener);
        session.uninit();
    }

    @SuppressWarnings("unchecked")
    private <T> T next(Class<T> type) throws InterruptedException {
        for (Object event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (type.isInstance(event)) {
                return (T) event;
            }
        }
        return null;
    }

    @Test
    public void attachOpenCommandAnswerAndDetach() throws Exception {
        // the reader answers the device-info command 1D 01 with its version and 90 00
        XgdReaderStandIn reader = new XgdReaderStandIn(0x294A, 0x3301,
                command -> Arrays.equals(command, new byte[]{0x1D, 0x01})
                        ? new byte[]{'v', '9', 'a', (byte) 0x90, 0x00} : new byte[]{0x6D, 0x00});
        reader.attach(context, true);
        UsbWriter writer = new UsbWriter();

        EventBus.getDefault().post(new Event.UsbConnect());
        assertNotNull(next(Event.BTConnected.class));
        assertTrue(session.isConnected());

        writer.setData(new byte[]{0x1D, 0x01});
        assertTrue(writer.send());
        EventRead.L0ReadDone answer = next(EventRead.L0ReadDone.class);
        assertArrayEquals(new byte[]{'v', '9', 'a', (byte) 0x90, 0x00}, answer.getData());

        EventBus.getDefault().post(new Event.UsbDisConnect());
        assertNotNull(next(Event.Disconnected.class));
        assertFalse(session.isConnected());
        EventBus.getDefault().unregister(writer);
        reader.detach(context);
    }

    @Test
    public void onlyTheExpectedReaderIsOpened() throws Exception {
        XgdReaderStandIn other = new XgdReaderStandIn(0x1234, 0x5678, command -> command);
        other.attach(context, true);

        EventBus.getDefault().post(new Event.UsbConnect());
        assertNotNull(next(Event.Disconnected.class));
        assertFalse(session.isConnected());
        assertEquals(-1, new UsbPrefs(context).getInt("interfaceIndex"));
        other.detach(context);
    }

    @Test
    public void theReaderKeepsOneConnectionOpenAndStopClosesIt() throws Exception {
        XgdReaderStandIn reader = new XgdReaderStandIn(0x294A, 0x3301, command -> command);
        reader.attach(context, true);
        StandInUsbReader.ShadowConnection.open.clear();

        EventBus.getDefault().post(new Event.UsbConnect());
        assertNotNull(next(Event.BTConnected.class));
        assertEquals(1, StandInUsbReader.ShadowConnection.open.size());

        EventBus.getDefault().post(new Event.UsbDisConnect());
        assertNotNull(next(Event.Disconnected.class));
        assertEquals(0, StandInUsbReader.ShadowConnection.open.size());
        reader.detach(context);
    }

    /** Collects the link's events as the SDK's subscribers get them. */
    public static class Listener {
        private final BlockingQueue<Object> events;

        Listener(BlockingQueue<Object> events) {
            this.events = events;
        }

        public void onEvent(Event.BTConnected event) {
            events.add(event);
        }

        public void onEvent(Event.Disconnected event) {
            events.add(event);
        }

        public void onEvent(EventRead.L0ReadDone event) {
            events.add(event);
        }
    }
}
