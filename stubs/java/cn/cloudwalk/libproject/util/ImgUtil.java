/*
 * Stand-in for the CloudWalk liveness SDK's image helper (vendor SDK): writes a captured JPEG to a file.
 */
package cn.cloudwalk.libproject.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImgUtil {

    public static boolean saveJpegToGallery(Context context, byte[] jpeg, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(jpeg);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
