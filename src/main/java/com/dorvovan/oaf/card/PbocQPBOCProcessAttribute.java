package com.dorvovan.oaf.card;

import com.dorvovan.common.ByteUtils;

/**
 * pboc process attribute
 */
public class PbocQPBOCProcessAttribute {
    public final String authAccountTag = "9F02";
    public final String authAccountOtherTag = "9F03";
    public final String transactionTypeTag = "9C";
    public final String customTradeTypeTag = "DF7C";
    //Pboc process
    public final String pbocProcessTag = "DF71";
    //Is there any force on-line Id
    public final String compulsoryOnlineIdTag = "DF72";
    //Input password
    public final String needInputPinTag = "DF34";
    /**
     * Amount is a hex digit string with an even length, 12 digits giving 6 bytes in the TLV.
     */
    public String authAccount = "000000000001";            //Authorized quota
    public String authAccountOther = "000000000000";       //Other amount
    public int tradeType = 0;                              //Transaction type
    public int customTradeType = 0x01;                     //Custom transaction type
    public int pbocProcess = 0x01;                         //Pboc process
    public int compulsoryOnlineId = 0x01;                   //Whether compulsively go online
    public int needInputPin = 0x00;                        //Whether to enter PIN




    /**
     * get authorized amount
     *
     * @return 获取授权额度
     */
    public String getAuthAccount() {
        return authAccount;
    }

    /**
     * get other amount
     *
     * @return 获取其他额度
     */
    public String getAuthAccountOther() {
        return authAccountOther;
    }

    /**
     * get compulsory online id
     *
     * @return 获取强制联机id
     */
    public int getCompulsoryOnlineId() {
        return compulsoryOnlineId;
    }

    /**
     * get custom trade type
     *
     * @return 获取自定义交易类型
     */
    public int getCustomTradeType() {
        return customTradeType;
    }

    /**
     * get pboc process
     *
     * @return 获取pboc流程
     */
    public int getPbocProcess() {
        return pbocProcess;
    }

    /**
     * get tlv format data
     *
     * @return 获取tlv格式的数据
     */
    public byte[] getTlv() {
        // Scratch buffer sized generously; the final array is trimmed to the bytes actually
        // written, so callers never see trailing zeros.
        byte[] bt = new byte[1024];

        // Each entry is written as tag bytes, a one-byte length, then value bytes; the two amounts
        // take their length from the hex string, so "000000000001" gives 6 bytes.
        byte[] bytes = ByteUtils.hexString2ByteArray(authAccountTag);
        byte[] data = ByteUtils.hexString2ByteArray(authAccount);
        int index = 0;
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        // Length is a single byte, so a value longer than 127 bytes would be written as a negative
        // length byte.
        bt[index++] = (byte) data.length;
        System.arraycopy(data, 0, bt, index, data.length);
        index += data.length;

        bytes = ByteUtils.hexString2ByteArray(authAccountOtherTag);
        data = ByteUtils.hexString2ByteArray(authAccountOther);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = (byte) data.length;
        System.arraycopy(data, 0, bt, index, data.length);
        index += data.length;

        // The five int fields are always written with length 1 and only their low byte kept; a
        // value above 0xFF is truncated.
        bytes = ByteUtils.hexString2ByteArray(transactionTypeTag);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = 1;
        bt[index++] = (byte) tradeType;

        bytes = ByteUtils.hexString2ByteArray(customTradeTypeTag);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = 1;
        bt[index++] = (byte) customTradeType;

        bytes = ByteUtils.hexString2ByteArray(pbocProcessTag);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = 1;
        bt[index++] = (byte) pbocProcess;

        bytes = ByteUtils.hexString2ByteArray(compulsoryOnlineIdTag);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = 1;
        bt[index++] = (byte) compulsoryOnlineId;

        bytes = ByteUtils.hexString2ByteArray(needInputPinTag);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = 1;
        bt[index++] = (byte) needInputPin;

        // With the defaults the output is 3+6 + 3+6 + 2+1+1 + 4 entries of 3+1+1 = 42 bytes.
        byte[] realOutput = new byte[index];
        System.arraycopy(bt, 0, realOutput, 0, index);

        return realOutput;
    }

    /**
     * get trade type
     *
     * @return 获取交易类型
     */
    public int getTradeType() {
        return tradeType;
    }

    /**
     * set auth account
     *
     * @param mAuthAccount
     */
    public void setAuthAccount(String mAuthAccount) {
        authAccount = mAuthAccount;
    }

    /**
     * set auth other account
     *
     * @param mAuthAccountOther
     */
    public void setAuthAccountOther(String mAuthAccountOther) {
        authAccountOther = mAuthAccountOther;
    }

    /**
     * set compulsory online id
     *
     * @param mCompulsoryOnlineId
     */
    public void setCompulsoryOnlineId(int mCompulsoryOnlineId) {
        compulsoryOnlineId = mCompulsoryOnlineId;
    }

    /**
     * set custom trade type
     *
     * @param mCustomTradeType
     */
    public void setCustomTradeType(int mCustomTradeType) {
        customTradeType = mCustomTradeType;
    }

    /**
     * set need input pin
     *
     * @param mNeedInputPin
     */
    public void setNeedInputPin(int mNeedInputPin) {
        needInputPin = mNeedInputPin;
    }

    /**
     * set pboc process
     *
     * @param mPbocProcess
     */
    public void setPbocProcess(int mPbocProcess) {
        pbocProcess = mPbocProcess;
    }

    /**
     * set trade type
     *
     * @param mTradeType
     */
    public void setTradeType(int mTradeType) {
        tradeType = mTradeType;
    }
}
