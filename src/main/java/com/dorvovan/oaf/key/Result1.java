/*
 * Reads the first response byte, sign-extended, as the state; a null array leaves state at zero.
 */
package com.dorvovan.oaf.key;

public class Result1 {

    public int state;

    public Result1(byte[] var) {

        if (var == null) {
            return;
        }

        // get state
        state = var[0];
    }

    public int getState() {
        return state;
    }
}
