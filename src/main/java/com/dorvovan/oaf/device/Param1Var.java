package com.dorvovan.oaf.device;

/**
 * The type Param 1 var.
 */
public class Param1Var {

    public byte[] payload;
    public int tag;

    /**
     * Instantiates a new Param 1 var.
     *
     * @param tag     the tag
     * @param payload the payload
     */
    public Param1Var(int tag, byte[] payload) {
        this.payload = payload;
        this.tag = tag;
    }

    /**
     * To bytes byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] toBytes() {
        // Only the low 8 bits of tag are kept. The output is 1 + payload.length bytes; for
        // example, tag 3 with 2 payload bytes gives 3 bytes.
        byte[] dataTag = new byte[]{(byte) tag};

        byte[] data = new byte[1 + payload.length];
        System.arraycopy(dataTag, 0, data, 0, dataTag.length);
        System.arraycopy(payload, 0, data, dataTag.length, payload.length);
        return data;
    }
}
