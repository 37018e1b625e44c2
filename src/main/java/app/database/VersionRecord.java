package app.database;

/** One row of TB_AISHUAVERSION: a client's swiper firmware version; fields and setters named as the columns. */
public class VersionRecord {
    public String clientName;
    public String clientVersion;
    public String itronVersion;
    public String remarks;
    public String sendspeed;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String value) {
        this.clientName = value;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String value) {
        this.clientVersion = value;
    }

    public String getItronVersion() {
        return itronVersion;
    }

    public void setItronVersion(String value) {
        this.itronVersion = value;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String value) {
        this.remarks = value;
    }

    public String getSendspeed() {
        return sendspeed;
    }

    public void setSendspeed(String value) {
        this.sendspeed = value;
    }

    /** The swiper firmware version of the row. */
    public String getVersion() {
        return itronVersion;
    }
}
