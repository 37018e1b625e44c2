package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.HKEService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The HKE servers the native core talks to: the configured services, or the debug address when
 * one is set. config is the JSON handed to the core when a connection is made.
 */
public class HKEServer {
    public String config = "";

    public void setServices(List<HKEService> services, String debugServerIp, int debugServerPort) {
        JSONArray array = new JSONArray();
        try {
            if (debugServerIp != null && debugServerIp.length() > 0) {
                array.put(new JSONObject().put("ip", debugServerIp).put("port", debugServerPort));
            } else if (services != null) {
                for (HKEService service : services) {
                    array.put(new JSONObject().put("domain", service.domain).put("ip", service.ip)
                            .put("port", service.port).put("priority", service.priority)
                            .put("connectRetryCount", service.connectRetryCount)
                            .put("connectTimeout", service.connectTimeout)
                            .put("sendRecvTimeout", service.sendRecvTimeout));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        config = array.toString();
    }

    public native void _0d60f0a73b5d67e30fa58ed57a4d63cf38852818(String config);
}
