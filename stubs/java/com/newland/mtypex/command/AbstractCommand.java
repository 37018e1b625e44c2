// Stand-in for the Newland SDK's command base under its other name (not served by any registry):
// a command may name the reader of its answer.
package com.newland.mtypex.command;

import com.newland.mtypex.core.ResponseHandler;
import com.newland.mtypex.protocol.ReaderEvent;

public abstract class AbstractCommand extends BasicCommand {
    public ReaderEvent getReaderEvent() {
        return null;
    }

    @Override
    public ResponseHandler responseHandler() {
        return getReaderEvent();
    }
}
