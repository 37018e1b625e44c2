/*
 * Decodes a hardware version reply as UTF-8 and trims surrounding whitespace; if decoding throws,
 * the version becomes an empty string.
 */
package com.dorvovan.oaf.device;

import java.io.UnsupportedEncodingException;

public class HWVer {

    public String hwVer;

    public HWVer(byte[] hwVer) {
        try {
            this.hwVer = new String(hwVer, "UTF-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            this.hwVer = "";
        }
    }

    /**
     * Gets hw ver.
     * 获取硬件版本号。
     *
     * @return the hw version
     */
    public String getHWVer() {
        return this.hwVer;
    }
}
