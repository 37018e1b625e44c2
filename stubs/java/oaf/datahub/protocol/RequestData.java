// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): a command for the reader, posted on the event
// bus by the SDK's API classes and sent by the session, one at a time.
package oaf.datahub.protocol;

public class RequestData {
    private final byte[] instruction;
    private final byte[] params;

    public RequestData(byte[] instruction, byte[] params) {
        this.instruction = instruction;
        this.params = params == null ? new byte[0] : params;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getParams() {
        return params;
    }
}
