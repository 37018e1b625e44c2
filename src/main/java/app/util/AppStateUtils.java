package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.config.BuildInfo;

/**
 * App state the request headers and the login requests carry.
 */
public class AppStateUtils {

    public static String versionName() {
        return BuildInfo.versionName;
    }

    public static String getVersionName() {
        return versionName();
    }

    /** The device number sent with a login: the Android id of this device. */
    public static String getDeviceNo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Opens the link outside the app, in the browser that handles it. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
