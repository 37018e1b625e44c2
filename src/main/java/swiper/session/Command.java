package swiper.session;

/** Fixed queries of the audio swiper, framed as CommandBuilder frames them. */
public class Command {
    /** Asks for the device info at the frequency being tried; an answer means the frequency works. */
    public static byte[] ADAPTION_FREQ = CommandBuilder.DEVICE_INFO_COMMAND;
    /** Reads the terminal type, terminal number, version, version date and PSAM number. */
    public static byte[] TERMINAL_TYPE = CommandBuilder.frame(0x06);
}
