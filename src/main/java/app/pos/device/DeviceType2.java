/*
 * Lists three device connection kinds: Bluetooth, audio and USB.
 */
package app.pos.device;

public enum DeviceType2 {
	BT_DEVICE, // 蓝牙设备
	AUDIO_DEVICE,
	USB_DEVICE;
	DeviceType2() {
	}
}
