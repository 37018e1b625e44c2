/*
 * Stores integers in the private "lib_usb" preferences file. A missing key reads as -1, which the
 * USB manager takes to mean that no device settings are saved.
 */
package com.dorvovan.libusb;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 名称:   UsbPrefs
 */

public class UsbPrefs {

    /**
     * Static, so each new UsbPrefs replaces the preferences used by all instances.
     */
    public static SharedPreferences prefs;

    public UsbPrefs(Context mContext) {
        prefs = mContext.getSharedPreferences("lib_usb", Context.MODE_PRIVATE);
    }

    public void saveInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, -1);
    }

    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

}
