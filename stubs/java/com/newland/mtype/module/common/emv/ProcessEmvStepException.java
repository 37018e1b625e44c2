// Stand-in for the Newland ME3x SDK's failure of one EMV step (not served by any registry): the
// reader's processing code that the flow can't go on from.
package com.newland.mtype.module.common.emv;

public class ProcessEmvStepException extends RuntimeException {
    public final int processCode;

    public ProcessEmvStepException(int processCode, String message) {
        super(message);
        this.processCode = processCode;
    }
}
