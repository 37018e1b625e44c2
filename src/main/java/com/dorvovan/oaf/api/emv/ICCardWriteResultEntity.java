/*
 * Parses the reply to the EMV second authorisation. The constructor reads a two-byte length,
 * copies that many bytes (limited to what is present), and decodes them as TLV. DF75 decides the
 * success flag and DF31 gives the result script. The copy constructor carries over only the flag
 * and the two arrays.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;

import java.util.List;

/**
 * EMV二次认证返回的数据解析
 */
public class ICCardWriteResultEntity {
    /**
     * True only when DF75 is 01 or 04; a missing or different value, or a parse error, leaves it
     * false.
     */
    public boolean writeIcDataSuccess = false;
    public byte[] icWritebackData;
    public byte[] resultScript;
    public int dataLength ;
    public byte[] rawData;


    public byte[] getIcWritebackData() {
        return icWritebackData;
    }

    public byte[] getResultScript() {
        return resultScript;
    }

    public boolean isWriteIcDataSuccess() {
        return writeIcDataSuccess;
    }

    /**
     * ICCardWriteResultEntity的构造函数
     * @param bytes byte[]
     */
    public ICCardWriteResultEntity(byte[] bytes) {
        if (bytes.length >= 2) {
            dataLength = ByteUtils.bcdByteArray2Int(bytes[0], bytes[1]);
            if (dataLength > 0) {
                // Limits the declared length to the bytes actually present, so a header of 50 with
                // only 40 bytes after it copies 40.
                dataLength = Math.min(dataLength, bytes.length - 2);
                rawData = new byte[dataLength];
                System.arraycopy(bytes, 2, rawData, 0, rawData.length);
                LogUtils.info("PbocSecondAuthorize result: {}",
                        ByteUtils.byteArray2HexStringWithSpace(rawData));
                // Any exception while decoding clears the flag and both arrays together, so a
                // partial result is never exposed.
                try {
                    icWritebackData = rawData;
                    // 获取DF75的值.
                    List<String> df75Values = TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(rawData), "DF75");
                    String df75Value = df75Values.isEmpty() ? "" : df75Values.get(0);
                    if (TextUtils.isEmpty(df75Value)) {
                        writeIcDataSuccess = false;
                    } else if ("01".equals(df75Value) || "04".equals(df75Value)) {
                        writeIcDataSuccess = true;
                    } else {
                        writeIcDataSuccess = false;
                    }
                    //解析结果脚本返回
                    List<String> resultScriptList = TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(rawData), "DF31");
                    String resultScriptStr = resultScriptList.isEmpty() ? "" : resultScriptList.get(0);
                    resultScript = ByteUtils.hexString2ByteArray(resultScriptStr);
                } catch (Exception e) {
                    writeIcDataSuccess = false;
                    icWritebackData = null;
                    resultScript = null;
                }
            }
        }
    }

    /**
     * ICCardWriteResultEntity的拷贝构造函数
     * @param info ICCardWriteResultEntity
     */
    public ICCardWriteResultEntity(ICCardWriteResultEntity info) {
        // The arrays are assigned by reference, so the copy and the source share the same byte
        // arrays.
        this.writeIcDataSuccess = info.isWriteIcDataSuccess();
        this.icWritebackData = info.getIcWritebackData();
        this.resultScript = info.getResultScript();
    }
}
