// Stand-in for the TY MP46 reader SDK (vendor, not served): hands the SDK's error broadcasts
// (ErrorReceiver's messages, what 1001) to the controller's listener on the main thread.
package d.l0.card;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class ReaderErrorHandler extends Handler {

    public final PosDeviceController controller;

    public ReaderErrorHandler(PosDeviceController controller) {
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        CardReaderListener listener = PosDeviceController.getListener(controller);
        if (msg.what == 1001 && listener != null) {
            listener.onHandleError((HashMap<String, String>) msg.obj);
        }
    }
}
