/*
 * Provides DecodeD14700Thread under another name; the constructor only passes the list and sink
 * on.
 */
package device.link.base.bridge.hardware.audio.decode;

import java.util.LinkedList;

public class DecodeD14700LegacyThread extends DecodeD14700Thread {

    public DecodeD14700LegacyThread(LinkedList pd, DecodeSink sink) {
        super(pd, sink);
    }
}
