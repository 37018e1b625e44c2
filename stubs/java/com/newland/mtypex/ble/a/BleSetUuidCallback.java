// Stand-in for the Newland SDK's UUID callback (not served by any registry): the app sees the
// reader's service and characteristic UUIDs and each check's result (1 service, 2 read, 3 write).
package com.newland.mtypex.ble.a;

import com.newland.mtypex.ble.BleConnParams;

public interface BleSetUuidCallback {
    void onServiceUuids(BleConnParams params, String[] uuids);

    void onCharacteristicUuids(BleConnParams params, String[] uuids);

    void onStepResult(boolean success, byte step);
}
