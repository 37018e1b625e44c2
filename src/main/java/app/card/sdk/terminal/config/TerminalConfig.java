package app.card.sdk.terminal.config;

/**
 * Keys of the secure channel to the terminal, as hex text: set once the terminal and the app have
 * agreed them; empty until then.
 */
public class TerminalConfig {
    public static String tunnelKey = "";
    public static String macKey = "";
}
