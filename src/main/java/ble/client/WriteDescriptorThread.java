/*
 * Writes one GATT descriptor on a background thread and retries up to three times until BleClient
 * reports the services of callback.manager ready. Each attempt raises the discovering flag, calls
 * writeDescriptor, then polls until the flag drops, 4000 ms pass on the elapsed-realtime clock, or
 * the link or GATT handle goes away. Nothing in the wait loop clears the flag, so a wait ends
 * early only if it is cleared elsewhere.
 */
package ble.client;

import android.bluetooth.BluetoothGattDescriptor;
import android.os.SystemClock;
import android.util.Log;

public class WriteDescriptorThread extends Thread{
    public final BluetoothGattDescriptor descriptor;
    public final GattCallback callback;

    public WriteDescriptorThread(GattCallback callback, BluetoothGattDescriptor descriptor){
        this.callback = callback;
        this.descriptor = descriptor;
    }

    @Override
    public void run() {
        BleClient.setDiscovering(callback.manager,false);
        for(int i=0;i<3;i++) {
            if (BleClient.isServicesReady(callback.manager)) break;
            BleClient.setDiscovering(callback.manager,true);
            // Without a link or GATT object the thread returns at once and skips any remaining
            // attempts.
            if (BleClient.isLinkUp(callback.manager) && BleClient.getGatt(callback.manager) != null)
                BleClient.getGatt(callback.manager).writeDescriptor(descriptor);
            else
                return;
            long begin = SystemClock.elapsedRealtime();

            // 等待writeDescriptor回调返回，直到超时(4秒)
            while (BleClient.isDiscovering(callback.manager)) {
                long span = SystemClock.elapsedRealtime() - begin;
                if (span > 4000L) {
                    Log.d(BleClient.getTag(callback.manager), "连接的时候等待writeDescriptor回复超时");
                    break;
                }
                if (!BleClient.isLinkUp(callback.manager) || BleClient.getGatt(callback.manager) == null) break;
            }
        }
    }
}
