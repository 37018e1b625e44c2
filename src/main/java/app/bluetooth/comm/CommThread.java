/*
 * Wraps one connected Bluetooth socket and moves bytes between it and shared static queues. The
 * constructor opens the socket streams, sets connected and starts a receive thread that pushes raw
 * chunks onto receiveQueue, plus a response thread that assembles those chunks into frames with
 * readFrame and adds them to responseQueue. Requests go out through writeData in fixed-size
 * pieces, and sendAndWait then polls ProtocolCodec.readCachedFrame until a frame or timeoutMs. The
 * queues, handler and timeoutMs are static, so every instance shares them. disconnect clears
 * connected, which ends both reader loops.
 */
package app.bluetooth.comm;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import app.bluetooth.protocol.ByteUtils2;
import app.bluetooth.protocol.CcidPacket;
import app.bluetooth.protocol.ProtocolCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 蓝牙通讯线程
 */
public class CommThread extends Thread {

	public static final String LOG_TAG = "CommThread";
	/**
	 * Size of one frame header and of a whole wait or stop frame. readFrame strips this many bytes
	 * from a data frame before returning it.
	 */
	public static final long FRAME_LEN = 10;
	public static final long POLL_INTERVAL_MS = 1000;
	public BluetoothSocket socket;
	
	public OutputStream outputStream;
	public InputStream inputStream;

	/**
	 * Static, so packets queued here are shared by all instances. Access is guarded by
	 * synchronizing on the list itself.
	 */
	public static LinkedList<byte[]> sendQueue = new LinkedList<byte[]>(); // 发送队列

	/**
	 * Elapsed-realtime timestamp that readFrame and waitForFrame measure their timeouts from.
	 */
	public long lastActivity;
	/**
	 * Poll limit for waitForFrame. It is static and is overwritten by sendWithTimeout and by
	 * BluetoothConnector.resetTimeout, so the last value set applies to every later wait.
	 */
	public static long timeoutMs = 3*1000;

	/**
	 * Raw chunks exactly as read from the socket, in arrival order. Waiters use wait/notifyAll on
	 * this object, so every add that should wake a reader happens inside
	 * synchronized(receiveQueue).
	 */
	public static LinkedBlockingQueue<byte[]> receiveQueue = new LinkedBlockingQueue<byte[]>();// 接收队列
	public static LinkedBlockingQueue<byte[]> responseQueue = new LinkedBlockingQueue<byte[]>();// 响应队列

	public static Handler handler = null;
	public boolean running = true;
	public boolean connected = false;
	public static long receiveSleepMs = 10;
	
	public CommThread(BluetoothSocket socket) {
		this.socket = socket;
		try {
			this.inputStream = socket.getInputStream();
			this.outputStream = socket.getOutputStream();
			// connected must be true before the threads start, because both loop on it and would
			// exit at once otherwise. If opening a stream throws, it stays false and no thread is
			// started.
			this.connected = true;
			
			ResponseThread responseThread = new ResponseThread();
			responseThread.start();
			
			ReceiveThread receiveThread = new ReceiveThread();
			receiveThread.start();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
	}

	/** 蓝牙出去的数据流程 */
	public class OutgoingThread extends Thread {
		
		public OutgoingThread() {
			super();
		}
		
		@Override
		public void run() {
			while (running) {
				// Locks the shared list so that producers adding packets cannot interleave with
				// the drain below.
				synchronized (getSendQueue()) {
					if (getSendQueue() != null) {
						while (getSendQueue().size() > 0) {
							byte[] data = getSendQueue().poll();//取出头部并移除
							if (data != null) {
								// Each packet gets a CRC appended before it is written, so queued
								// packets must not already carry one.
								byte[] bData = ByteUtils2.appendCrc(data, data.length);
								writeData(bData, 0, bData.length);
								// Every queued packet is sent in turn; the queue is cleared once drained.
							}
						}
						getSendQueue().clear(); // 清空queue
					}
				}
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
				}
			}
		}
	}
	
	/**
	 * 从获得的输入流接收数据
	 */
	public class ReceiveThread extends Thread {
		
		public ReceiveThread() {
			setName("receiveThread");
		}
		
		@Override
		public void run() {
			try {
				while (connected) {
					try {
						// A fresh buffer each pass is safe because copyRange copies out exactly
						// len bytes, so the queued chunk never aliases it.
						byte[] inpBuffer = new byte[2 * 1024];
						// Blocks until the socket yields data. End of stream is reported as 0,
						// which queues an empty array.
						int len = readInput(inpBuffer);
						synchronized (getReceiveQueue()) {
							getReceiveQueue().add(copyRange(inpBuffer, 0, len));
							getReceiveQueue().notifyAll();
						}
						try {
							Thread.sleep(getReceiveSleepMs());
						} catch (InterruptedException e) {
							e.printStackTrace();
							Log.d(LOG_TAG, "receive thread died.");
						}
					} catch (Exception e) {
						e.printStackTrace();
						disconnect();
						break;
					}
				}
			} finally {
				// 放入一个数据包唤醒等待中的读取线程
				try {
					// Adds a two-byte packet and notifies, so a readFrame call blocked in wait()
					// wakes up, sees connected is false and returns -1. The element removed next
					// is whatever is at the head of the queue at that moment.
					synchronized (getReceiveQueue()) {
						getReceiveQueue().add(new byte[]{1,1});
						getReceiveQueue().notifyAll();
					}
					if (!getReceiveQueue().isEmpty()) {
						getReceiveQueue().remove();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 响应线程
	 */
	public class ResponseThread extends Thread {
		
		public ResponseThread() {
			setName("CCIDThread");
		}
		
		@Override
		public void run() {
			while (connected) {
				try {
					byte[] responseBuffer = new byte[2 * 1024];
					// Negative results (-1 closed or overrun, -3 timeout) are dropped, and only
					// frames with a positive length reach responseQueue.
					int responseLen = readFrame(responseBuffer);
					if (responseLen > 0) {
						byte[] respData = copyRange(responseBuffer, 0, responseLen);
						responseQueue.add(respData);
					}
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// After disconnect, connected is false, so the loop ends on its next check
					// instead of retrying.
					disconnect();
				}
			}
		}
	}


	/**
	 * @return 接收到的完整数据的长度
	 */
	private int readFrame(byte[] frame) {
		final long WAIT_TIME = 3 * 1000;
		byte[] frameData = new byte[1024];
		// Blocks only while the queue is empty. A notify from the receive thread, including its
		// final wake-up packet, releases it.
		synchronized (receiveQueue) {
			if (receiveQueue.size() == 0) {
				try {
					receiveQueue.wait();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}
		int respDL = 0;
		
		// A wake-up after disconnect discards one queued element and reports -1 rather than
		// parsing it.
		if(!connected) {
			if (!receiveQueue.isEmpty()) {
				receiveQueue.remove();
			}
			return -1;
		}
		
		Long beginTime = SystemClock.elapsedRealtime();
		int frameLen = 0;//有效数据
		// Accumulates chunks until at least one header is present. fillFromQueue never blocks, so
		// this spins until data arrives or 3 s pass from beginTime.
		do {
			long currTime = SystemClock.elapsedRealtime();
			if (currTime - beginTime > WAIT_TIME) { //超时(3s)
				return -3;
			}
			frameLen = fillFromQueue(frame, frameLen, false);
			// 跳过开头的等待帧
			while ((frameLen >= FRAME_LEN) && (frame[0] == (byte) 0x80) && (frame[7] == (byte) 0x80)) {
				Log.d(LOG_TAG, "处理等待帧!");
				frameLen -= FRAME_LEN;
				System.arraycopy(frame, (int)FRAME_LEN, frame, 0, frameLen);
				lastActivity = SystemClock.elapsedRealtime();
			}
		} while (frameLen < FRAME_LEN);
		// A lone wait frame, or a 10-byte frame starting with 0x81 (logged as a stop frame), is
		// returned as a 10-byte result with its header kept.
		if ((frameLen == FRAME_LEN) && (frame[0] == (byte) 0x80) && (frame[7] == (byte) 0x80)) {
			Log.d(LOG_TAG, "comeWaitData:" + ByteUtils2.toHexString(frame, frameLen));
			Log.d(LOG_TAG, "处理等待帧!");
			return (int)FRAME_LEN;
		} else if ((frameLen == FRAME_LEN) && (frame[0] == (byte) 0x81)) {
			Log.d(LOG_TAG, "comeStopData:" + ByteUtils2.toHexString(frame, frameLen));
			Log.d(LOG_TAG, "处理停止帧!");
			return (int)FRAME_LEN;
		}

		// The value returned is treated as the expected payload length after the header.
		respDL = CcidPacket.parseResponse(frameLen, frameData, frame);
		// Payload bytes still missing. For example, respDL 20 with 16 bytes buffered gives 20 - 6
		// = 14.
		int dataRemain = respDL - (frameLen - (int)FRAME_LEN);
		Log.d(LOG_TAG, "responseDL:" + respDL + "   dataRemain:" + dataRemain + "  index:" + frameLen);
		lastActivity = SystemClock.elapsedRealtime();
		// Each pass waits at most 3 s for a new chunk and then appends whatever is queued, until
		// the payload is complete or lastActivity is 3 s old.
		while (dataRemain > 0) {
			synchronized (receiveQueue) {
				try {
					if (receiveQueue.size() == 0) {
						receiveQueue.wait(WAIT_TIME);
					}
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			frameLen = fillFromQueue(frame, frameLen, true);
			dataRemain = respDL - (frameLen - (int)FRAME_LEN);
			Log.d(LOG_TAG, "responseDL:" + respDL + "   dataRemain:" + dataRemain + "  index:" + frameLen);
			// The timeout is measured from when the header was parsed, not from the start of the call.
			if ((SystemClock.elapsedRealtime() - lastActivity) >= WAIT_TIME) {
				Log.d(LOG_TAG, "接收数据3S超时");
				return -3;
			}
		}

		// More bytes than announced, for example respDL 20 with 32 buffered (22 payload), gives -2
		// and the frame is rejected.
		if (dataRemain < 0) {// 数据太长导致剩余数据为负
			Log.e(LOG_TAG, "Calculate dataRemain error!");
			return -1;
		}
		Log.d(LOG_TAG, "comeData:" + ByteUtils2.toHexString(frame, frameLen));
		// With exactly respDL payload bytes, for example 30 buffered and respDL 20, the header is
		// shifted out and 20 is returned.
		frameLen -= FRAME_LEN; // 去掉10字节帧头
		System.arraycopy(frame, (int)FRAME_LEN, frame, 0, frameLen);
		Log.d(LOG_TAG, "RecvData3: " + ByteUtils2.toHexString(frame, frameLen) + " Len: " + frameLen);
		return frameLen;
	}

	/**
	 * @return 接收到的数据长度, -3 超时
	 */
	private int waitForFrame(byte[] frame) {
		// Restarts the clock on every send. The loop busy-polls without sleeping and rereads the
		// static timeoutMs on each pass, so lowering it from another thread ends the wait early
		// with -3.
		lastActivity = SystemClock.elapsedRealtime();
		int k;
		do {
			if (SystemClock.elapsedRealtime() - lastActivity > timeoutMs) {
				return -3; // -3: Time out
			}
			k = ProtocolCodec.readCachedFrame(frame);
		} while (k <= 0);
		return k;
	}

	/**
	 * 关闭过程
	 */
	@Override
	public void finalize() throws Throwable {
		try {
			disconnect();
		} finally {
			super.finalize();
		}
	}

	/**
	 * 断开连接
	 */
	public void disconnect() {
		// Checking connected first makes repeated calls, such as one from finalize after an
		// explicit disconnect, do nothing.
		if (!connected) {
			return;
		}
		// Cleared before closing, so the reader loops see the disconnect once their blocked read
		// or wait returns.
		connected = false;
		BluetoothSocket tempSocket = socket;
		if (tempSocket == null) {
			return;
		}

		try {
			if (tempSocket != null) {
				// Closing a BluetoothSocket makes a read blocked on its stream throw, which
				// releases the receive thread.
				tempSocket.close();
				socket = null;
			}
			Log.d(LOG_TAG, "bluetooth socket closed!");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将接收信息从接收队列中填充到buffer中
	 * */
	public int fillFromQueue(byte[] buffer, int len, boolean jump) {
		byte[] data = null;
		synchronized (receiveQueue) {
			while (receiveQueue.size() > 0) {
				data = receiveQueue.peek();
				if ((data != null) && (data.length + len<= buffer.length)) {
					System.arraycopy(data, 0, buffer, len, data.length);
					len += data.length;
					receiveQueue.remove();
				} else {
					break;
				}
			}
			return len;
		}
	}
	
	/**
	 * 从蓝牙接收数据(字节流)
	 * */
	public int readInput(byte[] buffer) throws IOException {
		// Returns 0 both when no bytes were read and at end of stream (-1), so callers cannot tell
		// the two apart.
		int iLen = inputStream.read(buffer);
		if (iLen > 0) {
			Log.d(LOG_TAG, "receive:" + ByteUtils2.toHexString(buffer, iLen));
			return iLen;
		}
		return 0;
	}
	
	/**
	 * 将接收信息从接收队列中填充到buffer中
	 * */
	public int readReceived(byte[] buffer) {
		byte[] data = null;
		int len = 0;
		
		synchronized (receiveQueue) {
			while (receiveQueue.size() > 0) {
				data = receiveQueue.peek();
				if ((data != null) && (data.length + len <= buffer.length)) {
					System.arraycopy(data, 0, buffer, len, data.length);
					len += data.length;
					receiveQueue.remove();
				} else {
					break;
				}
			}
		}
		return len;
	}

	/**
	 * 将指定数据写入端口, 每次最多写106字节
	 */
	public int writeData(byte[] buffer, int offset, int count) {
		// Writes in pieces of at most 106 bytes, flushing after each. For example, 250 bytes go
		// out as 106, 106 and 38. The result is always 0, and a write failure is only printed.
		final int MAX_SEND_LEN = 106;
		try {
			while (count >= MAX_SEND_LEN) {
				outputStream.write(buffer, offset, MAX_SEND_LEN);
				outputStream.flush();
				offset += MAX_SEND_LEN;
				count -= MAX_SEND_LEN;
			}
			if (count > 0) {
				outputStream.write(buffer, offset, count);
				outputStream.flush();
			}
			Log.d(LOG_TAG, "data send over");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 发送信息并等待响应信息 
	 * @param data
	 * @param len
	 * @param ret_byte
	 * @return >0 接收长度 -3 time out
	 */
	public synchronized int sendAndWait(byte[] data, int len, byte[] ret_byte) {
		receiveQueue.clear();
		responseQueue.clear();
		Log.d(LOG_TAG, "sendData:" + ByteUtils2.toHexString(data, len));
		writeData(data, 0, len);
		return waitForFrame(ret_byte);
	}

	/**
	 * 发送信息等待收到或超时
	 * @param data
	 * @param len
	 * @param ret_byte
	 * @param itimeout 超时时间
	 * @return >0 接收长度 -3 time out
	 */
	public synchronized int sendWithTimeout(byte[] data, int len, byte[] ret_byte, long itimeout) {
		// The new limit is stored in the static field and stays in force for later sendAndWait
		// calls.
		timeoutMs = itimeout;
		return sendAndWait(data, len, ret_byte);
	}

	public static long getReceiveSleepMs() {
		return receiveSleepMs;
	}

	/**
	 * 复制一部分字节组
	 * @param original
	 * @param from
	 * @param to
	 * @return
	 */
	public static byte[] copyRange(byte[] original, int from, int to) {
		// Behaves like Arrays.copyOfRange. If to runs past the end, the copy is zero-padded:
		// copying 4 bytes from 2 to 6 gives two data bytes followed by two zeros.
		int newLength = to - from;
		if (newLength < 0){
			throw new IllegalArgumentException();
		}
		int originalLength = original.length;
		if (from < 0 || from > originalLength) {
			throw new ArrayIndexOutOfBoundsException();
		}
		int copyLength = Math.min(newLength, originalLength - from);
		byte[] copy = new byte[newLength];
		System.arraycopy(original, from, copy, 0, copyLength);
		return copy;
	}

	public static LinkedBlockingQueue<byte[]> getReceiveQueue() {
		return receiveQueue;
	}

	public static LinkedList<byte[]> getSendQueue() {
		return sendQueue;
	}

}
