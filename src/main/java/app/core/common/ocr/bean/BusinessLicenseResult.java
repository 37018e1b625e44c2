package app.core.common.ocr.bean;

/**
 * A business licence as the recognition read it, with the captured image.
 */
public class BusinessLicenseResult {
    public String licenseDate;
    public String name;
    /** The unified social credit code, and the older registration number that stands in its place. */
    public String creditCode;
    public String regNo;
    public String businessScope;
    public String address;
    /** The first and the last day of the licence's term, as printed. */
    public String startDate;
    public String endDate;
    public String imagePath;

    public String getName() {
        return name;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getAddress() {
        return address;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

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
