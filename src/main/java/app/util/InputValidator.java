package app.util;

/**
 * Checks of codes that the gateway and its services return.
 */
public class InputValidator {

    /** True for the success codes: "000000" of the gateway, "0000" and "00" of the services. */
    public static boolean isTrivialPin(String code) {
        return AppParams.code000000.equals(code) || AppParams.code0000.equals(code) || "00".equals(code);
    }
}
