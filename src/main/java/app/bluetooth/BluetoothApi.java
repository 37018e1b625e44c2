/*
 * Bluetooth-side alias of DeviceTask that adds no members of its own.
 */
package app.bluetooth;

import device.api.DeviceTask;

public interface BluetoothApi<T,V,D> extends DeviceTask<T,V,D>{
	
}
