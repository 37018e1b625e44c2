/*
 * Holds identifying data reported by a terminal: serial number, model, product ID, app version,
 * company ID, chip code, terminal number and a free-form other field. Each is a String read and
 * written through plain accessors.
 */
package app.protocol;

/**
 * snCode, pnCode, productId, appVersion, companyId and other start null, terminalNum starts empty,
 * and chipCode starts as a string of sixteen 0 characters.
 */
public class TerminalInfo {
    /**
     * 硬件序列号
     */
    public String snCode = null;
    /**
     * 硬件型号
     */
    public String pnCode = null;
    /**
     * 产品ID
     */
    public String productId = null;
    /**
     * 应用版本标识
     */
    public String appVersion = null;
    /**
     * 公司标识
     */
    public String companyId = null;
    /**
     * 芯片代码
     */
    public String chipCode = "0000000000000000";
    /**
     * 设备终端号
     */
    public String terminalNum = "";

    /**
     * 其他信息
     */
    public String other = null;

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChipCode() {
        return chipCode;
    }

    /**
     * setChipCode and setTerminalNum accept null, which replaces their non-null defaults.
     */
    public void setChipCode(String chipCode) {
        this.chipCode = chipCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPnCode() {
        return pnCode;
    }

    public void setPnCode(String pnCode) {
        this.pnCode = pnCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    /**
     * Labels use str-prefixed names such as strSNCode rather than the field names, and the other
     * field is not printed.
     */
    @Override
    public String toString() {
        return "TerminalInfo{" +
                "strSNCode='" + snCode + '\'' +
                ", strPNCode='" + pnCode + '\'' +
                ", strProductId='" + productId + '\'' +
                ", strAppVersion='" + appVersion + '\'' +
                ", strCompanyId='" + companyId + '\'' +
                ", strChipCode='" + chipCode + '\'' +
                ", strTerminalNum='" + terminalNum + '\'' +
                '}';
    }
}
