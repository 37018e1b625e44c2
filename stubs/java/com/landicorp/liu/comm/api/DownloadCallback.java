// Stand-in for the Landi firmware download callback (not served by any registry).
package com.landicorp.liu.comm.api;

public interface DownloadCallback {
    void onDownloadError(int code);
}
