package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.util.Base64;

import com.jalberen.common.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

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

    /** What the view shows (viewToBitmap). */
    public static Bitmap captureView(View view) {
        return viewToBitmap(view);
    }
    /** The file's bytes in Base64, or null when it cannot be read. */
    public static String encodeToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }

    public static File fileFromPath(String path) {
        return new File(path);
    }

    /** The bitmap scaled to width x height (filter: bilinear filtering). */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /** The bitmap as PNG bytes. */
    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The bitmap scaled by the factor in both directions (SignatureActivity's scale). */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        return scaleBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** A copy of the bitmap drawn over the colour, so that transparent parts take it. */
    public static Bitmap fillBackground(int color, Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** What the view shows now, drawn into a bitmap of its size. */
    public static Bitmap viewToBitmap(View view) {
        Bitmap result = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(result));
        return result;
    }
}
