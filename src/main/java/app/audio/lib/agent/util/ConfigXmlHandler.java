package app.audio.lib.agent.util;

import app.audio.lib.agent.model.AudioConfig;
import app.audio.lib.agent.model.RawConfig;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a configuration list: each child of the root element is one entry, and each of that
 * entry's child elements one named value (pn, manufacturer, model, the info fields, index ...).
 */
public class ConfigXmlHandler extends DefaultHandler {
    private final List<RawConfig> rawConfigs = new ArrayList<RawConfig>();
    private RawConfig current;
    private final StringBuilder text = new StringBuilder();
    private int depth;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        depth++;
        if (depth == 2) {
            current = new RawConfig();
        }
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (depth == 3 && current != null) {
            current.values.put(localName == null || localName.isEmpty() ? qName : localName, text.toString().trim());
        } else if (depth == 2 && current != null) {
            rawConfigs.add(current);
            current = null;
        }
        depth--;
    }

    public List<RawConfig> getRawConfigs() {
        return rawConfigs;
    }

    public List<AudioConfig> getConfigs() {
        return ConfigRepository.toAudioConfigs(null, rawConfigs);
    }
}
