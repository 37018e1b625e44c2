// Stand-in for the Newland SDK's transport base (not served by any registry): tells its session when
// it opens (initialize) and before it closes.
package com.newland.mtypex.d;

import com.newland.mtypex.c.ConfigLoader;

public abstract class BaseTransport implements Connection {

    /** A read that got less than it asked for: timed out (timedOut) or the link went down. */
    public static class TransportException extends Exception {
        public final boolean timedOut;

        public TransportException(String message) {
            super(message);
            timedOut = message.contains("timeout");
        }
    }

    public final ConfigLoader session;

    protected BaseTransport(ConfigLoader session) {
        this.session = session;
    }

    protected void initialize() {
        if (session != null) {
            session.onOpened(this);
        }
    }

    protected void beforeClose() {
        if (session != null) {
            session.onClosing(this);
        }
    }
}
