package com.dorvovan.oaf.device;

/**
 * this class is for device info.
 */
public class BlueToothDeviceInfo {

    public String name = "";
    /**
     * Holds the MAC address string for the device.
     */
    public String identifier = "";//mac地址

    /**
     * Instantiates a new Blue tooth device info.
     *
     * @param name       the name
     * @param identifier the identifier
     */
    public BlueToothDeviceInfo(String name, String identifier) {
        // Replaces the "" defaults, so name and identifier can become null if null is passed here.
        this.name = name;
        this.identifier = identifier;
    }

    /**
     * Sets identifier.
     * 设置设备的mac地址
     *
     * @param identifier the identifier
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Sets name.
     * 设置设备名称。
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }


    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }
}
