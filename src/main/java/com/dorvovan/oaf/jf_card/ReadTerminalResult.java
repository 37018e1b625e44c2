/*
 * Takes a result type from the first byte of a raw response, or 0 when the buffer is null or
 * empty.
 */
package com.dorvovan.oaf.jf_card;

public class ReadTerminalResult {
    public int resultType;
    public int getResultType() {
        return resultType;
    }

    public ReadTerminalResult(byte[] rawRepBuf){
        if(null != rawRepBuf && rawRepBuf.length != 0){
            // The signed byte is widened, so 0x80 and above come out negative.
            resultType = rawRepBuf[0];
        }
        else{
            resultType = 0;
        }

    }
}
