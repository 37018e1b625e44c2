// Stand-in for the Newland SDK's request base whose answer has its own reader (not served by any registry).
package com.newland.mtypex.request;

import com.newland.mtypex.core.ResponseHandler;
import com.newland.mtypex.message.ReaderEvent;

public abstract class AbstractReaderRequest extends AbstractRequest {
    public abstract ReaderEvent getReader();

    @Override
    public ResponseHandler responseHandler() {
        return getReader();
    }
}
