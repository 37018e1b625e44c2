/*
 * Serializable holder for a photo's File and Uri. The Uri is transient, so it is written by hand
 * as its string and parsed back in readObject; a null Uri round-trips as null.
 */
package com.jalberen.common.bean;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PhotoBean implements Serializable {
    public PhotoBean() {
    }

    public PhotoBean(File file, Uri uri) {
        this.mFile = file;
        this.mUri = uri;
    }

    public File mFile;
    public transient Uri mUri;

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

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // readObject must mirror this order: the default fields first, then this one string.
        out.writeObject(mUri != null ? mUri.toString() : null);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        mUri = uri != null ? Uri.parse(uri) : null;
    }
}
