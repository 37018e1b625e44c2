package com.landicorp.uns;

import android.util.Log;

/**
 * Wraps one 17-byte buffer, allocated in the constructor, behind a setter that copies input into
 * it and a getter that returns the array itself.
 */
public class VI_Extend {
    public static final String DEBUG_TAG = "VI_Extend";
    public byte[] ucInfo;

    public VI_Extend() {
        this.ucInfo = new byte[17];
    }

    /**
     * Null is logged and returns -1; longer input is cut to 17 bytes, and shorter input overwrites
     * only its own length.
     */
    public int set_ucExtendInfo(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucExtendInfo--(data==null)");
            return -1;
        }
        if (data.length > this.ucInfo.length) {
            for (int i = 0; i < this.ucInfo.length; i++) {
                this.ucInfo[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucInfo[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucExtendInfo() {
        return this.ucInfo;
    }
}
