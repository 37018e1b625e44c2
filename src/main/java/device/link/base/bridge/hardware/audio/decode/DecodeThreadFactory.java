/*
 * Chooses a DecodeThread subclass from a type value and a branch, and returns null when the
 * combination is not supported.
 */
package device.link.base.bridge.hardware.audio.decode;

import app.util2.Logger;

import java.util.LinkedList;

public class DecodeThreadFactory {

    public static final String TAG = "DecodeFactory";

    /**
     * Branch 0 divides type by 3675 and branch 3 divides it by 14700, both with integer division;
     * any other branch returns null. For example, type 44100 gives 12 on branch 0 and 3 on branch
     * 3, while type 48000 gives 13 on branch 0 and so null.
     */
    public static DecodeThread createDecoder(int type, int branch,
                                             LinkedList pd, DecodeSink sink) {
        int code;
        switch (branch) {
            case 0:
                code = type / 3675;
                break;

            case 3:
                int rate = type / 14700;
                code = rate;
                break;
            default:
                return null;
        }


        // A quotient of 3 selects DecodeD14700Thread, 12 selects DecodeD3675Thread and 6 selects
        // DecodeD22050Thread; type 22050 on branch 0 gives 6.
        switch (code) {
            case 3:
                Logger.debug(TAG, "create D14700 thread!");
                return new DecodeD14700Thread(pd, sink);
            case 12:
                Logger.debug(TAG, "create D3675 thread!");
                return new DecodeD3675Thread(pd, sink);
            case 6:
                Logger.debug(TAG, "create D22050 thread!");
                return new DecodeD22050Thread(pd, sink);
            default:
                break;
        }
        return null;
    }

}
