// Stand-in for the Newland SDK's answer reader (not served by any registry): takes the reader's
// answer to a command (its result code, then the fields) and gives the field bytes, or fails with the
// reader's error.
package com.newland.mtypex.core;

public interface ResponseHandler {
    byte[] handle(byte[] answer);
}
