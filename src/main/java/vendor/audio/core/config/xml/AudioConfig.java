package vendor.audio.core.config.xml;

/**
 * One phone model's audio parameters from a mobileConfig file (assets of the config package): each
 * value as written there, "n" when the entry leaves it unset.
 */
public class AudioConfig {
	public String model = "n";
	public String modelType = "n";
	public String autoConfig = "n";
	public String minAmplitude = "n";
	public String maxAmplitude = "n";
	public String initBufferSize = "n";
	public String initTrackBufferSize = "n";
	public String sampleRate = "n";
	public String timeout = "n";
	public String playDelay = "n";
	public String preLength = "n";
	public String endLength = "n";
	public String responseDelay = "n";
	public String loopResponseDelay = "n";
	public String responsePreLength = "n";

	public String getModel() {
		return model;
	}

	public String getModelType() {
		return modelType;
	}

	public String getAutoConfig() {
		return autoConfig;
	}

	public String getMinAmplitude() {
		return minAmplitude;
	}

	public String getMaxAmplitude() {
		return maxAmplitude;
	}

	public String getInitBufferSize() {
		return initBufferSize;
	}

	public String getInitTrackBufferSize() {
		return initTrackBufferSize;
	}

	public String getSampleRate() {
		return sampleRate;
	}

	public String getTimeout() {
		return timeout;
	}

	public String getPlayDelay() {
		return playDelay;
	}

	public String getPreLength() {
		return preLength;
	}

	public String getEndLength() {
		return endLength;
	}

	public String getResponseDelay() {
		return responseDelay;
	}

	public String getLoopResponseDelay() {
		return loopResponseDelay;
	}

	public String getResponsePreLength() {
		return responsePreLength;
	}

	@Override
	public String toString() {
		return "AudioConfig{model=" + model + ", sampleRate=" + sampleRate + ", minAmplitude=" + minAmplitude
				+ ", timeout=" + timeout + ", playDelay=" + playDelay + "}";
	}
}
