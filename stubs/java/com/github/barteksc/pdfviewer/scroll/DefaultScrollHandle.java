/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): the page
 * scroll handle; this stand-in's pages scroll in a plain ScrollView, so it only marks the wish.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
