/*
 * Loads audio tuning records from XML, either from one of two asset files or from a
 * caller-supplied string, using a ConfigStore SAX handler, and pushes each record field to the
 * audio layer one setter at a time. All state is static: a cached record per type, the selected
 * configType, the lastResult of the latest apply run, and an optional reflection target. Each
 * setter calls BellezoApi directly or, after setTarget, calls a same-named static method on the
 * target class, and resetTarget switches back. applyFullConfig and applyBasicConfig walk the
 * record fields in a fixed order, skip any field whose value is "n", and stop at the first setter
 * that fails. autoConfig tries the second asset type first and may fall back to the first.
 */
package com.cylalix.audio.config.II;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import sdk.audio.core.config.xml.ConfigRecord;
import sdk.audio.core.config.xml.ConfigStore;

import bellezo.sdk7.BellezoApi;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Every member is static, so callers use this class without creating an instance.
 */
public
class BellezoConfig extends Activity {
	/**
	 * Type code 0 selects FIRST_CONFIG_PATH and the firstConfig cache, and 3 selects
	 * SECOND_CONFIG_PATH and secondConfig; autoConfig also passes these codes to
	 * BellezoApi.initSdkWithSampleRate and changeBaudrate4. Any other code makes the load methods
	 * return null and the ByType methods return RESULT_INVALID_TYPE.
	 */
	public static final int CONFIG_TYPE_FIRST = 0;
	public static final int CONFIG_TYPE_SECOND = 3;
	/**
	 * RESULT_OK and RESULT_FAILED come from applyFullConfig and applyBasicConfig. RESULT_NOT_FOUND
	 * and RESULT_INVALID_TYPE come only from the ByType wrappers and autoConfig, which store
	 * RESULT_FAILED in lastResult when they return either of them.
	 */
	public static final int RESULT_OK = 1;
	public static final int RESULT_NOT_FOUND = 2;
	public static final int RESULT_FAILED = -1;
	public static final int RESULT_INVALID_TYPE = -2;
	/**
	 * Both paths are opened through AssetManager, so they are relative to the app's assets root.
	 */
	public static final String FIRST_CONFIG_PATH = "II/mobileConfig3675.xml";
	public static final String SECOND_CONFIG_PATH = "II/mobileConfig14700.xml";

	/**
	 * Filled by loadConfig and loadConfigFromString; the ByType methods reuse a non-null cached
	 * record instead of parsing the asset again.
	 */
	public static ConfigRecord firstConfig;
	public static ConfigRecord secondConfig;
	/**
	 * Set by loadConfigFromString, the ByType methods and autoConfig; getConfigValues treats any
	 * value other than CONFIG_TYPE_FIRST as the second type.
	 */
	public static int configType;

	/**
	 * Starts as RESULT_FAILED, so getConfigValues returns null until an apply run stores a
	 * different result.
	 */
	public static int lastResult = RESULT_FAILED;
	/**
	 * Changed only by setTarget and resetTarget, which always update it together with targetClass.
	 */
	public static boolean useReflection = false;
	public static Class targetClass;

	public static final boolean FLAG_ON = true;
	public static final boolean FLAG_OFF = false;

	/**
	 * Builds a new SAX parser for each call, parses the asset for the requested type and returns
	 * the handler's list. Neither cache field is changed. A missing asset or malformed XML throws
	 * to the caller, and an unknown type is logged and yields null.
	 */
	public static List loadConfigInfo(int obj, Context context)
			throws IOException, ParserConfigurationException, SAXException {
		AssetManager assetManager = context.getAssets();
		if (obj == CONFIG_TYPE_FIRST) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigStore configHandler = new ConfigStore();
			reader.setContentHandler(configHandler);
			InputSource inputSource = new InputSource(
					assetManager.open(FIRST_CONFIG_PATH));
			reader.parse(inputSource);
			return configHandler.getConfigList();
		} else if (obj == CONFIG_TYPE_SECOND) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigStore configHandler = new ConfigStore();
			reader.setContentHandler(configHandler);
			InputSource inputSource = new InputSource(
					assetManager.open(SECOND_CONFIG_PATH));
			reader.parse(inputSource);
			return configHandler.getConfigList();
		}
		else {
			Log.d("BellezoConfig", "getConfigInfo finish...");
			return null;
		}
	}

	/**
	 * Each apply method calls BellezoApi directly unless setTarget was called. With a target, it
	 * looks up a static method of that name on the target class; a missing method or a null target
	 * is caught and returns false.
	 */
	public static boolean applyEndLength(int len2) {
		try {
			if (!useReflection) {
				BellezoApi.setEndLength4(len2);
			} else if (useReflection) {

				// getDeclaredMethod sees only methods declared on targetClass itself, not
				// inherited ones. Passing targetClass as the receiver works because invoke ignores
				// the receiver for static methods.
				Method mySetEndLength = targetClass.getDeclaredMethod(
						"setEndLength", new Class[] { int.class });
				mySetEndLength.invoke(targetClass, new Object[] { len2 });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The setter runs before the uninit/init pair, so audio is restarted with the new value
	 * already set. If the setter throws, the restart is skipped and false is returned.
	 */
	public static boolean applyInitBufferArgs(int initBufferArgs) {
		try {
			if (!useReflection) {
				BellezoApi.setInitBufferArgs4(initBufferArgs);
				BellezoApi.uninitAudio4();
				BellezoApi.initAudio4();
			} else if (useReflection) {
				Method mySetInitBufferArgs = targetClass.getDeclaredMethod(
						"setInitBufferArgs", new Class[] { int.class });
				mySetInitBufferArgs.invoke(targetClass, new Object[] { initBufferArgs });

				// With no parameter types, only a no-argument method named uninitAudio matches;
				// initAudio is looked up the same way below.
				Method myUnInitAudio = targetClass.getDeclaredMethod("uninitAudio");
				myUnInitAudio.invoke(targetClass, new Object[] {});
				
				Method myInitAudio = targetClass.getDeclaredMethod("initAudio");
				myInitAudio.invoke(targetClass, new Object[] {});
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Uses the same set, uninit, init sequence as applyInitBufferArgs, but for the track buffer
	 * argument.
	 */
	public static boolean applyInitTrackBufferArgs(int initTrackBufferArgs) {
		try {
			if (!useReflection) {
				BellezoApi.setInitTrackBufferArgs4(initTrackBufferArgs);
				BellezoApi.uninitAudio4();
				BellezoApi.initAudio4();
			} else if (useReflection) {
				Method mySetInitTrackBufferArgs = targetClass
						.getDeclaredMethod("setInitTrackBufferArgs",
								new Class[] { int.class });
				mySetInitTrackBufferArgs.invoke(targetClass, new Object[] { initTrackBufferArgs });
				
				Method myUnInitAudio = targetClass.getDeclaredMethod("uninitAudio");
				myUnInitAudio.invoke(targetClass, new Object[] {});
				
				Method myInitAudio = targetClass.getDeclaredMethod("initAudio");
				myInitAudio.invoke(targetClass, new Object[] {});
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns true whenever the call completes; the callee's own outcome is not checked.
	 */
	public static boolean applyMaxAmplitude(int maxAmplitude) {
		try {
			if (!useReflection) {
				BellezoApi.setMaxAmplitude4(maxAmplitude);
			} else if (useReflection) {
				Method mySetMaxAmplitude = targetClass.getDeclaredMethod(
						"setMaxAmplitude", new Class[] { int.class });
				mySetMaxAmplitude.invoke(targetClass,
						new Object[] { maxAmplitude });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Makes the apply methods call BellezoApi directly again and drops the class reference.
	 */
	public static void resetTarget() {
		useReflection = false;
		targetClass = null;
	}

	/**
	 * The target must declare static methods with these names: setEndLength, setInitBufferArgs,
	 * setInitTrackBufferArgs, setMaxAmplitude, setMinAvailableAmplitude, setPlayDelay,
	 * setPreLength, changeSampleRate and setTimeOut, each taking one int; no-argument uninitAudio
	 * and initAudio; and transCommand(byte[], int, byte[]) returning an Integer.
	 */
	public static void setTarget(Class target) {
		useReflection = true;
		targetClass = target;
	}

	public static boolean applyMinAvailableAmplitude(int minAvailableAmplitude) {
		try {
			if (!useReflection) {
				BellezoApi.setMinAvailableAmplitude4(minAvailableAmplitude);
			} else if (useReflection) {
				Method mySetMinAvailableAmplitude = targetClass
						.getDeclaredMethod("setMinAvailableAmplitude",
								new Class[] { int.class });
				mySetMinAvailableAmplitude.invoke(targetClass,
						new Object[] { minAvailableAmplitude });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The direct path calls BellezoApi.setBufferOffset, while the reflective path looks for a
	 * method named setPlayDelay.
	 */
	public static boolean applyPlayDelay(int playDelay) {
		try {
			if (!useReflection) {
				BellezoApi.setBufferOffset(playDelay);
			} else if (useReflection) {
				Method mySetPlayDelay = targetClass.getDeclaredMethod(
						"setPlayDelay", new Class[] { int.class });
				mySetPlayDelay.invoke(targetClass, new Object[] { playDelay });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean applyPreLength(int preLength) {
		try {
			if (!useReflection) {
				BellezoApi.setPreLength4(preLength);
			} else if (useReflection) {
				Method mySetPreLength = targetClass.getDeclaredMethod(
						"setPreLength", new Class[] { int.class });
				mySetPreLength.invoke(targetClass, new Object[] { preLength });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Builds a 7-byte command on channel 0 with fillDelayCommand and sends it through
	 * transCommand. Unlike most setters, it succeeds only when the returned length is positive, so
	 * a call that completes but returns 0 still yields false.
	 */
	public static boolean applyResponseDelay(int responseDelay) {
		System.out.println("call setResponseDelay(" + responseDelay + ")");
		int len = 0;
		try {
			byte[] command = new byte[7];
			byte[] returnData = new byte[7];
			fillDelayCommand(command, 0X00, responseDelay);
			if (!useReflection)
				len = BellezoApi.transCommand4(command, 7, returnData);
			else if (useReflection) {
				Method myTransCommand = targetClass.getDeclaredMethod(
						"transCommand", new Class[] { byte[].class,
								int.class, byte[].class });
				// The result is unboxed from Integer; a null return throws a NullPointerException,
				// which the catch turns into false.
				len = (Integer) myTransCommand.invoke(targetClass, new Object[] {
						command, 7, returnData });

			}
			return len > 0 ? true : false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean applySampleRate(int sampleRate) {
		try {
			if (!useReflection) {
				BellezoApi.changeSampleRate4(sampleRate);
			} else if (useReflection) {
				Method myChangeSampleRate = targetClass.getDeclaredMethod(
						"changeSampleRate", new Class[] { int.class });
				myChangeSampleRate.invoke(targetClass,
						new Object[] { sampleRate });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The ByType wrappers use this both for the temporary 1000 and 3000 values and, through the
	 * apply methods, for a record's own timeout.
	 */
	public static boolean applyTimeout(int timeout) {
		try {
			if (!useReflection) {
				BellezoApi.setTimeOut4(timeout);
			} else if (useReflection) {
				Method mySetTimeOut = targetClass.getDeclaredMethod("setTimeOut",
						new Class[] { int.class });
				mySetTimeOut.invoke(targetClass, new Object[] { timeout });
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Parses the same assets as loadConfigInfo but keeps the handler's single record in the
	 * matching cache field. That field is overwritten even when getConfig returns null, and the
	 * next ByType call then parses the asset again.
	 */
	public static ConfigRecord loadConfig(int obj, Context context)
			throws IOException, ParserConfigurationException, SAXException {
		AssetManager assetManager = context.getAssets();
		if (obj == CONFIG_TYPE_FIRST) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigStore configHandler = new ConfigStore();
			reader.setContentHandler(configHandler);
			InputSource inputSource = new InputSource(
					assetManager.open(FIRST_CONFIG_PATH));
			reader.parse(inputSource);
			firstConfig = configHandler.getConfig();
			return firstConfig;
		} else if (obj == CONFIG_TYPE_SECOND) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigStore configHandler = new ConfigStore();
			reader.setContentHandler(configHandler);
			InputSource inputSource = new InputSource(
					assetManager.open(SECOND_CONFIG_PATH));
			reader.parse(inputSource);
			secondConfig = configHandler.getConfig();
			return secondConfig;
		}
		else {
			Log.d("BellezoConfig", "getConfigInfo finish...");
			return null;
		}
	}

	/**
	 * Parses caller-supplied XML and caches the record under the given type. If the record's
	 * autoConfig value is exactly "true" (case-sensitive), it applies the record through
	 * applyFullConfigByType, which finds the fresh cache and does not reopen the asset. The result
	 * code is dropped here but remains in lastResult.
	 */
	public static void loadConfigFromString(String string, int returnXXX,
			Context context) throws IOException, ParserConfigurationException,
			SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		// the XML comes from the caller, so external entities are not resolved
		try {
			// setFeature throws SAXNotRecognizedException or SAXNotSupportedException, both
			// subclasses of SAXException, so the catch below covers each of them.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// the parser does not support switching these features
		}
		ConfigStore configHandler = new ConfigStore();
		reader.setContentHandler(configHandler);

		StringReader sr = new StringReader(string);
		InputSource inputSource = new InputSource(sr);
		reader.parse(inputSource);
		// Stored before the type is checked, so an unknown value is kept in configType even though
		// nothing is cached or applied.
		BellezoConfig.configType = returnXXX;

		if (returnXXX == CONFIG_TYPE_FIRST) {
			firstConfig = configHandler.getConfig();
			if (firstConfig != null && firstConfig.getAutoConfig().equals("true")) // 判断是否需要自动设置
			{// true ,set
				applyFullConfigByType(returnXXX, context);
			}
		} else if (returnXXX == CONFIG_TYPE_SECOND) {
			secondConfig = configHandler.getConfig();
			if (secondConfig != null && secondConfig.getAutoConfig().equals("true")) // 判断是否需要自动设置
			{// true ,set
				applyFullConfigByType(returnXXX, context);
			}
		}

	}

	/**
	 * Writes seven bytes into the caller's array, which needs at least that length. The channel
	 * goes in index 3, and the delay goes big-endian into indexes 5 and 6. For example, 200 gives
	 * 0x00, 0xC8, and 300 (0x012C) gives 0x01, 0x2C. Bits above 16 are masked away, so 70000
	 * (0x11170) is sent as 0x11, 0x70.
	 */
	public static void fillDelayCommand(byte[] command, int channel,
			int delay) {
		command[0] = (byte) 0xF0;
		command[1] = (byte) 0xC6;
		command[2] = (byte) 0x0;
		command[3] = (byte) channel;
		command[4] = (byte) 0x2;
		if (delay < 0xFF) {
			command[5] = (byte) 0;
			command[6] = (byte) delay;
		} else {
			command[5] = (byte) ((delay >> 0x8) & 0xFF);
			command[6] = (byte) (delay & 0xFF);
		}

	}

	/**
	 * Uses the cached record for this type if there is one, otherwise it loads the record from
	 * assets. While the settings are sent, the timeout is 1000, and the finally block always sets
	 * it to 3000 afterwards, even if an earlier timeout setting was applied. lastResult is set to
	 * the result of applying the record, or to RESULT_FAILED on the failure paths.
	 */
	public static int applyFullConfigByType(int obj, Context context) throws IOException, ParserConfigurationException, SAXException {
		ConfigRecord config = null;
		if (obj == CONFIG_TYPE_FIRST) {
			Log.d("BellezoConfig", "autoConfig 3675!");
			if (firstConfig == null) {
				config = loadConfig(obj, context);
			} else {
				config = firstConfig;
			}
			configType = obj;
		} else if (obj == CONFIG_TYPE_SECOND) {
			Log.d("BellezoConfig", "autoConfig 14700!");
			if (secondConfig == null) {
				config = loadConfig(obj, context);
			} else {
				config = secondConfig;
			}
			configType = obj;
		} 
		else {
			lastResult = RESULT_FAILED;
			return RESULT_INVALID_TYPE;
		}
		applyTimeout(1000);
		try {
			if (config != null) {
				return lastResult = applyFullConfig(config);
			} else {
				lastResult = RESULT_FAILED;
				return RESULT_NOT_FOUND;
			}
		} catch (Exception e) {
			// Exceptions thrown while applying, such as a NumberFormatException when
			// Integer.valueOf gets a non-numeric field, are logged here and reported as
			// RESULT_NOT_FOUND. Exceptions from loadConfig happen before the try block and reach
			// the caller.
			e.printStackTrace();
		} finally {
			applyTimeout(3000);
		}
		lastResult = RESULT_FAILED;
		return RESULT_NOT_FOUND;
	}

	/**
	 * Each field is applied in this fixed order. The first setter that returns false ends the run
	 * with RESULT_FAILED, and the settings already applied stay in effect. A field that is neither
	 * "n" nor a valid integer makes Integer.valueOf throw to the caller.
	 */
	public static int applyFullConfig(ConfigRecord configRecord) {
		if (!configRecord.getMinAvailableAmplitude().equals("n")) {
			if (!applyMinAvailableAmplitude(Integer
					.valueOf(configRecord.getMinAvailableAmplitude()))) {
				return RESULT_FAILED;
			}
		}

		if (!configRecord.getInitBufferArgs().equals("n")) {
			if (!applyInitBufferArgs(Integer.valueOf(configRecord.getInitBufferArgs()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getSampleRate().equals("n")) {
			if (!applySampleRate(Integer.valueOf(configRecord.getSampleRate()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getResponseDelay().equals("n")) {
			if (!applyResponseDelay(Integer.valueOf(configRecord.getResponseDelay()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getTimeout().equals("n")) {
	    	if(!applyTimeout(Integer.valueOf(configRecord.getTimeout())))
	    	{
	    		 return RESULT_FAILED;
	    	}
		}
		if (!configRecord.getPlayDelay().equals("n")) {
			if (!applyPlayDelay(Integer.valueOf(configRecord.getPlayDelay()))) {
				return RESULT_FAILED;
			}
		}

		if (!configRecord.getInitTrackBufferArgs().equals("n")) {
			if (!applyInitTrackBufferArgs(Integer.valueOf(configRecord.getInitTrackBufferArgs()))) {
				return RESULT_FAILED;
			}
		}

		if (!configRecord.getMaxAmplitude().equals("n")) {
			if (!applyMaxAmplitude(Integer.valueOf(configRecord.getMaxAmplitude()))) {
				return RESULT_FAILED;
			}
		}

		if (!configRecord.getPreLength().equals("n")) {
			if (!applyPreLength(Integer.valueOf(configRecord.getPreLength()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getEndLength().equals("n")) {
			if (!applyEndLength(Integer.valueOf(configRecord.getEndLength()))) {
				return RESULT_FAILED;
			}
		}

		byte[] patch = {};
		wrapPayload(patch);
		// the response settings are sent twice
		for (int i = 0; i < 2; i++) {
			// The results of these two calls are ignored, so a failed send here still leaves the
			// return value as RESULT_OK. The second response delay uses the same command layout as
			// the first, through applyResponseDelay.
			if (!configRecord.getSecondResponseDelay().equals("n")) {
				applyResponseDelay(Integer.valueOf(configRecord.getSecondResponseDelay()));
			}

			if (!configRecord.getResponsePreLength().equals("n")) {
				sendResponsePreLength(Integer.valueOf(configRecord.getResponsePreLength()));
			}
		}
		return RESULT_OK;
	}

	/**
	 * Returns a new array made of a 5-byte header followed by the payload, with the payload length
	 * in index 4. A 3-byte payload gives an 8-byte buffer with index 4 set to 3, and an empty
	 * payload gives 5 bytes. Lengths above 255 wrap when cast to byte, so 256 is stored as 0.
	 */
	public static byte[] wrapPayload(byte[] command) {
		byte[] buffer = new byte[5 + command.length];
		buffer[0] = (byte) 0xF0;
		buffer[1] = (byte) 0xC3;
		buffer[2] = (byte) 0x0;
		buffer[3] = (byte) 0x00; // CH 0
		buffer[4] = (byte) command.length;
		for (int i = 0; i < command.length; i++) {
			buffer[5 + i] = command[i];
		}
		return buffer;
	}

	/**
	 * Sends the 7-byte command from buildResponsePreLengthCommand into a 260-byte reply buffer
	 * and, like applyResponseDelay, succeeds only when transCommand returns a positive length.
	 */
	public static boolean sendResponsePreLength(int responsePreLength) {
		System.out.println("call setResponsePreLength(" + responsePreLength
				+ ")");

		int len = 0;
		try {
			byte[] command = buildResponsePreLengthCommand(responsePreLength);
			byte[] returnData = new byte[256 + 4];
			if (!useReflection)
				len = BellezoApi.transCommand4(command, command.length, returnData);
			else if (useReflection) {
				Method myTransCommand = targetClass.getDeclaredMethod(
						"transCommand", new Class[] { byte[].class,
								int.class, byte[].class });
				len = (Integer) myTransCommand.invoke(targetClass, new Object[] {
						command, command.length, returnData });

			}
			return len > 0 ? true : false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Has the same layout and big-endian value encoding as fillDelayCommand on channel 0 and
	 * differs only in the byte at index 1. It returns a new array instead of filling one passed
	 * in.
	 */
	public static byte[] buildResponsePreLengthCommand(
			int responsePreLength) {
		byte[] command = new byte[7];
		command[0] = (byte) 0xF0;
		command[1] = (byte) 0xC7;
		command[2] = (byte) 0x0;
		command[3] = (byte) 0x0;
		command[4] = (byte) 0X2;
		if (responsePreLength < 0xFF) {
			command[5] = (byte) 0;
			command[6] = (byte) responsePreLength;
		} else {
			command[5] = (byte) ((responsePreLength >> 0x8) & 0xFF);
			command[6] = (byte) (responsePreLength & 0xFF);
		}
		return command;
	}

	/**
	 * Produces exactly the same bytes that fillDelayCommand writes for channel 0 with the same
	 * value.
	 */
	public static byte[] buildPreLengthCommand(int responsePreLength) {
		byte[] command = new byte[7];
		command[0] = (byte) 0xF0;
		command[1] = (byte) 0xC6;
		command[2] = (byte) 0x0;
		command[3] = (byte) 0x0;
		command[4] = (byte) 0X2;
		if (responsePreLength < 0xFF) {
			command[5] = (byte) 0;
			command[6] = (byte) responsePreLength;
		} else {
			command[5] = (byte) ((responsePreLength >> 0x8) & 0xFF);
			command[6] = (byte) (responsePreLength & 0xFF);
		}
		return command;
	}

	/**
	 * Returns null while lastResult is RESULT_FAILED. Otherwise it parses the asset for configType
	 * again, which replaces the cached record (even one loaded from a string), and returns eight
	 * raw field strings. They come in the order minAvailableAmplitude, initBufferArgs, sampleRate,
	 * responseDelay, timeout, playDelay, initTrackBufferArgs, maxAmplitude, and "n" is passed
	 * through as it is.
	 */
	public static String[] getConfigValues(Context context)
			throws IOException, ParserConfigurationException, SAXException {
		String[] values = null;
		if (lastResult != RESULT_FAILED) {
			if (configType == CONFIG_TYPE_FIRST) {

				ConfigRecord config = loadConfig(CONFIG_TYPE_FIRST, context);
				values = new String[] { config.getMinAvailableAmplitude(),
						config.getInitBufferArgs(), config.getSampleRate(), config.getResponseDelay(),
						config.getTimeout(), config.getPlayDelay(), config.getInitTrackBufferArgs(),
						config.getMaxAmplitude() };
			} else {
				ConfigRecord config = loadConfig(CONFIG_TYPE_SECOND, context);
				values = new String[] { config.getMinAvailableAmplitude(),
						config.getInitBufferArgs(), config.getSampleRate(), config.getResponseDelay(),
						config.getTimeout(), config.getPlayDelay(), config.getInitTrackBufferArgs(),
						config.getMaxAmplitude() };
			}
		}
		return values;
	}

	/**
	 * Works like applyFullConfigByType, including the 1000 and 3000 timeout bracket and the way
	 * results are stored, but applies the record through applyBasicConfig.
	 */
	public static int applyBasicConfigByType(int obj, Context context)
			throws IOException, ParserConfigurationException, SAXException {
		ConfigRecord config = null;
		if (obj == CONFIG_TYPE_FIRST) {
			Log.d("BellezoConfig", "autoConfig 3675!");
			if (firstConfig == null) {
				config = loadConfig(obj, context);
			} else {
				config = firstConfig;
			}
			configType = obj;
		} else if (obj == CONFIG_TYPE_SECOND) {
			Log.d("BellezoConfig", "autoConfig 14700!");
			if (secondConfig == null) {
				config = loadConfig(obj, context);
			} else {
				config = secondConfig;
			}
			configType = obj;
		} 
		else {
			lastResult = RESULT_FAILED;
			return RESULT_INVALID_TYPE;
		}
		applyTimeout(1000);
		try {
			if (config != null) {
				return lastResult = applyBasicConfig(config);
			} else {
				lastResult = RESULT_FAILED;
				return RESULT_NOT_FOUND;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			applyTimeout(3000);
		}
		lastResult = RESULT_FAILED;
		return RESULT_NOT_FOUND;
	}
	
	/**
	 * Uses the same order and stop-at-first-failure rule as applyFullConfig, but leaves out
	 * responseDelay and the trailing response settings. As a result, no transCommand is sent.
	 */
	public static int applyBasicConfig(ConfigRecord configRecord) {
		if (!configRecord.getMinAvailableAmplitude().equals("n")) {
			if (!applyMinAvailableAmplitude(Integer.valueOf(configRecord.getMinAvailableAmplitude()))) {
				return RESULT_FAILED;
			}
		}
		
		if (!configRecord.getInitBufferArgs().equals("n")) {
			if (!applyInitBufferArgs(Integer.valueOf(configRecord.getInitBufferArgs()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getSampleRate().equals("n")) {
			if (!applySampleRate(Integer.valueOf(configRecord.getSampleRate()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getTimeout().equals("n")) {
	    	if(!applyTimeout(Integer.valueOf(configRecord.getTimeout())))
	    	{
	    		return RESULT_FAILED;
	    	}
		}
		if (!configRecord.getPlayDelay().equals("n")) {
			if (!applyPlayDelay(Integer.valueOf(configRecord.getPlayDelay()))) {
				return RESULT_FAILED;
			}
		}
		
		if (!configRecord.getInitTrackBufferArgs().equals("n")) {
			if (!applyInitTrackBufferArgs(Integer.valueOf(configRecord.getInitTrackBufferArgs()))) {
				return RESULT_FAILED;
			}
		}
		
		if (!configRecord.getMaxAmplitude().equals("n")) {
			if (!applyMaxAmplitude(Integer.valueOf(configRecord.getMaxAmplitude()))) {
				return RESULT_FAILED;
			}
		}
		
		if (!configRecord.getPreLength().equals("n")) {
			if (!applyPreLength(Integer.valueOf(configRecord.getPreLength()))) {
				return RESULT_FAILED;
			}
		}
		if (!configRecord.getEndLength().equals("n")) {
			if (!applyEndLength(Integer.valueOf(configRecord.getEndLength()))) {
				return RESULT_FAILED;
			}
		}
		return RESULT_OK;
	}
	
	
	
	/**
	 * Always parses the second asset first. It initializes the SDK for that type with the record's
	 * sample rate, or 44100 when the value is "n", and applies the record fully if changeBaudrate4
	 * succeeds. Unlike the ByType wrappers, it does not change the timeout around the apply run.
	 */
	public static int autoConfig(Context context) throws IOException, ParserConfigurationException, SAXException {

		String callStation = Build.MODEL;
		boolean value = false;

		ConfigRecord config = null;
		config = loadConfig(CONFIG_TYPE_SECOND,context);
		if (config != null) {
			// toLowerCase makes the check accept "s" or "S"; this flag alone decides whether the
			// first type is tried afterwards.
			value = "s".equals(config.getMode().toLowerCase());
			int initBufferSize = 0;
			if(!"n".equals(config.getSampleRate()))
			{
				initBufferSize = Integer.valueOf(config.getSampleRate());
			}
			else{
				initBufferSize = 44100;
			}
			
            BellezoApi.initSdkWithSampleRate(CONFIG_TYPE_SECOND, initBufferSize);
            boolean changeResult  = BellezoApi.changeBaudrate4(CONFIG_TYPE_SECOND);
            if(changeResult)
            {
            	configType = CONFIG_TYPE_SECOND;
				// Sets lastResult and returns the same value, which is RESULT_OK or RESULT_FAILED.
				return lastResult = applyFullConfig(config);
            }
		} 
		// Reached when the second record is missing or changeBaudrate4 fails. The first type is
		// tried only when the second record's mode was "s" and the first record has a sample rate
		// other than "n".
		config = loadConfig(CONFIG_TYPE_FIRST,context);
		if (value && (config != null)) {
			if(!"n".equals(config.getSampleRate()))
			{
	            BellezoApi.initSdkWithSampleRate(CONFIG_TYPE_FIRST, Integer.valueOf(config.getSampleRate()));
	            boolean changeResult  = BellezoApi.changeBaudrate4(CONFIG_TYPE_FIRST);
	            if(changeResult)
	            {
	            	configType = CONFIG_TYPE_FIRST;
					return lastResult = applyFullConfig(config);
	            }
			}
		}
		// When both attempts fail, the SDK is initialized again for the second type at 44100
		// before RESULT_NOT_FOUND is returned.
		BellezoApi.initSdkWithSampleRate(CONFIG_TYPE_SECOND, 44100);
		lastResult = RESULT_FAILED;
		return RESULT_NOT_FOUND;
	}

	/**
	 * Reads the version only from the first asset, parsing it each time. String concatenation
	 * converts whatever getVersion returns into text.
	 */
	public static String readConfigVersion(Context context) throws IOException,
			ParserConfigurationException, SAXException {
		AssetManager assetManager = context.getAssets();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		ConfigStore configHandler = new ConfigStore();
		reader.setContentHandler(configHandler);
		InputSource inputSource = new InputSource(
				assetManager.open(FIRST_CONFIG_PATH));
		reader.parse(inputSource);

		return configHandler.getVersion() + "";
	}

	/**
	 * Returns a fixed string that does not depend on either asset, unlike readConfigVersion.
	 */
	public static String getVersion() {
		return "V1.00.00.B1172";
	}
	

	/**
	 * Prints the digit 0 to standard output with no newline; the array argument is not read.
	 */
	public static void printZero(String[] input) {
		System.out.print(0);

	}
}
