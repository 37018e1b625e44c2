// Stand-in for the MoreFun SDK's TLV item (not served by any registry).
package com.mf.mpos.pub;

import java.util.Arrays;

public class EmvTlvData {
    public byte[] tag;
    public int dataLen;
    public byte[] data;

    public boolean isTag(byte[] t) {
        return Arrays.equals(tag, t);
    }
}
