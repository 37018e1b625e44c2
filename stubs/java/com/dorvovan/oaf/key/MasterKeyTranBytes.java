// Stand-in for the XGD reader SDK's second API (vendor, not served): a master key request's bytes: its owner (index),
// algorithm, a BCD length and the key; an encrypted one adds the index of the key it is under, that
// key's algorithm, then a BCD length and the check value.
package com.dorvovan.oaf.key;

import com.dorvovan.common.ByteUtils;

public class MasterKeyTranBytes {
    public static byte[] toBytes(MasterKey key) {
        return ByteUtils.mergeByteArray(new byte[]{(byte) key.getOwner(), (byte) key.getAlgorithmID()},
                ByteUtils.int2BCDByteArray(key.getText().length), key.getText());
    }

    public static byte[] toBytes(MasterKey key, byte[] checkValue) {
        return ByteUtils.mergeByteArray(new byte[]{(byte) key.getOwner(), (byte) key.getDecMKeyIdx(),
                        (byte) key.getOwnerDes(), (byte) key.getDecMKeyDes()},
                ByteUtils.int2BCDByteArray(key.getText().length), key.getText(),
                ByteUtils.int2BCDByteArray(checkValue.length), checkValue);
    }
}
