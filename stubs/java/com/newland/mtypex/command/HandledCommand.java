// Stand-in for the Newland SDK's command base whose answer has its own reader (not served by any registry).
package com.newland.mtypex.command;

import com.newland.mtypex.core.ResponseHandler;

public abstract class HandledCommand extends BasicCommand {
    public abstract ResponseHandler createResponseHandler();

    @Override
    public ResponseHandler responseHandler() {
        return createResponseHandler();
    }
}
