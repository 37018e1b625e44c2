/*
 * Describes one item of print content, either text with size, typeface, alignment and bold flag,
 * or a bitmap, as selected by type. Every field is plain state set through the setters with no
 * checking.
 */
package com.dorvovan.oaf.device;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class PrinterData {
    public static final int PAPERWIDTH = 380;

    public int type;//1是bitmap，0是text
    public int fontSize;
    public Typeface fontTypeface;
    public int fontAlign;
    public String text;
    public boolean isBoldFont;
    /**
     * Nothing links the text fields to the bitmap: setting one does not clear the other, so both
     * may be set whatever type says.
     */
    public Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getFontAlign() {
        return fontAlign;
    }

    public int getFontSize() {
        return fontSize;
    }

    public Typeface getFontTypeface() {
        return fontTypeface;
    }

    public boolean getIsBoldFont() {
        return isBoldFont;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFontAlign(int align) {
        this.fontAlign = align;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontTypeface(Typeface fontTypeface) {
        this.fontTypeface = fontTypeface;
    }

    public void setIsBoldFont(boolean isBoldFont) {
        this.isBoldFont = isBoldFont;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

}
