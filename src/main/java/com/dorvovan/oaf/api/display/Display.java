package com.dorvovan.oaf.api.display;

/**
 * Operations for the terminal screen.
 */
public interface Display{
    /**
     * Clear the screen
     */
    void clearSceen();
    /**
     * display multiple rows
     *
     * @param att Methods for encapsulating data
     */
    void displayOnMultiLine(DisPlayContentList att);
    /**
     * display multiple rows
     *
     * @param att   Methods for encapsulating data
     * @param isSystemTip  If the system prompt is retained.
     */
    void displayOnMultiLine(DisPlayContentList att, boolean isSystemTip);
    /**
     * Display a QR code on the terminal
     * @param qrCodeEntity QR code to display
     * @param onDisplayQRCodeListener listener for the display result
     */
    void displayQRCodeOnTerminal(QRCodeEntity qrCodeEntity, OnDisplayQRCodeListener onDisplayQRCodeListener);

}
