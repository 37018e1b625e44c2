// Stand-in for the XGD reader SDK's common helpers (com.dorvovan.common, vendor, not served): deleting a folder with what it holds.
package com.dorvovan.common;

import java.io.File;

public class FileUtils {
    public static boolean deleteDir(String path) {
        return deleteDir(new File(path));
    }

    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return !dir.exists() || dir.delete();
    }
}
