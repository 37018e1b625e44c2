/*
 * Holds the raw IC card state bytes; an empty array sets the status to ERROR but is still stored.
 */
package com.dorvovan.oaf.card;

import com.dorvovan.oaf.device.Status;

public class ICCardState extends Status {
    public byte[] state;

    public ICCardState(byte[] state) {
        super(OK);
        if (state.length == 0) {
            setStatus(ERROR);
        }
        this.state = state;
    }

    public byte[] getState() {
        return state;
    }
}
