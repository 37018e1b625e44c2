/*
 * Stand-in for the read events of the XGD reader SDK's transport library (org.scf4a, vendor, not
 * served): L0 is a block of bytes as a transport read it, L1 a whole frame of the link layer.
 */
package org.scf4a;

public class EventRead {

    public static class L0ReadDone {
        private final byte[] data;

        public L0ReadDone(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    public static class L1ReadDone {
        private final byte[] data;
        private final int rssi;

        public L1ReadDone(byte[] data, int rssi) {
            this.data = data;
            this.rssi = rssi;
        }

        public byte[] getData() {
            return data;
        }

        public int getRssi() {
            return rssi;
        }
    }
}
