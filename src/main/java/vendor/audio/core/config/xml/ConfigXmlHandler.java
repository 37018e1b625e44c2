package vendor.audio.core.config.xml;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a mobileConfig file: a root element whose children are the phone models' entries, each
 * with one child element a value, named as the fields of AudioConfig (model, sampleRate,
 * minAmplitude ...). getConfig is the entry of this phone's model.
 */
public class ConfigXmlHandler extends DefaultHandler {
	private final List<AudioConfig> configList = new ArrayList<AudioConfig>();
	private final StringBuilder text = new StringBuilder();
	private AudioConfig current;
	private int depth;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		depth++;
		if (depth == 2) {
			current = new AudioConfig();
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
			try {
				AudioConfig.class.getField(localName == null || localName.isEmpty() ? qName : localName)
						.set(current, text.toString().trim());
			} catch (ReflectiveOperationException ignored) {
				// a value the parameters don't hold
			}
		} else if (depth == 2 && current != null) {
			configList.add(current);
			current = null;
		}
		depth--;
	}

	public List<AudioConfig> getConfigList() {
		return configList;
	}

	/** The entry of this phone's model, or null when the file has none. */
	public AudioConfig getConfig() {
		for (AudioConfig config : configList) {
			if (config.getModel().equalsIgnoreCase(Build.MODEL)) {
				return config;
			}
		}
		return null;
	}

	/** The models the file has parameters for. */
	public String getSummary() {
		StringBuilder models = new StringBuilder();
		for (AudioConfig config : configList) {
			models.append(models.length() == 0 ? "" : ",").append(config.getModel());
		}
		return models.toString();
	}
}
