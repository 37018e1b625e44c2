package app.card.sdk.terminal.config;

/**
 * Keys of the secure channel to the terminal, as hex text: set once the terminal and the app have
 * agreed them; empty until then. Beside them, what the terminal told of itself and the state of
 * the channel's agreement.
 */
public class TerminalConfig {
    public static String tunnelKey = "";
    public static String macKey = "";
    public static String deviceSerial;
    public static String deviceVersion;
    public static String posType;
    public static String randomOne;
    public static String randomTwo;
    public static boolean secureChannelReady;
    /** Seconds a command waits for its answer; a command is sent again halfway through. */
    public static int retryTimeout = 60;
}
