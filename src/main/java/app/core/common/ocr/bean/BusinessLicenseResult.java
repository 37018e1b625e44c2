package app.core.common.ocr.bean;

/**
 * A business licence as the recognition read it, with the captured image.
 */
public class BusinessLicenseResult {
    public String licenseDate;
    public String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }
}
