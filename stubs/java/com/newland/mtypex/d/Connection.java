// Stand-in for the Newland SDK's transport to a reader (not served by any registry): blocking reads
// of a given length (failing after the transport's time-out), writes, close.
package com.newland.mtypex.d;

import java.io.IOException;

public interface Connection {
    int read(byte[] buffer) throws Exception;

    int read(byte[] buffer, int offset, int length) throws Exception;

    void discard(int len) throws IOException, InterruptedException;

    void write(byte[] data) throws IOException;

    void close();
}
