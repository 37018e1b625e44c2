package com.jalberen.common.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

/**
 * Pairs a photo file with its Uri for the take-photo or pick-photo flow; either one may be null.
 */
public class PhotoBean implements Serializable {
    public PhotoBean() {
    }

    public PhotoBean(File file, Uri uri) {
        this.mFile = file;
        this.mUri = uri;
    }

    public File mFile;
    public Uri mUri;

    public File getFile() {
        return mFile;
    }

    public void setFile(File mFile) {
        this.mFile = mFile;
    }

    public Uri getUri() {
        return mUri;
    }

    public void setUri(Uri mUri) {
        this.mUri = mUri;
    }
}
