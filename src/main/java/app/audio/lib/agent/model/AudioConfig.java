package app.audio.lib.agent.model;

import java.io.Serializable;

/**
 * One phone's audio parameters for one reader PN, with the driver, config and mobile-config
 * classes that AudioAgent loads for it. Stored as a whole list by ConfigStorage.
 */
public class AudioConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pn;
    public String manufacturer;
    public String model;
    public String driverInfo;
    public String deviceInfo;
    public String firmwareInfo;
    public String serialInfo;
    public String hardwareInfo;
    public String bootInfo;
    public String authInfo;
    public String keyInfo;
    public String flagInfo;
    public String modeInfo;
    public String levelInfo;
    public String pathInfo;
    public String extraInfo;
    public String remarkInfo;
    public int index;
    public boolean enabled;
    public boolean blocked;
    public String driverClass;
    public String configClass;
    public String mobileConfigClass;

    public String getPn() {
        return pn;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setDriverClass(String driverClass) {
        this.driverClass = driverClass;
    }

    public void setConfigClass(String configClass) {
        this.configClass = configClass;
    }

    public void setMobileConfigClass(String mobileConfigClass) {
        this.mobileConfigClass = mobileConfigClass;
    }

    /** The class whose doConfig takes the mobile config. */
    public String getConfigClassName() {
        return configClass;
    }

    /** The driver class whose static methods run the audio link. */
    public String getAgentClassName() {
        return driverClass;
    }

    /** The mobile-config class, made once per agent and filled from this config. */
    public String getInstanceClassName() {
        return mobileConfigClass;
    }

    @Override
    public String toString() {
        return "AudioConfig{pn=" + pn + ", manufacturer=" + manufacturer + ", model=" + model + ", index=" + index
                + ", enabled=" + enabled + ", driverClass=" + driverClass + "}";
    }
}
