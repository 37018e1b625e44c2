// Stand-in for the XGD reader SDK's EMV library (com.dorvovan.libpboc, vendor, not served): the
// result of an EMV process the reader ran (its answer: track 2 and the EMV data, as ICCardEntity
// reads them).
package com.dorvovan.libpboc;

public class EmvResult {
    private final byte[] response;
    private final boolean qpboc;

    public EmvResult(byte[] response, boolean qpboc) {
        this.response = response;
        this.qpboc = qpboc;
    }

    public byte[] getResponse() {
        return response;
    }

    public boolean isQpboc() {
        return qpboc;
    }
}
