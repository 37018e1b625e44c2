package swiper.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.bluetooth.reader.CardData;
import fsk.decode.F2fSwiperDevice;
import fsk.decode.HexUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The audio swiper's jobs through SwiperController, with the F2F stand-in swiper on the jack. */
@RunWith(RobolectricTestRunner.class)
public class SwiperControllerTest {
    F2fSwiperDevice device = new F2fSwiperDevice();
    Context context = RuntimeEnvironment.getApplication();
    List<String> events = Collections.synchronizedList(new ArrayList<String>());
    List<Object> card = new ArrayList<>();
    SwiperController controller;

    CSwiperListener listener = new CSwiperListener() {
        @Override
        public void onDecodeCompleted(String formatId, String ksn, String encTracks, int track1Length, int track2Length,
                int track3Length, String randomNumber, String maskedPan, String pan, String expiryDate,
                String cardHolderName, String mac, int cardType, byte[] cardSerialNo, byte[] cvm, byte[] icData) {
            events.add("decoded");
            Collections.addAll(card, ksn, encTracks, track2Length, randomNumber, maskedPan, expiryDate, mac);
        }

        @Override
        public void onDecodeError(DecodeResult result) {
            events.add("error " + result);
        }

        @Override
        public void onDeviceReady() {
            events.add("ready");
        }

        @Override
        public void onCardSwipeDetected() {
            events.add("swiped");
        }

        @Override
        public void onDecodingStart() {
            events.add("decoding");
        }

        @Override
        public void onDevicePlugged() {
            events.add("plugged");
        }

        @Override
        public void onDeviceUnplugged() {
            events.add("unplugged");
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }

        @Override
        public void onICResponse(int result, byte[] data1, byte[] data2) {
            events.add("ic");
        }

        @Override
        public void onInterrupted() {
            events.add("interrupted");
        }

        @Override
        public void onNoDeviceDetected() {
            events.add("no device");
        }

        @Override
        public void onTimeout() {
            events.add("timeout");
        }

        @Override
        public void onWaitingForCardSwipe() {
            events.add("waiting for swipe");
        }

        @Override
        public void onWaitingForDevice() {
            events.add("waiting for device");
        }
    };

    @Before
    public void plugIn() {
        // a phone of the parameter table: 8000 Hz both ways, speed 1
        ShadowBuild.setManufacturer("MOTOROLA");
        ShadowBuild.setModel("ME860");
        device.plugIn();
        controller = SwiperController.getInstance(context, listener);
    }

    @After
    public void unplug() {
        controller.release();
        device.unplug();
    }

    private void headset(int state) {
        Intent intent = new Intent(Intent.ACTION_HEADSET_PLUG);
        intent.putExtra("state", state);
        intent.putExtra("microphone", 1);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts a swipe as the caller does (it blocks until the card is read) and waits until the
     * swiper has taken the command and the controller, its acknowledgement read, waits for the card.
     */
    private Thread startSwipe(Runnable job) throws InterruptedException {
        Thread swipe = new Thread(job);
        swipe.start();
        for (int i = 0; i < 200 && !(device.waitingForCard && controller.getState() == SwiperState.STATE_RECORDING); i++) {
            Thread.sleep(50);
        }
        assertEquals(SwiperState.STATE_RECORDING, controller.getState());
        return swipe;
    }

    @Test(timeout = 60000)
    public void plugInThenTheSwipersKsnAndVersion() {
        headset(1);
        assertEquals("[plugged]", events.toString());
        assertEquals(device.ksn, controller.getKsn());
        assertEquals(HexUtil.toHex(device.version.getBytes()), controller.getVersion());
        assertTrue(AudioChannel.getInstance().isConnected());
    }

    @Test(timeout = 60000)
    public void swipeGivesTheCardDataDecodedFromTheAudio() throws InterruptedException {
        Thread swipe = startSwipe(controller::startCardSwiper);
        device.swipe("6225880112345678=2512101");
        swipe.join(30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("decoded", events.get(events.size() - 1));
        assertEquals(device.ksn, card.get(0));
        assertEquals(HexUtil.toHex("6225880112345678=2512101".getBytes()), card.get(1));
        assertEquals(24, card.get(2));
        assertEquals(16, ((String) card.get(3)).length());
        assertEquals("622588******5678", card.get(4));
        assertEquals("2512", card.get(5));
        assertEquals("", card.get(6));
        assertEquals(SwiperState.STATE_IDLE, controller.getState());
    }

    @Test(timeout = 60000)
    public void aTradesMagneticSwipeGivesTheCardData() throws InterruptedException {
        CardData[] result = new CardData[1];
        Thread trade = startSwipe(() -> result[0] = controller.sendIcCommand((byte) 0, new byte[]{0x10, 0, 0, 0}, null,
                "000000000100", null, 20, null));
        device.swipe("6225880112345678=2512101");
        trade.join(30000);
        assertEquals(device.ksn, HexUtil.toHex(result[0].buffer3));
        assertEquals("622588******5678", new String(result[0].buffer12));
        assertEquals("6225880112345678=2512101", new String(result[0].keyA));
    }

    @Test(timeout = 60000)
    public void aTradesEncryptedSwipeGivesItsRandomApartFromTheTracks() throws InterruptedException {
        Thread trade = startSwipe(() -> controller.sendIcCommand((byte) 0, new byte[]{0, 0, 0, 0}, null,
                "000000000100", null, 20, null));
        device.swipe("6225880112345678=2512101");
        trade.join(30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HexUtil.toHex("6225880112345678=2512101".getBytes()), card.get(1));
        assertEquals(8, ((String) card.get(3)).length());
    }

    @Test(timeout = 60000)
    public void readTimesOutWhenNoCardComes() {
        assertEquals(null, controller.readCardNumber(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("timeout", events.get(events.size() - 1));
        assertEquals(SwiperState.STATE_IDLE, controller.getState());
    }

    @Test(timeout = 60000)
    public void unplugThenReleaseClosesTheChannel() {
        assertFalse(controller.getKsn().isEmpty());
        headset(0);
        assertEquals("[unplugged]", events.toString());
        controller.release();
        assertFalse(AudioChannel.getInstance().isConnected());
        assertEquals(null, AudioChannel.getInstance().session);
    }

    @Test(timeout = 60000)
    public void audioParametersComeFromThePhoneModelsRow() {
        // MOTOROLA ME860's row: head length 300, 8000 Hz both ways, speed 1, recording paused while playing
        assertEquals("300", controller.cardRecord.getHead());
        assertEquals("8000", controller.cardRecord.getRecordSampleRate());
        assertEquals("8000", controller.cardRecord.getPlaySampleRate());
        assertEquals("1", controller.cardRecord.getSpeed());
        assertEquals("0", controller.cardRecord.getAudioMode());
        controller.release();
        ShadowBuild.setModel("ME865");
        controller = SwiperController.getInstance(context, listener);
        assertEquals("44100", controller.cardRecord.getRecordSampleRate());
        assertEquals("4", controller.cardRecord.getSpeed());
        assertEquals("1", controller.cardRecord.getAudioMode());
        controller.release();
        ShadowBuild.setManufacturer("ACME");
        ShadowBuild.setModel("X1");
        controller = SwiperController.getInstance(context, listener);
        assertEquals(null, controller.audioConfig);
        assertEquals("400", controller.cardRecord.getHead());
        assertEquals("8000", controller.cardRecord.getRecordSampleRate());
    }

    @Test(timeout = 60000)
    public void swiperGivingUpIsATimeout() throws InterruptedException {
        Thread swipe = startSwipe(controller::startCardSwiper);
        device.swipeTimeout();
        swipe.join(30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("timeout", events.get(events.size() - 1));
        assertFalse(events.contains("decoded"));
    }

    @Test(timeout = 60000)
    public void cardFrameWithBadChecksumIsACrcError() throws InterruptedException {
        Thread swipe = startSwipe(controller::startCardSwiper);
        device.badChecksum = true;
        device.swipe("6225880112345678=2512101");
        swipe.join(30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains("error " + DecodeResult.DECODE_CRC_ERROR));
        assertFalse(events.contains("decoded"));
    }
}
