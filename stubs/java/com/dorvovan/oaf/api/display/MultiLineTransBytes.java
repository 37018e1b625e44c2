// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the multi-line display request's bytes: the timeout, the line count, then per line its
// number, mode, alignment, a BCD length and the text (GBK, or UTF-8 when asked).
package com.dorvovan.oaf.api.display;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class MultiLineTransBytes {
    public static byte[] toBytes(DisPlayContentList list, boolean isUtf8) {
        Charset charset = isUtf8 ? StandardCharsets.UTF_8 : Charset.forName("GBK");
        AutoIncreaseBuffer buffer = new AutoIncreaseBuffer();
        buffer.write(new byte[]{(byte) list.getTimeout(), (byte) list.getAttributes().size()});
        for (DisplayContentEntity line : list.getAttributes()) {
            byte[] text = line.getContent().getBytes(charset);
            byte[] len = ByteUtils.int2BCDByteArray(text.length);
            buffer.write(new byte[]{(byte) line.getLineNumber(),
                    (byte) (line.getDisplayModeEnum() == null ? 0 : line.getDisplayModeEnum().ordinal()),
                    (byte) (line.getDisplayDirectEnum() == null ? 0 : line.getDisplayDirectEnum().ordinal()),
                    len[0], len[1]});
            buffer.write(text);
        }
        return buffer.toByteArray();
    }
}
