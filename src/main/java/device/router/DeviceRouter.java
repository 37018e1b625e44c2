/*
 * Routes device calls to one delegate chosen by process. The first extra argument names a
 * transport, and process builds the matching connector, stores it in dr and returns that
 * connector's own process result. isAvailable, transfer, cancel, execute and connect only forward
 * to dr, so process must run first. Until it does, they return false, or ERROR_RESULT for
 * transfer.
 */
package device.router;

import android.content.Context;
import android.os.Build;

import device.api.DeviceTask;
import app.audio.agent.AudioConnector;
import app.pos.audio.agent.IcbcDriver;
import ble.client.BleClient;
import app.bluetooth.BluetoothManager2;
import d.l0.usb.control.UsbController;

/**
 * 设备路由,实现设备的路由功能
 */
public class DeviceRouter<T,V,D> implements DeviceTask<Boolean,Context,Object>{
	public static int ERROR_RESULT = -15;      //设备错误码	
	public DeviceTask<Boolean,Context,Object> dr = null;   	//设备接口对象
    public Context context = null;
    
    public static void main(String[] args){

    }
    
    public DeviceRouter(){
    	
    }
     
    @Override
    public boolean isAvailable(){
        if(dr != null){
        	return dr.isAvailable();
        }else{
    	    return false;
        }
    }
    
    /**执行设备命令,由应用直接传下来的数据调用，解包过程在其中完成,返回数据包长度*/
	@Override
    public int transfer(byte[] inbuf, int inlen, byte[] outbuf, long outlen){
        if(dr != null){
        	return  dr.transfer(inbuf, inlen, outbuf, outlen);
        }else{
    	    // -15 marks that no delegate is set, apart from the packet length a real transfer
    	    // returns.
    	    return  ERROR_RESULT;
        }
    }
    
    /**设备取消操作,当设备有阻塞时，调用此操作*/
	@Override
    public boolean cancel(){
        if(dr != null){
        	return dr.cancel();
        }else{
    	    return false;
        }
    }
    
    /**设备直接执行封装好的指令*/
	@Override
    public Object execute(Object[] cmd){
        if(dr != null){
        	return dr.execute(cmd);
        }else{
    	    // A Boolean false comes back here, so callers of execute must handle a Boolean when no
    	    // delegate exists.
    	    return false;
        }
    }
    
    /**设备连接，由当前设备对象完成连接动作*/
	@Override
    public boolean connect(Object connectwith){
        if(dr != null){
        	return dr.connect(connectwith);
        }else{
    	    return false;
        }
    }
    /**获取当前设备对象的接口*/
	public Object getDelegate(){
		return this.dr;
	}

	@Override
	public Boolean process(Context context, Object... extendObjects) {
		// The previous delegate is queried once and discarded. Every path below that returns false
		// therefore leaves dr null.
		if (dr != null) {
			dr.isAvailable();
			dr = null;
		}
		this.context = context;
		if (extendObjects == null || extendObjects.length == 0) {
			return false;
		}
		if ("AudioDevice".equals(extendObjects[0])) {
			// A second argument equal to "ICBC_DRIVER" selects IcbcDriver, and any other value, or
			// none, falls back to AudioConnector.
			if (extendObjects.length >= 2 && extendObjects[1] != null && extendObjects[1].equals("ICBC_DRIVER")) {
				dr = new IcbcDriver();
			}
			if (dr == null) {
				dr = new AudioConnector<>();
			}
			// Audio and BLE delegates receive only an empty string, while Bluetooth and USB
			// receive the whole argument array, including the routing name at index 0.
			return dr.process(context, "");
		} else if ("BlueToothDevice".equals(extendObjects[0])) {
			dr = new BluetoothManager2<>();
			return dr.process(context, extendObjects);
		}else if("BleDevice".equals(extendObjects[0])) {
			// 获取 SDK 版本号
			int sdkInt = Build.VERSION.SDK_INT;
			// 获取 系统版本 号
			String version = Build.VERSION.RELEASE;
			System.out.println("检测到Android SDK版本号:" + sdkInt + "\n系统版本:" + version);

			// API level 18 is the first Android release with BLE, so on older systems dr stays
			// null and false is returned.
			if (sdkInt < 18) {
				System.out.println("当前系统版本不支持BLE");
				return false;
			}
			dr = new BleClient();
			return dr.process(context,"");
			
		}
		else if ("USBDevice".equals(extendObjects[0])) {
			dr = new UsbController<>();
			return dr.process(context, extendObjects);
		}

		return false;
	}

}
