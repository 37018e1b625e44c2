/*
 * Reads and writes string values in a named, app-private SharedPreferences file, and defines the
 * key names used for stored settings.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public Context context;

    final public static String sampleRateKey = "sampleF";
    final public static String audioVolumeKey = "AudioVolume";
    final public static String headLengthKey = "HeadLength";
    final public static String audioModeKey = "AudioMode";
    final public static String versionKey = "AISHUAVER";
    final public static String configKey = "Config";
    final public static String sendSpeedKey = "SendSpeed";

    public PrefsStore(Context context) {
        this.context = context;
    }

    public String getString(String prefName,String key)
    {
        SharedPreferences sp = context.getSharedPreferences(prefName,Context.MODE_PRIVATE);
        // A missing key reads as the string "0", so callers cannot tell an absent key from a
        // stored "0".
        return  sp.getString(key,"0");
    }

    public void putString(String prefName,String key,String value)
    {
        SharedPreferences sp = context.getSharedPreferences(prefName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key,value);
        // commit writes synchronously before returning, and its success flag is discarded.
        editor.commit();
    }


}
