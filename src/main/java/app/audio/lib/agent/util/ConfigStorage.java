package app.audio.lib.agent.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a serializable object under a key, one file each in the app's files folder.
 */
public class ConfigStorage {

    public static boolean isStorageReady(Context context) {
        return context != null && context.getFilesDir() != null && context.getFilesDir().isDirectory();
    }

    public static Object load(Context context, String key) {
        if (!isStorageReady(context)) return null;
        File file = new File(context.getFilesDir(), key);
        if (!file.isFile()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean save(Context context, Object value, String key) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
