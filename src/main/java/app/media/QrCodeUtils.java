/*
 * Builds QR codes with the ZXing QRCodeWriter and turns them into Android bitmaps or byte arrays
 * of dots. createQrBitmap and createQrCode return black-and-white bitmaps, and createQrCode also
 * lays a logo over the middle through addLogo. encodeToByteMatrix gives one 0/1 byte per pixel,
 * which encodeToBits packs eight to a byte through packBits. createScaledQrBits instead renders
 * one pixel per module, enlarges the result and thresholds it back to 0/1 bytes with bitmapToBits.
 * Empty or null content and encoder failures give null on every path.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    /**
     * Draws the logo centered over the source bitmap, scaled to a fifth of the source width.
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        } else if (logo == null) {
            return src;
        } else {
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();
            // A source with zero width or height gives null, while a zero-sized logo returns the
            // source unchanged.
            if (srcWidth != 0 && srcHeight != 0) {
                if (logoWidth != 0 && logoHeight != 0) {
                    // The logo is scaled so that its width becomes a fifth of the source width: a
                    // 500 pixel source and a 50 pixel logo give a factor of 2.0.
                    float scaleFactor = (float) srcWidth * 1.0F / 5.0F / (float) logoWidth;
                    Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

                    try {
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawBitmap(src, 0.0F, 0.0F, null);
                        // Scaling about the source centre keeps the centred logo centred. In the
                        // example, the logo drawn over 225..275 is stretched to 200..300, which is
                        // 100 pixels wide.
                        canvas.scale(scaleFactor, scaleFactor, (float)(srcWidth / 2), (float)(srcHeight / 2));
                        canvas.drawBitmap(logo, (float)((srcWidth - logoWidth) / 2), (float)((srcHeight - logoHeight) / 2), null);
                        canvas.save(31);
                        canvas.restore();
                    } catch (Exception e) {
                        // Any drawing failure discards the partly drawn bitmap, and the method
                        // returns null.
                        bitmap = null;
                        e.getStackTrace();
                    }

                    return bitmap;
                } else {
                    return src;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Thresholds each pixel per channel; pure white pixels become 0, all others 1.
     */
    public static byte[] bitmapToBits(Bitmap bitmap, int width, int height, int threshold) {
        // The output follows the bitmap's own size, with one byte per pixel in row order at index
        // i*w+j.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        byte[] bytes = new byte[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        int alpha;
        int blue;
        int green;
        int red;
        for (int i = 0; i < h; ++i) {
            for (int j = 0; j < w; ++j) {
                alpha = (pixels[i * w + j] & -16777216) >> 24;
                // Each colour channel is snapped to 0 or 255 by comparing it with threshold. With
                // threshold 140, a channel of 144 becomes 255 and a channel of 128 becomes 0.
                if ((pixels[i * w + j] & 16711680) >> 16 > threshold) {
                    red = 255;
                } else {
                    red = 0;
                }

                if ((pixels[i * w + j] & 255) > threshold) {
                    blue = 255;
                } else {
                    blue = 0;
                }

                if ((pixels[i * w + j] & '\uff00') >> 8 > threshold) {
                    green = 255;
                } else {
                    green = 0;
                }

                pixels[i * w + j] = alpha << 24 | red << 16 | green << 8 | blue;
                // Only a fully opaque pixel whose three channels all exceed threshold rebuilds to
                // white and yields 0. Every other pixel, including any darker or partly
                // transparent one, yields 1.
                if (pixels[i * w + j] == Color.WHITE) {
                    pixels[i * w + j] = Color.WHITE;
                    bytes[i * w + j] = 0;
                } else {
                    pixels[i * w + j] = Color.BLACK;
                    bytes[i * w + j] = 1;
                }
            }
        }
        return bytes;
    }

    public static byte[] encodeToBits(String contents, int desiredWidth, int desiredHeight) {
        // Returns null when encoding fails or content is empty. It also returns null when width
        // times height is not a multiple of eight, because packBits rejects such lengths.
        return packBits(encodeToByteMatrix(contents, desiredWidth, desiredHeight));
    }

    /**
     * Packs groups of eight 0/1 bytes into single bytes, element j of a group going to bit j.
     */
    public static byte[] packBits(byte[] unpack) {
        if (unpack != null && unpack.length % 8 == 0) {
            byte[] eightBit = new byte[8];
            int pack = unpack.length / 8;
            byte[] packed = new byte[pack];

            for (int i = 0; i < pack; ++i) {
                // The group is copied into the reused eightBit buffer. All eight slots are
                // overwritten each round, so no bits carry over between groups.
                System.arraycopy(unpack, i * 8, eightBit, 0, 8);

                for (int j = 8 - 1; j >= 0; --j) {
                    // Element j is shifted to bit j. The group {1,0,0,0,0,0,0,1} therefore sets
                    // bits 0 and 7, giving 0x81, which is -127 as a signed byte. Entries other
                    // than 0 or 1 would spill into higher bits.
                    packed[i] = (byte) (packed[i] | eightBit[j] << j);
                }
            }
            return packed;
        } else {
            return null;
        }
    }

    public static Bitmap createQrBitmap(String content, int width, int height) {
        if (content != null && !"".equals(content)) {
            Map hs = new HashMap();
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hs.put(EncodeHintType.MARGIN, 0);

            BitMatrix bitMatrix = null;
            try {
                bitMatrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, width, height, hs);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }

            // Pixels are laid out in row order at y*width+x, which setPixels reads back with
            // stride width. Set modules become black and all others white.
            int[] pixels = new int[width * height];

            int x;
            int y;
            for (y = 0; y < height; ++y) {
                for (x = 0; x < width; ++x) {
                    // If encoding fails, the method has already returned null, so bitMatrix
                    // is set here.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * A size x size QR code of the content with the logo over its centre; null for empty content.
     */
    public static Bitmap createQrCode(String content, Bitmap logo, int size) {
        // A null QR bitmap passes through addLogo as null, and a null logo returns the plain code.
        return addLogo(createQrBitmap(content, size, size), logo);
    }

    public static byte[] encodeToByteMatrix(String content, int width, int height) {
        if (content != null && !"".equals(content)) {
            Map hs = new HashMap();
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Unlike createQrBitmap, this keeps a one-module quiet zone, which shows up as 0 bytes
            // along the edges.
            hs.put(EncodeHintType.MARGIN, 1);
            // Forces version 10 with margin 1; content too long for that version makes encoding
            // fail and the method return null.
            hs.put(EncodeHintType.QR_VERSION, Integer.valueOf(10));

            BitMatrix bitMatrix = null;
            try {
                bitMatrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, width, height, hs);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }

            // One byte per requested pixel, in row order: 1 for a set module and 0 otherwise.
            // encodeToBits packs this array straight into bits.
            byte[] byteMatrix = new byte[width * height];

            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    if (bitMatrix.get(x, y)) {
                        byteMatrix[y * width + x] = 1;
                    } else {
                        byteMatrix[y * width + x] = 0;
                    }
                }
            }

            return byteMatrix;
        } else {
            return null;
        }
    }

    /**
     * Encodes a 41x41 version 6 QR code, scales it to the given width and thresholds it to bits.
     */
    public static byte[] createScaledQrBits(String content, int width, int height) {
        if (content != null && !"".equals(content)) {
            Map hs = new HashMap();
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            hs.put(EncodeHintType.MARGIN, 0);
            // Version 6 is 41 modules on a side. With no margin and a 41x41 request, each module
            // maps to exactly one pixel, and 1681 below is 41 times 41.
            hs.put(EncodeHintType.QR_VERSION, 6);

            BitMatrix bitMatrix = null;
            try {
                bitMatrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, 41, 41, hs);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }

            int[] pixels = new int[1681];

            int x;
            int y;
            for (y = 0; y < 41; ++y) {
                for (x = 0; x < 41; ++x) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * 41 + x] = Color.BLACK;
                    } else {
                        pixels[y * 41 + x] = Color.WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(41, 41, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 41, 0, 0, 41, 41);

            // The factor is width divided by 41, the bitmap height: a width of 328 gives 8.0 and a
            // 328x328 result.
            float scalingFactor = (float) (width * 1.0 / bitmap.getHeight() * 1.0);
            Matrix matrix = new Matrix();
            matrix.postScale(scalingFactor, scalingFactor);
            // Filtering blends module edges into grey pixels, which the threshold of 140 in
            // bitmapToBits snaps back to black or white.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return bitmapToBits(bitmap, width, height, 140);
        } else {
            return null;
        }
    }
}
