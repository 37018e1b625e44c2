// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the outcome of a QR code display.
package com.dorvovan.oaf.api.display;

public interface OnDisplayQRCodeListener {
    void onDisplayQRCodeResult(DisplayQRCodeEnum result);
}
