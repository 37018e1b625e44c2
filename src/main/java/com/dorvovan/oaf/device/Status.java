/*
 * Holds an int status code, which is OK (0) when built without one; hasSuccess reports whether the
 * code equals OK.
 */
package com.dorvovan.oaf.device;

public class Status {

    public static int OK = 0;
    public static int ERROR = 1;
    public int status;

    public Status(int status) {
        this.status = status;
    }

    public Status() {
        this.status = OK;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any code other than OK counts as failure, not just ERROR.
     */
    public boolean hasSuccess() {
        if (status == OK)
            return true;
        else
            return false;
    }
}
