/*
 * Decodes byte frames returned by a card reader into CardData objects. parseResponse reads the
 * outer frame from fixed offsets: a two-byte length, a flag byte, a two-byte ASCII message type, a
 * status byte, a two-byte body length with its body, and a trailing MAC checked against macKey.
 * The other public parse methods then take either that CardData, whose buffer1 holds the body, or
 * a raw byte array. They fill particular CardData fields by walking the bytes with a running
 * index, and control-flag bits decide which optional sections are present. The only state kept
 * between calls is macKey, which setMacKey can replace and which decides whether MACs are
 * extracted and verified. Most parsers fill and return the CardData they are given, and several
 * stop early when a declared length would run past the data.
 */
package app.bluetooth.reader;

import app.util4.ByteUtil;
import app.util4.Logger;
import fsk.decode.HexUtil;

import java.util.Arrays;

/**
 * Keeps no per-frame state: every parse works only on the arrays and CardData passed in, so one
 * instance can decode successive frames as long as macKey stays valid for all of them.
 */
public class CardResponseParser {

    public Logger logger = Logger.getInstance(CardResponseParser.class);
    /**
     * When null, extractMac returns null and verifyMac accepts every frame; when set, it is the
     * key handed to DesCrypto.computeMac for each frame.
     */
    public byte[] macKey;

    public static byte MODE_ON = 0x01;

    public static byte MODE_OFF = -1;

    public static byte LEN_TEN = 0x0A;

    public static byte CODE_NEG_NINE = -9;

    /**
     * A null key is accepted and turns MAC handling off until setMacKey supplies one.
     */
    public CardResponseParser(byte[] macKey) {
        this.macKey = macKey;
    }

    /**
     * 取状态码
     */
    public byte readStatus(byte[] response) {
        // Offset 5 follows the two length bytes, the flag byte at 2 and the message type at 3 and
        // 4; parseResponse stores it as version, which a failed MAC may later overwrite with -2.
        return response[5];
    }

    /**
     * 获取标志字节
     */
    private byte readFlagByte(byte[] response) {
        return response[2];
    }

    /**
     * 取应答消息类型
     */
    private byte[] readMsgType(byte[] response) {
        byte[] msgType = new byte[2];
        // Copies offsets 3 and 4; parseResponse turns them into ASCII text and compares the result
        // with "0200" to decide how a MAC failure is reported.
        System.arraycopy(response, 3, msgType, 0, 2);
        return msgType;
    }

    /**
     * 获取数据体
     */
    private byte[] readBody(byte[] response) {
        // The body length is big-endian in offsets 6 (high) and 7 (low), so bytes 0x01 and 0x02
        // give 1 * 256 + 2 = 258 body bytes, copied from offset 8 onward.
        int len = HexUtil.toUnsigned(response[6]) * 256 + HexUtil.toUnsigned(response[7]);
        if (len != 0) {
            byte[] result = new byte[len];
            System.arraycopy(response, 8, result, 0, len);
            return result;
        } else {
            // An empty body yields null rather than an empty array, which is why the helpers that
            // read buffer1 check it for null first.
            return null;
        }
    }

    /**
     * 取报文中的MAC
     */
    private byte[] extractMac(byte[] response) {
        if (macKey != null) {
            byte[] result = new byte[4];
            // The MAC position comes from the frame's own length header in bytes 0 and 1 rather
            // than from the array length: a header of 0x00 0x20 (32) copies the four bytes at
            // offsets 30 to 33.
            int len = HexUtil.toUnsigned(response[0]) * 256 + HexUtil.toUnsigned(response[1]);
            System.arraycopy(response, len - 2, result, 0, 4);
            return result;
        } else {
            return null;
        }
    }

    public void setMacKey(byte[] macKey) {
        this.macKey = macKey;
    }

    /**
     * 校验MAC
     */
    private boolean verifyMac(byte[] response, byte[] macKey) {
        // The key arrives as a parameter; parseResponse passes the field, so a null field lets
        // every frame through without computing anything.
        if (macKey == null) {
            return true;
        } else {
            byte[] msgMac = new byte[4];
            // The MAC compared here is always the last four bytes of the array, taken from
            // response.length rather than from the length header.
            System.arraycopy(response, response.length - 4, msgMac, 0, 4);

            // The MAC input leaves out the two leading length bytes and the four trailing MAC
            // bytes, so it covers response.length - 6 bytes starting at offset 2; a 20-byte frame
            // gives 14 bytes, offsets 2 to 15.
            byte[] data = new byte[response.length - 6];
            System.arraycopy(response, 2, data, 0, response.length - 6);
            try {
                // Any exception while computing the MAC is printed and counted as a mismatch, so
                // callers only ever see false, never the exception.
                byte[] computeMac = DesCrypto.computeMac(data, macKey);
                // Arrays.equals is false when the computed value is null or not exactly four
                // bytes, so those cases also count as a failed check.
                if (Arrays.equals(msgMac, computeMac)) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }


    /**
     * DATA BLOCK解包
     */
    public CardData parseDataBlock(byte[] receiveData, CardData resp) {
        // Expects at least one byte: the first byte becomes counter and the rest is copied whole,
        // so a 5-byte block yields a 4-byte buffer21.
        logger.debug("data" + HexUtil.toHex(receiveData, 0, receiveData.length));
        int index = 0;
        resp.counter = receiveData[index++];
        byte[] sonReceiveData = new byte[receiveData.length - 1];
        System.arraycopy(receiveData, index, sonReceiveData, 0, receiveData.length - 1);
        resp.buffer21 = sonReceiveData;
        return resp;
    }

    public CardData parseResponse(byte[] response) {

        // A fresh CardData is built for each frame, so nothing from an earlier response carries
        // over.
        CardData resp = new CardData();

        // All fixed-offset fields, the body and the MAC are filled before verification, so they
        // stay populated even when the MAC check later fails and only version reports the failure.
        resp.keyFlag = readFlagByte(response);

        resp.buffer17 = readMsgType(response);

        resp.version = readStatus(response);

        resp.buffer1 = readBody(response);

        resp.buffer2 = extractMac(response);

        String sMsgType = ByteUtil.toAscii(resp.buffer17);

        // A failed MAC leaves version as the status byte for message type "0200"; for any other
        // type version becomes -2, which is 0xFE as a signed byte and matches the log text.
        if (!verifyMac(response, macKey)) {

            if (sMsgType.equals("0200")) {

            } else {
                logger.debug("校验不对返回 FE");
                resp.version = -2;
            }

        }

        return resp;
    }

    /**
     * 解析IC卡脚本
     */
    public CardData parseScriptResult(byte[] receiveData, CardData resp) {
        logger.debug("receiveData" + HexUtil.toHex(receiveData, 0, receiveData.length));
        int index = 0;
        // The payload starts at offset 6: offsets 6 and 7 are read into s and s1, offset 8 is the
        // sequence and offset 9 the script-result length, so results begin at offset 10.
        index = 6;
        int s = HexUtil.toUnsigned(receiveData[index++]);
        int s1 = HexUtil.toUnsigned(receiveData[index++]);
        resp.sequence = receiveData[index++];

        // The length is a signed byte, so only values 1 to 127 produce buffer23; zero, or any byte
        // of 0x80 and above, skips the copy.
        byte resuiltScriptIC = receiveData[index++];

        if (resuiltScriptIC > 0) {
            byte[] resultScript = new byte[resuiltScriptIC];
            System.arraycopy(receiveData, index, resultScript, 0, resuiltScriptIC);
            resp.buffer23 = resultScript;
            logger.debug("resuiltScriptIC:" + HexUtil.toHex(resultScript, 0, resultScript.length));

        }
        // Whatever follows the script results up to the end of the array is kept as returned tag
        // data; with a result length of 5 the tags start at offset 15, and a 20-byte array leaves
        // 20 - 10 - 5 = 5 tag bytes in buffer24.
        int tagStart = resuiltScriptIC + 10;
        if (receiveData.length > tagStart) {
            int tagLen = receiveData.length - 10 - resuiltScriptIC;
            logger.debug("有返回TAG Tag lenght" + tagLen);
            byte[] dataIC = new byte[tagLen];
            System.arraycopy(receiveData, tagStart, dataIC, 0, tagLen);
            resp.buffer24 = dataIC;
            logger.debug("resuiltDataIC:" + HexUtil.toHex(dataIC, 0, dataIC.length));
        }
        return resp;
    }

    /**
     * 解析刷卡数据
     */
    public CardData parseCardTradeData(final int type, byte[] receiveData, CardData response) {
        // A null array returns the CardData untouched. The first four bytes are control flags
        // whose bits announce optional fields; byte 4 carries the card type in its low nibble.
        // Card type 3 is decoded by its own branch and returns early, while other card types go
        // through the flag-driven layout further down, where the type argument also decides
        // whether an entered card number and a PIN appear.
        if (receiveData == null) {
            return response;
        }
        int len = receiveData.length;
        byte[] controlFlags = new byte[4];
        System.arraycopy(receiveData, 0, controlFlags, 0, 4);
        logger.debug("控制标志:" + HexUtil.toHex(controlFlags, 0, 4));

        //提取卡类型
        response.lastSequence = receiveData[4] & 0xf;
        logger.debug("卡类型:" + response.lastSequence);
        // Offset 5 is where the variable part begins for every layout unless a branch below
        // repositions index.
        int index = 5;
        // Card type 3 is the one the log names contactless; its layout differs enough that it
        // never reaches the shared parsing below.
        if ((receiveData[4] & 0xf) == 3) {                                                 //非接卡
            logger.debug("非接卡");
            // Bit 0x20 of byte 4 is only logged and does not change what is parsed.
            if ((receiveData[4] & 0x20) == 0x20) {                             //确定终端是否存在待上送的脱机交易
                logger.debug("终端是否存在待上送的脱机交易 :是");
            } else {
                logger.debug("终端是否存在待上送的脱机交易 :否");
            }

            // Bit 0x10 of byte 4 means a mode byte sits at offset 5 and everything after shifts by
            // one; without it the card number length is at offset 5.
            if ((receiveData[4] & 0x10) == 0x10) {
                logger.debug("卡交易方式 :脱机\t");

                // Only modes 1, 2 and 3 are decoded; any other value falls through to the return
                // with just lastSequence and type set by this call.
                response.type = receiveData[5];                 //非接交易方式 01 联机  02 拒绝  03 脱机批准

                if (response.type == 0x01) {                          //联机
                    response.session = TradeType.ONLINE_TRADE;

                    logger.debug("联机交易");

                    // Card-number flag controlFlags[1] bit 0x08: offset 6 holds the number's
                    // length and the number starts at 7; buffer10 then refers to the same array as
                    // buffer12.
                    if ((controlFlags[1] & 0x08) == 0x08) {
                        byte cardNoLen = receiveData[6];
                        response.buffer12 = new byte[cardNoLen];
                        System.arraycopy(receiveData, 7, response.buffer12, 0, cardNoLen);
                        index = 7 + cardNoLen;
                        logger.error("有卡号");
                        response.buffer10 = response.buffer12;
                        logger.debug("卡号: " + HexUtil.toHex(response.buffer12));
                    } else {
                        logger.error("无卡号");
                        index = 6;
                    }
                    // The increment skips one byte after the card number, or offset 6 when there
                    // is none, so the 28-byte block starts at 8 + cardNoLen or at 7; a 10-byte
                    // card number puts it at 18.
                    index++;
                    response.buffer7 = new byte[28];
                    // The whole 28-byte block goes to buffer7, and index then moves only 24 so
                    // that its last four bytes are read again on their own as buffer4.
                    System.arraycopy(receiveData, index, response.buffer7, 0, 28);
                    logger.debug("磁道数据和随机数: " + HexUtil.toHex(response.buffer7));
                    index += 24;                                           //随机数为这28字节中的后4字节

                    response.buffer4 = new byte[4];
                    System.arraycopy(receiveData, index, response.buffer4, 0, 4);
                    logger.error("随机数: " + HexUtil.toHex(response.buffer4));
                    index += 4;

                    // Bit 0x20 of controlFlags[0] set means no PAN; when clear, eight PAN bytes
                    // follow into buffer16.
                    if ((controlFlags[0] & 0x20) == 0x20) {
                        logger.error("没有pan");
                    } else {
                        logger.error("有pan");
                        response.buffer16 = new byte[8];
                        System.arraycopy(receiveData, index, response.buffer16, 0, 8);
                        index += 8;
                        logger.debug("pan: " + HexUtil.toHex(response.buffer16));
                    }

                    // controlFlags[2] bit 0x04 announces four expiry bytes, read straight after
                    // the PAN position.
                    if ((controlFlags[2] & 0x04) == 0x04) {
                        logger.error("有卡有效期");
                        response.buffer28 = new byte[4];
                        System.arraycopy(receiveData, index, response.buffer28, 0, 4);
                        index += 4;
                        logger.debug("卡有效期: " + HexUtil.toHex(response.buffer28));
                    } else {
                        logger.error("无卡有效期");
                    }

                    // PIN length byte, the PIN bytes, then two skipped bytes: a length of 8 moves
                    // index 1 + 8 + 2 = 11 bytes forward.
                    byte Password = receiveData[index++];
                    response.buffer5 = new byte[Password];           //缓存密码
                    System.arraycopy(receiveData, index, response.buffer5, 0, Password);
                    logger.debug("密码: " + HexUtil.toHex(response.buffer5));
                    index += Password + 2;                             //密码之后跳过2字节

                    // The card sequence number is length-prefixed and is followed by a fixed
                    // three-byte CVM field, both present in every mode 1 frame.
                    byte numberLen = receiveData[index++];
                    response.buffer25 = new byte[numberLen];
                    System.arraycopy(receiveData, index, response.buffer25, 0, numberLen);
                    index += numberLen;
                    logger.error("卡序列号: " + HexUtil.toHex(response.buffer25));

                    response.buffer26 = new byte[3];
                    System.arraycopy(receiveData, index, response.buffer26, 0, 3);
                    index += 3;
                    logger.error("CVM: " + HexUtil.toHex(response.buffer26));

                    // controlFlags[3] bit 0x08 adds six bytes, stored in rawData, that the log
                    // calls the electronic cash balance.
                    if ((controlFlags[3] & 0x08) == 0x08) {
                        logger.debug("上送了电子现金余额");
                        response.rawData = new byte[6];
                        System.arraycopy(receiveData, index, response.rawData, 0, 6);
                        logger.debug("电子现金余额: " + HexUtil.toHex(response.rawData, 0, response.rawData.length));
                        index += 6;
                    } else {
                        logger.debug("没有上送电子现金余额");
                    }

                    // Field 55 carries a two-byte big-endian length with each byte masked to
                    // 0..255, so 0x01 0x10 gives 256 + 16 = 272 bytes.
                    int nLen = ((0xff & (receiveData[index])) * 256) + (0xff & (receiveData[index + 1]));
                    index += 2;
                    response.buffer27 = new byte[nLen];
                    System.arraycopy(receiveData, index, response.buffer27, 0, nLen);
                    index += nLen;
                    logger.debug("55域: " + HexUtil.toHex(response.buffer27));

                    // PSAM number and terminal number are each a length byte followed by that many
                    // bytes, present only when their controlFlags[1] bits 0x10 and 0x20 are set.
                    if ((controlFlags[1] & (0x10)) == (0x10)) {     //psam 卡卡号
                        byte psamLen = receiveData[index];
                        index++;
                        response.buffer3 = new byte[psamLen];
                        System.arraycopy(receiveData, index, response.buffer3, 0, psamLen);
                        index += psamLen;
                        logger.error("psam卡号: " + HexUtil.toHex(response.buffer3));
                    } else {
                        logger.error("无psam卡号");
                    }

                    if ((controlFlags[1] & (0x20)) == (0x20)) {     //终端号
                        byte terminalLen = receiveData[index];
                        index++;
                        response.buffer15 = new byte[terminalLen];
                        System.arraycopy(receiveData, index, response.buffer15, 0, terminalLen);
                        index += terminalLen;
                        logger.error("终端号: " + HexUtil.toHex(response.buffer15));
                    } else {
                        logger.error("无终端号");
                    }

                    // The MAC is copied from after its length byte without advancing index, as
                    // nothing further is read from the frame.
                    if ((controlFlags[0] & (0x02)) == (0x02)) {     //mac
                        byte macTotalLen = receiveData[index];
                        byte macReLen[] = new byte[macTotalLen];
                        System.arraycopy(receiveData, index + 1, macReLen, 0, macTotalLen);
                        response.buffer6 = macReLen;
                        logger.error("终端号: " + HexUtil.toHex(response.buffer6));
                    } else {
                        logger.error("无终端号");
                    }

                } else if (response.type == 0x02) {                       //拒绝

                    logger.debug("脱机交易拒绝");
                    // A declined mode reads only offset 6 into flags and skips every remaining
                    // field.
                    response.flags = receiveData[6];
                    response.session = TradeType.OFFLINE_TRADE;

                } else if (response.type == 0x03) {                     //脱机

                    response.session = TradeType.OFFLINE_TRADE;

                    logger.debug("脱机批准");
                    // Same sequence as mode 1, except that buffer10 is not set and two optional
                    // length-prefixed fields follow the expiry: trackLengths when controlFlags[0]
                    // bit 0x80 is set, and originalTrackLengths when bit 0x08 is set.
                    if ((controlFlags[1] & (0x08)) == (0x08)) {   //卡号标志
                        byte cardNoLen = receiveData[6];
                        response.buffer12 = new byte[cardNoLen];
                        System.arraycopy(receiveData, 7, response.buffer12, 0, cardNoLen);
                        index = 7 + cardNoLen;
                        logger.error("有卡号");
                        logger.debug("卡号: " + HexUtil.toHex(response.buffer12));
                    } else {
                        logger.error("无卡号");
                        index = 6;
                    }
                    // As in mode 1, one byte after the card number, or offset 6 when there is
                    // none, is stepped over before the 28-byte block.
                    index++;
                    response.buffer7 = new byte[28];
                    System.arraycopy(receiveData, index, response.buffer7, 0, 28);
                    logger.debug("磁道数据: " + HexUtil.toHex(response.buffer7));
                    index += 24;                                           //随机数为这28字节中的后4字节

                    response.buffer4 = new byte[4];
                    System.arraycopy(receiveData, index, response.buffer4, 0, 4);
                    logger.error("随机数: " + HexUtil.toHex(response.buffer4));
                    index += 4;

                    if ((controlFlags[0] & 0x20) == 0x20) {
                        logger.error("没有pan");
                    } else {
                        logger.error("有pan");
                        response.buffer16 = new byte[8];
                        System.arraycopy(receiveData, index, response.buffer16, 0, 8);
                        index += 8;
                        logger.debug("pan: " + HexUtil.toHex(response.buffer16));
                    }

                    if ((controlFlags[2] & 0x04) == 0x04) {
                        logger.error("有卡有效期");
                        response.buffer28 = new byte[4];
                        System.arraycopy(receiveData, index, response.buffer28, 0, 4);
                        index += 4;
                        logger.debug("卡有效期: " + HexUtil.toHex(response.buffer28));
                    } else {
                        logger.error("无卡有效期");
                    }

                    if ((controlFlags[0] & (0x80)) == (0x80)) {
                        logger.error("上送了密文磁道长度");
                        byte encTrackLen = receiveData[index++];
                        response.trackLengths = new byte[encTrackLen];
                        System.arraycopy(receiveData, index, response.trackLengths, 0, encTrackLen);
                        index += encTrackLen;
                        logger.error("trackLengths: " + HexUtil.toHex(response.trackLengths));
                    } else {
                        logger.error("没有上送密文磁道长度");
                    }

                    if ((controlFlags[0] & (0x08)) == (0x08)) {
                        logger.error("上送了明文磁道长度");
                        byte trackOriginLen = receiveData[index++];
                        response.originalTrackLengths = new byte[trackOriginLen];
                        System.arraycopy(receiveData, index, response.originalTrackLengths, 0, trackOriginLen);
                        index += trackOriginLen;
                        logger.error("orignalTrackLengths: " + HexUtil.toHex(response.originalTrackLengths));
                    } else {
                        logger.error("没有上送明文磁道长度");
                    }

                    // The PIN, sequence number, CVM, balance, field 55, PSAM, terminal and MAC
                    // fields from here on repeat the mode 1 layout byte for byte.
                    byte Password = receiveData[index++];       //密码长度
                    response.buffer5 = new byte[Password];
                    System.arraycopy(receiveData, index, response.buffer5, 0, Password);
                    logger.debug("密码: " + HexUtil.toHex(response.buffer5));
                    index += Password + 2;                       //密码之后跳过2字节

                    byte numberLen = receiveData[index++];
                    response.buffer25 = new byte[numberLen];
                    System.arraycopy(receiveData, index, response.buffer25, 0, numberLen);
                    index += numberLen;
                    logger.error("卡序列号: " + HexUtil.toHex(response.buffer25));

                    response.buffer26 = new byte[3];
                    System.arraycopy(receiveData, index, response.buffer26, 0, 3);
                    index += 3;
                    logger.error("CVM: " + HexUtil.toHex(response.buffer26));

                    if ((controlFlags[3] & 0x08) == 0x08) {
                        response.rawData = new byte[6];
                        System.arraycopy(receiveData, index, response.rawData, 0, 6);
                        index += 6;
                        logger.error("电子现金余额: " + HexUtil.toHex(response.rawData));
                    } else {
                        logger.error("无电子现金余额");
                    }

                    int nLen = ((0xff & (receiveData[index])) * 256) + (0xff & (receiveData[index + 1]));
                    index += 2;
                    response.buffer27 = new byte[nLen];
                    System.arraycopy(receiveData, index, response.buffer27, 0, nLen);
                    index += nLen;
                    logger.debug("55域: " + HexUtil.toHex(response.buffer27));

                    if ((controlFlags[1] & (0x10)) == (0x10)) {     //psam 卡卡号
                        byte psamLen = receiveData[index];
                        index++;
                        response.buffer3 = new byte[psamLen];
                        System.arraycopy(receiveData, index, response.buffer3, 0, psamLen);
                        index += psamLen;
                        logger.error("psam卡号: " + HexUtil.toHex(response.buffer3));
                    } else {
                        logger.error("无psam卡号");
                    }

                    if ((controlFlags[1] & (0x20)) == (0x20)) {     //终端号
                        byte terminalLen = receiveData[index];
                        index++;
                        response.buffer15 = new byte[terminalLen];
                        System.arraycopy(receiveData, index, response.buffer15, 0, terminalLen);
                        index += terminalLen;
                        logger.error("终端号: " + HexUtil.toHex(response.buffer15));
                    } else {
                        logger.error("无终端号");
                    }

                    if ((controlFlags[0] & (0x02)) == (0x02)) {     //mac
                        byte macTotalLen = receiveData[index];
                        byte macReLen[] = new byte[macTotalLen];
                        System.arraycopy(receiveData, index + 1, macReLen, 0, macTotalLen);
                        response.buffer6 = macReLen;
                        logger.error("终端号: " + HexUtil.toHex(response.buffer6));
                    } else {
                        logger.error("无终端号");
                    }

                }   //end if

            } else {

                // Without bit 0x10 of byte 4 there is no mode byte, so the card number length sits
                // at offset 5 and the number starts at 6; this path always sets session to
                // ONLINE_TRADE.
                logger.debug("卡交易方式 :联机\t");
                response.session = TradeType.ONLINE_TRADE;

                if ((controlFlags[1] & 0x08) == 0x08) {
                    byte cardNoLen = receiveData[5];
                    response.buffer12 = new byte[cardNoLen];
                    System.arraycopy(receiveData, 6, response.buffer12, 0, cardNoLen);
                    index = 6 + cardNoLen;
                    logger.error("有卡号");
                    response.buffer10 = response.buffer12;
                    logger.debug("卡号: " + HexUtil.toHex(response.buffer12));
                } else {
                    logger.error("无卡号");
                }
                // With no card number index is still 5, so this skips offset 5 and the 28-byte
                // block starts at 6; with a card number it starts at 7 + cardNoLen.
                index++;
                response.buffer7 = new byte[28];
                System.arraycopy(receiveData, index, response.buffer7, 0, 28);
                logger.debug("磁道数据和随机数: " + HexUtil.toHex(response.buffer7));
                index += 24;                                           //随机数为这28字节中的后4字节

                response.buffer4 = new byte[4];
                System.arraycopy(receiveData, index, response.buffer4, 0, 4);
                logger.error("随机数: " + HexUtil.toHex(response.buffer4));
                index += 4;

                if ((controlFlags[0] & 0x20) == 0x20) {
                    logger.error("没有pan");
                } else {
                    logger.error("有pan");
                    response.buffer16 = new byte[8];
                    System.arraycopy(receiveData, index, response.buffer16, 0, 8);
                    index += 8;
                    logger.debug("pan: " + HexUtil.toHex(response.buffer16));
                }

                if ((controlFlags[2] & 0x04) == 0x04) {
                    logger.error("有卡有效期");
                    response.buffer28 = new byte[4];
                    System.arraycopy(receiveData, index, response.buffer28, 0, 4);
                    index += 4;
                    logger.debug("卡有效期: " + HexUtil.toHex(response.buffer28));
                } else {
                    logger.error("无卡有效期");
                }

                // Unlike mode 1 of the other sub-branch, this layout also carries the optional
                // encrypted and plain track length fields between the expiry and the PIN.
                if ((controlFlags[0] & (0x80)) == (0x80)) {
                    logger.error("上送了密文磁道长度");
                    byte encTrackLen = receiveData[index];
                    logger.error("encTrackLen: " + (int) encTrackLen);
                    index++;
                    response.trackLengths = new byte[encTrackLen];
                    System.arraycopy(receiveData, index, response.trackLengths, 0, encTrackLen);
                    index += encTrackLen;
                    logger.error("trackLengths: " + HexUtil.toHex(response.trackLengths));
                } else {
                    logger.error("没有上送密文磁道长度");
                }

                if ((controlFlags[0] & (0x08)) == (0x08)) {
                    logger.error("上送了明文磁道长度");
                    byte orignalTrackLen = receiveData[index++];                  //取明文磁道长度
                    response.originalTrackLengths = new byte[orignalTrackLen];
                    System.arraycopy(receiveData, index, response.originalTrackLengths, 0, orignalTrackLen);
                    index += orignalTrackLen;
                    logger.error("orignalTrackLengths: " + HexUtil.toHex(response.originalTrackLengths));
                } else {
                    logger.error("没有上送明文磁道长度");
                }

                // The PIN is followed by two skipped bytes here as well, and the remaining fields
                // keep the order used by the mode byte branches.
                byte Password = receiveData[index++];
                response.buffer5 = new byte[Password];
                System.arraycopy(receiveData, index, response.buffer5, 0, Password);
                logger.debug("密码: " + HexUtil.toHex(response.buffer5));
                index += Password + 2;                                 //密码之后跳过2字节

                byte numberLen = receiveData[index++];
                response.buffer25 = new byte[numberLen];
                System.arraycopy(receiveData, index, response.buffer25, 0, numberLen);
                index += numberLen;
                logger.error("卡序列号: " + HexUtil.toHex(response.buffer25));

                response.buffer26 = new byte[3];
                System.arraycopy(receiveData, index, response.buffer26, 0, 3);
                index += 3;
                logger.error("CVM: " + HexUtil.toHex(response.buffer26));

                if ((controlFlags[3] & 0x08) == 0x08) {
                    logger.debug("上送了电子现金余额");
                    response.rawData = new byte[6];
                    System.arraycopy(receiveData, index, response.rawData, 0, 6);
                    logger.debug("电子现金余额: " + HexUtil.toHex(response.rawData, 0, response.rawData.length));
                    index += 6;
                } else {
                    logger.debug("没有上送电子现金余额");
                }

                int nLen = ((0xff & (receiveData[index])) * 256) + (0xff & (receiveData[index + 1]));
                logger.error("55域长度: " + nLen);
                index += 2;
                response.buffer27 = new byte[nLen];
                System.arraycopy(receiveData, index, response.buffer27, 0, nLen);
                index += nLen;
                logger.debug("55域: " + HexUtil.toHex(response.buffer27));

                if ((controlFlags[1] & (0x10)) == (0x10)) {     //psam 卡卡号
                    byte psamLen = receiveData[index];
                    index++;
                    response.buffer3 = new byte[psamLen];
                    System.arraycopy(receiveData, index, response.buffer3, 0, psamLen);
                    index += psamLen;
                    logger.error("psam卡号: " + HexUtil.toHex(response.buffer3));
                } else {
                    logger.error("无psam卡号");
                }

                if ((controlFlags[1] & (0x20)) == (0x20)) {     //终端号
                    byte terminalLen = receiveData[index];
                    index++;
                    response.buffer15 = new byte[terminalLen];
                    System.arraycopy(receiveData, index, response.buffer15, 0, terminalLen);
                    index += terminalLen;
                    logger.error("终端号: " + HexUtil.toHex(response.buffer15));
                } else {
                    logger.error("无终端号");
                }

                if ((controlFlags[0] & (0x02)) == (0x02)) {     //mac
                    byte macTotalLen = receiveData[index];
                    byte macReLen[] = new byte[macTotalLen];
                    System.arraycopy(receiveData, index + 1, macReLen, 0, macTotalLen);
                    response.buffer6 = macReLen;
                    logger.error("终端号: " + HexUtil.toHex(response.buffer6));
                } else {
                    logger.error("无终端号");
                }
            }
            // Every contactless path returns here, so the flag-driven parsing below only ever
            // applies to other card types.
            return response;
        }

        // Types 2 and 3 carry a manually entered card number whose length is at offset 5; later
        // fields start right after it, or at 6 when the length is zero. A length that would
        // overrun returns the response with only lastSequence set by this call.
        if (type == 2 || type == 3) {                  //有输入卡号
            int n = HexUtil.toUnsigned(receiveData[5]);
            index = 6 + n;
            if (index > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer12 = new byte[n];
                System.arraycopy(receiveData, 6, response.buffer12, 0, n);
                logger.debug("输入卡号：" + HexUtil.toHex(response.buffer12, 0, n));
            } else {
                index = 6;
            }
        }

        // For other types index is still 5 here, so the card number length byte is read at offset
        // 5 when no entered number precedes it.
        if ((controlFlags[1] & 0x08) == 0x08) {    //有卡号
            int n = HexUtil.toUnsigned(receiveData[index]);
            index++;
            // With controlFlags[2] bit 0x40 the outer length only signals presence: inside it an
            // encrypted number for buffer11 and a plain number for buffer10 each carry their own
            // length byte.
            if ((controlFlags[2] & 0x40) == 0x40) {
                logger.debug("星河卡号密文和明文");
                if (n != 0) {
                    int encLen = HexUtil.toUnsigned(receiveData[index]);
                    index++;
                    if (encLen != 0) {
                        response.buffer11 = new byte[encLen];
                        System.arraycopy(receiveData, index, response.buffer11, 0, encLen);
                        index += encLen;
                        logger.debug("星河卡号密文：" + HexUtil.toHex(response.buffer11, 0, encLen));
                    }
                    int plainLen = HexUtil.toUnsigned(receiveData[index]);
                    index++;
                    if (plainLen != 0) {
                        response.buffer10 = new byte[plainLen];
                        System.arraycopy(receiveData, index, response.buffer10, 0, plainLen);
                        index += plainLen;
                        logger.debug("星河卡号明文：" + HexUtil.toHex(response.buffer10, 0, plainLen));
                    }
                }
            } else {
                // Otherwise a single length-prefixed number is stored in buffer10, which the log
                // calls the encrypted card number.
                if (index + n > len) { //超出范围
                    return response;
                }
                if (n != 0) {
                    response.buffer10 = new byte[n];
                    System.arraycopy(receiveData, index, response.buffer10, 0, n);
                    logger.debug("卡号密文：" + HexUtil.toHex(response.buffer10, 0, n));
                    index += n;
                }
            }
        }

        // The length byte counts the tracks together with any PAN and expiry that follow, so 8 is
        // subtracted when a PAN is present (bit 0x20 clear) and 4 when an expiry is present; a
        // length of 52 with both leaves 40 track bytes for parseTracks.
        if ((controlFlags[0] & 0x10) == 0x10) {    //上送磁道明文
            int n = HexUtil.toUnsigned(receiveData[index]);
            if ((controlFlags[0] & 0x20) != 0x20) {
                n -= 8;
            }
            if ((controlFlags[2] & 0x04) == 0x04) {
                n -= 4;
            }
            index++;
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                byte[] trackInfoBytes = new byte[n];
                System.arraycopy(receiveData, index, trackInfoBytes, 0, n);
                parseTracks(trackInfoBytes, response);                    //解析磁道数据，设置卡信息
                index += n;
            }
            // PAN and expiry are read after the tracks using the same flags that shortened n, so
            // index lands just past the bytes the length byte covered.
            if ((controlFlags[0] & 0x20) != 0x20) {
                response.buffer16 = new byte[8];
                System.arraycopy(receiveData, index, response.buffer16, 0, 8);
                logger.debug("PAN:" + HexUtil.toHex(response.buffer16, 0, response.buffer16.length));
                index += 8;
            }
            if ((controlFlags[2] & 0x04) == 0x04) {
                response.buffer28 = new byte[4];
                System.arraycopy(receiveData, index, response.buffer28, 0, 4);
                logger.debug("卡有效期:" + HexUtil.toHex(response.buffer28, 0, response.buffer28.length));
                index += 4;
            }
        } else { //上送磁道密文
            // Encrypted tracks use the same subtraction, except that controlFlags[2] bit 0x10
            // leaves the 8 PAN bytes outside the counted length and bit 0x40 does the same for the
            // 4 expiry bytes; the PAN and expiry are still read after the counted bytes.
            int n = HexUtil.toUnsigned(receiveData[index]);
            if ((controlFlags[0] & 0x20) != 0x20) {
                if ((controlFlags[2] & 0x10) == 0x10) {
                    logger.debug("PAN定长8字节,单独作为独立字段");
                } else {
                    n -= 8;
                }
            }
            if ((controlFlags[2] & 0x04) == 0x04) {
                if ((controlFlags[2] & 0x40) == 0x40) {
                    logger.debug("星河有效期");
                } else {
                    n -= 4;
                }
            }
            index++;
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer7 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer7, 0, n);
                logger.debug("磁道密文：" + HexUtil.toHex(response.buffer7, 0, n));
                index += n;
            }
            if ((controlFlags[0] & 0x20) != 0x20) {
                response.buffer16 = new byte[8];
                System.arraycopy(receiveData, index, response.buffer16, 0, 8);
                logger.debug("PAN:" + HexUtil.toHex(response.buffer16, 0, response.buffer16.length));
                index += 8;
            }
            if ((controlFlags[2] & 0x04) == 0x04) {
                response.buffer28 = new byte[4];
                System.arraycopy(receiveData, index, response.buffer28, 0, 4);
                logger.debug("卡有效期:" + HexUtil.toHex(response.buffer28, 0, response.buffer28.length));
                index += 4;
            }
        }

        // controlFlags[3] bit 0x04 adds a length-prefixed random number that replaces nothing else
        // in this layout and is stored in buffer4.
        if ((controlFlags[3] & 0x04) == 0x04) {      //单独上送随机数
            logger.debug("云帆版本单独上送随机数" + (int) receiveData[index]);
            byte randomLen = receiveData[index];
            response.buffer4 = new byte[randomLen];
            index++;
            System.arraycopy(receiveData, index, response.buffer4, 0, randomLen);
            logger.debug("云帆版本随机数:" + HexUtil.toHex(response.buffer4, 0, response.buffer4.length));
            index += randomLen;
        }

        if ((controlFlags[0] & 0x80) == 0x80) {      //上送了密文磁道长度，跳过1字节后取3字节
            logger.debug("上送磁道密文长度:" + (int) receiveData[index + 1] + " " + (int) receiveData[index + 2] + " "
                    + (int) receiveData[index + 3]);
            response.trackLengths = new byte[3];
            System.arraycopy(receiveData, index + 1, response.trackLengths, 0, 3);
            // Both track length fields take four bytes in total, a leading byte that is stepped
            // over plus three length bytes.
            index += 4;
        }

        if ((controlFlags[0] & 0x08) == 0x08) {      //上送了原始磁道长度，跳过1字节后取3字节
            logger.debug("上送磁道原始文长度:" + (int) receiveData[index + 1] + " " + (int) receiveData[index + 2] + " "
                    + (int) receiveData[index + 3]);
            response.rawTrackLengths = new byte[3];
            System.arraycopy(receiveData, index + 1, response.rawTrackLengths, 0, 3);
            index += 4;
        }

        // Type 0 carries no PIN at all; every other type reads a length-prefixed PIN into buffer5,
        // and an overrunning length ends parsing here.
        if (type != 0) {
            int n = HexUtil.toUnsigned(receiveData[index]);
            index++;
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer5 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer5, 0, n);
                logger.debug("密码：" + HexUtil.toHex(response.buffer5, 0, n));
                index += n;
            }
        }

        // Card type 1 adds an IC section: a two-byte total length that is only logged, then the
        // length-prefixed sequence number, 3 CVM bytes, an optional 6-byte balance and field 55
        // with its two-byte length.
        if (response.lastSequence == 1) {        //IC卡数据域
            int icLen = ((0xff & (receiveData[index])) * 256) + (0xff & (receiveData[index + 1]));
            logger.debug("IC卡数据域长度" + icLen);
            index += 2;
            int numberLen = HexUtil.toUnsigned(receiveData[index]);
            index++;
            response.buffer25 = new byte[numberLen];
            System.arraycopy(receiveData, index, response.buffer25, 0, numberLen);
            logger.debug("IC卡序列号:" + HexUtil.toHex(response.buffer25, 0, response.buffer25.length));
            System.arraycopy(receiveData, index, response.buffer25, 0, numberLen);
            index += numberLen;
            response.buffer26 = new byte[3];
            System.arraycopy(receiveData, index, response.buffer26, 0, 3);
            logger.debug("CVM:" + HexUtil.toHex(response.buffer26, 0, 3));
            index += 3;
            if ((controlFlags[3] & 0x08) == 0x08) {
                logger.debug("上送了电子现金余额");
                response.rawData = new byte[6];
                System.arraycopy(receiveData, index, response.rawData, 0, 6);
                logger.debug("电子现金余额: " + HexUtil.toHex(response.rawData, 0, response.rawData.length));
                index += 6;
            } else {
                logger.debug("没有上送电子现金余额");
            }
            int nLen = ((0xff & (receiveData[index])) * 256) + (0xff & (receiveData[index + 1]));
            logger.debug("55域数据长度:" + nLen);
            index += 2;
            response.buffer27 = new byte[nLen];
            System.arraycopy(receiveData, index, response.buffer27, 0, nLen);
            logger.debug("55域数据:" + HexUtil.toHex(response.buffer27, 0, response.buffer27.length));
            index += nLen;
        }

        // PSAM number and terminal serial number follow the same pattern: length byte, bounds
        // check, then copy only when the length is non-zero.
        if ((controlFlags[1] & 0x10) == 0x10) {     //psam 卡卡号
            int n = HexUtil.toUnsigned(receiveData[index]);
            index++;
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer3 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer3, 0, n);
                logger.debug("PSAM卡号：" + HexUtil.toHex(response.buffer3, 0, n));
                index += n;
            }
        }

        if ((controlFlags[1] & 0x20) == 0x20) {     //终端序列号
            int n = HexUtil.toUnsigned(receiveData[index]);
            index++;
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer15 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer15, 0, n);
                logger.debug("终端序列号：" + HexUtil.toHex(response.buffer15, 0, n));
                index += n;
            }
        }

        // The MAC must end exactly at the array end: with a length of 8 at index 40, the array
        // must be 41 + 8 = 49 bytes long, otherwise buffer6 is left unset.
        if ((controlFlags[0] & 0x02) == 0x02) {     //mac，须位于报文末尾
            int n = HexUtil.toUnsigned(receiveData[index]);
            int macStart = index + 1;
            if (macStart + n != len) {
                return response;
            }
            if (n != 0) {
                response.buffer6 = new byte[n];
                System.arraycopy(receiveData, macStart, response.buffer6, 0, n);
                logger.debug("MAC：" + HexUtil.toHex(response.buffer6, 0, n));
            }
        }
        return response;
    }


    /**
     * 刷卡数据解析，末尾8字节为PAN
     */
    public CardData parsePanTracks(byte[] panTracks, CardData response) {
        // Splits the array at length - 8, so it expects at least 8 bytes: the last 8 become
        // buffer16 and the rest goes to parseTracks; 48 bytes give 40 track bytes.
        if (panTracks == null) {
            return response;
        } else {
            response.buffer16 = new byte[8];
            System.arraycopy(panTracks, panTracks.length - 8, response.buffer16, 0, 8);
            logger.debug("PAN：" + HexUtil.toHex(response.buffer16, 0, response.buffer16.length));
            byte[] trackInfoBytes = new byte[panTracks.length - 8];
            System.arraycopy(panTracks, 0, trackInfoBytes, 0, panTracks.length - 8);
            parseTracks(trackInfoBytes, response);                    //解析磁道数据，设置卡信息
        }
        return response;
    }


    /**
     * 解析随机数
     */
    public CardData parseRandom(CardData response, byte[] random) {
        // Unlike the other parsers, a null array returns null instead of the given CardData, so
        // callers must handle a null result.
        if (random == null) {
            return null;
        }
        // The random bytes are copied into a new array, so later changes to the caller's array do
        // not reach buffer4.
        response.buffer4 = new byte[random.length];
        System.arraycopy(random, 0, response.buffer4, 0, random.length);
        logger.debug("返回随机数：" + HexUtil.toHex(response.buffer4, 0, response.buffer4.length));
        return response;
    }

    /**
     * 磁道解析，磁道之间以0xFF分隔
     */
    private void parseTracks(byte[] trackData, CardData response) {
        // A null array leaves response unchanged; otherwise at most two tracks separated by 0xFF
        // bytes are picked out and stored in buffer13 or buffer14.
        if (trackData != null) {
            byte[] track1 = null;
            byte[] track2 = null;
            int index = 0;

            // The first scan stops at the first 0xFF; everything before it is the first track.
            // With 19 bytes, 0xFF, 0xFF and then 50 bytes, the first track is 19 bytes and goes to
            // buffer13.
            for (index = 0; index < trackData.length; index++) {
                if (trackData[index] == (byte) 0xFF) {
                    break;
                }
            }

            track1 = new byte[index];
            System.arraycopy(trackData, 0, track1, 0, index);
            // Skips the whole run of separator bytes, so several 0xFF bytes between tracks count
            // as a single gap.
            for (; index < trackData.length; index++) {
                if (trackData[index] != (byte) 0xFF) {
                    break;
                }
            }

            int t2start = index;
            // The second track runs to the next 0xFF or to the end of the data; anything after
            // that separator is ignored.
            for (; index < trackData.length; index++) {
                if (trackData[index] == (byte) 0xFF) {
                    break;
                }
            }

            int t2len = index - t2start;
            // An empty second track leaves track2 null, so buffer14 is then written only by a long
            // first track.
            if (t2len != 0) {
                track2 = new byte[t2len];
                System.arraycopy(trackData, t2start, track2, 0, t2len);
            }
            // The first track is always stored, even when it is empty because the data starts with
            // 0xFF.
            if (track1.length >= 21) { // if track1 len >= 21 bytes, it is track3
                response.buffer14 = track1;
                logger.debug("三磁道数据：" + HexUtil.toHex(response.buffer14, 0, response.buffer14.length));
            } else {
                response.buffer13 = track1;
                logger.debug("二磁道数据：" + HexUtil.toHex(response.buffer13, 0, response.buffer13.length));
            }
            // When the first track is 21 bytes or longer and a second track also exists, the
            // second replaces it in buffer14, so only one of them survives.
            if (track2 != null) {
                response.buffer14 = track2;
                logger.debug("三磁道数据：" + HexUtil.toHex(response.buffer14, 0, response.buffer14.length));
            }
        }

    }


    /**
     * 读卡返回取得卡号
     */
    public CardData parseCardNo(CardData response) {
        // Relies on buffer1 holding a frame body, as parseResponse leaves it; buffer12 then refers
        // to that same array, and a null body leaves buffer12 as it was.
        byte[] receiveData = response.buffer1;
        if (receiveData != null) {
            response.buffer12 = receiveData;
            logger.debug("card no=" + HexUtil.toHex(response.buffer12, 0, response.buffer12.length));
        }
        return response;
    }

    /**
     * 获取磁道密文
     */
    public CardData parseEncTrack(byte[] trackData, CardData response) {

        if (trackData == null) {
            return response;
        } else {
            // Expects at least 8 bytes: the last 8 are the PAN and everything before them the
            // encrypted track, so a 40-byte array yields 32 bytes in buffer7.
            response.buffer7 = new byte[trackData.length - 8];
            System.arraycopy(trackData, 0, response.buffer7, 0, trackData.length - 8);
            logger.debug("磁道密文=" + HexUtil.toHex(response.buffer7, 0, response.buffer7.length));
            response.buffer16 = new byte[8];
            System.arraycopy(trackData, trackData.length - 8, response.buffer16, 0, 8);
            logger.debug("PAN=" + HexUtil.toHex(response.buffer16, 0, response.buffer16.length));
        }
        return response;
    }

    /**
     * 返回DataEnc
     */
    public CardData parseDataEnc(CardData response) {
        // Same pattern as parseCardNo: the frame body in buffer1 is shared with buffer22 when
        // present, and nothing changes for a null body.
        byte[] receiveData = response.buffer1;
        if (receiveData != null) {
            response.buffer22 = receiveData;
            logger.debug("返回的DataEnc:" + HexUtil.toHex(response.buffer22, 0, response.buffer22.length));
        }
        return response;
    }

    /**
     * 返回MAC字段
     */
    public CardData parseMacField(CardData response) {
        // The whole body becomes buffer6, shared rather than copied, and a null body leaves the
        // previous MAC field untouched.
        byte[] receiveData = response.buffer1;
        if (receiveData != null) {
            response.buffer6 = receiveData;
            logger.debug("返回的MAC:" + HexUtil.toHex(response.buffer6, 0, response.buffer6.length));
        }
        return response;
    }

    /**
     * 返回PIN
     */
    public CardData parsePin(byte[] receiveData, CardData response) {
        // A null array keeps any earlier PIN; otherwise buffer5 refers to the caller's array
        // directly.
        if (receiveData == null) {
            return response;
        }
        response.buffer5 = receiveData;
        logger.debug("返回的PIN:" + HexUtil.toHex(response.buffer5, 0, response.buffer5.length));
        return response;
    }

    /**
     * 返回透传指令的应答数据
     */
    public CardData parsePassThrough(byte[] receiveData, CardData response) {
        // Stores the caller's array itself as response, so later changes to that array show
        // through the CardData.
        if (receiveData == null) {
            return response;
        }
        response.response = receiveData;
        logger.debug("透传应答:" + HexUtil.toHex(receiveData, 0, receiveData.length));
        return response;
    }

    /**
     * Splits buffer1 at fixed offsets: bytes 0 to 7 into buffer3, 8 to 17 into buffer15, then byte
     * 18 as the version length with the version from offset 19. Shorter bodies null the fields
     * they cannot fill; a 12-byte body fills buffer3 and nulls buffer15 and buffer18.
     */
    public CardData parsePsamInfo(CardData response) {
        byte[] b = response.buffer1;
        // A null body leaves all three fields exactly as they were.
        if (b != null) {
            if (b.length < 8) {
                response.buffer3 = null;
                response.buffer15 = null;
                response.buffer18 = null;
            } else {
                response.buffer3 = new byte[8];
                System.arraycopy(b, 0, response.buffer3, 0, 8);
                logger.debug("PSAM卡号=" + HexUtil.toHex(response.buffer3, 0, 8));
            }
            if (b.length < 8 + 10) {
                response.buffer15 = null;
                response.buffer18 = null;
            } else {
                response.buffer15 = new byte[10];
                System.arraycopy(b, 8, response.buffer15, 0, 10);
                logger.debug("   终端ID=" + HexUtil.toHex(response.buffer15, 0, 10));
            }
            if (b.length > 18) {   //有版本信息
                int n = HexUtil.toUnsigned(b[18]);
                // A version length of zero keeps whatever buffer18 held before this call.
                if (n != 0) {
                    response.buffer18 = new byte[n];
                    System.arraycopy(response.buffer1, 19, response.buffer18, 0, n);
                }
                logger.debug("    版本信息=" + HexUtil.toHexString(response.buffer18, 0, n));
            } else {
                response.buffer18 = null;
            }
        }
        return response;
    }

    /**
     * A single control byte replaces the four-byte flags: bit 0x08 announces a card number and bit
     * 0x20 plain tracks instead of encrypted ones. After the optional entered number, card number,
     * tracks and PIN come the PSAM number, terminal serial and MAC, each length-prefixed and
     * possibly empty.
     */
    public CardData parseOnlineData(final int type, byte[] receiveData, CardData response) {
        if (receiveData == null) {
            return response;
        }
        int len = receiveData.length;
        int index = 0;
        byte controlLo = receiveData[index++];
        // Types 2 and 3 put the entered card number's length at offset 1, right after the control
        // byte.
        if (type == 2 || type == 3) { //有输入卡号
            int n = HexUtil.toUnsigned(receiveData[index++]);
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer12 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer12, 0, n);
                index += n;
                logger.debug("输入卡号：" + HexUtil.toHex(response.buffer12, 0, n));
            }
        }

        if ((controlLo & 8) == 0x08) {    //有卡号
            int n = HexUtil.toUnsigned(receiveData[index++]);
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer10 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer10, 0, n);
                index += n;
                logger.debug("卡号密文：" + HexUtil.toHex(response.buffer10, 0, n));
            }
        }

        // Plain tracks go through parseTracks, while encrypted ones are kept as a single block in
        // buffer7; exactly one of the two is read.
        if ((controlLo & 0x20) == 0x20) {    //输入磁道
            int n = HexUtil.toUnsigned(receiveData[index++]);
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                byte[] trackInfoBytes = new byte[n];
                System.arraycopy(receiveData, index, trackInfoBytes, 0, n);
                index += n;
                parseTracks(trackInfoBytes, response);                    //解析磁道数据，设置卡信息
            }
        } else { //上送磁道密文
            int n = HexUtil.toUnsigned(receiveData[index++]);
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer7 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer7, 0, n);
                index += n;
                logger.debug("磁道密文：" + HexUtil.toHex(response.buffer7, 0, n));
            }
        }

        if (type != 0) {
            int n = HexUtil.toUnsigned(receiveData[index++]);
            if (index + n > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer5 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer5, 0, n);
                index += n;
                logger.debug("密码：" + HexUtil.toHex(response.buffer5, 0, n));
            }
        }

        // Unlike parseCardTradeData, these three fields have no flag bits and are always expected,
        // even if their lengths are zero.
        int n = HexUtil.toUnsigned(receiveData[index++]);
        if (index + n > len) { //超出范围
            return response;
        }
        if (n != 0) {
            response.buffer3 = new byte[n];
            System.arraycopy(receiveData, index, response.buffer3, 0, n);
            index += n;
            logger.debug("PSAM卡号：" + HexUtil.toHex(response.buffer3, 0, n));
        }

        n = HexUtil.toUnsigned(receiveData[index++]);
        if (index + n > len) { //超出范围
            return response;
        }
        if (n != 0) {
            response.buffer15 = new byte[n];
            System.arraycopy(receiveData, index, response.buffer15, 0, n);
            index += n;
            logger.debug("终端序列号：" + HexUtil.toHex(response.buffer15, 0, n));
        }

        n = HexUtil.toUnsigned(receiveData[index++]);
        // The MAC has to end exactly at the array end: for a 30-byte array whose MAC length sits
        // at offset 25, index becomes 26 and 26 + 4 = 30 holds only for a length of 4.
        if (index + n != len) { //MAC须位于报文末尾
            return response;
        }
        if (n != 0) {
            response.buffer6 = new byte[n];
            System.arraycopy(receiveData, index, response.buffer6, 0, n);
            logger.debug("MAC：" + HexUtil.toHex(response.buffer6, 0, n));
        }
        return response;
    }

    /**
     * 解析厂商信息和终端号
     */
    public CardData parseVendorInfo(byte[] receiveData, CardData response) {
        // Two length-prefixed fields back to back, vendor data into buffer8 and terminal id into
        // buffer9; a zero first length leaves index at 1, so the second length is read there.
        if (receiveData != null) {
            int index = 0;
            int n = HexUtil.toUnsigned(receiveData[index++]);
            if (n != 0) {
                response.buffer8 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer8, 0, n);
                logger.debug("return vendor=" + HexUtil.toHex(response.buffer8, 0, response.buffer8.length));
                index += n;
            }
            n = HexUtil.toUnsigned(receiveData[index++]);
            if (n != 0) {
                response.buffer9 = new byte[n];
                System.arraycopy(receiveData, index, response.buffer9, 0, n);
                logger.debug("ter id=" + HexUtil.toHex(response.buffer9, 0, response.buffer9.length));
            }
        } else {
            // A null array clears both fields rather than keeping earlier values.
            response.buffer8 = null;
            response.buffer9 = null;
        }
        return response;
    }

    /**
     * 返回用户输入金额
     */
    private CardData parseAmount(CardData response) {
        // Shares the body array with buffer20, the amount the log says the user entered; a null
        // body leaves buffer20 unchanged.
        byte[] receiveData = response.buffer1;
        if (receiveData != null) {
            response.buffer20 = receiveData;
            logger.debug("用户输入金额" + HexUtil.toHex(response.buffer20, 0, response.buffer20.length));
        }
        return response;
    }

    /**
     * 返回用户输入
     */
    private CardData parseUserInput(CardData response) {
        // Shares the body array with buffer19 for the user input; a null body leaves buffer19
        // unchanged.
        byte[] receiveData = response.buffer1;
        if (receiveData != null) {
            response.buffer19 = receiveData;
            logger.debug("用户输入" + HexUtil.toHex(response.buffer19, 0, response.buffer19.length));
        }
        return response;
    }

    /**
     * 返回卡号和终端号
     */
    private CardData parseCardAndTerminalNo(CardData response) {
        // Same fixed offsets as parsePsamInfo without the version part: 8 bytes into buffer3, then
        // 10 into buffer15 only when the body reaches 18 bytes. A null or shorter body clears the
        // fields it cannot fill.
        byte[] b = response.buffer1;
        if (b != null) {
            if (b.length < 8) {
                response.buffer3 = null;
                response.buffer15 = null;
            } else {
                byte[] cardNo = new byte[8];
                System.arraycopy(b, 0, cardNo, 0, 8);
                response.buffer3 = cardNo;
                logger.debug("返回卡号：" + HexUtil.toHex(response.buffer3, 0, response.buffer3.length));
                if (response.buffer1.length < 18) {
                    response.buffer15 = null;
                } else {
                    byte[] terminalNo = new byte[10];
                    System.arraycopy(response.buffer1, 8, terminalNo, 0, 10);
                    response.buffer15 = terminalNo;
                    logger.debug("返回终端号：" + HexUtil.toHex(response.buffer15, 0, response.buffer15.length));
                }
            }
        } else {
            response.buffer3 = null;
            response.buffer15 = null;
        }
        return response;
    }

    /**
     * 解析PSAM卡号、终端序列号和MAC均为定长的交易数据
     */
    private CardData parseFixedLengthData(int type, byte[] receiveData, CardData response) {
        if (receiveData == null) {
            return response;
        }
        int len = receiveData.length;
        int index;
        // No control bytes precede the data here, so for types 2 and 3 the entered card number
        // length sits at offset 0 and the number starts at 1.
        if (type != 2 && type != 3) {
            index = 0;
        } else {
            int n = HexUtil.toUnsigned(receiveData[0]);
            index = 1 + n;
            if (index > len) { //超出范围
                return response;
            }
            if (n != 0) {
                response.buffer12 = new byte[n];
                System.arraycopy(receiveData, 1, response.buffer12, 0, n);
                logger.debug("输入卡号：" + HexUtil.toHex(response.buffer12, 0, n));
            } else {
                index = 1;
            }
        }
        // The encrypted track length byte comes right after the entered number, or at offset 0
        // when there is none.
        int n = HexUtil.toUnsigned(receiveData[index]);
        index++;
        if (index + n > len) { //超出范围
            return response;
        }
        if (n != 0) {
            response.buffer7 = new byte[n];
            System.arraycopy(receiveData, index, response.buffer7, 0, n);
            logger.debug("磁道密文：" + HexUtil.toHex(response.buffer7, 0, n));
            index += n;
        }
        if (type != 0) {
            // 末尾26字节为PSAM卡号、终端序列号和MAC，其前为密码
            int pinLen = len - index - 26;
            if (index + pinLen > len) { //超出范围
                return response;
            }
            if (pinLen > 0) {
                response.buffer5 = new byte[pinLen];
                System.arraycopy(receiveData, index, response.buffer5, 0, pinLen);
                logger.debug("密码：" + HexUtil.toHex(response.buffer5, 0, pinLen));
                index += pinLen;
            }
        }
        // Each fixed field is read only if it fits, so a short array returns with whatever was
        // parsed before it.
        if (index + 8 > len) { //超出范围
            return response;
        }
        response.buffer3 = new byte[8];
        System.arraycopy(receiveData, index, response.buffer3, 0, 8);
        logger.debug("PSAM卡号：" + HexUtil.toHex(response.buffer3, 0, 8));
        index += 8;
        if (index + 10 > len) { //超出范围
            return response;
        }
        response.buffer15 = new byte[10];
        System.arraycopy(receiveData, index, response.buffer15, 0, 10);
        logger.debug("终端序列号：" + HexUtil.toHex(response.buffer15, 0, 10));
        index += 10;
        if (index + 8 > len) { //超出范围
            return response;
        }
        response.buffer6 = new byte[8];
        System.arraycopy(receiveData, index, response.buffer6, 0, 8);
        logger.debug("MAC：" + HexUtil.toHex(response.buffer6, 0, 8));
        return response;
    }

}
