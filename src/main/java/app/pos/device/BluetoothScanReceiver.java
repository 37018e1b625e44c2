/*
 * Receives Bluetooth discovery broadcasts and merges each found device into the device list of the
 * BaseDevice given at construction. Devices are matched by address, ignoring case. A known address
 * is replaced only when its stored name is null or blank, and a new address is appended. Nothing
 * is recorded while that list is null.
 */
package app.pos.device;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ble.packet.DeviceLogger2;

public class BluetoothScanReceiver extends BroadcastReceiver{
	public final BaseDevice listener;
	
	public BluetoothScanReceiver(BaseDevice listener){
		super();
		this.listener = listener;
	}
	
	public BluetoothScanReceiver(BaseDevice listener, ConstructorTag tag){
		this(listener);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equals(BluetoothDevice.ACTION_FOUND)){
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			DeviceLogger2.log(BaseDevice.getLogTag(listener), "found Device:" + device.getName());
			if(BaseDevice.getDevices(listener)!= null){
				for(int i=0; i< BaseDevice.getDevices(listener).size(); i++){
					if(BaseDevice.getDevices(listener).get(i).getAddress().equalsIgnoreCase(device.getAddress())){
						String devName = BaseDevice.getDevices(listener).get(i).getName();
						// 已记录的设备没有名称时，用新发现的设备替换
						if(devName == null || devName.trim().length()==0){
							BaseDevice.getDevices(listener).set(i, device);
						} 
						// Returning at the first match means an address already in the list is
						// never appended a second time.
						return;
					}
				}
				BaseDevice.getDevices(listener).add(device);
			}
		}
	}
}
