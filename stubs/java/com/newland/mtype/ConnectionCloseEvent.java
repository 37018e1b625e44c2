// Stand-in for the Newland ME3x SDK's link-closed event (not served by any registry): success when
// the phone closed it, failure when the reader went away.
package com.newland.mtype;

import com.newland.mtype.event.DeviceEvent;

public class ConnectionCloseEvent implements DeviceEvent {
    public final boolean closedByPhone;
    public final Exception exception;

    public ConnectionCloseEvent(boolean closedByPhone, Exception exception) {
        this.closedByPhone = closedByPhone;
        this.exception = exception;
    }

    @Override
    public boolean isSuccess() {
        return closedByPhone;
    }

    public boolean isFailed() {
        return !closedByPhone;
    }

    public Exception getException() {
        return exception;
    }
}
