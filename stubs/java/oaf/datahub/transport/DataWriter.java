// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): the link's writer under L1Writer: it is given one
// block and sends it, answering with EventWrite.L0WriteDone or L0WriteFail.
package oaf.datahub.transport;

public interface DataWriter {
    void setData(byte[] data);

    boolean send();
}
