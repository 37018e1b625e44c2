// Stand-in for the Newland ME3x SDK's EMV flow failure (not served by any registry).
package com.newland.mtype.module.common.emv;

public class EmvTransferException extends RuntimeException {
    public EmvTransferException(String message) {
        super(message);
    }

    public EmvTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
