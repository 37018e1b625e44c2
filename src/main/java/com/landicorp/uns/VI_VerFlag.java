package com.landicorp.uns;

import android.util.Log;

/**
 * Holds three fixed buffers, sized 11, 5 and 11 bytes like the first three fields of
 * M3X_FILE_VersionInfo, each allocated in the constructor and written in place. Setters share one
 * rule: null is logged under DEBUG_TAG and returns -1; otherwise leading bytes are copied up to
 * the buffer length and 0 is returned. Getters return the arrays themselves.
 */
public class VI_VerFlag {
    public static final String DEBUG_TAG = "VI_VerFlag";
    public byte[] ucFileType;
    public byte[] ucPlatform;
    public byte[] ucSubPlatform;

    /**
     * The field declarations leave the arrays null; allocation happens only here, so the setters
     * rely on an instance built by this constructor.
     */
    public VI_VerFlag() {
        this.ucPlatform = new byte[11];
        this.ucSubPlatform = new byte[5];
        this.ucFileType = new byte[11];
    }

    public int set_ucPlatform(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucPlatform--(data==null)");
            return -1;
        }
        if (data.length > this.ucPlatform.length) {
            for (int i = 0; i < this.ucPlatform.length; i++) {
                this.ucPlatform[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucPlatform[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucPlatform() {
        return this.ucPlatform;
    }

    /**
     * With the 5-byte buffer, an 8-byte input keeps indices 0..4, while a 2-byte input changes
     * only indices 0 and 1, so stale bytes remain unless the caller passes a full-length array.
     */
    public int set_ucSubPlatform(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucSubPlatform--(data==null)");
            return -1;
        }
        if (data.length > this.ucSubPlatform.length) {
            for (int i = 0; i < this.ucSubPlatform.length; i++) {
                this.ucSubPlatform[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucSubPlatform[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucSubPlatform() {
        return this.ucSubPlatform;
    }

    public int set_ucFileType(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucFileType--(data==null)");
            return -1;
        }
        if (data.length > this.ucFileType.length) {
            for (int i = 0; i < this.ucFileType.length; i++) {
                this.ucFileType[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucFileType[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucFileType() {
        return this.ucFileType;
    }
}
