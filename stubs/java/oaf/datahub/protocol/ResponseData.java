// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): the reader's answer to a command (empty when the
// session gave up), posted by the session and turned into the API's results by CmdMgr.
package oaf.datahub.protocol;

public class ResponseData {
    private final byte[] instruction;
    private final byte[] data;

    public ResponseData(byte[] instruction, byte[] data) {
        this.instruction = instruction;
        this.data = data == null ? new byte[0] : data;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isFor(byte[] command) {
        return instruction != null && command.length == 2 && instruction.length >= 2
                && instruction[0] == command[0] && instruction[1] == command[1];
    }
}
