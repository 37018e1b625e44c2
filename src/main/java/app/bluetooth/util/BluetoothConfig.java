/*
 * Holds one phone model's Bluetooth settings as parsed from XML by XmlConfigUtil. It is
 * Serializable so that loadConfigs can store the matching list through ConfigStore and read it
 * back.
 */
package app.bluetooth.util;

import java.io.Serializable;

public class BluetoothConfig implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored lists readable as long as the field layout stays
     * compatible.
     */
    public static final long serialVersionUID = -2457127923161651452L;

    public String deviceType;
    public String factory;
    public String model;
    public String connType;

    public String getConnType() {
        return connType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFactory() {
        return factory;
    }

    public String getModel() {
        return model;
    }

    public void setConnType(String connType) {
        this.connType = connType;
    }

    public void setDeviceType(String type) {
        this.deviceType = type;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // The label printed is BtConfigBean, not the class name.
        return "BtConfigBean [connType=" + connType + ", deviceType="
                + deviceType + ", factory=" + factory + ", model="
                + model + "]";
    }

}
