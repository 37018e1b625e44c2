package app.util;

import android.os.SystemClock;
import android.app.Activity;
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

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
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

    private static long lastActionTime;
    private static long lastBackTime;

    /** The version that the request headers and the update check name. */
    public static String getAppVersion() {
        return versionName();
    }

    /** False for a second tap within half a second of the last one, so that a double tap acts once. */
    public static synchronized boolean isReady() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastActionTime < 500) {
            return false;
        }
        lastActionTime = now;
        return true;
    }

    /** Back on the main screen: a press asks for more (times more), one within two seconds leaves the app. */
    public static void handleBackPress(Activity activity, int times) {
        long now = SystemClock.elapsedRealtime();
        if (times <= 0 || now - lastBackTime < 2000) {
            activity.moveTaskToBack(true);
        } else {
            lastBackTime = now;
            ToastUtil.showShort("再按一次退出程序");
        }
    }

    /** The business that a certificate request is made for: this app. */
    public static String getBusinessCode(Context context) {
        return context.getPackageName();
    }

    /** A new business number for a signing step: the MD5 of this device's number and the time. */
    public static String getMd5String(Context context) {
        return AccountSession.md5(getDeviceNo(context) + System.nanoTime());
    }

    /** The signature of a request's param, as the gateway signs a body. */
    public static String buildSignature(Object param) {
        return SignUtils.sign(JsonUtils.toJson(param));
    }
}
