// Stand-in for the Newland SDK's GATT data callback (not served by any registry): a write's
// confirmation and the data the reader notifies.
package com.newland.mtypex.ble.a;

import java.util.UUID;

public interface NotifyCallback {
    void onNotifyStatus(UUID uuid, boolean status);

    void onDataReceived(UUID uuid, byte[] buffer);
}
