// Stand-in for the XGD ("oaf") SDK's growing byte buffer (not served by any registry).
package com.dorvovan.common;

import java.io.ByteArrayOutputStream;

public class AutoIncreaseBuffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void write(byte[] data) {
        if (data != null) {
            out.write(data, 0, data.length);
        }
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
