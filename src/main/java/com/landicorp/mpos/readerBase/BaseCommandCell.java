/*
 * Builds command bytes for a card reader and interprets its replies. toBytes encodes the entries
 * in map as tag, BER length and value, or uses a raw-send entry as is. It then prefixes claIns,
 * P1, P2 and a two-byte length, and appends "00". After setReceiveData stores a reply,
 * executeParseReceiveData checks the trailing two-byte status word. 0x9000 strips it and calls the
 * subclass's processResponseData; any other value goes to processOnError. Error codes and device
 * progress codes are mapped to prompt text for the two optional listeners.
 */
package com.landicorp.mpos.readerBase;

import android.util.Log;

import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.TlvUtils;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * 命令指令对象抽象父类,<br>
 * 实现了此类的子类须实现processResponseData()方法处理响应的数据.<br>
 * ProcessTimeOut,<BR>
 * ProcessOnProgress,<BR>
 * ProcessOnError,<BR>
 * ProcessOnSendOk,<BR>
 * ProcessOnCancel<BR>
 * 方法可按需覆盖<BR>
 */
public abstract class BaseCommandCell implements CommandCellInterface {
    public static final String TAG = "BaseCommandCell";
    public static final String TAG_RAW_SEND_DATA = "RAW_SEND_DATA";

    /**
     * Starts at 120 from the constructor; it is only read back by getCommandTimeOut and changed by
     * setCommandTimeOut.
     */
    public int communicationTimeOut;

    /**
     * Holds the whole reply, status word included, until executeParseReceiveData succeeds. After
     * that it holds only the payload, which is what processResponseData and parseRespDataToMap
     * see.
     */
    public byte[] respRawData;

    /**
     * Filled only when parseRespDataToMap is called.
     */
    public Hashtable<String, BERTLV> mapRespData;

    public OnErrorListener onErrorListener = null;

    public OnProgressMsgListener onProgressMsgListener = null;

    /**
     * Formatted with %02x in toBytes, where a negative Byte prints as its unsigned value, e.g.
     * (byte) 0x80 gives "80".
     */
    public Byte  ucP1;
    public Byte  ucP2;
    /**
     * Hex string placed verbatim at the front of the command by toBytes.
     */
    public String claIns;
    /**
     * Tag-to-hex-value entries for the data field; since it is a HashMap, toBytes emits them in
     * hash iteration order, not in insertion order.
     */
    public HashMap<String, String> map;

    public String mCharsetName = "GBK";

    public BaseCommandCell(String claIns) {
        this.claIns = claIns;

        communicationTimeOut = 120;
        map = new HashMap<String, String>();
    }


    @Override
    public void addDataCell(String tag, String value) {
        // Adding a tag a second time replaces its earlier value, so each tag appears at most once
        // in the command.
        map.put(tag, value);
    }

    // /// <summary>
    // /// 根据应答的返回码判别有无错误,正确时去掉状态字并处理响应数据
    // /// </summary>
    @Override
    public void executeParseReceiveData() {
        // Replies shorter than two bytes have no status word and are reported with the code
        // 0xffff, which processOnError turns into the "reply too short" text.
        if (respRawData == null || respRawData.length < 2) {
            processOnError(0xffff, null);
        } else {
            // Big-endian status word from the last two bytes; masking with 0xff stops sign
            // extension, so bytes 0x90 0x00 give 0x9000 rather than a negative value.
            int nSW = ((respRawData[respRawData.length - 2] & 0xff) << 8) + (respRawData[respRawData.length - 1] & 0xff);
            if (nSW == 0x9000) {
                // Drops the status word; a reply of exactly two bytes leaves an empty payload.
                byte[] newData = new byte[respRawData.length - 2];
                System.arraycopy(respRawData, 0, newData, 0, respRawData.length - 2);
                respRawData = newData;
                processResponseData();
            } else {
                processOnError(nSW, null);
            }
        }
    }

    // /// <summary>
    // /// 获得响应数据的超时时间
    // /// </summary>
    @Override
    public int getCommandTimeOut() {
        return communicationTimeOut;
    }

    // /// <summary>
    // /// 将设备应答的数据转换成多个任务数据，以tag/len/value(BERTLV对象)的形式保存起来
    // /// </summary>
    // /// <returns>值</returns>
    public Hashtable<String, BERTLV> parseRespDataToMap() {
        // Reads respRawData as it stands, so it gives the payload only after a successful
        // executeParseReceiveData.
        mapRespData = TlvUtils.parseTLV(respRawData);
        return mapRespData;
    }

    /**
     * 执行错误(SW 出错)
     *
     * @param errorCode 错误码
     */
    @Override
    public void processOnError(int errorCode, String msg) {
        // The caller's message is kept for codes not in the table below and replaced for the known
        // ones.
        String str = msg;

        // Without a listener the error is dropped silently and nothing else is done.
        if (onErrorListener == null) {
            return;
        }

        switch (errorCode) {
            case 0x8e40:
                str = "磁条卡数据有误";
                break;
            case 0xc105:
                str = "DOL未配置";
                break;
            case 0xffff:
                str = "应答数据过短";
                break;
            case 0x8e00:
                str = "读卡器错误";
                break;
            case 0x8e01:
                str = "指令长度小于7";
                break;
            case 0x8e02:
                str = "数据域和Lc不相符";
                break;
            case 0x8e03:
                str = "不支持的指令";
                break;
            case 0x8e04:
                str = "非法参数";
                break;
            case 0x8e05:
                str = "Data域内容有误";
                break;
            case 0x8e06:
                str = "Le不为0";
                break;
            case 0x8e10:
                str = "用户操作超时";
                break;
            case 0x8e11:
                str = "用户取消操作";
                break;
            case 0x8e12:
                str = "APP取消操作";
                break;
            case 0x8e13:
                str = "不支持的功能";
                break;
            case 0x8e20:
                str = "文件系统出错";
                break;
            case 0x8e21:
                str = "存取记录超限";
                break;
            case 0x8e22:
                str = "不存在该文件(记录、流水)";
                break;
            case 0x8e23:
                str = "存储满";
                break;
            case 0x8e30:
                str = "打印机出错";
                break;
            case 0x8e31:
                str = "打印机缺纸";
                break;
            case 0x8e50:
                str = "卡片不在位";
                break;
            case 0x8e51:
                str = "卡片上电失败";
                break;
            case 0x8e52:
                str = "卡片下电失败";
                break;
            case 0x8e53:
                str = "卡片未上电";
                break;
            case 0xc100:
                str = "必须的EMV数据缺失";
                break;
            case 0xc101:
                str = "EMV存储满";
                break;
            case 0xc102:
                str = "无AID参数";
                break;
            case 0xc103:
                str = "无匹配的卡片应用";
                break;
            case 0xca01:
                str = "密码键盘出错";
                break;
            case 0xca02:
                str = "密钥校验错";
                break;
            case 0xca03:
                str = "下装密钥失败";
                break;
            case 0xca04:
                str = "密钥不存在";
                break;
            default:
                break;
        }
        // Unknown codes reach the listener with the caller's msg, which may be null.
        onErrorListener.onError(errorCode, str);
    }


    /**
     * 处理硬件发送过来的进度信息状态码
     *
     * @param msgData 消息内容
     */
    @Override
    public void processOnProgress(byte[] msgData) {
        String promptMsg = null;
        if (onProgressMsgListener == null) {
            return;
        }

        // An empty or null message is logged and not forwarded.
        if (msgData == null || msgData.length == 0) {
            Log.e(TAG, "msg data is null!");
            return;
        }

        // With a single byte the code is that byte alone, e.g. 0x05 gives 5, sent with a
        // placeholder text.
        if (msgData.length < 2) {
            promptMsg = "Unknow msg data";
            onProgressMsgListener.onProgressMsg(msgData[0] & 0xff, promptMsg);
            return;
        }

        // The first two bytes form the code big-endian, e.g. 0xCE 0x03 gives 0xce03 (enter PIN);
        // any further bytes are ignored.
        int statusCode = ((msgData[0] & 0xff) << 8) + (msgData[1] & 0xff);
        switch (statusCode) {
            case 0xce01:
                promptMsg = "请刷卡";
                break;
            case 0xce02:
                promptMsg = "请确认卡号";
                break;
            case 0xce03:
                promptMsg = "请输入密码";
                break;
            case 0xce04:
                promptMsg = "不支持的指令";
                break;
            case 0xce05:
                promptMsg = "非法参数";
                break;
            case 0xce06:
                promptMsg = "Data域内容有误";
                break;
            case 0xce07:
                promptMsg = "Le不为0";
                break;
            case 0xce08:
                promptMsg = "用户操作超时";
                break;
            case 0xce09:
                promptMsg = "用户取消操作";
                break;
            case 0xce0a:
                promptMsg = "请重刷";
                break;
            case 0xce10:
                promptMsg = "请插卡";
                break;
            case 0xce11:
                promptMsg = "请刷卡或插入IC卡";
                break;
            case 0xce12:
                promptMsg = "请插入IC卡";
                break;
            case 0xce13:
                promptMsg = "请刷卡或插入IC卡,设备电量低,请及时充电!";
                break;
            default:
                break;
        }
        // Codes outside the table are forwarded with a null prompt.
        onProgressMsgListener.onProgressMsg(statusCode, promptMsg);
    }


    // /// <summary>
    // /// 处理设备返回的数据
    // /// </summary>
    public abstract void processResponseData();

    // /// <summary>
    // /// 处理超时
    // /// </summary>
    @Override
    public void processOnTimeOut() {
    }

    /**
     * No-op hooks that subclasses may override as needed.
     */
    @Override
    public void processOnCancel() {
    }


    // /// <summary>
    // /// 处理指令发送完毕
    // /// </summary>
    @Override
    public void processOnSendOk() {
    }

    public void processProgressMessage(String msg) {
    }


    // /// <summary>
    // /// 设置命令执行超时
    // /// </summary>
    @Override
    public void setCommandTimeOut(int iTimeOut) {
        communicationTimeOut = iTimeOut;
    }

    // /// <summary>
    // /// 设置返回数据
    // /// </summary>
    @Override
    public void setReceiveData(byte[] rawData) {
        respRawData = rawData;
    }

    @Override
    public byte[] toBytes() {
        // The two length bytes count bytes, taken as hex characters divided by two. For example,
        // 300 hex characters give 150 bytes, so the bytes are 0x00 0x96.
        String strData = getRawData();
        byte[] ucLcTmp = new byte[2];

        ucLcTmp[0] = (byte) (strData.length() / 2 / 256 % 256);
        ucLcTmp[1] = (byte) (strData.length() / 2 % 256);

        // Layout is claIns, P1, P2, two-byte length, data field, then a closing "00" byte.
        String strCommand = claIns
                + String.format("%02x%02x", ucP1, ucP2)
                + StringUtil.byte2HexStr(ucLcTmp)
                + strData + "00";

        return StringUtil.hexStr2Bytes(strCommand);

    }

    private String getRawData() {
        String strResult = "";
        for (Iterator<Map.Entry<String, String>> it = map.entrySet()
                .iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();

            String strTag = entry.getKey();
            String strValue = entry.getValue();

            // Matching is case-insensitive. The first such entry met returns its value alone as
            // the whole data field, and any entries already appended are discarded.
            if (strTag.equalsIgnoreCase(TAG_RAW_SEND_DATA)) {
                return strValue;
            }

            strResult += strTag;

            // The value length in bytes picks the BER length form. 100 bytes give "64"; 200 bytes
            // give "81C8"; 255 bytes fall through to "8200FF"; 300 bytes give "82012C".
            if (strValue.length() / 2 < 128) {
                strResult += String.format("%02X", strValue.length() / 2);
            } else {
                if (strValue.length() / 2 < 0xff) {
                    strResult += "81"
                            + String.format("%02X", strValue.length() / 2);
                } else {
                    if (strValue.length() / 2 < 0xffff) {
                        strResult += "82"
                                + String.format("%02X%02X", strValue.length() / 2 / 256 % 256, strValue.length() / 2 % 256);
                    }
                }
            }

            // The value is appended as given, so it must already be an even-length hex string for
            // the length above to be right.
            strResult += strValue;
        }
        return strResult;
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void setOnProgressMsgListener(
            OnProgressMsgListener onProgressMsgListener) {
        this.onProgressMsgListener = onProgressMsgListener;
    }

    /**
     * Sets the byte toBytes writes right after claIns.
     */
    public void setP1(Byte uc) {
        ucP1 = uc;
    }

    /**
     * Sets the byte toBytes writes after P1.
     */
    public void setP2(Byte uc) {
        ucP2 = uc;
    }

}
