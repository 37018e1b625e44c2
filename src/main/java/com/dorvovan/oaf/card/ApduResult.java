/*
 * Parses a device APDU reply into a state code plus response bytes and reports malformed replies
 * through the inherited status.
 */
package com.dorvovan.oaf.card;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.device.Status;

public class ApduResult extends Status {
    public int state;
    public byte[] respondData;

    public ApduResult(){}
    public byte[] getRespondData() {
        return respondData;
    }

    public int getState() {
        return state;
    }

    public void setRespondData(byte[] respondData) {
        this.respondData = respondData;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Byte 0 is the state, bytes 1 and 2 give the length through ByteUtils.byte2int, and data
     * starts at byte 3. Empty, one-byte and two-byte arrays become ERROR, with respondData left
     * null.
     */
    public ApduResult(byte[] result) {
        super(OK);
        if (result.length == 0) {
            setStatus(ERROR);
            return;
        }
        state = result[0];
        if (state == 3 && result.length == 1) {
            setStatus(ERROR);
            return;
        } else {
             if (result.length < 3) {
                 setStatus(ERROR);
                 return;
             }
             int len = ByteUtils.byte2int(result[1], result[2]);
             // The copy is clamped to the bytes actually present and is never negative: a declared
             // length of 5 with two bytes after the header copies 2.
             int copyLen = Math.max(0, Math.min(len, result.length - 3));
             respondData = new byte[copyLen];
             System.arraycopy(result, 3, respondData, 0, copyLen);
        }
    }
}
