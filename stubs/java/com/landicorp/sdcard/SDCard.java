// Stand-in for the Landi SD-card path helper (not served by any registry).
package com.landicorp.sdcard;

import android.os.Environment;

public class SDCard {
    public String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }
}
