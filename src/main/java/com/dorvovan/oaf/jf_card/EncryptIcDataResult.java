/*
 * Keeps everything after the first byte of a raw response as encryptData, or an empty array for a
 * null or empty buffer.
 */
package com.dorvovan.oaf.jf_card;

public class EncryptIcDataResult {
    public byte[] encryptData;

    public byte[] getEncryptData() {
        return encryptData;
    }

    public EncryptIcDataResult(byte[] rawRepBuf){
        if(null != rawRepBuf && rawRepBuf.length > 0){
            // Example: a 5-byte buffer yields the 4 bytes from index 1; a 1-byte buffer yields an
            // empty array.
            encryptData = new byte[rawRepBuf.length - 1];
            System.arraycopy(rawRepBuf, 1, encryptData, 0, rawRepBuf.length - 1);
        }
        else{
            encryptData = new byte[0];
        }
    }

    public void setEncryptData(byte[] encryptData) {
        this.encryptData = encryptData;
    }
}
