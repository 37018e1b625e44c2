/*
 * Parses a device information response into model, hardware type, version, serial, encrypt data
 * and deviceKsn strings, then packs the non-empty ones into a field 59 TLV string. The constructor
 * reads a fixed 16-byte head and three blocks, each prefixed by a one-byte length, and tracks its
 * position in countNum. It calls getField59TlvData last, so field59Data reflects the fields as
 * parsed. getField59TlvData has getChildFieldTlvData write sub-fields 01 to 05 into a buffer and
 * wraps them under tag A2. Each element is an ASCII tag, a three-digit zero-padded decimal length
 * and the raw bytes.
 */
package com.dorvovan.oaf.key;

import android.text.TextUtils;

import java.nio.charset.Charset;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

public class DeviceTwentyOne {

    /** 终端型号 */
    public String deviceModel = "";

    /** 硬件型号 */
    public String deviceType = "";

    /** 软件版本型号 */
    public String appVersion = "";

    /** 终端序列号 */
    public String deviceSerialNum = "";

    /** 加解密数据 */
    public String deviceEncryptNum = "";

    /** 终端密钥序列号 */
    public String deviceKsn = "";

    /**
     * Set only by the constructor; later changes to other fields do not reach it unless
     * getField59TlvData is called again and its result stored.
     */
    public String field59Data = "";

    /** TLV 域标签. */
    public String field59Tag = "A2";

    /** 硬件型号. */
    public String deviceTypeTag = "01";

    /** 终端序列号. */
    public String serialNumTag = "02";

    /** 终端密钥号. */
    public String ksnTag = "03";

    /** 加解密数据. */
    public String encryptDataTag = "04";

    /** 软件版本型号. */
    public String appVersionTag = "05";

    /**
     * Scratch space that holds the ASCII length digits of the last element written; each sub-field
     * and the A2 wrapper overwrite it.
     */
    public byte[] lengthBytes;

    /** 长度域的字节数. */
    public final int lengthFieldSize = 3;

    /**
     * Instantiates a new device twenty one.
     */
    public DeviceTwentyOne() {
    }

    /**
     * Instantiates a new device twenty one.
     *
     * @param signResult the sign result
     * @param count the count
     */
    public DeviceTwentyOne(byte[] signResult, int count) {
        // A null or empty buffer leaves every string empty, field59Data included.
        if (signResult != null && signResult.length > 0) {
            int countNum = 0;
            // 获取设备型号. 1-6.
            byte[] buff = new byte[6];
            // The buffer must hold at least 17 bytes for the fixed head and the serial length,
            // plus each declared block; otherwise arraycopy or the index throws.
            System.arraycopy(signResult, 0, buff, 0, 6);
            countNum = countNum + 6;
            deviceModel = ByteUtils.asciiByteArray2String(buff);
            LogUtils.debug("deviceModel:{}", deviceModel);
            // 获取硬件型号. 7-8.
            byte[] deviceTypeData = new byte[2];
            System.arraycopy(signResult, 6, deviceTypeData, 0, 2);
            countNum = countNum + 2;
            deviceType = ByteUtils
                    .asciiByteArray2String(deviceTypeData);
            LogUtils.debug("deviceType:{}", deviceType);

            // 获取软件版本型号. 9-16.
            byte[] appVersionData = new byte[8];
            System.arraycopy(signResult, 8, appVersionData, 0, 8);
            countNum = countNum + 8;
            appVersion = ByteUtils
                    .asciiByteArray2String(appVersionData);
            LogUtils.debug("appVersion:{}", appVersion);

            // 获取序列号长度. 17.
            byte temp = 0x00;
            // Each block length is one byte, passed to bcdByteArray2Int with 0x00 as the first
            // byte.
            int serialNumLength = ByteUtils.bcdByteArray2Int(temp, signResult[16]);
            LogUtils.debug("serialNumLength:{},count:{}", serialNumLength, countNum + 1);
            byte[] deviceSerialData = new byte[serialNumLength];
            System.arraycopy(signResult, 17, deviceSerialData, 0, serialNumLength);
            // Example: a serial length of 10 puts the serial at 17–26 and leaves countNum at 27,
            // where the encrypt data length byte is read.
            countNum = countNum + serialNumLength + 1;
            deviceSerialNum = serialNumLength > 0 ? ByteUtils.asciiByteArray2String(deviceSerialData) : "";
            LogUtils.debug("deviceSerialNum:{}", deviceSerialNum);

            // 获取加解密数据长度.
            int encryptDataLength = ByteUtils.bcdByteArray2Int(temp, signResult[countNum]);
            countNum = countNum + 1;
            LogUtils.debug("encryptDataLength:{},count:{}", encryptDataLength, countNum);
            byte[] encryptData = new byte[encryptDataLength];
            // Continuing the example, an encrypt data length of 8 copies bytes 28–35 and leaves
            // countNum at 36 for the deviceKsn length byte, whose data starts at 37.
            System.arraycopy(signResult, countNum, encryptData, 0, encryptDataLength);
            countNum = countNum + encryptDataLength;
            // Kept as a hex string, unlike the ASCII fields; getChildFieldTlvData turns it back
            // into bytes.
            deviceEncryptNum = encryptDataLength > 0 ? ByteUtils.byteArray2HexString(encryptData) : "";
            LogUtils.debug("encryptData:{}", deviceEncryptNum);

            //  获取终端密钥号数据长度.
            int ksnDataLength = ByteUtils.bcdByteArray2Int(temp, signResult[countNum]);
            countNum = countNum + 1;
            LogUtils.debug("ksnDataLength:{},count:{}", ksnDataLength, countNum);
            byte[] ksnData = new byte[ksnDataLength];
            System.arraycopy(signResult, countNum, ksnData, 0, ksnDataLength);
            deviceKsn = ksnDataLength > 0 ? ByteUtils.asciiByteArray2String(ksnData) : "";
            LogUtils.debug("deviceKsn:{}", deviceKsn);

            // fileld 59 data.
           field59Data = getField59TlvData();
           field59Data = field59Data.toUpperCase();
            LogUtils.debug("field59Data:{}", field59Data.toUpperCase());
        }
    }

    /**
     * 获取终端型号.
     *
     * @return the device model
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * 获取硬件型号.
     *
     * @return the device type
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * 获取软件版本型号.
     *
     * @return the app version
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 获取终端序列号.
     *
     * @return the device serial num
     */
    public String getDeviceSerialNum() {
        return deviceSerialNum;
    }

    /**
     * 获取加解密数据.
     *
     * @return the device encrypt num
     */
    public String getDeviceEncryptNum() {
        return deviceEncryptNum;
    }

    /**
     * 获取终端密钥号.
     *
     * @return the device Ksn
     */
    public String getDeviceKsn() {
        return deviceKsn;
    }

    /**
     * 获取59域数据.
     *
     * @return the field 59 data
     */
    public String getField59Data() {
        return field59Data;
    }

    /**
     * 配置子域 A2数据.
     * @param field59Data    field59Data.
     * @param offset    offset.
     * @return
     */
    public int getChildFieldTlvData(byte[] field59Data, int offset) {
        // Writes the present fields in tag order 01 to 05, starting at offset, and returns the
        // offset after the last one. Empty fields are skipped, and deviceModel is not written at
        // all. Example: a 2-character deviceType writes "01", "002" and its 2 bytes, so offset
        // advances by 7.
        if (!TextUtils.isEmpty(deviceType)) {
            byte[] tagByte = this.deviceTypeTag.getBytes();
            // Uses the platform default charset, like the other string fields except the hex
            // encrypt data.
            byte[] hardwareTypeByte = deviceType.getBytes();
            System.arraycopy(tagByte, 0, field59Data, offset, tagByte.length);
            offset = offset + tagByte.length;
            // %3d pads to width 3 with spaces, and replace turns them into zeros, so a length of 8
            // becomes "008"; three digits cover lengths 0 to 999.
            lengthBytes = String.format("%3d", hardwareTypeByte.length).replace
                    (" ", "0").getBytes();
            System.arraycopy(lengthBytes, 0, field59Data, offset, lengthFieldSize);
            offset = offset + lengthFieldSize;
            System.arraycopy(hardwareTypeByte, 0, field59Data, offset, hardwareTypeByte.length);
            offset = offset + hardwareTypeByte.length;
        }
        if (!TextUtils.isEmpty(deviceSerialNum)) {
            byte[] tagByte = this.serialNumTag.getBytes();
            byte[] serialNumByte = deviceSerialNum.getBytes();
            System.arraycopy(tagByte, 0, field59Data, offset, tagByte.length);
            offset = offset + tagByte.length;
            lengthBytes = String.format("%3d", serialNumByte.length).replace
                    (" ", "0").getBytes();
            System.arraycopy(lengthBytes, 0, field59Data, offset, lengthFieldSize);
            offset = offset + lengthFieldSize;
            System.arraycopy(serialNumByte, 0, field59Data, offset, serialNumByte.length);
            offset = offset + serialNumByte.length;
        }
        if (!TextUtils.isEmpty(deviceKsn)) {
            byte[] tagByte = this.ksnTag.getBytes();
            byte[] ksnByte = deviceKsn.getBytes();
            System.arraycopy(tagByte, 0, field59Data, offset, tagByte.length);
            offset = offset + tagByte.length;
            lengthBytes = String.format("%3d", ksnByte.length).replace
                    (" ", "0").getBytes();
            System.arraycopy(lengthBytes, 0, field59Data, offset, lengthFieldSize);
            offset = offset + lengthFieldSize;
            System.arraycopy(ksnByte, 0, field59Data, offset, ksnByte.length);
            offset = offset + ksnByte.length;
        }
        if (!TextUtils.isEmpty(deviceEncryptNum)) {
            byte[] tagByte = this.encryptDataTag.getBytes();
            // Decodes the hex so the raw bytes, not their hex text, are written; a 16-character
            // hex string gives 8 bytes and the length "008".
            byte[] encryptByte = ByteUtils.hexString2ByteArray(deviceEncryptNum);
            System.arraycopy(tagByte, 0, field59Data, offset, tagByte.length);
            offset = offset + tagByte.length;
            lengthBytes = String.format("%3d", encryptByte.length).replace
                    (" ", "0").getBytes();
            System.arraycopy(lengthBytes, 0, field59Data, offset, lengthFieldSize);
            offset = offset + lengthFieldSize;
            System.arraycopy(encryptByte, 0, field59Data, offset, encryptByte.length);
            offset = offset + encryptByte.length;
        }
        if (!TextUtils.isEmpty(appVersion)) {
            byte[] tagByte = this.appVersionTag.getBytes();
            byte[] appVersionByte = appVersion.getBytes();
            System.arraycopy(tagByte, 0, field59Data, offset, tagByte.length);
            offset = offset + tagByte.length;
            lengthBytes = String.format("%3d", appVersionByte.length).replace
                    (" ", "0").getBytes();
            System.arraycopy(lengthBytes, 0, field59Data, offset, lengthFieldSize);
            offset = offset + lengthFieldSize;
            System.arraycopy(appVersionByte, 0, field59Data, offset, appVersionByte.length);
            offset = offset + appVersionByte.length;
        }

        // The caller's buffer must have room for every element; nothing here checks its size.
        return offset;
    }

    /**
     * 配置59域 TLV数据.
     *
     * @return the string
     */
    public String getField59TlvData() {
        // The children go into a 1024-byte buffer, so their total must fit in it; the returned
        // offset trims the result.
        int offset = 0;
        byte[] field59Data = new byte[1024];
        offset = getChildFieldTlvData(field59Data, offset);
        byte[] data = new byte[offset];
        System.arraycopy(field59Data, 0, data, 0, offset);
        // The bytes are turned into a String with the default charset for logging only; the raw
        // bytes are written below.
        String field59ChildTlv = new String(data);
        LogUtils.debug("childField:{}", field59ChildTlv);
        offset = 0;
        String tlvDataHex = "";
        // With no present fields the child data is empty and the method returns an empty string.
        if (!TextUtils.isEmpty(field59ChildTlv)) {
            byte[] field59TlvHex = new byte[1024];
            byte[] tagByte = this.field59Tag.getBytes();
            byte[] fieldChildByte = data;
            System.arraycopy(tagByte, 0, field59TlvHex, offset, tagByte.length);
            offset = offset + tagByte.length;
            // The A2 length counts the child bytes. Example: 30 child bytes give "A2", "030" and
            // the 30 bytes, 35 in all.
            lengthBytes = String.format("%3d", fieldChildByte.length).replace(" ", "0")
                    .getBytes();
            System.arraycopy(lengthBytes, 0, field59TlvHex, offset, lengthFieldSize);
            offset = offset + lengthFieldSize;
            System.arraycopy(fieldChildByte, 0, field59TlvHex, offset, fieldChildByte.length);
            offset = offset + fieldChildByte.length;

            byte[] tlvData = new byte[offset];
            System.arraycopy(field59TlvHex, 0, tlvData, 0, offset);
            // ISO-8859-1 maps each byte to one char, so binary encrypt bytes come through the
            // conversion byte for byte.
            tlvDataHex = new String(tlvData, Charset.forName("ISO-8859-1"));
            LogUtils.debug("filed59:{}", tlvDataHex);
        }
        return tlvDataHex;
    }
}
