// Stand-in for the XGD reader SDK's common helpers (com.dorvovan.common, vendor, not served): a file's size, the whole file, and one block
// of it by its index (from 1).
package com.dorvovan.common;

import com.dorvovan.oaf.key.FileBean;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

public class FileOperation {
    public static int getFileSizes(File file) {
        return file.exists() ? (int) file.length() : 0;
    }

    public static byte[] readFileByByte(FileBean fileBean) {
        try {
            return Files.readAllBytes(new File(fileBean.getFilePath()).toPath());
        } catch (IOException e) {
            LogUtils.error("read {}: {}", fileBean.getFilePath(), e.getMessage());
            return new byte[0];
        }
    }

    /** The SDK's download block: 1024 bytes. */
    public static final int BLOCK_SIZE = 1024;

    /** length bytes of the download block index (from 1). */
    public static byte[] readFileByRandomAccess(FileBean fileBean, int index, int length) {
        return readFileByRandomAccess(fileBean, index, length, BLOCK_SIZE);
    }

    /** The block index (from 1) of blockSize bytes, length bytes of it. */
    public static byte[] readFileByRandomAccess(FileBean fileBean, int index, int length, int blockSize) {
        try (RandomAccessFile file = new RandomAccessFile(fileBean.getFilePath(), "r")) {
            long offset = (long) (index - 1) * blockSize;
            int size = (int) Math.max(0, Math.min(length, file.length() - offset));
            byte[] data = new byte[size];
            file.seek(offset);
            file.readFully(data);
            return data;
        } catch (IOException e) {
            LogUtils.error("read {}: {}", fileBean.getFilePath(), e.getMessage());
            return new byte[0];
        }
    }
}
