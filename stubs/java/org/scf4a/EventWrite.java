/*
 * Stand-in for the write events of the XGD reader SDK's transport library (org.scf4a, vendor, not
 * served): a frame to write (L2, split into blocks by L2Writer), a block written or failed (L1,
 * L1Writer's retries) and the transport's own write of a block (L0).
 */
package org.scf4a;

public class EventWrite {

    public enum TYPE {
        Data, Ack
    }

    public static class Data2Write {
        public final byte[] data;
        public final TYPE type;

        public Data2Write(byte[] data, TYPE type) {
            this.data = data;
            this.type = type;
        }
    }

    public static class CancelWrite {
    }

    public static class L0WriteDone {
    }

    public static class L0WriteFail {
    }

    public static class L1WriteDone {
    }

    public static class L1WriteFail {
    }

    public static class L2WriteDone {
        public final TYPE type;

        public L2WriteDone(TYPE type) {
            this.type = type;
        }
    }

    public static class L2WriteFail {
    }
}
