/*
 * Mutable description of a file: its path, its name, and its length both as an int and as a byte
 * array, each set and read separately.
 */
package com.dorvovan.oaf.key;

/**
 * 文件名：FileBean.java
 * 描述：文件对象类
 */
public class FileBean {

    /** 文件路径 */
    public String filePath;
    /** 文件名 */
    public String fileName;
    /** 文件长度 */
    public int fileLength;
    /** 文件长度字节数组 */
    public byte[] fileLengthByByte;

    /** 文件名 */
    public String getFileName() {
        return fileName;
    }
    /** 文件路径 */
    public String getFilePath() {
        return filePath;
    }
    /** 文件长度 */
    public int getFileLength() {
        return fileLength;
    }
    /** 文件长度字节数组 */
    public byte[] getFileLengthByByte() {
        return fileLengthByByte;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }
    /**
     * Nothing ties this array to fileLength; a caller that changes one must update the other
     * itself.
     */
    public void setFileLengthByByte(byte[] fileLengthByByte) {
        this.fileLengthByByte = fileLengthByByte;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
