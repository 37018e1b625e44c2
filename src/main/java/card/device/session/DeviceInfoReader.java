/*
 * Talks to a card device through the DeviceRouter by sending fixed five-byte hex commands via
 * transCommand, checking each reply's trailing two-byte status, and caching the parsed replies in
 * public fields. handleCardResponse and handleResponseAndUpload are the entry points. Both reset
 * uploadBuffer, then, for report codes outside a fixed ignore list, run appendDeviceInfo,
 * setSdkVersion, queryAllInfo and readTransactionInfo in that order before buildUploadInfo turns
 * the cached fields into text. handleCardResponse returns that text. handleResponseAndUpload
 * encrypts it with buildEncryptedUpload and hands it to a SocketWriteThread. Every step reads or
 * writes the same instance fields, so the steps rely on that order.
 */
package card.device.session;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.bluetooth.protocol.ByteUtils2;
import ble.packet.DebugSwitch;
import ble.packet.DeviceLogger2;
import ble.packet.HexUtil;
import ble.packet.TlvInfo;
import ble.packet.TlvParser;
import device.router.DeviceRouter;

import java.net.Socket;
import java.util.Locale;

//八个功能块
//1、发送校验命令的方法
//2、解析最后一条交易返回数据发送socket
//3、获取设备序列号
//4、获取固件版本
//5、获取设备参数
//6、获取硬件序列号
//7、获取交易信息
//8、获取设备型号
public class DeviceInfoReader {

    public Context context;
    /**
     * Every device exchange goes through this router's transfer method, reached only through
     * transCommand.
     */
    public DeviceRouter callback;
    public String logTag = DeviceInfoReader.class.getSimpleName();
    public String devicePn;
    public String deviceSn;
    public String firmwareVersion;
    /**
     * Filled by queryAllInfo from queryHardVersion's reply; buildEncryptedUpload uses it both as
     * key-derivation input and as the clear prefix of the upload.
     */
    public String hardwareSn;
    /**
     * Set only by readTransactionInfo when an FF end marker is found; otherwise it keeps its
     * previous value.
     */
    public String transactionInfo;
    /**
     * Raw reply hex from queryDeviceParams, with no TLV parsing.
     */
    public String deviceParams;
    /**
     * When false, handleCardResponse, handleResponseAndUpload and sendCheckCommand return without
     * any device traffic.
     */
    public Boolean enabled;
    public String appName;
    /**
     * Caller-supplied version stored by setSdkVersion; it is unrelated to the OS release read in
     * appendDeviceInfo.
     */
    public String sdkVersion;
    public String resultCmd = "F066000000";//查询校验结果
    public String cmdRead = "F066010000";//获取最后一条交易命令
    public String cmdIterate = "F066020000";//分块读取交易信息
    public String snCmd = "FE01010600";//获取设备序列号
    public String pnCmd = "FE01010300";//获取设备型号
    public String versionCmd = "FE01010400";//获取安全模块的固件版本
    public String hardVersionCmd = "FE01010700";//获取安全模块硬件版本
    public String paramsCmd = "F08A010000";//获取设备参数
    /**
     * Report text built line by line; replaced with a new buffer at the start of each handle call,
     * and appendDeviceInfo, setSdkVersion and buildUploadInfo need it to be non-null.
     */
    public StringBuffer uploadBuffer;
    /**
     * Assigned by SocketWriteThread on its own thread once its connection opens.
     */
    public Socket socket;


    /**
     * Stores the collaborators only; no device traffic happens until a query or handle method
     * runs.
     */
    public DeviceInfoReader(Context context, DeviceRouter callback, Boolean enabled) {
        this.context = context;
        this.callback = callback;
        this.enabled = enabled;
    }

    /**
     * Sends cmdRead and reports whether the device answered with status 90 00; both handle methods
     * ignore the returned value, so it acts only through its effect on the device and the logs.
     */
    private Boolean sendSelectCommand() {
        //准备发送到底层的命令
        String cmd = cmdRead;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        byte[] rAPDU = new byte[300];
        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        // A zero or negative length is treated as a timeout.
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                DebugSwitch.log("d", logTag, "operation success");
                return true;
            } else {
                // The two trailing status bytes are kept only to log their hex text.
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return false;
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return false;
        }
    }


    /**
     * Fixed key in hex; buildEncryptedUpload encrypts a string built from hardwareSn under it to
     * get that device's session key.
     */
    public static final String encryptKeyHex = "77D347E2B16B06A87E26911C0B4481B7";


    /**
     * Turns the plain report into the uploaded hex string: hardwareSn, then an 8-hex-digit check
     * value, then the ciphertext of the framed report. Requires queryAllInfo to have set
     * hardwareSn and devicePn, since a null in either makes toUpperCase throw.
     */
    private String buildEncryptedUpload(String uploadInfo) {
        DebugSwitch.log("e", logTag, "uploadInfo: "+uploadInfo);
        String uHardwareSn = hardwareSn.toUpperCase();
        // The key-derivation input is the upper-cased hardwareSn followed by the
        // HexUtil.checksumOf result for it.
        String disFactorString = uHardwareSn+HexUtil.checksumOf(uHardwareSn);
        DebugSwitch.log("e", logTag,"disFactorString: "+disFactorString);
        String sessionKey = HexUtil.encryptHex(encryptKeyHex, disFactorString, 0);
        String cvInitVector = "0000000000000000";
        // The check value is the session key encrypting sixteen zero hex digits, cut to its first
        // 8 hex characters.
        String cvString = HexUtil.encryptHex(sessionKey, cvInitVector, 0).substring(0,8);
        DebugSwitch.log("e", logTag,"cv: "+cvString);
        String uDevicePn = devicePn.toUpperCase();
        DebugSwitch.log("e", "01","dirName: "+uDevicePn);
        // PN length in bytes is half its hex length, e.g. a 16-character PN gives 8, formatted by
        // toFixedHex with width 2.
        String dirNameLenString = HexUtil.toFixedHex(uDevicePn.length()/2, 2).toUpperCase();
        DebugSwitch.log("e", "01","dirNameLenString: "+dirNameLenString);
        // The plain frame is "01", the PN byte length, the PN hex and the report wrapped by
        // HexUtil.wrapTlv; padZero then pads it before it is encrypted under the session key.
        uploadInfo = "01"+dirNameLenString+uDevicePn+HexUtil.wrapTlv(uploadInfo);
        DebugSwitch.log("e", "01","uploadInfo: "+uploadInfo);
        uploadInfo = HexUtil.padZero(uploadInfo);
        DebugSwitch.log("e", "01","uploadInfo padding00: "+uploadInfo);
        String encryptData = HexUtil.encryptHex(sessionKey, uploadInfo, 0);
        DebugSwitch.log("e", "01","encryptData: "+encryptData);
        // Only hardwareSn and the check value travel in clear ahead of the ciphertext.
        String encryptUploadInfo = uHardwareSn+cvString+encryptData;
        DebugSwitch.log("e", "01","encryptUploadInfo: "+encryptUploadInfo);
        return encryptUploadInfo;
    }


    /**
     * Reads the transaction record in up to 16 blocks indexed 0 to 15, concatenating each
     * successful block's data hex, and stops at the first block after which the accumulated data
     * holds an FF byte. The bytes before that FF become transactionInfo; if none is found in 16
     * blocks, transactionInfo is left unchanged.
     */
    private void readTransactionInfo() {
        StringBuffer tBuilder = new StringBuffer();
        //准备发送到底层的命令
        String cmd = cmdIterate;
        //遍历迭代16次，每次的结果加到tBuilder中
        for (int i = 0; i < 16; i++) {
            String num = HexUtil.bytesToHex(new byte[]{(byte) i});
            // The block index replaces the fourth command byte: i = 10 turns F066020000 into
            // F066020A00.
            cmd = cmd.substring(0, 6) + num + cmd.substring(8, 10);
            byte[] scmd = HexUtil.hexToBytes(cmd);
            byte[] rAPDU = new byte[300];

            //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
            int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
            if (len > 0) {
                //把接收到的数据存放到一个等长数组中
                byte[] valid = new byte[len];
                System.arraycopy(rAPDU, 0, valid, 0, len);
                //如果接收的数据表明命令执行结果是成功的
                if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {

                    DeviceLogger2.logInfo(logTag, "operation success");
                    DebugSwitch.log("d", logTag, "operation success");
                    String thash = HexUtil.bytesToHex(valid);
                    // Drops the last four hex digits, the 90 00 status, before appending.
                    tBuilder.append(thash.substring(0, thash.length() - 4));

                    //找到0xFF则表示有效数据截止至此
                    String tIOHex = tBuilder.toString();
                    String tUpper = tIOHex.toUpperCase(Locale.getDefault());
                    int cutI = tUpper.indexOf("FF");
                    // Only an FF at an even offset lies on a byte boundary: in "1FF0FF" the match
                    // at 1 is skipped and the one at 4 is used, leaving "1FF0".
                    while (cutI >= 0 && cutI % 2 != 0) {
                        cutI = tUpper.indexOf("FF", cutI + 1);
                    }
                    if (cutI >= 0) {
                        tIOHex = tIOHex.substring(0, cutI);
                        byte[] validData = HexUtil.hexToBytes(tIOHex);
                        // The kept bytes are decoded with the platform default charset.
                        this.transactionInfo = new String(validData);
                        break;
                    }
                } else {
                    // A failed block is logged and skipped, and the loop moves to the next index,
                    // so that block's data is missing from the result.
                    byte[] errCode = new byte[2];
                    errCode[0] = valid[valid.length - 2];
                    errCode[1] = valid[valid.length - 1];
                    DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                }
            } else {
                DeviceLogger2.logInfo(logTag, "command interaction timeout!");
                DebugSwitch.log("d", logTag, "command interaction timeout!");
            }
        }
    }


    /**
     * Appends app label, phone model, OS release and manufacturer lines to uploadBuffer. If the
     * package lookup throws, appName keeps its earlier value (null on first use) and the line
     * still appears. The local sdkVersion holds the OS release and leaves the field of that name
     * unchanged.
     */
    public void appendDeviceInfo() {
        //1 获取应用名称
        PackageManager packageManager = context.getPackageManager();
        try {
            appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //2 获取手机型号
        String model = Build.MODEL;
        //3 获取系统版本
        String sdkVersion = Build.VERSION.RELEASE;
        //4 获取手机品牌
        String brand = Build.MANUFACTURER;
        String deviceInfo = "\r\n应用名称:" + appName + "\r\n手机型号:" + model + "\r\n系统版本:" + sdkVersion + "\r\n手机品牌:" + brand;
        uploadBuffer.append(deviceInfo);
    }


    /**
     * Single gateway to the device: passes the command and receive buffer to callback.transfer and
     * returns the length it reports, with debug logging around the call.
     */
    public int transCommand(byte[] cmd, int length, byte[] data, int timeout) {
        DebugSwitch.log("d", logTag, "transcommand cmd is " + HexUtil.bytesToHex(cmd));
        DeviceLogger2.logDebug(logTag, "transcommand invoked");
        int len = callback.transfer(cmd, length, data, timeout);
        DeviceLogger2.logDebug(logTag, "transcommand invoked over");
        return len;
    }


    /**
     * Sends versionCmd, strips the two status bytes, parses the rest as TLV with tag 04, and
     * returns the first entry's value as hex (converted to text only for the log). Returns null on
     * a non-9000 status or a timeout; queryAllInfo stores the result in firmwareVersion.
     */
    public String queryDeviceVersion() {
        //准备发送到底层的命令
        String cmd = versionCmd;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        byte[] rAPDU = new byte[300];

        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                String valHex = ByteUtils2.toHexString(valid, valid.length - 2);
                TlvParser parser = new TlvParser(new String[]{"04"});
                TlvInfo[] infos = parser.parse(HexUtil.hexToBytes(valHex));
                valid = infos[0].getValue();
                String devVersionName = HexUtil.bytesToHex(valid);
                DebugSwitch.log("d", logTag, "device version is " + devVersionName);
                Log.i("lin", "device version is " + devVersionName+"version = "+HexUtil.hexToText(devVersionName));
                return devVersionName;
            } else {
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return null;
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return null;
        }
    }


    /**
     * Same exchange as queryDeviceVersion but with hardVersionCmd and tag 07; queryAllInfo stores
     * the hex value in hardwareSn, so buildEncryptedUpload depends on this call succeeding.
     */
    public String queryHardVersion() {
        //准备发送到底层的命令
        String cmd = hardVersionCmd;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        byte[] rAPDU = new byte[300];

        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                String valHex = ByteUtils2.toHexString(valid, valid.length - 2);
                TlvParser parser = new TlvParser(new String[]{"07"});
                TlvInfo[] infos = parser.parse(HexUtil.hexToBytes(valHex));
                valid = infos[0].getValue();
                String devVersionName = HexUtil.bytesToHex(valid);
                DebugSwitch.log("d", logTag, "hard version is " + devVersionName);
                Log.i("lin", "hard version is " + devVersionName+"version = "+HexUtil.hexToText(devVersionName));
                return devVersionName;
            } else {
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return null;
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return null;
        }
    }


    /**
     * Runs five separate device exchanges in sequence; each field becomes null when its exchange
     * fails, and buildUploadInfo then leaves out that line.
     */
    public void queryAllInfo() {
        this.devicePn = queryDevicePn();
        this.deviceSn = queryDeviceSn();
        this.firmwareVersion = queryDeviceVersion();
        this.hardwareSn = queryHardVersion();
        this.deviceParams = queryDeviceParams();
    }


    /**
     * Same pattern with pnCmd and tag 03; the PN stays hex here, buildUploadInfo shows it as text,
     * and buildEncryptedUpload uses the hex form.
     */
    public String queryDevicePn() {
        //准备发送到底层的命令
        String cmd = pnCmd;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        byte[] rAPDU = new byte[300];

        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                String valHex = ByteUtils2.toHexString(valid, valid.length - 2);
                TlvParser parser = new TlvParser(new String[]{"03"});
                TlvInfo[] infos = parser.parse(HexUtil.hexToBytes(valHex));
                valid = infos[0].getValue();
                String devicePnName = HexUtil.bytesToHex(valid);
                DebugSwitch.log("d", logTag, "device pn is " + devicePnName);
                Log.i("lin", "device pn is " + devicePnName+"pn = "+HexUtil.hexToText(devicePnName));
                return devicePnName;
            } else {
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return null;
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return null;
        }
    }


    /**
     * Returns the reply's data bytes as hex with no TLV parsing; null on an error status or a
     * timeout.
     */
    public String queryDeviceParams() {
        //准备发送到底层的命令
        String cmd = paramsCmd;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        byte[] rAPDU = new byte[300];

        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                String valHex = ByteUtils2.toHexString(valid, valid.length - 2);
                DebugSwitch.log("d", logTag, "device version is " + valHex);
                Log.i("lin", "device Parameter is " + valHex);
                return valHex;
            } else {
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return null;
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return null;
        }
    }


    /**
     * Same pattern with snCmd and tag 06; the hex value is upper-cased before return and appears
     * in the report as is.
     */
    public String queryDeviceSn() {
        //准备发送到底层的命令
        String cmd = snCmd;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        Log.i("lin", "aa" + scmd);
        byte[] rAPDU = new byte[300];
        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                String valHex = ByteUtils2.toHexString(valid, valid.length - 2);
                TlvParser parser = new TlvParser(new String[]{"06"});
                TlvInfo[] infos = parser.parse(HexUtil.hexToBytes(valHex));
                valid = infos[0].getValue();
                String deviceSnName = HexUtil.bytesToHex(valid);
                DebugSwitch.log("d", logTag, "success device sn is " + deviceSnName);
                Log.i("lin", "success device sn is " + deviceSnName+"sn = "+HexUtil.hexToText(deviceSnName));
                return deviceSnName.toUpperCase();
            } else {
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return null;
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return null;
        }
    }


    /**
     * Builds and returns the plain report without the PN, with only the last four hex digits of
     * the parameters, and with no encryption or upload. Returns null when disabled or when code is
     * one of the seven ignored codes.
     */
    public String handleCardResponse(String version, String code, String resultSW) {
        uploadBuffer = new StringBuffer();
        if (enabled) {
            //如果上报结果代码是9000，就需要读取交易信息
            if (resultSW.equals("9000")) {
                // On status 9000 the select command is sent unless code is 0010, 0011 or 0016;
                // e.g. code 0015 with 9000 still sends it and then returns null below.
                if (!code.equals("0010") && !code.equals("0011") && !code.equals("0016")) {
                    sendSelectCommand();
                }
            }
            //这几个上报结果不做处理
            if (code.equals("9000") || code.equals("0010") || code.equals("8005") || code.equals("8004") || code.equals("0011") || code.equals("0015") || code.equals("0016")) {
                return null;
            }
            //其余上报结果需要读出交易信息
            else {
                //读取交易相关数据和终端硬件软件相关信息
                uploadBuffer.append("错误码：" + code);
                // Any other code, e.g. 8001, lands here: text lines go into the buffer first, then
                // queryAllInfo and readTransactionInfo fill the fields that buildUploadInfo reads.
                appendDeviceInfo();
                setSdkVersion(version);
                queryAllInfo();
                readTransactionInfo();
                return buildUploadInfo(false);
            }
        }
        return null;
    }


    /**
     * Appends one line per non-null cached field to uploadBuffer and returns the whole buffer.
     * With true it adds the PN as text and the full parameters; with false it omits the PN and
     * keeps only the last four hex digits of the parameters, e.g. 0102A0B1 gives A0B1, which needs
     * at least four digits.
     */
    public String buildUploadInfo(Boolean includeDeviceInfo) {
        if (devicePn != null && includeDeviceInfo)
            uploadBuffer.append("\r\n设备pn:" + HexUtil.hexToText(devicePn));
        if (deviceSn != null) {
            uploadBuffer.append("\r\n设备sn:" + deviceSn);
        }
        if (firmwareVersion != null) {
            // Each firmware byte is cast straight to a char, so hex 56312E30 becomes V1.0. The
            // field is overwritten with this text, so queryAllInfo must re-read it before another
            // call converts it again.
            byte[] tempByte = HexUtil.hexToBytes(firmwareVersion);
            //将字符转成字符串
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < tempByte.length; i++) {
                char aChar = (char) tempByte[i];
                buffer.append(aChar);
            }
            firmwareVersion = buffer.toString();
            uploadBuffer.append("\r\n固件版本:" + firmwareVersion);
        }
        if (hardwareSn != null) {
            uploadBuffer.append("\r\n硬件序列号:" + hardwareSn);
        }
        if (deviceParams != null) {
            if (includeDeviceInfo) {

                uploadBuffer.append("\r\n设备参数配置:" + deviceParams);

            } else {

                uploadBuffer.append("\r\n设备参数配置:" + deviceParams.substring(deviceParams.length() - 4));
            }

        }
        if (transactionInfo != null) {
            uploadBuffer.append("\r\n交易信息:" + transactionInfo);

        }
        Log.i("lin", "mUploadInfo = " + uploadBuffer.toString());
        return uploadBuffer.toString();
    }


    /**
     * Stores the caller's version and appends it as a line only when non-null; uploadBuffer must
     * already exist.
     */
    public void setSdkVersion(String version) {
        sdkVersion = version;
        if (sdkVersion != null)
            uploadBuffer.append("\r\nsdkVersion:" + sdkVersion);
    }


    /**
     * Sends resultCmd and returns "9000" on success, the two status bytes as hex text on any other
     * status, or null when disabled or on timeout. It leaves uploadBuffer and the cached fields
     * untouched.
     */
    public String sendCheckCommand() {
        if (!enabled)
            return null;
        //准备发送到底层的命令
        String cmd = resultCmd;
        byte[] scmd = HexUtil.hexToBytes(cmd);
        byte[] rAPDU = new byte[300];
        //发送命令后的结果存放在rAPDU中，返回值表明返回数据的长度
        int len = transCommand(scmd, scmd.length, rAPDU, 3 * 1000);
        if (len > 0) {
            //把接收到的数据存放到一个等长数组中
            byte[] valid = new byte[len];
            System.arraycopy(rAPDU, 0, valid, 0, len);
            //如果接收的数据表明命令执行结果是成功的
            if (valid[valid.length - 2] == (byte) (0x90) && valid[valid.length - 1] == (byte) (0x00)) {
                DeviceLogger2.logInfo(logTag, "operation success");
                DebugSwitch.log("d", logTag, "operation success");
                return "9000";
            } else {
                byte[] errCode = new byte[2];
                errCode[0] = valid[valid.length - 2];
                errCode[1] = valid[valid.length - 1];
                DebugSwitch.log("d", logTag, "operation failed error code is " + HexUtil.bytesToHex(errCode));
                return HexUtil.bytesToHex(errCode);
            }
        } else {
            DeviceLogger2.logInfo(logTag, "command interaction timeout!");
            DebugSwitch.log("d", logTag, "command interaction timeout!");
            return null;
        }
    }

    /**
     * Upload variant of handleCardResponse. For codes outside the same ignore list it builds the
     * report with the PN and full parameters, encrypts it and sends it on a new SocketWriteThread,
     * so the method returns before the send finishes. uploadBuffer is reset even when disabled.
     */
    public void handleResponseAndUpload(String version, String code, String resultSW, String host, int port) {
        uploadBuffer = new StringBuffer();
        if (!enabled)
            return;
        //如果上报结果代码是9000，就需要读取交易信息
        if (resultSW.equals("9000")) {
            // Unlike handleCardResponse, the select command is sent on status 9000 for every code.
            sendSelectCommand();
        }
        //这几个上报结果不做处理
        if (code.equals("9000") || code.equals("0010") || code.equals("8005") || code.equals("8004") || code.equals("0011") || code.equals("0015") || code.equals("0016")) {

            return;
        }
        //其余上报结果需要读出交易信息并上报
        else {

            //开启工作线程，读取交易相关数据和读取终端硬件软件相关信息，上传到远端服务器
            uploadBuffer.append("错误码：" + code);

            appendDeviceInfo();
            setSdkVersion(version);
            queryAllInfo();
            readTransactionInfo();
            // buildEncryptedUpload must run after queryAllInfo because it reads hardwareSn and
            // devicePn.
            String content = buildEncryptedUpload(buildUploadInfo(true));
            new SocketWriteThread(this, host, port, content).start();
        }
    }

}
