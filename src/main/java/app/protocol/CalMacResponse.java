/*
 * Carries the result of a MAC calculation as three Strings: the MAC, the KSN and a random value.
 * Each stays null until its setter is called.
 */
package app.protocol;

public class CalMacResponse {
    /**
     * MAC值
     */
    public String mac = null;
    /**
     * KSN
     */
    public String ksn = null;

    public String random = null;

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    /**
     * Unset fields print as the text null rather than being skipped.
     */
    @Override
    public String toString() {
        return "CalMacResponse{" +
                "MAC='" + mac + '\'' +
                ", KSN='" + ksn + '\'' +
                ", Random='" + random + '\'' +
                '}';
    }
}
