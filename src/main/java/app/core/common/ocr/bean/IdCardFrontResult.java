package app.core.common.ocr.bean;

/**
 * The portrait side of an ID card as the recognition read it, with the captured image.
 */
public class IdCardFrontResult {
    public String name;
    public String idNumber;
    public String imagePath;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getImagePath() {
        return imagePath;
    }
}
