// Stand-in for the XGD reader SDK's second API (vendor, not served): a MAC check request's bytes: the key owner, the
// certificate format, the MAC type, then the MAC, the signature and the text, each after a BCD length.
package com.dorvovan.oaf.key;

import com.dorvovan.common.ByteUtils;

public class MACTranBytes {
    public static byte[] toBytes(CheckMAC m) {
        byte[] sign = m.getSign() == null ? new byte[0] : m.getSign();
        return ByteUtils.mergeByteArray(new byte[]{(byte) m.getKeyOwner(), (byte) m.getCertificateFormat(), (byte) m.getMacType()},
                ByteUtils.int2BCDByteArray(m.getMac().length), m.getMac(), ByteUtils.int2BCDByteArray(sign.length), sign,
                ByteUtils.int2BCDByteArray(m.getText().length), m.getText());
    }
}
