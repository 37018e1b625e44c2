package com.dorvovan.oaf.device;

/**
 * The type Bt op.
 */
public class BtOp {

    /**
     * The status code is stored as given; no values are interpreted.
     */
    public int status;

    /**
     * Instantiates a new Bt op.
     *
     * @param status the status
     */
    public BtOp(int status) {
        this.status = status;
    }

    /**
     * Gets status.
     *
     * @return int
     */
    public int getStatus() {
        return status;
    }

}
