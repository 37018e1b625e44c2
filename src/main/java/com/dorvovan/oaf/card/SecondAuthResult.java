/*
 * Holds the outcome of a second authorization: the raw reply bytes, the issuer script found under
 * tag DF31, and a flag set when tag DF75 holds 01 or 04. The byte constructor decodes the reply as
 * TLV through its hex form, while the copy constructor takes the other result's fields and shares
 * its arrays.
 */
package com.dorvovan.oaf.card;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;

import java.util.List;

public class SecondAuthResult {
    public byte[] secondAuthData;
    public byte[] resultScript;
    public boolean writeIcDataSuccess = false;

    /**
     * A null argument leaves every field at its default, null arrays and false.
     */
    public SecondAuthResult(SecondAuthResult r) {
        if (r != null) {
            writeIcDataSuccess = r.isWriteIcDataSuccess();
            secondAuthData = r.getSecondAuthData();
            resultScript = r.getResultScript();
        }
    }

    /**
     * A null buffer likewise keeps the defaults.
     */
    public SecondAuthResult(byte[] buf) {
        if (buf != null) {
            LogUtils.info("PbocSecondAuthorize result: {}", ByteUtils.byteArray2HexStringWithSpace(buf));
            try {
                secondAuthData = buf;
                // Only the first DF75 value decides the flag; an absent or empty tag, or any other
                // value, gives false.
                List<String> stringList = TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(buf),"DF75");
                String value = stringList.isEmpty() ? "" : stringList.get(0);
                if (!TextUtils.isEmpty(value)) {
                    if ("01".equals(value) || "04".equals(value)) {
                        writeIcDataSuccess = true;
                    } else {
                        writeIcDataSuccess = false;
                    }
                } else {
                    writeIcDataSuccess = false;
                }
                List<String> stringList1 = TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(buf),"DF31");
                String string1 = stringList1.isEmpty() ? null : stringList1.get(0);
                resultScript = ByteUtils.hexString2ByteArray(string1);
            } catch (Exception e) {
                writeIcDataSuccess = false;
                secondAuthData = null;
                resultScript = null;
            }
        }
    }

    /**
     * 获取发卡行脚本
     * @return byte[]
     */
    public byte[] getResultScript() {
        return resultScript;
    }

    /**
     * 获取EMV数据
     * @return byte[]
     */
    public byte[] getSecondAuthData() {
        return secondAuthData;
    }

    /**
     *
     * @return boolean
     */
    public boolean isWriteIcDataSuccess() {
        return writeIcDataSuccess;
    }
}
