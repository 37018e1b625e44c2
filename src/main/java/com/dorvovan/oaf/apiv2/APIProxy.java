/*
 * Finds hardware API implementations at runtime by class name, creates one instance of each kind,
 * caches it in a static field and hands the caller's callback to it through reflection. Each
 * getter loads the class, trying the mpos name first and then the smartpos name where one is
 * given, and throws a RuntimeException if no class loads. It instantiates only on the first
 * successful call, then passes the callback to the instance's public setCallback method through
 * invokeSetCallback. Because the instances are static, every caller shares the same object, and
 * each later call passes its callback to that same object.
 */
package com.dorvovan.oaf.apiv2;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv2_extend.CallBackCardInterface_Extend;
import com.dorvovan.oaf.apiv2_extend.RequestCardInterface_Extend;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class APIProxy {
    /**
     * Each static field caches the instance returned by its getter. It stays null until that
     * getter first instantiates successfully, and no method in this class resets it.
     */
    public static RequestDeviceInterface
            deviceInterface;
    public static RequestPeripheralInterface
            peripheralInterface;
    public static RequestOtherInterface
            otherInterface;
    public static RequestCardInterface
            cardInterface;
    public static RequestCardInterface_Extend
            cardInterfaceExtend;
    public static RequestKeyInterface
            keyInterface;
    public static BlueToothOperateInterface blueToothOperate;

    // the second class name is tried when the first is not found
    public static Class<?> loadApiClass(String mposApiName, String smartPosApiName){
        Class<?> apiClass = null;
        // Lookup uses this class's own loader, so implementations must be visible to it. A
        // ClassNotFoundException is printed rather than thrown, so the result is null when no name
        // loads, and a null second name skips the fallback.
        ClassLoader classLoader = APIProxy.class.getClassLoader();
        try {
            apiClass =  classLoader.loadClass(mposApiName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The first name wins, so an mpos implementation takes precedence whenever both classes
        // are present.
        if (apiClass != null) {
            return apiClass;
        }
        if (smartPosApiName != null) {
            try {
                apiClass = classLoader.loadClass(smartPosApiName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return apiClass;
    }

    /**
     * Only the mpos BlueToothAPI name is tried. Unlike the device, key, peripheral, other and card
     * getters, this one passes the listener to setCallback even when it is null.
     */
    public static BlueToothOperateInterface getBlueTooth(BlueToothOperateListener blueToothOperateListener) {
        Class<?> blueToothOperateClass = loadApiClass("com.dorvovan.oaf.mpos.BlueToothAPI", null);
        if (blueToothOperateClass==null) throw new RuntimeException("BlueToothAPI not implemented.");
        // Instantiation needs an accessible no-arg constructor. If it fails, the trace is printed
        // and the field stays null, so a later call tries again.
        if (blueToothOperate == null) {
            try {
                blueToothOperate = (BlueToothOperateInterface) blueToothOperateClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        LogUtils.debug("blueToothOperateListener={}",blueToothOperateListener);
        invokeSetCallback(blueToothOperateClass, blueToothOperate, BlueToothOperateListener.class, blueToothOperateListener);
        return blueToothOperate;
    }

    /**
     * Falls back to the smartpos DeviceAPI when the mpos class is absent. A null callback skips
     * setCallback entirely, so the cached instance keeps whatever callback it already had.
     */
    public static RequestDeviceInterface getDevice(CallBackDeviceInterface deviceInterfaceCallBack) {
        Class<?> deviceInterfaceClass = loadApiClass("com.dorvovan.oaf.mpos.DeviceAPI", "com.dorvovan.oaf.smartpos.DeviceAPI");
        if (deviceInterfaceClass==null) throw new RuntimeException("DeviceAPI not implemented.");
        if (deviceInterface == null) {
            try {
                deviceInterface = (RequestDeviceInterface)deviceInterfaceClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (deviceInterfaceCallBack != null) {
            LogUtils.debug("deviceInterface={}",deviceInterfaceCallBack);
            invokeSetCallback(deviceInterfaceClass, deviceInterface, CallBackDeviceInterface.class, deviceInterfaceCallBack);
        }
        return deviceInterface;
    }

    /**
     * Follows the same flow as getDevice for the key API, with the smartpos KeyAPI as fallback.
     */
    public static RequestKeyInterface getKey(CallBackKeyInterface keyInterfaceCallBack) {
        Class<?> keyInterfaceClass = loadApiClass("com.dorvovan.oaf.mpos.KeyAPI", "com.dorvovan.oaf.smartpos.KeyAPI");
        if (keyInterfaceClass==null) throw new RuntimeException("KeyAPI not implemented.");
        if (keyInterface == null) {
            try {
                keyInterface = (RequestKeyInterface)keyInterfaceClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (keyInterfaceCallBack != null) {
            LogUtils.debug("keyInterface={}",keyInterfaceCallBack);
            invokeSetCallback(keyInterfaceClass, keyInterface, CallBackKeyInterface.class, keyInterfaceCallBack);
        }
        return keyInterface;
    }


    /**
     * Follows the same flow as getDevice for the peripheral API, except that the debug log is
     * written after setCallback rather than before.
     */
    public static  RequestPeripheralInterface getPeripheral(CallBackPeripheralInterface peripheralInterfaceCallBack) {
        Class<?> peripheralInterfaceClass = loadApiClass("com.dorvovan.oaf.mpos.PeripheralAPI", "com.dorvovan.oaf.smartpos.PeripheralAPI");
        if (peripheralInterfaceClass==null) throw new RuntimeException("Peripheral not implemented.");
        if (peripheralInterface == null) {
            try {
                peripheralInterface = (RequestPeripheralInterface)peripheralInterfaceClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (peripheralInterfaceCallBack != null) {
            invokeSetCallback(peripheralInterfaceClass, peripheralInterface, CallBackPeripheralInterface.class, peripheralInterfaceCallBack);
            LogUtils.debug("peripheralInterface={}",peripheralInterfaceCallBack);
        }
        return  peripheralInterface;
    }

    /**
     * Follows the same flow as getDevice for the OtherAPI classes; a null callback leaves the
     * instance untouched.
     */
    public static  RequestOtherInterface getOther(CallBackOtherInterface otherCallBack) {
        Class<?> otherInterfaceClass = loadApiClass("com.dorvovan.oaf.mpos.OtherAPI", "com.dorvovan.oaf.smartpos.OtherAPI");
        if (otherInterfaceClass==null) throw new RuntimeException("OtherAPI not implemented.");
        if (otherInterface == null) {
            try {
                otherInterface = (RequestOtherInterface)otherInterfaceClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (otherCallBack != null) {
            LogUtils.debug("cardInterface={}",otherCallBack);
            invokeSetCallback(otherInterfaceClass, otherInterface, CallBackOtherInterface.class, otherCallBack);
        }
        return otherInterface;
    }

    public static  RequestCardInterface getCard(CallBackCardInterface cardInterfaceCallBack) {
        Class<?> cardInterfaceClass = loadApiClass("com.dorvovan.oaf.mpos.CardAPI", "com.dorvovan.oaf.smartpos.CardAPI");
        if (cardInterfaceClass==null) throw new RuntimeException("CardAPI not implemented.");
        if (cardInterface == null) {
            try {
                cardInterface = (RequestCardInterface)cardInterfaceClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (cardInterfaceCallBack != null) {
            LogUtils.debug("cardInterface={}",cardInterfaceCallBack);
            invokeSetCallback(cardInterfaceClass, cardInterface, CallBackCardInterface.class, cardInterfaceCallBack);
        }
        return cardInterface;
    }

    /**
     * Only the mpos CardAPI_Extend name is tried. The callback, null included, is always handed to
     * setCallback. This instance is cached apart from the plain card instance.
     */
    public static RequestCardInterface_Extend getCard_Extend(CallBackCardInterface_Extend cardInterfaceCallBack_Extend) {
        Class<?> cardInterfaceClass = loadApiClass("com.dorvovan.oaf.mpos.CardAPI_Extend", null);
        if (cardInterfaceClass==null) throw new RuntimeException("CardAPI_Extend not implemented.");
        if (cardInterfaceExtend == null) {
            try {
                cardInterfaceExtend = (RequestCardInterface_Extend)cardInterfaceClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        LogUtils.debug("cardInterface={}",cardInterfaceCallBack_Extend);
        invokeSetCallback(cardInterfaceClass, cardInterfaceExtend, CallBackCardInterface_Extend.class, cardInterfaceCallBack_Extend);
        return cardInterfaceExtend;
    }

    /**
     * Returns the shared card instance without touching its callback, because getCard skips
     * setCallback when the callback is null.
     */
    public static RequestCardInterface getCard() {
        return getCard(null);
    }

    /**
     * Unlike getCard(), this still calls setCallback on the instance, passing null.
     */
    public static RequestCardInterface_Extend getCard_Extend() {
        return getCard_Extend(null);
    }

    /**
     * getMethod finds only a public setCallback, declared or inherited, whose single parameter
     * type is exactly paramType; a method declared with a supertype or subtype parameter is not
     * found. Lookup failures, access failures and exceptions thrown inside setCallback are all
     * printed and swallowed, so the caller never sees them.
     */
    public static void invokeSetCallback(Class<?> clazz, Object obj, Class<?> paramType, Object cbiInterfaceCallBack) {
        try {
            Method gmd = clazz.getMethod("setCallback", paramType);
            gmd.invoke(obj, cbiInterfaceCallBack);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
