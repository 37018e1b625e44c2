package app.audio.lib.agent.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One entry of the SDK's configuration file as read: each child element's name and text.
 */
public class RawConfig {
    public final Map<String, String> values = new LinkedHashMap<String, String>();
}
