// Stand-in for the TY MP46 reader SDK (vendor, not served): the parameters of a transaction
// record that PosDeviceController.processRecord hands on; the code reads none of its members.
package app.pos.device;

public class TransactionParams {
}
