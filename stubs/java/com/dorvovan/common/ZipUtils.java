// Stand-in for the XGD reader SDK's common helpers (com.dorvovan.common, vendor, not served): unpacking an upgrade package and finding the file for a machine code.
package com.dorvovan.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static boolean unzipFile(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(dest.getCanonicalPath())) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            LogUtils.error("unzip {}: {}", zipPath, e.getMessage());
            return false;
        }
    }

    /** The first file under dir whose name holds the machine code, or null. */
    public static String getDownLoadFilePath(String dir, String machineCode) {
        File[] files = new File(dir).listFiles();
        if (files == null || machineCode == null) {
            return null;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                String found = getDownLoadFilePath(file.getPath(), machineCode);
                if (found != null) {
                    return found;
                }
            } else if (file.getName().toLowerCase().contains(machineCode.toLowerCase())) {
                return file.getPath();
            }
        }
        return null;
    }
}
