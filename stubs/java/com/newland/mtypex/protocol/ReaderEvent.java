// Stand-in for the Newland SDK's answer reader under its other name (not served by any registry).
package com.newland.mtypex.protocol;

import com.newland.mtypex.core.ResponseHandler;

public interface ReaderEvent extends ResponseHandler {
}
