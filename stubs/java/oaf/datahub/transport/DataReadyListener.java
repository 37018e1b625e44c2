// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): who is told that a command was acknowledged and
// its answer is awaited.
package oaf.datahub.transport;

public interface DataReadyListener {
    void onWaitData();
}
