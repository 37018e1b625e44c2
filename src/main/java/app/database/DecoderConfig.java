package app.database;

/**
 * One phone's audio parameters for the FSK/F2F swiper (a row of TB_PHONE_PARAMETER): values are
 * kept as the table's text, "1" meaning on.
 */
public class DecoderConfig {
    /** "0" decodes with the amplitude-gated edge detector (see FskDecoder). */
    public String invert = "0";
    public String halfDuplexMode = "0";
    public String playDelay = "0";
    public String exclusiveFlag = "0";

    public String getInvert() {
        return invert;
    }

    public String getHalfDuplexMode() {
        return halfDuplexMode;
    }

    public String getPlayDelay() {
        return playDelay;
    }

    public String getExclusiveFlag() {
        return exclusiveFlag;
    }
}
