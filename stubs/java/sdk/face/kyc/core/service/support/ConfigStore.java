/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. Its event report and field store: reports are logged and
 * kept in order (the report server is not rebuilt), fields are kept by name.
 */
package sdk.face.kyc.core.service.support;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public final List<String> reports = new ArrayList<>();
    public final Map<String, String> fields = new HashMap<>();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public synchronized void report(Context context, String event, String msg, Properties properties) {
        reports.add(event);
        Log.i("ConfigStore", event + ": " + msg + (properties == null ? "" : " " + properties));
    }

    public void reportNow(Context context, String event, String msg, Properties properties) {
        report(context, event, msg, properties);
    }

    public synchronized void setField(String name, String value) {
        fields.put(name, value);
    }
}
