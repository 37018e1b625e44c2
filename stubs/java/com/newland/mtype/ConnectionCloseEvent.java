// Stand-in for the Newland ME3x SDK's link-closed event (not served by any registry): success when
// the phone closed it, failure when the reader went away.
package com.newland.mtype;

public class ConnectionCloseEvent {
    public final boolean closedByPhone;

    public ConnectionCloseEvent(boolean closedByPhone) {
        this.closedByPhone = closedByPhone;
    }

    public boolean isSuccess() {
        return closedByPhone;
    }

    public boolean isFailed() {
        return !closedByPhone;
    }
}
