// Stand-in for the MoreFun SDK's QR code renderer (not served by any registry; the SDK does it in
// a native library): encodes the text with ZXing into a square 1-bit image, rows packed eight
// modules a byte, most significant bit first, 1 for a dark module.
package com.mf.mpos.pub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class createQRcode {

    public static class QrData {
        public int width;
        public byte[] buffer;
    }

    public static QrData createQRcodejni(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0,
                    Collections.singletonMap(EncodeHintType.MARGIN, 0));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        QrData data = new QrData();
        data.width = matrix.getWidth();
        int rowBytes = (data.width + 7) / 8;
        data.buffer = new byte[rowBytes * data.width];
        for (int y = 0; y < data.width; y++) {
            for (int x = 0; x < data.width; x++) {
                if (matrix.get(x, y)) {
                    data.buffer[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
