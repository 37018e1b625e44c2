/*
 * Holds fixed command frames and two helpers on the packet path. trimFrame wraps a body in a
 * CcidPacket header and cuts the result to header plus body. readCachedFrame takes responses
 * queued by CommThread and skips card-on and card-off notices when another response follows,
 * returning -3 when nothing usable was read.
 */
package app.bluetooth.protocol;

import android.util.Log;

import app.bluetooth.comm.CommThread;

public class ProtocolCodec {

    public static final String LOG_TAG = "Protocols";

    public static final int BUFFER_SIZE = 1024;
    public static final String CARD_ON_CODE = "5002";
    public static final String CARD_OFF_CODE = "5003";

    public static final byte[] RESET_FRAME = new byte[]{'r', 0x00, 0x00,
            0x00, 0x00, 0x10, 0x00, 0x00, 0x00, 0x00};

    public static final byte[] POWER_FRAME = new byte[]{'b', 0x00, 0x00,
            0x00, 0x00, 0x00, 0x02, 0x03, 0x00, 0x00};

    public static final byte[] STATUS_FRAME = new byte[]{'c', 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    public static final byte[] INIT_FRAME = new byte[]{'a', 0x05, 0x00,
            0x00, 0x00, 0x00, 0x03, 0x00, 0x00, 0x00, 0x11, 0x00, 0x00, 0x0A, 0x00};

    /**
     * Copies header plus dataLength bytes out of the 2048-byte packet, e.g. a 5-byte body gives a
     * 15-byte frame; a dataLength above 2038 throws.
     */
    public static byte[] trimFrame(byte[] data, int dataLength) {
        byte[] function = CcidPacket.buildPacket(data, dataLength);
        byte[] result = new byte[dataLength + 10];
        System.arraycopy(function, 0, result, 0, dataLength + 10);
        return result;
    }

    /**
     * Copies the next queued response into data and returns its length, or -3 if none is available.
     */
    public static int readCachedFrame(byte[] data) {
        int length;
        if (CommThread.responseQueue.size() > 0) {


            // The result of poll() is still checked for null in case the queue empties between
            // size() and poll().
            byte[] res = CommThread.responseQueue.poll();
            if (res == null) {
                return -3;
            }

            byte[] response = res;
            Log.d(LOG_TAG, "ccidCache:" + ByteUtils2.toHexString(response, response.length));

            // A card-on or card-off notice triggers a further read into data; if that yields a
            // response it is returned, otherwise the notice is copied out below.
            if (ByteUtils2.toHexString(response, response.length).equals(CARD_ON_CODE)) {
                Log.d(LOG_TAG, "card on");
                // Each recursive call polls one more entry, so a run of consecutive notices is
                // skipped until a normal response arrives or the queue is empty.
                length = readCachedFrame(data);
                if (length != -3) {
                    return length;
                }
            }
            if (ByteUtils2.toHexString(response, response.length).equals(CARD_OFF_CODE)) {
                Log.d(LOG_TAG, "card off");
                length = readCachedFrame(data);
                if (length != -3) {
                    return length;
                }
            }

            // A response larger than the caller's buffer is dropped, not truncated; it has already
            // been polled, so it is lost and -3 is returned.
            if (response != null && response.length <= data.length) {
                length = response.length;
                System.arraycopy(response,0,data,0,length);
            }else{
                if (response != null) {
                    Log.e(LOG_TAG, "response length " + response.length + " exceeds buffer size " + data.length);
                }
                length=-3;
            }

        } else {
            length=-3;
        }
        return length;
    }

}
