// Stand-in for the XGD reader SDK's second API (vendor, not served): a working-key request's bytes, laid out as the
// first API's PinPadImpl sends them: the master key index, the key count, then per key its type
// (00 data, 01 PIN, 02 MAC), algorithm, length, the key, the check value's length and the check value.
package com.dorvovan.oaf.key;

import com.dorvovan.common.AutoIncreaseBuffer;

public class WorkingKeyTranBytes {
    public static byte[] toBytes(WorkingKeys keys) {
        AutoIncreaseBuffer buffer = new AutoIncreaseBuffer();
        buffer.write(new byte[]{(byte) keys.getOwner(), (byte) keys.getKeys().length});
        for (WorkingKeys.WorkingKey key : keys.getKeys()) {
            int type = key.getFlag() == WorkingKeys.FLAG_TDK ? 0 : key.getFlag();
            buffer.write(new byte[]{(byte) type, (byte) key.getType(), (byte) key.getText().length});
            buffer.write(key.getText());
            buffer.write(new byte[]{(byte) key.getCheckValue().length});
            buffer.write(key.getCheckValue());
        }
        return buffer.toByteArray();
    }
}
