/*
 * Stand-in for the CloudWalk liveness SDK's file helper (vendor SDK): the folder of a round's photos.
 */
package cn.cloudwalk.libproject.util;

import java.io.File;

public class FileUtil {

    public static void mkDir(String path) {
        new File(path).mkdirs();
    }

    /** Deletes what the folder holds, and the folder too when deleteThisPath. */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
