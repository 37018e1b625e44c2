/*
 * Runs one device connection as a process-wide singleton and moves it through the states NOT_INIT,
 * DISCONNCECTED, CONNECTING, CONNECTED and DISCONNECTING. init must come before connect, since
 * connect only starts from DISCONNCECTED. Every check and change of state synchronizes on the
 * static logger, which serves as the single lock. connect calls the driver outside that lock and
 * wraps the caller's listener, so a close event updates the state and then reaches the caller on a
 * new thread. disconnect and destroy tear the device down on a DisconnectThread.
 */
package com.newland.me.device2;

import android.content.Context;
import android.os.Handler;

import com.newland.me.DeviceManager;
import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceDriver;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;

/**
 * 设备管理器实现类
 */
public class DefaultDeviceManager implements DeviceManager {
	public static DefaultDeviceManager instance;

	/**
	 * logger is the lock here as well. It is set during class initialization, so it is already
	 * non-null when this first runs.
	 */
	public static final DeviceManager getInstance() {
		synchronized (logger) {
			if (instance == null) {
				instance = new DefaultDeviceManager();
			}
		}
		return instance;
	}

	public static DeviceLogger logger = DeviceLoggerFactory.getLogger(DefaultDeviceManager.class);

	public DeviceManager.DeviceConnState connState = DeviceManager.DeviceConnState.NOT_INIT;

	public Context context;
	public DeviceDriver driver;
	public DeviceConnParams connParams;
	public Device device;
	public DeviceEventListener<ConnectionCloseEvent> eventListener;
	public DisconnectThread disconnectThread;

	@Override
	public int getDriverMajorVersion() {
		// Returns 0 before init and after destroy, when no driver is held.
		return driver != null ? driver.getMajorVersion() : 0;
	}

	@Override
	public int getDriverMinorVersion() {
		return driver != null ? driver.getMinorVersion() : 0;
	}

	@Override
	public void connect() throws Exception {
		synchronized (logger) {
			// Any state other than DISCONNCECTED makes connect log and return with no exception,
			// so calling it twice is harmless.
			if (DeviceManager.DeviceConnState.DISCONNCECTED != connState) {
				logger.info("not expected state to connect!" + connState);
				return;
			}
			connState = DeviceManager.DeviceConnState.CONNECTING;
		}
		try {
			// driver.connect runs without the lock held, so disconnect can move the state to
			// DISCONNECTING while the connection is still being made.
			device = driver.connect(context, connParams, new DeviceEventListener() {
				public void handleDisconnect(final ConnectionCloseEvent event, final Handler handler) {
					if (!event.isSuccess()) {
						logger.error("device try to disconnect!meeting error!", event.getException());
					} else {
						logger.info("user to disconnect device!");
					}
					// Only a CONNECTED manager drops back here. If the state is DISCONNECTING, it
					// is left for DisconnectThread to finish.
					synchronized (logger) {
						if (connState == DeviceManager.DeviceConnState.CONNECTED) {
							connState = DeviceManager.DeviceConnState.DISCONNCECTED;
							device = null;
						}
					}
					(new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								// The caller's listener runs on its own thread, and eventListener
								// is read only at that point, so a listener set later through
								// setDeviceEventListener still gets the event.
								eventListener.onEvent(event, handler);
							} catch (Exception e) {
								logger.error("failed to process disconnect event!", e);
							}
						}
					})).start();
				}

				@Override
				public Handler getUIHandler() {
					return eventListener.getUIHandler();
				}

				@Override
				public void onEvent(DeviceEvent event, Handler handler) {
					// Every event is cast to ConnectionCloseEvent, so this listener assumes only
					// close events arrive.
					handleDisconnect((ConnectionCloseEvent) event, handler);
				}
			});
			// Set under the lock, after driver.connect has returned successfully, only if still CONNECTING;
			// a device connected after a disconnect was asked for is destroyed.
			synchronized (logger) {
				if (connState == DeviceManager.DeviceConnState.CONNECTING) {
					connState = DeviceManager.DeviceConnState.CONNECTED;
				} else {
					logger.info("connection state changed while connecting!" + connState);
					device.destroy();
					device = null;
				}
			}
		} catch (Exception e) {
			// A failed connect has left the state at CONNECTING, so this moves it to DISCONNECTING
			// and starts a cleanup before the exception is rethrown.
			disconnectInternal(e);
			throw e;
		}

	}

	private void disconnectInternal(Throwable cause) {
		synchronized (logger) {
			// Only CONNECTED or CONNECTING can be disconnected; from NOT_INIT, DISCONNCECTED or
			// DISCONNECTING the call just logs. For example, a disconnect made during connect sets
			// DISCONNECTING, the thread finds device null and sets DISCONNCECTED, and connect then
			// destroys the device it has just opened.
			if (connState != DeviceManager.DeviceConnState.CONNECTED
					&& connState != DeviceManager.DeviceConnState.CONNECTING) {
				logger.info("not expected state to disconnect!" + connState);
				return;
			}
			connState = DeviceManager.DeviceConnState.DISCONNECTING;
		}
		disconnectThread = new DisconnectThread();
		disconnectThread.start();
		try {
			// Waits at most 300 ms for the teardown, so disconnect can return before the device is
			// destroyed. An interrupt cuts the wait short and is ignored.
			disconnectThread.join(300);
		} catch (InterruptedException ex) {

		}
	}

	@Override
	public void destroy() {
		disconnectInternal(null);
		try {
			if (disconnectThread != null) {
				disconnectThread.join();
				disconnectThread = null;
			}
		} catch (InterruptedException e) {

		} finally {
			device = null;
			driver = null;
			connParams = null;
			context = null;
			connState = DeviceManager.DeviceConnState.NOT_INIT;
		}
	}

	@Override
	public boolean isConnected() {
		return connState == DeviceConnState.CONNECTED;
	}

	@Override
	public void disconnect() {
		disconnectInternal(null);
	}

	@Override
	public void init(Context context, DeviceDriver driver, DeviceConnParams connParams,
			DeviceEventListener<ConnectionCloseEvent> deviceEventListener) {
		// Calling destroy first tears down any earlier connection and resets the state to
		// NOT_INIT. The check below only fails if another thread changes the state in between.
		destroy();
		synchronized (logger) {
			if (connState != DeviceManager.DeviceConnState.NOT_INIT) {
				logger.info("not expected state to init!" + connState);
				return;
			}
			this.driver = driver;
			this.connParams = connParams;
			this.context = context;
			this.eventListener = deviceEventListener;
			connState = DeviceConnState.DISCONNCECTED;
		}

	}

	@Override
	public void init(Context context, String deviceDriver, DeviceConnParams connParams,
			DeviceEventListener<ConnectionCloseEvent> deviceEventListener) {
		DeviceDriver driver;
		try {
			// Loads the driver by class name and builds it with its no-argument constructor. Any
			// failure is rethrown as DeviceRTException with code -100.
			Class<?> cls = Class.forName(deviceDriver);
			if (cls == null) {
				throw new DeviceRTException(-100, "driver class not found!" + deviceDriver);
			}
			driver = (DeviceDriver) cls.newInstance();
		} catch (Exception e) {
			throw new DeviceRTException(-100, "create driver failed!" + deviceDriver, e);
		}
		init(context, driver, connParams, deviceEventListener);
	}

	@Override
	public Device getDevice() {
		return device;
	}

	@Override
	public DeviceConnState getDeviceConnState() {
		return connState;
	}

	@Override
	public void setDeviceEventListener(DeviceEventListener<ConnectionCloseEvent> deviceEventListener) {
		this.eventListener = deviceEventListener;
	}

	/**
	 * Destroys the device only if the state is still DISCONNECTING and a device is present. The
	 * finally block sets DISCONNCECTED outside the lock, even when destroy throws.
	 */
	public class DisconnectThread extends Thread {
		private DisconnectThread() {
		}

		@Override
		public void run() {
			try {
				synchronized (logger) {
					if (connState == DeviceConnState.DISCONNECTING && device != null) {
						// try to disconnect
						device.destroy();
						device = null;
					}
				}
			} catch (Exception e) {
				logger.error("failed to disconnect!", e);
			} finally {
				connState = DeviceConnState.DISCONNCECTED;
			}
		}
	}
}
