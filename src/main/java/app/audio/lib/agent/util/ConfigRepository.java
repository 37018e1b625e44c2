package app.audio.lib.agent.util;

import android.content.Context;
import android.os.Build;

import app.audio.agent.AudioConnector;
import app.audio.lib.agent.model.AudioConfig;
import app.audio.lib.agent.model.RawConfig;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The audio parameter list: read from the SDK's configuration file in the assets, turned into
 * AudioConfig entries, and looked up by reader PN for this phone.
 */
public class ConfigRepository {

    public static List<RawConfig> readRawConfigs(Context context) {
        try (InputStream is = context.getAssets().open(AudioConnector.CONFIG_FILE)) {
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            ConfigXmlHandler handler = new ConfigXmlHandler();
            reader.setContentHandler(handler);
            reader.parse(new InputSource(is));
            return handler.getRawConfigs();
        } catch (Exception e) {
            return new ArrayList<RawConfig>();
        }
    }

    public static List<AudioConfig> toAudioConfigs(Context context, List<RawConfig> raws) {
        List<AudioConfig> configs = new ArrayList<AudioConfig>();
        if (raws == null) return configs;
        for (RawConfig raw : raws) {
            AudioConfig config = new AudioConfig();
            for (Map.Entry<String, String> e : raw.values.entrySet()) {
                set(config, e.getKey(), e.getValue());
            }
            configs.add(config);
        }
        return configs;
    }

    /** Gives each entry the "n" placeholder for the info values its raw entry leaves out. */
    public static void mergeConfigs(Context context, List<RawConfig> raws, List<AudioConfig> configs) {
        for (int i = 0; i < configs.size() && i < raws.size(); i++) {
            AudioConfig config = configs.get(i);
            for (Field f : AudioConfig.class.getFields()) {
                try {
                    if (f.getName().endsWith("Info") && f.get(config) == null) f.set(config, "n");
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    /** The entry for this PN made for this phone (or for any phone when it names none). */
    public static AudioConfig findConfig(List<AudioConfig> configs, String pn) {
        if (configs == null || pn == null) return null;
        for (AudioConfig config : configs) {
            if (config != null && pn.equalsIgnoreCase(config.getPn())
                    && (config.model == null || config.model.equalsIgnoreCase(Build.MODEL))) {
                return config;
            }
        }
        return null;
    }

    /** A usable entry for this PN from any phone, else the default entry. */
    public static AudioConfig matchConfig(List<AudioConfig> configs, String pn) {
        if (configs == null) return null;
        AudioConfig fallback = null;
        for (AudioConfig config : configs) {
            if (config == null || config.isBlocked()) continue;
            if (pn != null && pn.equalsIgnoreCase(config.getPn())) return config;
            if (config.getPn() == null && config.enabled) fallback = config;
        }
        return fallback;
    }

    private static void set(AudioConfig config, String name, String value) {
        try {
            Field f = AudioConfig.class.getField(name);
            if (f.getType() == int.class) f.setInt(config, Integer.parseInt(value));
            else if (f.getType() == boolean.class) f.setBoolean(config, Boolean.parseBoolean(value));
            else f.set(config, value);
        } catch (Exception ignored) {
        }
    }
}
