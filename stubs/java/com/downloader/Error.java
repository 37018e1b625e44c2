/*
 * Stand-in for PRDownloader's error (JCenter only, not served): a failed download (no member of it is read).
 */
package com.downloader;

public class Error {
}
