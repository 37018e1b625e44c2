package app.core.common.ocr.bean;

/**
 * The emblem side of an ID card as the recognition read it (its validity), with the captured image.
 */
public class IdCardBackResult {
    public String validDate;
    public String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
