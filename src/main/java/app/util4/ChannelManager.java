package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The reader's prompts that the app's channel gives in its manifest (meta-data readCardMsg and inputCardMsg),
 * shown on the reader in a sample merchant's IC trade; null where the manifest gives none.
 */
public class ChannelManager {

    public static String readCardMsg(Context context) {
        return metaData(context, "readCardMsg");
    }

    public static String inputCardMsg(Context context) {
        return metaData(context, "inputCardMsg");
    }

    private static String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
