/*
 * Holds printer settings as static bytes shared across the whole process, read and written through
 * plain static getters and setters. The setters do no range checks and no synchronization. Every
 * field starts at zero except contrast (0x07) and printer enabled (0x01). Because the state is
 * static, a value set anywhere is what every later getter returns until the process restarts.
 */
package app.pos.device;

public class DeviceParams {
    /**
     * The fields are public, so code can also assign them directly without going through the
     * setters.
     */
    public static byte printDensity;
    public static byte printSpeed;
    public static byte printContrast = 0x07;
    public static byte printMode;
    public static byte paperType;
    public static byte printerEnabled = 0x01;
    public static byte languageCode;
    public static byte charSet;

    public static byte getPrintContrast() {
        return printContrast;
    }

    public static byte getPrintMode() {
        return printMode;
    }

    public static byte getPrinterEnabled() {
        return printerEnabled;
    }

    public static byte getCharSet() {
        return charSet;
    }

    public static byte getLanguageCode() {
        return languageCode;
    }

    public static byte getPaperType() {
        return paperType;
    }

    public static byte getPrintDensity() {
        return printDensity;
    }

    public static byte getPrintSpeed() {
        return printSpeed;
    }

    public static void setPrintContrast(byte printContrast) {
        DeviceParams.printContrast = printContrast;
    }

    public static void setPrintMode(byte printMode) {
        DeviceParams.printMode = printMode;
    }

    public static void setPrinterEnabled(byte printerEnabled) {
        DeviceParams.printerEnabled = printerEnabled;
    }

    public static void setCharSet(byte charSet) {
        DeviceParams.charSet = charSet;
    }

    public static void setLanguageCode(byte languageCode) {
        DeviceParams.languageCode = languageCode;
    }

    public static void setPaperType(byte paperType) {
        DeviceParams.paperType = paperType;
    }

    public static void setPrintDensity(byte printDensity) {
        DeviceParams.printDensity = printDensity;
    }

    public static void setPrintSpeed(byte printSpeed) {
        DeviceParams.printSpeed = printSpeed;
    }
}
