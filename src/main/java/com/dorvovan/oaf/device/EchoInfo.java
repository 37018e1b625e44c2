package com.dorvovan.oaf.device;

import java.util.Arrays;

/**
 * The type Echo info.
 */
public class EchoInfo extends Status {

    public int hash;

    /**
     * Instantiates a new Echo info.
     *
     * @param data the data
     */
    public EchoInfo(byte[] data) {
        // Starts as ERROR and becomes OK only for non-empty data. Null data throws.
        super(Status.ERROR);

        if (data.length > 0) {
            setStatus(Status.OK);
            // The hash is over the whole byte array and is used to compare echoed content.
            this.hash = Arrays.hashCode(data);
        }
    }

    /**
     * Gets hash.
     * 获取HASH码。
     *
     * @return the hash
     */
    public int getHash() {
        return this.hash;
    }

}
