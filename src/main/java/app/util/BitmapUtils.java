package app.util;

import android.graphics.Bitmap;

import com.jalberen.common.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files made from bitmaps and paths for upload.
 */
public class BitmapUtils {

    /** Writes the bitmap as PNG to dir/name under the app's files folder and returns that file. */
    public static File saveBitmapToFile(Bitmap bitmap, String name, String dir) throws IOException {
        File folder = new File(App.getAppContext().getFilesDir(), dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File fileFromPath(String path) {
        return new File(path);
    }
}
