package cn.com.lorvatix.sdk.hke.util;

import java.io.File;

/**
 * Signs of a rooted device, reported to the server with the device information.
 */
public final class RootDetector {
    public static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/su/bin/su"};
    public static final String[] ROOT_PACKAGE_PATHS = {"/system/app/Superuser.apk",
            "/system/app/SuperSU.apk", "/data/adb/magisk"};

    public static boolean hasSuBinary() {
        return anyExists(SU_PATHS);
    }

    public static boolean hasRootPackages() {
        return anyExists(ROOT_PACKAGE_PATHS);
    }

    private static boolean anyExists(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
