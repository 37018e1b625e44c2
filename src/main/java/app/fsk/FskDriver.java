package app.fsk;

/**
 * Common interface for FSK modem drivers.
 * Implementations give access to their input stream.
 */
public interface FskDriver {
    /**
     * Returns the stream that received bytes are written into.
     */
    public FskInput getInput();

    public void start();

    public void stop();

    public void send(ModemConfig config);
    /**
     * True while the driver is still working on a send.
     */
    public boolean isBusy();
}
