/*
 * Opens a BLE GATT link for the BLE_V100 connection type and returns a ConfigStore transport once
 * the link can carry data. connect stores the context and parameters, initAndConnect registers the
 * UUID-check callback and the connection-change callback, and connectDevice starts connectGatt and
 * blocks on lock until the GATT callback notifies or the connect timeout passes. On a successful
 * GATT connection the callback records service discovery and then either hands the service UUIDs
 * to the caller's set-UUID callback or runs checkUuids, which finds the read and write
 * characteristics and enables notifications on the read one. Success needs all of
 * gattManager.isConnected, serviceDiscovered, characteristicFound and notificationEnabled. A state
 * change on a link not marked closed can start a background thread that retries
 * connectDevice(true).
 */
package com.newland.mtypex.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.newland.mtype.DeviceOutofLineException;
import com.newland.mtype.NotSupportedConnTypeException;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.conn.DeviceConnType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtypex.ble.a.BleCheckCallback;
import com.newland.mtypex.ble.a.BleGattCallback;
import com.newland.mtypex.ble.a.BleSetUuidCallback;
import com.newland.mtypex.ble.a.GattManager;
import com.newland.mtypex.bluetooth.a.ConnChangeCallback;
import com.newland.mtypex.c.ConfigLoader;
import com.newland.mtypex.d.Connection;
import com.newland.mtypex.d.KsnInfo;

import java.util.List;

public class BlueToothCallback implements KsnInfo {

	/**
	 * 轮询间隔
	 */
	private static final long POLL_INTERVAL = 500;
	/**
	 * 日志操作对象
	 */
	private static DeviceLogger logger = DeviceLoggerFactory.getLogger(BlueToothCallback.class);
	/**
	 * 校验回调，通知uuid准备完毕
	 */
	BleCheckCallback characteristicCallback;
	/**
	 * 连接状态回调结果
	 */
	BleGattCallback connectCallback;
	/**
	 * GattManager的状态，这个状态和走不同通道的轮询通知接收的线程共享状态
	 */
	private GattManager gattManager;
	/**
	 * 服务是否被发现
	 */
	private boolean serviceDiscovered;
	/**
	 * 需要获取的特征值是否存在
	 */
	private boolean characteristicFound;
	/**
	 * 需要获取的特征值是否使通知生效
	 */
	private boolean notificationEnabled;
	/**
	 * Session接口，硬件会话
	 */
	private ConfigLoader session;
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 通道
	 */
	private ConfigStore channel;
	/**
	 * 蓝牙的Gatt
	 */
	private BluetoothGatt gatt;
	/**
	 * 连接的参数
	 */
	private BleConnParams connParams;
	/**
	 * 正在重新连接
	 */
	private boolean reconnecting;
	/**
	 * 统一的锁对象,用于同步
	 */
	private final Object lock = new Object();
	/**
	 * 连接触发回调
	 */
	private ConnChangeCallback connChangeCallback;

	/**
	 * The callbacks are built here so they exist before connect; each GattManager created in
	 * connectDevice is bound to connectCallback.
	 */
	public BlueToothCallback(ConfigLoader session) {
		this.session = session;
		initCallBack();
	}

	/**
	 * 初始化所有回调操作
	 */
	private void initCallBack() {
		// 蓝牙连接状态回调
		connectCallback = new BleGattCallback() {
			// When the manager reports true, a link marked closed only raises onClosed; otherwise
			// the caller is told it is reconnecting and startAutoReconnect decides whether a retry
			// thread starts.
			@Override
			public void onStateChanged(boolean connected) {
				if (connected) {
					if (gattManager.isClosed()) {
						if (connChangeCallback != null) {
							connChangeCallback.onClosed();
						}
					} else {
						if (connChangeCallback != null) {
							connChangeCallback.onReconnecting();
						}
						startAutoReconnect();
					}
				}
			}

			@Override
			public void onGattConnected(boolean success, boolean serviceDiscovered, BluetoothGatt gatt) {
				// A failed GATT connection leaves the flags untouched and does not notify lock, so
				// connectDevice waits out the whole connect timeout.
				if (!success) {
					return;
				}
				BlueToothCallback.this.serviceDiscovered = serviceDiscovered;
				// The gatt is kept only when the link is up and services were found; with
				// setUuidWhenConnect and a set-UUID callback the caller receives the service UUIDs
				// and checkUuids is not run here.
				if (gattManager.isConnected() && BlueToothCallback.this.serviceDiscovered) {
					BlueToothCallback.this.gatt = gatt;
					BleSetUuidCallback setUuidCallback = connParams.getBleSetUuidCallback();
					if (connParams.isSetUuidWhenConnect() && setUuidCallback != null) {
						String[] pknStr = connParams.getBluetoothGattServiceUuids(gatt);
						setUuidCallback.onServiceUuids(connParams,pknStr);
					}else {
						characteristicCallback.checkUuids();
					}
				}
				// Wakes connectDevice, which then reads the flags; this runs for every successful
				// callback, including one where services were not found.
				synchronized (lock) {
					lock.notifyAll();
				}
			}
		};
		// 读取特征值回调成员变量
		characteristicCallback = new BleCheckCallback() {
			@Override
			public boolean checkUuids() {
				// Cleared first so a missing service gives false even after an earlier successful
				// check.
				characteristicFound = false;
				BleSetUuidCallback setUuidCallback = connParams.getBleSetUuidCallback();
				// 步骤结果: 1 服务, 2 读特征值, 3 写特征值
				if(gatt.getService(connParams.getServiceUuid()) == null){
					if (setUuidCallback != null) {
						setUuidCallback.onStepResult(false, (byte) 1);
					}
				}else{ //服务号通过后判断特征值是否存在
					if (setUuidCallback != null) {
						setUuidCallback.onStepResult(true, (byte) 1);
					}
					BluetoothGattCharacteristic readCharacteristic = connParams.getBluetoothGattCharacteristic(gatt, true);
					BluetoothGattCharacteristic writeCharacteristic = connParams.getBluetoothGattCharacteristic(gatt, false);
					boolean readExist = readCharacteristic != null;
					if (setUuidCallback != null) {
						setUuidCallback.onStepResult(readExist, (byte) 2);
					}

					boolean writeExist = writeCharacteristic != null;
					if (setUuidCallback != null) {
						setUuidCallback.onStepResult(writeExist, (byte) 3);
					}
					if (readExist) {
						// Notification counts as enabled only if setCharacteristicNotification and
						// every descriptor write return true; the non-short-circuit & still issues
						// each write, so true then writes true, false gives false.
						notificationEnabled = gatt.setCharacteristicNotification(readCharacteristic, true);
						List<BluetoothGattDescriptor> desList = readCharacteristic.getDescriptors();
						if (desList != null && desList.size() > 0) {
							for (BluetoothGattDescriptor descriptor : desList) {
								descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
								notificationEnabled = notificationEnabled & gatt.writeDescriptor(descriptor);
							}
						}
					}
					// Both characteristics must exist; a missing write characteristic fails the
					// check even when notifications were enabled.
					characteristicFound = readExist && writeExist;
				}
				return characteristicFound && notificationEnabled;
			}

			@Override
			public void notifyUuidsReady() {
				BleSetUuidCallback setUuidCallback = connParams.getBleSetUuidCallback();
				if (setUuidCallback != null) {
					String[] pknStr = connParams.getBluetoothGattCharacteristicUuids(gatt);
					setUuidCallback.onCharacteristicUuids(connParams,pknStr);
				}
			}
		};
	}

	public boolean isConnected() {
		// connectDevice checks this after its wait to choose between returning a transport and
		// throwing.
		return gattManager.isConnected() && serviceDiscovered && characteristicFound && notificationEnabled;
	}

	/**
	 * 建立BLE连接，等待连接结果直到超时
	 */
	private ConfigStore connectDevice(boolean reconnect) throws DeviceOutofLineException {
		logger.debug("ble connect");
		// A manual connect marks the previous manager closed, so its later state change reports
		// onClosed instead of starting a reconnect.
		if (!reconnect && gattManager!=null) {
			// 手动连接的话  设置为关闭状态
			gattManager.setClosed(true);
		}
		BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		boolean enabled = bluetoothManager.getAdapter().isEnabled();
		if (!enabled) {
			throw new DeviceOutofLineException("bluetooth is not enabled!");
		}
		BluetoothDevice device = connParams.getDevice();
		// A new manager per attempt; the gatt field is cleared so the success check does not rely
		// on an earlier handle.
		gattManager = new GattManager(connectCallback);
		this.gatt = null;
		gattManager.setSuspended(false);
		// connectGatt runs while holding lock, and the callback must take the same lock to notify,
		// so the notify cannot happen before wait has released it.
		synchronized (lock) {
			gatt = device.connectGatt(context, false, gattManager);
			try {
				lock.wait(connParams.getConnectTimeout());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (isConnected()) {
			try {
				// Half-second pause after a good connection before the manager is marked open and
				// the transport is created.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			gattManager.setClosed(false);
			channel = new ConfigStore(session, gattManager, gatt, connParams);
			return channel;
		} else {
			// The message names the first failing stage, in order: link, service discovery,
			// characteristics, notification.
			String message;
			if (!gattManager.isConnected()) {
				message = "ble connect fail";
			} else if (!serviceDiscovered) {
				message = "ble discover service fail";
			} else if (!characteristicFound) {
				message = "ble found characteristic fail";
			} else if (!notificationEnabled) {
				message = "ble enable notification fail";
			} else {
				message = "ble occur unknown exception";
			}
			if (gatt!=null){
				gatt.disconnect();
			}
			gattManager.setSuspended(false);
			System.out.println(message);
			throw new DeviceOutofLineException(message);
		}
	}

	/**
	 * 集成初始化以及连接的功能
	 */
	private Connection initAndConnect() throws DeviceOutofLineException {
		connParams.setBleCheckUuidCallback(characteristicCallback);
		connChangeCallback = connParams.getBleConnChangeCallback();
		return connectDevice(false);
	}

	@Override
	public Connection connect(Context context, DeviceConnParams params) throws Exception {
		if (params == null) {
			throw new IllegalArgumentException("DeviceConnParams can not be null");
		}

		this.context = context;
		switch (params.getConnectType()) {
		case BLE_V100:
			connParams = (BleConnParams) params;
			return initAndConnect();
		default:
			throw new NotSupportedConnTypeException(params.getConnectType(), "not support:" + params.getConnectType());
		}
	}

	/**
	 * 自动重连
	 */
	private void startAutoReconnect() {
		// Retries start only with parameters present, auto-reconnect enabled, the link down, not
		// closed by the user, and no retry thread already running.
		if(connParams == null)
			return;
		if (!connParams.isAutoReconnect()) {
			return;
		}
		if (gattManager.isConnected()) {
			return;
		}
		if (gattManager.isClosed()) {
			return;
		}
		if (reconnecting) {
			return;
		}
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				reconnecting = true;
				// The first attempt runs at once; after a failure the loop sleeps 500 ms, then
				// counts timer down in 500 ms sleeps. With a 2000 ms interval:
				// 2000→1500→1000→500→0, so attempts are about 2500 ms apart.
				long timer = 0;
				while (!gattManager.isConnected() && !gattManager.isClosed()) {
					if (timer <= 0) {
						timer = connParams.getReconnectInterval();
					} else {
						timer = timer - POLL_INTERVAL;
						try {
							// 等待一段时间
							Thread.sleep(POLL_INTERVAL);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						continue;
					}
					try {
						// Passing true keeps the closed flag as it is; success ends the loop,
						// IllegalArgumentException stops retrying, any other exception leads to
						// another attempt.
						connectDevice(true);
						break;
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
						break;
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						// 等待一段时间
						Thread.sleep(POLL_INTERVAL);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				reconnecting = false;
			}
		};
		Thread thread = new Thread(runnable);
		thread.start();

	}

	@Override
	public DeviceConnType[] getSupportedConnTypes() {
		// Matches the only case accepted by the switch in connect.
		return new DeviceConnType[] { DeviceConnType.BLE_V100 };
	}
}
