/*
 * Stand-in for the signal-strength event of the XGD reader SDK's transport library (org.scf4a,
 * vendor, not served): the link's RSSI in dBm.
 */
package org.scf4a;

public class EventRSSI {
    private final int rssi;

    public EventRSSI(int rssi) {
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }
}
