package app.core.common.ocr.bean;

/**
 * The emblem side of an ID card as the recognition read it (its validity: first and last day, the last
 * "长期" for a long-term card), with the captured image.
 */
public class IdCardBackResult {
    public String validStart;
    public String validEnd;
    public String imagePath;

    public String getValidStart() {
        return validStart;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public String getImagePath() {
        return imagePath;
    }
}
