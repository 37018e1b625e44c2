package app.core.common.ocr.bean;

/**
 * The emblem side of an ID card as the recognition read it (its validity), with the captured image.
 */
public class IdCardBackResult {
    /** The validity as printed: its first and last day, yyyyMMdd-yyyyMMdd (the last may be "长期"). */
    public String validDate;
    public String imagePath;

    public String getValidStart() {
        return validPart(0);
    }

    public String getValidEnd() {
        return validPart(1);
    }

    private String validPart(int index) {
        String[] parts = validDate == null ? new String[0] : validDate.split("-");
        return parts.length == 2 ? parts[index].trim() : null;
    }

    public String getImagePath() {
        return imagePath;
    }
}
