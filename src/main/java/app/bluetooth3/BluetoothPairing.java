/*
 * Calls the device's bond, unbond and PIN methods by reflection, looking each method name up on
 * the class the caller passes in.
 */
package app.bluetooth3;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.lang.reflect.Method;

public class BluetoothPairing {
    /*设置配对*/
    static public boolean bondDevice(Class btClass, BluetoothDevice btDevice) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDevice);
    }

    /*取消配对*/

    static public boolean unbondDevice(Class btClass, BluetoothDevice device) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(device);
    }


    static public boolean setPairingPin(Class btClass, BluetoothDevice device, String Key) throws Exception {
        try {
            // getDeclaredMethod only sees methods declared on btClass itself, not inherited ones;
            // the PIN is sent as the string's bytes in the default charset.
            Method piMethod = btClass.getDeclaredMethod("setPin", byte[].class);
            Boolean returnValue = (Boolean) piMethod.invoke(device, new Object[]{Key.getBytes()});
            Log.e("returnValue", "" + returnValue);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true whenever it returns: the invoke result is only logged, and every exception
        // is printed and swallowed.
        return true;
    }
}
