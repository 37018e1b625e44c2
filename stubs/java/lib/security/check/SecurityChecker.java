/*
 * Stand-in for the device security-check library (lib.security.check, not on a registry): root,
 * emulator and app-cloner ("virtual app") checks from the system properties and files.
 */
package lib.security.check;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SecurityChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sbin/su", "/vendor/bin/su", "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su"};

    /** A su binary on the device, or a system built with test keys. */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public static boolean isRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String info = Build.FINGERPRINT + "/" + Build.MODEL + "/" + Build.HARDWARE + "/" + Build.PRODUCT;
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("vbox");
        if (emulator && callback != null) callback.onEmulatorFound(info);
        return emulator;
    }

    /**
     * An app cloner runs the app inside its own process: the process then maps the data folder of
     * another package that holds the given marker in its path.
     */
    public static boolean isRunningInVirtualApp(String marker, VirtualCheckCallback callback) {
        boolean suspect = false;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("/data/data/") && line.contains(marker) && line.contains("/virtual/")) {
                    suspect = true;
                    break;
                }
            }
        } catch (IOException e) {
            return false;
        }
        if (suspect && callback != null) callback.onSuspectFound();
        return suspect;
    }
}
