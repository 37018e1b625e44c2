// Stand-in for the Newland SDK's codec of a display line's format (not served by any registry):
// one byte, the DispType's order.
package com.newland.me.protocol.codec;

import com.newland.mtype.module.common.lcd.DispType;
import com.newland.mtypex.codec.EnumCodec;

public class DispTypeCodec extends EnumCodec {
    public DispTypeCodec() {
        super(DispType.class, new byte[][]{{0}, {1}});
    }
}
