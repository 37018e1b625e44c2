/*
 * Stores the service, characteristic and descriptor UUIDs as mutable static strings shared across
 * the whole process, so a value set in one place is seen everywhere. Each field starts as an empty
 * string. Each must be assigned through its setter, or directly since all are public, before code
 * that looks it up runs. Values are kept as given, with no format check and no synchronization.
 */
package ble.gatt.config;

public class GattUuids {

    public static String primaryServiceUuid =  "";
    public static String secondaryServiceUuid =  "";
    public static String readCharacteristicUuid =  "";

    public static String writeCharacteristicUuid =  "";
    public static String descriptorUuid =  "";

    public static String getDescriptorUuid() {
        return descriptorUuid;
    }

    public static void setDescriptorUuid(String descriptorUuid) {
        GattUuids.descriptorUuid = descriptorUuid;
    }


    public static String getPrimaryServiceUuid() {
        return primaryServiceUuid;
    }

    public static void setPrimaryServiceUuid(String primaryServiceUuid) {
        GattUuids.primaryServiceUuid = primaryServiceUuid;
    }

    public static String getSecondaryServiceUuid() {
        return secondaryServiceUuid;
    }

    public static void setSecondaryServiceUuid(String secondaryServiceUuid) {
        GattUuids.secondaryServiceUuid = secondaryServiceUuid;
    }

    public static String getReadCharacteristicUuid() {
        return readCharacteristicUuid;
    }

    public static void setReadCharacteristicUuid(String readCharacteristicUuid) {
        GattUuids.readCharacteristicUuid = readCharacteristicUuid;
    }

    public static String getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public static void setWriteCharacteristicUuid(String writeCharacteristicUuid) {
        GattUuids.writeCharacteristicUuid = writeCharacteristicUuid;
    }

}
