package com.dorvovan.oaf.device;

/**
 * The type Auth info.
 */
public class AuthInfo extends Status {
    /**
     * Neither field is set by the constructor, so both stay null unless assigned from outside.
     */
    public byte[] macData;
    public byte[] authData;

    /**
     * Instantiates a new Auth info.
     *
     * @param buffer 第0字节为状态
     */
    public AuthInfo(byte[] buffer) {
        // Status byte 0 means OK and any other value means ERROR. A null or empty buffer also
        // counts as ERROR.
        super(Status.OK);
        if (buffer == null || buffer.length == 0) {
            setStatus(Status.ERROR);
            return;
        }
        byte status = buffer[0];
        if (status == 0) {
            setStatus(Status.OK);
        } else {
            setStatus(Status.ERROR);
        }
    }


    /**
     * Getauthdata byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] getAuthdata() {
        return authData;
    }

    /**
     * Getmacdata byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] getMacdata() {
        return macData;
    }
}
