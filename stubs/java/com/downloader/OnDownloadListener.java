/*
 * Stand-in for PRDownloader's listener (JCenter only, not served): the end of a download.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
