package com.dorvovan.oaf.device;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.io.UnsupportedEncodingException;

/**
 * The type Device info.
 */
public class DeviceInfo extends Status {

    /**
     * Stays null when the buffer is empty, and so do the other object fields.
     */
    public Boolean personalized;                 // bool 是否已个性化
    public String deviceConfig;                // bit 0-3(存储介质),bit 4-6(安全能力),bit 7(GPRS)
    public String sn;
    public String appVersion;                  // 应用版本字符串
    public String firmwareVersion;             // 固件版本号字符串
    public String bootVersion;                 // bootloader版本号字符串
    public String terminalNum;                 // 流水号
    public int theThirdCAConfig;                // 第三方CA是否开启
    public String theThirdCASN;                // 产品序列号
    public int encryKeyType;                    // 0: DES 加密 ;1: RSA加密 ; 2:国密
    public String randomNum;                   // 随机数
    public String battery;                     // 电池状态
    public String terminalId;                  // 终端代码
    public String psamId;                      // PSAM卡ID
    public int bluetoothType;                   // 蓝牙模块类型
    public int pbocType;                        // pboc类型定义
    public int firmwareDownType;                // 固件下载类型定义(0：走aoa 1：走蓝牙)
    public int firmwareDownSize;                // 最大支持升级固件的大小(单位M)

    /**
     * Instantiates a new Device info.
     *
     * @param deviceInfo the device info
     */
    public DeviceInfo(byte[] deviceInfo) {
        // An empty or null buffer leaves every field at its default; the status is not set here.
        if (deviceInfo == null || deviceInfo.length <= 0) {
            return;
        }

        LogUtils.debug("bufferLength:{}", deviceInfo.length);

        // A first byte of 0 means personalized.
        this.personalized = deviceInfo[0] == 0;
        this.deviceConfig = ByteUtils.byte2BinaryString(deviceInfo[1]);
        // Fixed layout: [0] personalized, [1] config, [2..17] sn, [18..37] app, [38..57] firmware,
        // [58..77] boot.
        byte[] serialNo = new byte[16];
        byte[] appVer = new byte[20];
        byte[] lVer = new byte[20];
        byte[] randomNo = new byte[8];
        byte[] batteryState = new byte[2];
        byte[] btTypeB = new byte[1];
        System.arraycopy(deviceInfo, 2, serialNo, 0, 16);
        try {
            this.sn = new String(serialNo, "UTF-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.arraycopy(deviceInfo, 18, appVer, 0, 20);
        try {
            this.appVersion = new String(appVer, "UTF-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reuses the appVer buffer, which is safe because the app version string has already been
        // built from it.
        System.arraycopy(deviceInfo, 38, appVer, 0, 20);
        try {
            this.firmwareVersion = new String(appVer, "UTF-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.arraycopy(deviceInfo, 58, lVer, 0, 20);
        try {
            this.bootVersion = new String(lVer, "UTF-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A buffer of 78 bytes or fewer holds only the base block. Later fields are read only when
        // the buffer is long enough.
        int index = 78;
        if (deviceInfo.length > 78) {
            System.arraycopy(deviceInfo, 78, randomNo, 0, 8);
            this.terminalNum = ByteUtils.asciiByteArray2String(randomNo);
            // The byte is sign-extended, so values of 0x80 and above become negative ints.
            this.theThirdCAConfig = deviceInfo[86];
            System.arraycopy(deviceInfo, 87, lVer, 0, 20);
            this.theThirdCASN = ByteUtils.asciiByteArray2String(lVer);
            this.encryKeyType = deviceInfo[107];
            System.arraycopy(deviceInfo, 108, randomNo, 0, 8);
            this.randomNum = ByteUtils.byteArray2HexString(randomNo);
            // Bytes 116..141 are skipped and the battery field starts at 142. This step needs at
            // least 116 bytes, otherwise it throws.
            index = 142;
        }

        // Reads 2 + 20 + 16 bytes from index, so bytes through 179 must exist.
        if (deviceInfo.length > 142) {
            System.arraycopy(deviceInfo, index, batteryState, 0, 2);
            index = index + 2;
            this.battery = ByteUtils.byteArray2HexString(batteryState);
            System.arraycopy(deviceInfo, index, lVer, 0, 20);
            index = index + 20;
            this.terminalId = ByteUtils.asciiByteArray2String(lVer);
            System.arraycopy(deviceInfo, index, serialNo, 0, 16);
            index = index + 16;
            this.psamId = ByteUtils.asciiByteArray2String(serialNo);
        }

        // Each byte's hex text is parsed as decimal, so 0x12 gives 12 and 0x0A throws
        // NumberFormatException. That exception leaves the remaining fields at 0.
        if (deviceInfo.length > 180) {
            try {
                System.arraycopy(deviceInfo, index, btTypeB, 0, 1);
                index = index + 1;
                this.bluetoothType = Integer.parseInt(ByteUtils.byteArray2HexString(btTypeB));
                LogUtils.debug("bluetoothType:{}", this.bluetoothType);

                System.arraycopy(deviceInfo, index, btTypeB, 0, 1);
                index = index + 1;
                this.pbocType = Integer.parseInt(ByteUtils.byteArray2HexString(btTypeB));
                LogUtils.debug("pbocType:{}", this.pbocType);

                System.arraycopy(deviceInfo, index, btTypeB, 0, 1);
                index = index + 1;
                this.firmwareDownType = Integer.parseInt(ByteUtils.byteArray2HexString(btTypeB));
                LogUtils.debug("firmwareDownType:{}", this.firmwareDownType);

                // The last field reads byte 183, so a length of 181 to 183 throws
                // ArrayIndexOutOfBoundsException here, which is not caught.
                System.arraycopy(deviceInfo, index, btTypeB, 0, 1);
                this.firmwareDownSize = Integer.parseInt(ByteUtils.byteArray2HexString(btTypeB));
                LogUtils.debug("firmwareDownSize:{}", this.firmwareDownSize);
            } catch (NumberFormatException e) {
                LogUtils.error("error:{}", e.getMessage());
            }
        }

    }

    /**
     * Gets sn.
     * 获取产品序列号。
     *
     * @return the sn
     */
    public String getSn() {
        return this.sn;
    }

    /**
     * Gets personalized.
     * 获取是否个性化（TRUE ： 是，FALSE ：否）。
     *
     * @return the personalized
     */
    public Boolean getPersonalized() {
        return this.personalized;
    }

    /**
     * Gets device config.
     * 获取设备配置信息。
     *
     * @return the device config
     */
    public String getDeviceConfig() {
        return this.deviceConfig;
    }

    /**
     * Gets app version.
     * 获取应用版本字符串。
     *
     * @return the app version
     */
    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Gets firmware version.
     * 获取驱动版本号。
     *
     * @return the firmware version
     */
    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    /**
     * Gets boot version.
     * 获取bootloader版本号字符串。
     *
     * @return the boot version
     */
    public String getBootVersion() {
        return this.bootVersion;
    }

    /**
     * Gets terminal num.
     * 获取流水号。
     *
     * @return the terminal num
     */
    public String getTerminalNum() {
        return this.terminalNum;
    }


    /**
     * Gets third ca config.
     * 获取第三方CA是否开启。
     *
     * @return the third ca config
     */
    public int getTheThirdCAConfig() {
        return this.theThirdCAConfig;
    }

    /**
     * Gets theThirdCA SN.
     *
     * @return the theThirdCASN
     */
    public String getTheThirdCASN() {
        return theThirdCASN;
    }

    /**
     * Gets encry key type.
     * 获取加密类型。
     *
     * @return 0: DES 加密,1: RSA加密, 2:国密
     */
    public int getEncryKeyType() {
        return encryKeyType;
    }


    /**
     * Gets random num.
     * 获取随机数。
     *
     * @return the random num
     */
    public String getRandomNum() {
        return this.randomNum;
    }


    /**
     * Gets battery.
     * 获取电源状态。
     *
     * @return the battery
     */
    public String getBattery() {
        return this.battery;
    }

    /**
     * Gets terminal id.
     * 获取终端代码。
     *
     * @return the terminal id
     */
    public String getTerminalId() {
        return this.terminalId;
    }

    /**
     * Gets psam id.
     * 获取PSAM卡ID。
     *
     * @return the psam id
     */
    public String getPsamId() {
        return this.psamId;
    }

    /**
     * 获取蓝牙模块类型
     *
     * @return bluetoothType 蓝牙模块类型
     */
    public int getBluetoothType() {
        return bluetoothType;
    }


    /**
     * 获取pbocType
     * pboc类型定义
     *
     * @return pbocType pboc类型定义
     */
    public int getPbocType() {
        return pbocType;
    }

    /**
     * 获取firmwareDownType
     * 固件下载类型定义
     *
     * @return firmwareDownType 固件下载类型定义(0：走aoa 1：走蓝牙)
     */
    public int getFirmwareDownType() {
        return firmwareDownType;
    }

    /**
     * 获取firmwareDownSize
     * 最大支持升级固件的大小(单位M)
     *
     * @return firmwareDownSize 最大支持升级固件的大小
     */
    public int getFirmwareDownSize() {
        return firmwareDownSize;
    }
}
