/*
 * Pairs an FskInput with a ModemReceiver built from the given config, buffer and input. As an
 * FskDriver, it forwards start, stop, send and isBusy to that receiver.
 */
package app.fsk;

import app.database.DecoderConfig;
import app.util4.Logger;

public class FskLink {
    public static Logger log = Logger.getInstance(FskLink.class);

    public FskInput input = null;
    public FskDriver modem = null;

    public FskLink(ModemConfig config, RingBuffer buffer, FskInput input,
            Boolean isThreaded, DecoderConfig decoderConfig) {
        this.input = input;
        modem = new ModemReceiver(config, buffer, input, isThreaded, decoderConfig);
    }

    public void start() {
        modem.start();
    }

    public boolean isBusy() {
        return modem.isBusy();
    }

    public void stop() {
        modem.stop();
    }

    public void send(ModemConfig config) {
        modem.send(config);
    }
}
