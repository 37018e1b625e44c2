/*
 * Translates USB broadcasts into messages for the handler given at construction, using codes from
 * the UsbMessageCodes interface it implements. Every extra is logged first. A device-detached
 * action then sends USB_DETACHED, and UsbHelper's permission action sends USB_PERMISSION_GRANTED
 * or USB_PERMISSION_DENIED.
 */
package com.cylalix.usb.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import d.l0.usb.events.UsbHelper;
import d.l0.usb.events.UsbMessageCodes;

public class USBReceiver extends BroadcastReceiver implements UsbMessageCodes{
	public Handler usbHandler;
	
	public USBReceiver(Handler usbHandler) {
		this.usbHandler = usbHandler;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		
		Bundle bundle = intent.getExtras();
		Object[] key = bundle.keySet().toArray();
		for (int i = 0; i < key.length; i++) {
			Log.d("USBReceiver", "广播接收"+i+", "+bundle.get(key[i].toString())+"==="+key[i].toString());
		}
		//断开连接
		if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
			usbHandler.obtainMessage(USB_DETACHED).sendToTarget();
		}
		
		if(UsbHelper.permissionAction.equals(action)){
			// A missing EXTRA_PERMISSION_GRANTED extra counts as denied, because the default
			// passed is false.
			if(!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)){
				usbHandler.obtainMessage(USB_PERMISSION_DENIED).sendToTarget();
			}else{
				usbHandler.obtainMessage(USB_PERMISSION_GRANTED).sendToTarget();
			}
		}
	}
}
