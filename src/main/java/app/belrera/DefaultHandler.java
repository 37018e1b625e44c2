package app.belrera;

import android.os.Handler;
import android.os.Looper;

/** Where the HTTP layer hands its results to the app: the main thread. */
public class DefaultHandler extends Handler {
    public DefaultHandler() {
        super(Looper.getMainLooper());
    }
}
