// Stand-in for the XGD reader SDK's second API (vendor, not served): an encryption or decryption request's bytes: the
// operation, algorithm, key type and owner, a BCD length and the initial vector, a BCD length and
// the text.
package com.dorvovan.oaf.key;

import com.dorvovan.common.ByteUtils;

public class DesTmsKeyTranBytes {
    public static byte[] toBytes(EncryptionDecrypt e) {
        byte[] iv = e.getInitVector() == null ? new byte[0] : e.getInitVector();
        return ByteUtils.mergeByteArray(new byte[]{(byte) e.getOp(), (byte) e.getAlgorithmType(), (byte) e.getKeyType(), (byte) e.getKeyOwner()},
                ByteUtils.int2BCDByteArray(iv.length), iv, ByteUtils.int2BCDByteArray(e.getText().length), e.getText());
    }
}
