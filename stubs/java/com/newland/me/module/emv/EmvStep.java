// Stand-in for the Newland SDK's EMV flow steps (not served by any registry), in their order. An
// empty list of allowed steps allows them all.
package com.newland.me.module.emv;

import java.util.List;

public enum EmvStep {
    IDLE, SELECT_APPLICATION, TRANSFER_CONFIRM, PIN_ENTRY, AWAITING_RESULT, REQUEST_ONLINE, SECOND_ISSUANCE, FINISHED;

    /** The next allowed step after this one, or null when none is left. */
    public EmvStep next(List<EmvStep> allowedSteps) {
        for (int i = ordinal() + 1; i < values().length; i++) {
            EmvStep step = values()[i];
            if (allowedSteps == null || allowedSteps.isEmpty() || allowedSteps.contains(step)) {
                return step;
            }
        }
        return null;
    }
}
