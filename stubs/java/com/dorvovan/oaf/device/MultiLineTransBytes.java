// Stand-in for the XGD reader SDK's second API (vendor, not served): the multi-line display request's bytes, laid out
// as the first API's (com.dorvovan.oaf.api.display.MultiLineTransBytes): the timeout, the line
// count, then per line its number, mode, alignment, a BCD length and the GBK text.
package com.dorvovan.oaf.device;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;

import java.nio.charset.Charset;

public class MultiLineTransBytes {
    public static byte[] toBytes(MultiLineAttributes attributes) {
        AutoIncreaseBuffer buffer = new AutoIncreaseBuffer();
        buffer.write(new byte[]{(byte) attributes.getTimeout(), (byte) attributes.getAttributes().length});
        for (MultiLineAttributes.MultiLineAttribute line : attributes.getAttributes()) {
            byte[] text = line.getContent().getBytes(Charset.forName("GBK"));
            byte[] len = ByteUtils.int2BCDByteArray(text.length);
            buffer.write(new byte[]{(byte) line.getLineNumber(), (byte) line.getShowModle(), (byte) line.getShowDirect(), len[0], len[1]});
            buffer.write(text);
        }
        return buffer.toByteArray();
    }
}
