/*
 * Byte transport over a BLE GATT link, created by connectDevice once the read and write
 * characteristics are ready. Incoming notifications reach a NotifyCallback registered on the
 * GattManager and are appended to an 8192-byte buffer, which readFromBuffer polls every 10 ms
 * until the requested length, a 2-second timeout or a disconnect. write cuts data into 20-byte
 * chunks and sends them one by one, using WriteFlowControl to wait for each write status delivered
 * to onNotifyStatus. close marks the manager closed and disconnects the gatt.
 */
package com.newland.mtypex.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.ble.a.GattManager;
import com.newland.mtypex.ble.a.NotifyCallback;
import com.newland.mtypex.c.ConfigLoader;
import com.newland.mtypex.d.BaseTransport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ConfigStore  extends BaseTransport{

	private NotifyCallback notifyCallback;

	private GattManager gattManager;

	private BluetoothGatt gatt;

	private BleConnParams connParams;

    private static final long IO_TIMEOUT_MS = 2000L;

    private static final int READ_BUFFER_SIZE = 8192;

    private final DeviceLogger logger = DeviceLoggerFactory.getLogger(ConfigStore.class);

    /**
     * The callback is registered before initialize(), so from then on notifications and write
     * statuses for this link reach this instance.
     */
    public ConfigStore(ConfigLoader session, GattManager gattManager, BluetoothGatt gatt, BleConnParams connParams) {
        super(session);
        notifyCallback = new NotifyCallback() {

            @Override
            public void onNotifyStatus(UUID uuid, boolean status) {
                // The write status drives flow control. Waking the waiter lets write go on without
                // waiting out the full timeout.
                flowControl.recordResult(status);
                flowControl.wakeWaiter();
            }

            @Override
            public void onDataReceived(UUID uuid, byte[] buffer) {
                if (buffer == null) {
                    return;
                }
                putReadBuffer(buffer);
            }
        };
        this.gatt = gatt;
        this.connParams = connParams;
        gattManager.addNotifyCallback(notifyCallback);
        this.gattManager = gattManager;
        initialize();
    }

    /**
     * 接收数据的缓存
     */
    private ByteBuffer readBuffer = ByteBuffer.allocate(READ_BUFFER_SIZE);

    /**
     * 从缓存队列中获取数据
     *
     * @param buffer  接收容器
     * @param offset  偏移量
     * @param length  需要读取长度
     * @param timeout 超时时间
     * @param unit    超时时间单位
     * @return 实际读取长度
     * @throws TransportException 读取失败异常
     * @throws IOException        IO异常
     */
    private int readFromBuffer(byte[] buffer, int offset, int length, long timeout, TimeUnit unit) throws TransportException, IOException, InterruptedException {
        // The timeout runs from the start of the call, not from the last byte received, and the
        // loop also stops once the manager reports disconnected.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        long currTime = System.currentTimeMillis();
        while (gattManager.isConnected() && bos.size() < length) {
            // The buffer stays in write mode between calls: flip exposes stored bytes, at most the
            // still-needed count is taken, and compact moves the rest to the front for
            // putReadBuffer. Example: 30 stored, 12 needed gives 12 taken, 18 kept.
            synchronized (readBuffer) {
                ((Buffer) readBuffer).flip();
                int available = readBuffer.remaining();
                if (available > 0) {
                    int len = length - bos.size();
                    if (len > available) {
                        len = available;
                    }
                    byte[] buf = new byte[len];
                    readBuffer.get(buf);
                    bos.write(buf);
                }
                readBuffer.compact();
            }
            if (bos.size() < length && System.currentTimeMillis() - currTime > unit.toMillis(timeout)) {
                throw new TransportException("ble read timeout, has read " + bos.size() + "/" + length);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Leaving the loop short of length means the link went down.
        if (bos.size() < length) {
            throw new TransportException("ble connection is close, has read " + bos.size() + "/" + length);
        }
        // Exactly length bytes are copied at offset, so buffer must hold offset plus length bytes.
        System.arraycopy(bos.toByteArray(), 0, buffer, offset, length);
        return length;
    }

    /**
     * 放入缓存
     * @param data 收到的数据
     */
    private synchronized void putReadBuffer(byte[] data) {
        logger.debug("putReadBuffer=" + ISOUtils.hexString(data));
        // Uses the same monitor as the reader, so an append never interleaves with flip and
        // compact.
        synchronized (readBuffer) {
            try {//有可能出现蓝牙数据量大，buffer取出速度不够写入速度快的情况
                readBuffer.put(data, 0, data.length);
            } catch (Exception e) {//抛出异常时清掉内容
                logger.warn("ByteBuffer.put fail, len = " + data.length, e);
                ((Buffer) readBuffer).clear();
            }
        }
    }

    @Override
	public int read(byte[] buffer) throws TransportException, IOException, InterruptedException {
		return readFromBuffer(buffer, 0, buffer.length, IO_TIMEOUT_MS, TimeUnit.MILLISECONDS);
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws TransportException, IOException, InterruptedException {
		return readFromBuffer(buffer, offset, length, IO_TIMEOUT_MS, TimeUnit.MILLISECONDS);
	}

	@Override
	public void discard(int len) throws IOException, InterruptedException {
		// Drops every buffered byte, whatever len is.
		synchronized (readBuffer) {
			((Buffer) readBuffer).clear();
		}
	}

	/**
	 * Largest chunk per characteristic write, used by write and sliceChunk.
	 */
	private static final byte MAX_PACKET_SIZE = 20;

    /**
     * 数据写入流式控制
     */
	private WriteFlowControl flowControl = new WriteFlowControl();

	/**
	 * Holds the outcome of the latest characteristic write: reset clears it before each attempt,
	 * recordResult keeps only the first result after a reset, and waitBetweenWrites blocks on its
	 * own lock until a result is recorded or IO_TIMEOUT_MS passes.
	 */
	public class WriteFlowControl {

		private static final long MIN_WAIT_MS = 10L;

		private static final long DEFAULT_WAIT_MS = 80L;

		/**
		 * With a threshold of 1, hasFailedTooOften is true after the first failure, so write stops
		 * retrying a chunk after one failed attempt.
		 */
		private static final byte FAIL_THRESHOLD = 1;

		/**
		 * Sleep length used when writeCharacteristic refuses to start a write.
		 */
		private long waitMillis = DEFAULT_WAIT_MS;

		private boolean lastSuccess = false;

		private byte continuousFailTimes = 0;

		private boolean resultRecorded = false;

        private final Object lock = new Object();

		public long getWaitMillis() {
			return waitMillis;
		}

		public void recordResult(boolean status) {
			if (resultRecorded) {
				return;
			}
			resultRecorded = true;
			lastSuccess = status;
			// Success resets the streak to 0; each failure adds one.
			continuousFailTimes = status ? (byte) 0 : (byte) (continuousFailTimes + 1);
		}

		public void reset() {
			lastSuccess = false;
			resultRecorded = false;
		}

		public boolean isSuccess() {
			return lastSuccess;
		}

		public void resetFailures() {
			continuousFailTimes = 0;
		}

		public byte getContinuousFailTimes() {
			return continuousFailTimes;
		}

		public boolean hasFailedTooOften() {
			return continuousFailTimes >= FAIL_THRESHOLD;
		}

		public void waitBetweenWrites() {
			synchronized (lock) {
				// Waits until the confirmation is recorded, or up to the I/O timeout.
				long deadline = System.currentTimeMillis() + IO_TIMEOUT_MS;
				long remaining = IO_TIMEOUT_MS;
				// Remaining time is recomputed from a fixed deadline, so spurious wakeups do not
				// extend the total wait past about 2000 ms; an interrupt returns early with
				// whatever result is recorded.
				while (!resultRecorded && remaining > 0) {
					try {
						lock.wait(remaining);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
					remaining = deadline - System.currentTimeMillis();
				}
			}
		}

		public void wakeWaiter() {
			synchronized (lock) {
				lock.notifyAll();
			}
		}
	}

	@Override
	public void write(byte[] data) throws IOException {
		int pos = 0;
		logger.debug("write all data=" + ISOUtils.hexString(data));
		logger.debug("write divide package count = " + Math.ceil(data.length / (MAX_PACKET_SIZE * 1F)));
		// 获取写数据用的BluetoothGattCharacteristic
        final BluetoothGattCharacteristic bluetoothGattCharacteristic = connParams.getBluetoothGattCharacteristic(gatt, false);
		if (bluetoothGattCharacteristic == null) {
			throw new IOException("bluetoothGattCharacteristic is miss");
		}
		flowControl.resetFailures();
		while (gattManager.isConnected() && pos < data.length) {
			byte[] buffer = sliceChunk(data, pos);
			logger.debug("write prepare, buffer=" + ISOUtils.hexString(buffer));
			bluetoothGattCharacteristic.setValue(buffer);
			while (true) {
				// Clearing the result before each attempt keeps the previous chunk's confirmation
				// from counting for this one.
				flowControl.reset();
				if (gatt.writeCharacteristic(bluetoothGattCharacteristic)) {
					flowControl.waitBetweenWrites();
					if (flowControl.isSuccess()) {
						logger.debug("write succ, offset=" + pos + ", len=" + buffer.length);
						// Advances by the fixed packet size; for a short last chunk pos goes past
						// data.length, which still ends the loop. Example: 45 bytes are sent as
						// 20, 20, 5 with pos 20, 40, 60.
						pos += 20;
						break;
					}
					// Ignored if the callback already recorded a result; otherwise a wait that
					// timed out counts as one failure.
					flowControl.recordResult(false);
					logger.debug("write fail, offset=" + pos + ", len=" + buffer.length + ", continuousFailTimes="
							+ flowControl.getContinuousFailTimes());
				} else {
					flowControl.recordResult(false);
					logger.debug("write initialized fail, offset=" + pos + ", len=" + buffer.length);
					try {
						Thread.sleep(flowControl.getWaitMillis());
					} catch (InterruptedException e) {
                            e.printStackTrace();
					}
				}
				// Retry the same chunk only while connected, not yet successful and under the
				// failure threshold.
				if (!gattManager.isConnected() || flowControl.isSuccess() || flowControl.hasFailedTooOften()) {
					break;
				}
			}
			if (!flowControl.isSuccess()) {
				break;
			}
		}
		// Checked first, so a dropped link is reported as closed rather than as a write failure.
		if (!gattManager.isConnected()) {
			throw new IOException("ble connection is close, has written " + pos + "/" + data.length);
		}
		if (pos < data.length) {
			throw new IOException("write fail, has written " + pos + "/" + data.length);
		}
		logger.debug("write end succ");
	}

    /**
     * 截取从pos开始的一个数据包，最长MAX_PACKET_SIZE字节
     */
    private byte[] sliceChunk(byte[] data, int pos) {
        // Example: 45 bytes at pos 40 give a 5-byte chunk.
        int len = data.length - pos;
        if (len > MAX_PACKET_SIZE) {
            len = MAX_PACKET_SIZE;
        }
        byte[] buffer = new byte[len];
        System.arraycopy(data, pos, buffer, 0, len);
        return buffer;
    }

    @Override
	public void close() {
		logger.debug("ble implClose");
		// Runs the base transport's close hook before the link state changes.
		beforeClose();
		gattManager.setSuspended(false);
		// Marked closed so a later state change reports onClosed and startAutoReconnect does not
		// retry.
		gattManager.setClosed(true);
		if (gatt != null) {
			gatt.disconnect();
		}
	}

}
