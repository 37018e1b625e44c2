/*
 * Parses the buffer returned after an IC card is powered on into a status byte, a hex ATR string
 * and a card type byte; the empty constructor leaves all three at their defaults.
 */
package com.dorvovan.oaf.card;

import com.dorvovan.common.ByteUtils;

/**
 * 卡上电后返回参数
 */

public class PowerOnICCardBean {
    public int state;
    public int icCardType;
    public String atrData = "";                 //atr数据

    public PowerOnICCardBean(byte[] buf) {
        parseAtr(buf);
    }

    public PowerOnICCardBean(){};

    private void parseAtr(byte[] buf) {
        state = buf[0];

        // On status zero, byte 1 is a BCD length, so 0x12 means 12 ATR bytes copied from offset 2,
        // and the card type then sits right after them at index 14.
        if (buf[0] == 0) {
            int atrLen = ByteUtils.bcdByteArray2Int((byte) 0, buf[1]);
            byte[] atrDataArray = new byte[atrLen];
            System.arraycopy(buf, 2, atrDataArray, 0, atrLen);
            atrData = ByteUtils.byteArray2HexString(atrDataArray);

            icCardType = buf[1 + atrLen + 1];
        } else {
            // On any nonzero status no ATR is read, atrData stays empty and the card type comes
            // from byte 2.
            icCardType = buf[2];
        }
    }

    /**
     * get atr data
     * atr 数据
     * @return
     */
    public String getAtrData() {
        return atrData;
    }

    /**
     * IC 卡类型
     * @return
     */
    public int getIcCardType() {
        return icCardType;
    }

    /**
     * get state
     * 状态信息
     * @return
     */
    public int getState() {
        return state;
    }


    public void setAtrData(String atrData) {
        this.atrData = atrData;
    }

    public void setIcCardType(int icCardType) {
        this.icCardType = icCardType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
