// Stand-in for the Newland ME3x SDK's card data read in an EMV flow (not served by any registry):
// the card's TLV items the flow asked for.
package com.newland.mtype.module.common.emv;

public class EmvCardInfo {
    public final byte[] tlv;

    public EmvCardInfo(byte[] tlv) {
        this.tlv = tlv;
    }
}
