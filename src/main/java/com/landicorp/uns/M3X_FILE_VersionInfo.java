/*
 * Holds a file's version record as ten fixed-size byte buffers, each allocated once with the
 * object and filled in place by its setter. Every setter follows one rule: a null argument is
 * logged under DEBUG_TAG and rejected with -1; otherwise it copies at most as many leading bytes
 * as its buffer holds and returns 0. Getters hand back the buffer itself, so changes made through
 * a returned array and later setter calls affect each other. No method depends on call order, and
 * any setter may be called any number of times.
 */
package com.landicorp.uns;

import android.util.Log;

public class M3X_FILE_VersionInfo {
    public static final String DEBUG_TAG = "M3X_FILE_VersionInfo";
    /**
     * Buffer lengths are fixed here (11, 5, 11, 3, 3, 5, 5, 3, 3 and 17 bytes); setters copy into
     * these arrays and never reassign them, though as public fields they can be replaced from
     * outside.
     */
    public byte[] ucPlatform = new byte[11];
    public byte[] ucSubPlatform = new byte[5];
    public byte[] ucFileType = new byte[11];
    public byte[] ucBaseVer = new byte[3];
    public byte[] ucSelfVer = new byte[3];
    public byte[] ucRelatedVer = new byte[5];
    public byte[] Year = new byte[5];
    public byte[] Month = new byte[3];
    public byte[] Day = new byte[3];
    public byte[] ucExtend = new byte[17];

    /**
     * Writes data into ucPlatform from index 0 without clearing it first: bytes past data.length
     * keep their earlier contents, and an empty array returns 0 having changed nothing.
     */
    public int set_ucPlatform(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucPlatform--(data==null)");
            return -1;
        }
        // Longer input is cut to the 11-byte buffer, e.g. 14 bytes copies indices 0..10 and drops
        // the last 3; input of exactly 11 bytes falls to the else branch and is copied in full.
        if (data.length > this.ucPlatform.length) {
            for (int i = 0; i < this.ucPlatform.length; i++) {
                this.ucPlatform[i] = data[i];
            }
        } else {
            // Here data.length is at most the buffer length, so indexing stays in bounds.
            for (int i = 0; i < data.length; i++) {
                this.ucPlatform[i] = data[i];
            }
        }
        return 0;
    }

    /**
     * Returns the live buffer, not a copy; it stays 11 bytes unless the public field is
     * reassigned.
     */
    public byte[] get_ucPlatform() {
        return this.ucPlatform;
    }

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

    /**
     * Same pattern with a 3-byte buffer: {1,2,3,4,5} stores {1,2,3}, and a later call with {9}
     * changes only index 0, leaving {9,2,3}.
     */
    public int set_ucBaseVer(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucBaseVer--(data==null)");
            return -1;
        }
        if (data.length > this.ucBaseVer.length) {
            for (int i = 0; i < this.ucBaseVer.length; i++) {
                this.ucBaseVer[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucBaseVer[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucBaseVer() {
        return this.ucBaseVer;
    }

    public int set_ucSelfVer(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucSelfVer--(data==null)");
            return -1;
        }
        if (data.length > this.ucSelfVer.length) {
            for (int i = 0; i < this.ucSelfVer.length; i++) {
                this.ucSelfVer[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucSelfVer[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucSelfVer() {
        return this.ucSelfVer;
    }

    public int set_ucRelatedVer(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucRelatedVer--(data==null)");
            return -1;
        }
        if (data.length > this.ucRelatedVer.length) {
            for (int i = 0; i < this.ucRelatedVer.length; i++) {
                this.ucRelatedVer[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucRelatedVer[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_ucRelatedVer() {
        return this.ucRelatedVer;
    }

    /**
     * Year, Month and Day are plain byte buffers of 5, 3 and 3 bytes; nothing here checks that
     * their contents form a valid date.
     */
    public int set_Year(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_Year--(data==null)");
            return -1;
        }
        if (data.length > this.Year.length) {
            for (int i = 0; i < this.Year.length; i++) {
                this.Year[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.Year[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_Year() {
        return this.Year;
    }

    public int set_Month(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_Month--(data==null)");
            return -1;
        }
        if (data.length > this.Month.length) {
            for (int i = 0; i < this.Month.length; i++) {
                this.Month[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.Month[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_Month() {
        return this.Month;
    }

    public int set_Day(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_Day--(data==null)");
            return -1;
        }
        if (data.length > this.Day.length) {
            for (int i = 0; i < this.Day.length; i++) {
                this.Day[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.Day[i] = data[i];
            }
        }
        return 0;
    }

    public byte[] get_Day() {
        return this.Day;
    }

    /**
     * ucExtend is the largest buffer at 17 bytes, the same size VI_Extend allocates for its
     * ucInfo.
     */
    public int set_ucExtend(byte[] data) {
        if (data == null) {
            Log.e(DEBUG_TAG, "set_ucExtend--(data==null)");
            return -1;
        }
        if (data.length > this.ucExtend.length) {
            for (int i = 0; i < this.ucExtend.length; i++) {
                this.ucExtend[i] = data[i];
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                this.ucExtend[i] = data[i];
            }
        }
        return 0;
    }

    /**
     * Like the other getters, exposes the array directly.
     */
    public byte[] get_ucExtend() {
        return this.ucExtend;
    }
}
