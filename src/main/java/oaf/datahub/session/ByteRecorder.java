/*
 * Appends byte arrays to an in-memory list held by one lazily created shared instance; each call
 * stores the array reference itself.
 */
package oaf.datahub.session;

import java.util.ArrayList;
import java.util.List;

public class ByteRecorder {
    private List<byte[]> records = new ArrayList<>();

    private static ByteRecorder instance;

    public static ByteRecorder getInstance() {
        if (instance == null) {
            instance = new ByteRecorder();
        }

        return instance;
    }

    public void record(byte[] data) {
        records.add(data);
    }

}
