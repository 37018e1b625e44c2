package com.dorvovan.oaf.api.display;

import com.dorvovan.oaf.api.common.StatusEntity;

/**
 * Result of a QR code display request.
 */
public class DisplayQRCodeResult extends StatusEntity {
    /**
     * Return result of two-dimension code.
     */
    public int resultCode;

    /**
     * Only the first byte is read; a null frame keeps resultCode at 0, and an empty array throws.
     */
    public DisplayQRCodeResult(byte[] data) {
        if (data == null) {
            return;
        }
        // Status of returning two-dimension code.
        resultCode = data[0];
     }

    /**
     * Return result of two-dimension code.
     * @return result code
     */
    public int getDisplayQRCodeResult() {
        return resultCode;
    }
}
