/*
 * Static entry point that opens a connection and forwards requests to it. A connect call runs
 * ConnectCallable on a single-thread executor, blocks for the resulting socket and wraps it in a
 * new CommThread held in commThread. The send methods all delegate to that instance, so they throw
 * NullPointerException until a connect has succeeded. resetTimeout works through the static
 * timeout shared with CommThread.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import app.bluetooth.comm.CommThread;
import app.bluetooth.comm.ConnectCallable;
import app.bluetooth.protocol.ProtocolCodec;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 蓝牙连接工具
 */
public class BluetoothConnector {

	public static ExecutorService executor = Executors.newFixedThreadPool(1);
	public static CommThread commThread = null;
	
	/** 中止上次操作 */
	public static void resetTimeout() {
		// A waitForFrame loop that is already polling rereads this value and returns -3 on its
		// next check. Later sendAndWait calls also use 0 until sendWithTimeout sets a new limit.
		CommThread.timeoutMs = 0;
	}   

	/**
	 * 连接
	 */
	public static boolean connect(BluetoothDevice device){
		// A shut-down executor rejects new tasks, so a new one is created first.
		if(executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(1);
		}
		Future<BluetoothSocket> future = null;
		try {
			future = executor.submit(new ConnectCallable(device));
			// Blocks the calling thread until the connection attempt finishes. A failure inside
			// the callable surfaces as an ExecutionException and makes the method return false.
			BluetoothSocket socket = future.get();
			if(socket != null){
				//启动通讯线程
				commThread = new CommThread(socket);
				return true;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * @param way 连接方式
	 */
	public static boolean connectWithMode(BluetoothDevice device,int way){
		System.out.println("连接方式way:" + way);
		if(executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(1);
		}
		Future<BluetoothSocket> future =null;
		try {
			future = executor.submit(new ConnectCallable(device,way));
			BluetoothSocket socket = future.get();  
			if(socket != null){
				//启动通讯线程
				commThread = new CommThread(socket);
				return true;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 断开连接
	 */
	public synchronized static boolean disconnect(){ 
		// Reports true whenever an instance exists, even if it was already disconnected.
		boolean disconnected = false;
		if (commThread != null) {
			commThread.disconnect();
			disconnected = true;
		}
		return disconnected;
	}

	/**
	 * CCID模式命令
	 * @param type       发送命令类型 0:GET_STATUS 1:ICC_POWER 其他:INIT
	 * @param retByte    out
	 * @return  >0 Ok		-3 Failed
	 */
	public static int sendCommand(int type, byte[] retByte) {
		byte[] frame;
		// 0 selects the status frame, 1 the power frame, and any other value falls through to the
		// init frame.
		if (type == 0) {
			frame = ProtocolCodec.STATUS_FRAME;
		} else if (type == 1) {
			frame = ProtocolCodec.POWER_FRAME;
		} else {
			frame = ProtocolCodec.INIT_FRAME;
		}
		return commThread.sendWithTimeout(frame, frame.length, retByte, 3000);
	}

	/**
	 * CCID模式
	 * @param data  发送数据
	 * @param len   发送长度
	 * @param resp   接收数据
	 */
	public static int sendData(byte[] data , int len, byte[] resp){
		// Waits for a reply using whatever timeoutMs was last set by another call.
		return commThread.sendAndWait(data,len,resp);
	}

	/** resetFlag为true时发送复位帧, 否则发送frame的前len字节 */
	public static int transmit(byte[] frame, int len, byte[] iidData, long extime,  boolean resetFlag) {
		if (resetFlag) {
			frame = ProtocolCodec.RESET_FRAME;
		} else {
			frame = ProtocolCodec.trimFrame(frame, len);
		}
		// The length sent is the length of the chosen frame, not the caller's len argument.
		len = frame.length;
		return commThread.sendWithTimeout(frame,len,iidData,extime);
	}

}
