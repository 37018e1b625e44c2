/*
 * Reports one step of the PBOC flow as a type code and a raw byte result; the four constants name
 * type codes, but type accepts any int.
 */
package com.dorvafen.a;

import java.util.Arrays;

/**
 * 流程反馈信息
 */

public class NotifyPbocData {
    public static final int TYPE_CARD_READ = 3;

    public static final int TYPE_IC_READ = 4;

    public static final int TYPE_STOP = 5;

    public static final int TYPE_ERROR = 9;

    public int type;
    public byte[] result;


    public int getType() {
        return type;
    }

    public byte[] getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, for example [-112, 0], and prints
        // null when result is unset.
        return "NotifyPBOCData [type=" + type + ", result=" + Arrays.toString(result) + "]";
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setResult(byte[] result) {
        this.result = result;
    }
}
