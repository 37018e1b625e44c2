// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a QR code to show: how long (seconds), where, and its content.
package com.dorvovan.oaf.api.display;

public class QRCodeEntity {
    public final int keepTime;
    public final int x_position;
    public final int y_position;
    public final String content;

    public QRCodeEntity(int keepTime, int x_position, int y_position, String content) {
        this.keepTime = keepTime;
        this.x_position = x_position;
        this.y_position = y_position;
        this.content = content;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public int getX_position() {
        return x_position;
    }

    public int getY_position() {
        return y_position;
    }

    public String getContent() {
        return content;
    }
}
