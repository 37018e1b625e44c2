package com.jalberen.common.bean;

import java.io.File;
import java.io.Serializable;

/**
 * The downloaded PDF (the electronic voucher) that is handed to the PDF screen as a serializable extra.
 */
public class PDFFileBean implements Serializable {
    public File mFile;

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        this.mFile = file;
    }
}
