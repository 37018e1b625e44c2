// Stand-in for the Newland SDK's BLE check callback (not served by any registry): checks the
// service and characteristics once the GATT services are known (enabling notifications), and
// hands the characteristic UUIDs on.
package com.newland.mtypex.ble.a;

public interface BleCheckCallback {
    boolean checkUuids();

    void notifyUuidsReady();
}
