/*
 * Holds the settings for a card transaction start command and turns them into a byte string of
 * tag, length and value entries. Callers fill the public fields or use the setters, then call
 * getTlv or getTlvV2. Both run the private appendTlvs writer into a 1024-byte scratch buffer and
 * copy out the used part. getTlv writes the amounts, the control entries and the terminal entries
 * in one pass. getTlvV2 asks appendTlvs for the amounts and control entries only, then appends
 * callback, serial number, date, time, merchant name, merchant code and terminal number entries
 * built by TlvUtils.
 */
package com.dorvovan.oaf.card;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.TlvUtils;

/**
 * 开启IC或者RF配置参数类.
 * 用来存放和设置start复合命令中的各项参数
 */

public class StartPbocOptionAttribute {
    //标签常量
    public final String tagAuthAccount = "9F02";// 授权金额
    /**
     * Each tag is written by decoding its hex text, so a two-character tag such as 9C takes one
     * byte and a four-character tag such as DF7C takes two bytes in the output.
     */
    public final String tagAuthAccountOther = "9F03";// 授权金额2
    public final String tagTradeType = "9C";// 交易类型
    public final String tagCustomTradeType = "DF7C";// 自定义交易类型
    public final String tagPbocProcess = "DF71";// PBOC 流程控制
    public final String tagCompulsoryOnlineId = "DF72";// 强制联机交易类型
    public final String tagCallBackMode = "BF71";// 交易结果回调类型
    public final String tagCallBackTimeout = "BF72";// 交易结果回调超时时间
    public final String tagSenNo = "9F41";//EMV 应用交易计数器交易流水号
    public final String tagTransDate = "9A";//国际标准交易日期 年年月月日日
    public final String tagTransTime = "9F21";//国际标准交易日期 时时分分秒秒
    public final String tagMerName = "9F4E";//商户名称
    public final String tagMerId = "9F16";//商户代码
    public final String tagTermId = "9F1C";//终端号

    //EMV交易属性
    public String authAccount;
    public String authAccountOther;
    /**
     * Each int setting below is written as a single value byte, so only its low 8 bits are sent;
     * for example 256 would go out as 00.
     */
    public int tradeType = 0;
    public int customTradeType = 1;
    public int pbocProcess = 1;
    public int compulsoryOnlineId = 0;

    //EMV交易属性扩展
    public byte[] tek2Text;
    /**
     * getTlvV2 sends this as a one-byte value under BF71.
     */
    public int callBackMode = 0;
    /**
     * Seconds; getTlvV2 casts it to short and writes it as a two-byte value under BF72, so the
     * default 60 becomes a length of 2.
     */
    public int callBackTimeout = 60;
    public String merName;//商户名称
    public String merId;//商户代码
    public String termId;//终端号
    /**
     * Normally set through setSenNO, which pads or cuts it to eight characters; it is decoded as
     * hex, so eight digits become four bytes.
     */
    public String senNo;
    /**
     * appendTlvs sends the whole value, while getTlvV2 keeps only its last six characters.
     */
    public String transDate;
    public String transTime;

    /**
     * Neither serializer reads this flag; callers query it through isRf.
     */
    public boolean rf = false;

    /**
     * Writes everything, including the terminal entries; getTlv uses this form.
     */
    private int appendTlvs(byte[] buffer, int pos) {
        return appendTlvs(buffer, pos, true);
    }

    /**
     * Writes entries from pos onward and returns the index just past the last byte. The order is
     * the optional amounts, then the four control entries, then the terminal entries when
     * withTerminalTags is true. Each length is one byte holding the value's byte count. The buffer
     * size is not checked, so the caller must pass enough room; otherwise arraycopy throws.
     */
    private int appendTlvs(byte[] buffer, int pos, boolean withTerminalTags) {
        byte[] tagBytes;
        byte[] valueBytes;
        // Skipped when null or empty. A hex amount such as "000000000100" decodes to six bytes and
        // is written as 9F 02 06 followed by those bytes.
        if (!TextUtils.isEmpty(authAccount)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagAuthAccount);
            valueBytes = ByteUtils.hexString2ByteArray(authAccount);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            buffer[pos] = (byte) valueBytes.length;
            pos++;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }
        if (!TextUtils.isEmpty(authAccountOther)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagAuthAccountOther);
            valueBytes = ByteUtils.hexString2ByteArray(authAccountOther);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            buffer[pos] = (byte) valueBytes.length;
            pos++;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }
        // The four control entries are always written, each with a fixed length of 1: 9C takes 3
        // bytes and DF7C, DF71 and DF72 take 4 each, 15 bytes in all.
        tagBytes = ByteUtils.hexString2ByteArray(tagTradeType);
        System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
        pos = pos + tagBytes.length;// 2
        buffer[pos++] = 1;
        buffer[pos++] = (byte) tradeType;//默认0消费

        tagBytes = ByteUtils.hexString2ByteArray(tagCustomTradeType);
        System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
        pos = pos + tagBytes.length;// 2
        buffer[pos++] = 1;
        buffer[pos++] = (byte) customTradeType;//默认1其它

        tagBytes = ByteUtils.hexString2ByteArray(tagPbocProcess);
        System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
        pos = pos + tagBytes.length;
        buffer[pos++] = 1;
        buffer[pos++] = (byte) pbocProcess;

        tagBytes = ByteUtils.hexString2ByteArray(tagCompulsoryOnlineId);
        System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
        pos = pos + tagBytes.length;
        buffer[pos++] = 1;
        buffer[pos++] = (byte) compulsoryOnlineId;
        //默认流水号
        if (withTerminalTags && !TextUtils.isEmpty(senNo)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagSenNo);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            valueBytes = ByteUtils.hexString2ByteArray(senNo);
            buffer[pos++] = (byte) valueBytes.length;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }

        //默认交易日期
        if (withTerminalTags && !TextUtils.isEmpty(transDate)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagTransDate);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            valueBytes = ByteUtils.hexString2ByteArray(transDate);
            buffer[pos++] = (byte) valueBytes.length;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }

        //默认交易时间
        if (withTerminalTags && !TextUtils.isEmpty(transTime)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagTransTime);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            valueBytes = ByteUtils.hexString2ByteArray(transTime);
            buffer[pos++] = (byte) valueBytes.length;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }

        //商户代码
        if (withTerminalTags && !TextUtils.isEmpty(merId)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagMerId);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            // Unlike the hex fields, merId and termId are taken as character bytes in the platform
            // default charset, so a 15-character code yields a 15-byte value.
            valueBytes = merId.getBytes();
            buffer[pos++] = (byte) valueBytes.length;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }

        //设置终端号
        if (withTerminalTags && !TextUtils.isEmpty(termId)) {
            tagBytes = ByteUtils.hexString2ByteArray(tagTermId);
            System.arraycopy(tagBytes, 0, buffer, pos, tagBytes.length);
            pos = pos + tagBytes.length;
            valueBytes = termId.getBytes();
            buffer[pos++] = (byte) valueBytes.length;
            System.arraycopy(valueBytes, 0, buffer, pos, valueBytes.length);
            pos = pos + valueBytes.length;
        }

        // When writing starts at 0, this index is also the number of bytes written, which getTlv
        // uses to trim the result.
        return pos;
    }

    public int getCallBackMode() {
        return callBackMode;
    }

    public int getCallBackTimeout() {
        return callBackTimeout;
    }

    public String getAuthAccount() {
        return authAccount;
    }

    public String getAuthAccountOther() {
        return authAccountOther;
    }

    public int getCompulsoryOnlineId() {
        return compulsoryOnlineId;
    }

    public int getCustomTradeType() {
        return customTradeType;
    }

    public int getPbocProcess() {
        return pbocProcess;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setAuthAccount(String authAccount) {
        this.authAccount = authAccount;
    }

    public void setAuthAccountOther(String authAccountOther) {
        this.authAccountOther = authAccountOther;
    }

    /**
     * 设置交易结果回调处理方式
     *
     * @param callBackMode 回调处理方式
     */
    public void setCallBackMode(int callBackMode) {
        this.callBackMode = callBackMode;
    }

    /**
     * 设置交易结果回调超时时间.
     *
     * @param callBackTimeout 单位：秒
     */
    public void setCallBackTimeout(int callBackTimeout) {
        this.callBackTimeout = callBackTimeout;
    }

    public void setCompulsoryOnlineId(int compulsoryOnlineId) {
        this.compulsoryOnlineId = compulsoryOnlineId;
    }

    public void setCustomTradeType(int customTradeType) {
        this.customTradeType = customTradeType;
    }

    public boolean isRf() {
        return rf;
    }
    /**
     * Sets is rf.
     *
     * @param isRf the is rf
     */
    public void setIsRf(boolean isRf) {
        this.rf = isRf;
    }

    public void setPbocProcess(int pbocProcess) {
        this.pbocProcess = pbocProcess;
    }

    public void setTEK2_TEXT(byte[] tek2Text) {
        this.tek2Text = tek2Text;
    }

    public byte[] getTEK2_TEXT() {
        return tek2Text;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * trim is called before any check, so a null argument throws. A value that is empty after
     * trimming leaves the old serial number in place. A shorter value is left-padded with zeros:
     * "123" gives beginIndex 5 and "00000" + "123" = "00000123". A longer value is cut to its
     * first eight characters, so "1234567890" becomes "12345678".
     */
    public void setSenNO(String senNO) {
        senNO = senNO.trim();
        if (!TextUtils.isEmpty(senNO)) {
            if (senNO.length() < 8) {
                this.senNo = "00000000";
                int beginIndex = 8 - senNO.length();
                this.senNo = senNo.substring(0, beginIndex) + senNO;
            } else {
                this.senNo = senNO.substring(0, 8);
            }
        }
    }

    public String getSenNO() {
        return senNo;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerID() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerID(String merID) {
        this.merId = merID;
    }

    public void setTermID(String termID) {
        this.termId = termID;
    }

    public String getTermID() {
        return termId;
    }

    /**
     * Copies only the written prefix of the scratch buffer so that no trailing zero bytes reach
     * the caller.
     */
    public byte[] getTlv() {
        byte[] buffer = new byte[1024];
        int length = appendTlvs(buffer, 0);
        byte[] ret = new byte[length];
        System.arraycopy(buffer, 0, ret, 0, length);
        return ret;
    }

    /**
     * Appends the callback, serial number, date, time and merchant TLVs after the control block.
     * The control block is built without 9F41, 9A, 9F21, 9F16 and 9F1C, so each of those tags
     * appears only once.
     */
    public byte[] getTlvV2() {
        // The first part comes from appendTlvs with the terminal entries turned off; the entries
        // built below follow it.
        byte[] cards = new byte[1024];
        int cardsLength = appendTlvs(cards, 0, false);
        byte[] cardTlv = new byte[cardsLength];
        System.arraycopy(cards, 0, cardTlv, 0, cardTlv.length);
        byte[] _BF71 = TlvUtils.getTLVData("BF71", new byte[]{(byte) (callBackMode)});//交易结果回调处理方式
        System.out.println("_BF71:" + ByteUtils.byteArray2HexStringWithSpace(_BF71));
        // Values above 32767 wrap when cast to short.
        byte[] _BF72 = TlvUtils.getTLVData("BF72", ByteUtils.short2ByteArrayHigh((short) callBackTimeout));//交易结果回调超时时间，单位：秒
        System.out.println("_BF72:" + ByteUtils.byteArray2HexStringWithSpace(_BF72));
        // senNo is used here without an emptiness check, unlike in appendTlvs.
        byte[] _9F41 = TlvUtils.getTLVData("9F41", ByteUtils.hexString2ByteArray(senNo));//流水号
        System.out.println("_9F41:" + ByteUtils.byteArray2HexStringWithSpace(_9F41));
        // transDate must be non-null and at least six characters long, or length or substring
        // throws; an eight-digit date loses its first two digits here.
        String tmpDate = transDate.substring(transDate.length() - 6, transDate.length());
        System.out.println("tmpDate:" + tmpDate);

        byte[] _9A = TlvUtils.getTLVData("9A", ByteUtils.hexString2ByteArray(tmpDate));//交易日期
        System.out.println("_9A:" + ByteUtils.byteArray2HexStringWithSpace(_9A));

        byte[] _9F21 = TlvUtils.getTLVData("9F21", ByteUtils.hexString2ByteArray(transTime));//交易时间
        System.out.println("_9F21:" + ByteUtils.byteArray2HexStringWithSpace(_9F21));

        // Merchant name (9F4E) appears only in this form; appendTlvs never writes it.
        byte[] _9f4e = TlvUtils.getTLVData("9F4E", ByteUtils.string2ASCIIByteArray(merName));//商户名称
        System.out.println("_9F4E:" + ByteUtils.byteArray2HexStringWithSpace(_9f4e));

        byte[] _9f16 = TlvUtils.getTLVData("9F16", ByteUtils.string2ASCIIByteArray(merId));//商户ID
        System.out.println("_9F16:" + ByteUtils.byteArray2HexStringWithSpace(_9f16));

        byte[] _9f1c = TlvUtils.getTLVData("9F1C", ByteUtils.string2ASCIIByteArray(termId));//终端号
        System.out.println("_9F1C:" + ByteUtils.byteArray2HexStringWithSpace(_9f1c));
        // The output order is the control part, then callback mode, timeout, serial number, date,
        // time, merchant name, merchant code and terminal number.
        byte[] mergeTlv = ByteUtils.mergeByteArray(
                cardTlv,//交易控制参数
                _BF71,//交易结果回调处理方式
                _BF72,//交易结果回调超时时间，单位：秒
                _9F41,//流水号
                _9A,//交易日期
                _9F21,//交易时间
                _9f4e,//商户名称
                _9f16,//商户ID
                _9f1c//终端号

        );
        System.out.println("mergeTlv:" + ByteUtils.byteArray2HexStringWithSpace(mergeTlv));
        return mergeTlv;
    }
}
