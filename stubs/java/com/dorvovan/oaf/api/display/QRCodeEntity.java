// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a QR code to show: position, size and content.
package com.dorvovan.oaf.api.display;

public class QRCodeEntity {
    public final int x;
    public final int y;
    public final int size;
    public final String content;

    public QRCodeEntity(int x, int y, int size, String content) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.content = content;
    }
}
