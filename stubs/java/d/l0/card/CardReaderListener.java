// Stand-in for the TY MP46 reader SDK (vendor, not served): the listener PosDeviceController
// reports to, with the events it sends.
package d.l0.card;

import java.util.HashMap;

public interface CardReaderListener {
    void onWaitingcard();

    void onConnectedDevice(boolean isConnect);

    void onDisconnectedDevice(boolean isDisconnect);

    void onHandleError(HashMap<String, String> error);

    void onDownGradeTransaction(HashMap<String, Object> mag);

    void onReadCard(HashMap<String, Object> cardinfo);

    void onReadCardData(HashMap<String, String> carddata);

    void onGetcardNumber(HashMap<String, String> cardResult);

    void onUpdateWorkingKey(boolean[] result);

    void onGetMacWithMKIndex(byte[] macBackArr);
}
