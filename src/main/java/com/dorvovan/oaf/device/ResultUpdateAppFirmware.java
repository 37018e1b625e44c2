/*
 * Parses a firmware-update reply once, in the constructor, into a state byte, a two-character
 * response code and a 20-byte content block exposed through getters.
 */
package com.dorvovan.oaf.device;

import com.dorvovan.common.ByteUtils;

public class ResultUpdateAppFirmware {
    public int respondState;//回应状态：0成功
    public String respondCode;
    public byte[] content;

    public ResultUpdateAppFirmware(byte[] updateData) {
        this.parse(updateData);
    }

    /**
     * Layout: [0] state, [1..2] ASCII code, [3..22] content. What a shorter answer lacks stays zero.
     */
    private void parse(byte[] updateData) {
        // For null or empty input, respondState stays 0 and respondCode and content stay null.
        if (null == updateData || updateData.length <= 0) {
            return;
        }

        // The byte is sign-extended, so a state byte of 0xFF reads as -1.
        this.respondState = updateData[0];

        byte[] respondCodeByte = new byte[2];
        System.arraycopy(updateData, 1, respondCodeByte, 0, Math.min(2, updateData.length - 1));

        this.respondCode = ByteUtils.asciiByteArray2String(respondCodeByte);

        byte[] temp = new byte[20];
        if (updateData.length > 3) {
            // Content is always 20 bytes long for non-empty input; bytes past index 22 are
            // dropped.
            System.arraycopy(updateData, 3, temp, 0, Math.min(20, updateData.length - 3));
        }
        this.content = temp;
    }

    public int getRespondState() {
        return respondState;
    }

    public byte[] getContent() {
        return content;
    }

    public String getRespondCode() {
        return respondCode;
    }
}
