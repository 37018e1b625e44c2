/*
 * Loads audio tuning settings for two layers from XML and caches them in static fields. It then
 * pushes each value into the audio API, either to BellezoApi directly or, after enableReflection,
 * to same-named static methods of a supplied class. A configuration comes from an asset file
 * through loadConfig or from a string through parseConfigString. autoConfig, autoValidateConfig
 * and initFromConfig pick the cached or freshly loaded configuration and hand it to applyConfig or
 * validateConfig, which call one setter per field whose value is not "n" and stop at the first
 * failure. currentLayer, lastResult and the two caches are shared by all of these calls, and
 * helpers build the 7-byte frames that the response commands send through transCommand.
 */
package com.cylalix.audio.config.III;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import vendor.audio.core.config.xml.AudioConfig;
import vendor.audio.core.config.xml.ConfigXmlHandler;
import bellezo.api.BellezoApi;

import java.io.IOException;
import java.io.InputStream;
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
 * Every member is static, so all state lives in the class and is shared by every caller, not held
 * per Activity instance.
 */
public class BellezoConfig extends Activity
{

	/**
	 * Receives the calls while useReflection is true. It must be set together with the flag, as
	 * enableReflection does, because the reflection branches dereference it without a check.
	 */
	public static Class targetClass = null;
	/**
	 * Read by every apply and send method to choose between BellezoApi and reflective calls on
	 * targetClass.
	 */
	public static boolean useReflection=false;
	
    /**
     * RESULT_OK and RESULT_FAILED come from applying a configuration, RESULT_NO_CONFIG means none
     * was applied, and ERROR_UNKNOWN_LAYER means the layer was neither 0 nor 3.
     */
    public final static int RESULT_OK = 1;
    public final static int RESULT_NO_CONFIG = 2;
    public final static int RESULT_FAILED = -1;
    public final static int ERROR_UNKNOWN_LAYER = -2;
    
    public final static boolean DEFAULT_TRUE=true;
    public final static boolean DEFAULT_FALSE=false;
    
    /**
     * Layer ids accepted by the loaders. Several methods compare against the literals 0 and 3
     * instead, so these values must stay 0 and 3.
     */
    public final static int LAYER_3675 = 0;
    public final static int LAYER_14700 = 3;

    /**
     * Cache for layer 0, filled by loadConfig or parseConfigString; autoConfig and
     * autoValidateConfig use it before reading the asset.
     */
    public static AudioConfig config3675;
	
	/**
	 * Cache for layer 3, filled and read the same way as config3675.
	 */
	public static AudioConfig config14700;
	
	/**
	 * getConfigValues reads layer 0 only when this is 0; any other value makes it read layer 3.
	 */
	public static int currentLayer = 0;
	
	/**
	 * Starts at -1, which equals RESULT_FAILED, so getConfigValues returns null until some run
	 * stores a different value.
	 */
	public static int lastResult = -1;

    /**
     * Paths are relative to the asset root and are opened through AssetManager.
     */
    public static final String CONFIG_3675_PATH = "III/mobileConfig3675.xml";

    public static final String CONFIG_14700_PATH = "III/mobileConfig14700.xml";

	public static void main(String[] args)
	{
		System.out.print(0);
	}

	/**
	 * Switches back to the built-in audio SDK.
	 */
	public static void disableReflection()
	{
		useReflection = false;
		targetClass = null;
	}

	/**
	 * Routes all audio calls through static methods of the given class via reflection.
	 */
	public static void enableReflection(Class targetClass)
	{
		useReflection = true;
		BellezoConfig.targetClass = targetClass;
	}
	
	/**
	* @return the version of BellezoConfig
	*/
	public static String getVersion()
	{
		return "V1.00.00.B1172";
	}

	
	/**
	* Applies the configuration of the given layer without the response commands.
	* @return int
	* @throws SAXException 
	* @throws ParserConfigurationException 
	* @throws IOException 
	*/
	public static int autoValidateConfig(int mainLayerType,Context context) throws IOException, ParserConfigurationException, SAXException
	{
		AudioConfig config = null;
		// The cache is used when present; otherwise loadConfig reads the asset and fills the
		// cache. Exceptions from loadConfig escape the method, because they happen before the try
		// block.
		if(mainLayerType == 0)
		{
			Log.d("BellezoConfig", "autoConfig 3675!");
			if(config3675 != null)
			{
				config = config3675;
			}
			else
			{
				config = loadConfig(mainLayerType,context);
			}
		}
		else if(mainLayerType == 3)
		{
			Log.d("BellezoConfig", "autoConfig 14700!");
			if(config14700 != null)
				config = config14700;
			else
				config = loadConfig(mainLayerType,context);
		}
		else{
			// An unknown layer returns before currentLayer or the timeout is touched.
			lastResult = RESULT_FAILED;
			return ERROR_UNKNOWN_LAYER;
		}
		currentLayer = mainLayerType;

		// The timeout is 1000 while values are applied. The finally block then sets 3000 on every
		// path, which replaces any timeout the configuration itself applied.
		applyTimeout(1000);

		try{
			if(config != null)
			{
				// The result of validateConfig is returned without being stored in lastResult.
				return validateConfig(config);
			}
		}catch(Exception e){
			// A field that Integer.valueOf cannot parse throws NumberFormatException, which ends
			// up here and becomes RESULT_NO_CONFIG.
			e.printStackTrace();
		}finally{
			applyTimeout(3000);
		}
		lastResult = RESULT_FAILED;
		return RESULT_NO_CONFIG;
	}
	
	
	/**
	 * Applies the same fields as applyConfig, in the same order, except the response delay, and
	 * sends no response commands. A field holding "n" is skipped. The first setter that returns
	 * false ends the run with -1, and earlier settings stay applied. A non-numeric value throws
	 * NumberFormatException to the caller.
	 */
	public static int validateConfig(AudioConfig config)
	{
		final int RESULT_OK = 1;
		final int RESULT_FAILD = -1;
		
		if(!config.getMinAmplitude().equals("n")){
			if(!applyMinAmplitude(Integer.valueOf(config.getMinAmplitude()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getInitBufferSize().equals("n")){
			if(!applyInitBufferSize(Integer.valueOf(config.getInitBufferSize()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getSampleRate().equals("n")){
			if(!applySampleRate(Integer.valueOf(config.getSampleRate()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getTimeout().equals("n")){
			if(!applyTimeout(Integer.valueOf(config.getTimeout()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getPlayDelay().equals("n")){
			if(!applyPlayDelay(Integer.valueOf(config.getPlayDelay()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getInitTrackBufferSize().equals("n")){
			if(!applyInitTrackBufferSize(Integer.valueOf(config.getInitTrackBufferSize()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getMaxAmplitude().equals("n")){
			if(!applyMaxAmplitude(Integer.valueOf(config.getMaxAmplitude()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getPreLength().equals("n")){
			if(!applyPreLength(Integer.valueOf(config.getPreLength()))){
				return RESULT_FAILD;
			}
		}
		if(!config.getEndLength().equals("n")){
			if(!applyEndLength(Integer.valueOf(config.getEndLength()))){
				return RESULT_FAILD;
			}
		}
		return RESULT_OK;
	}
	
	
	/**
	* Reads all configuration entries of the given layer from the assets.
	* @return List
	* @throws SAXException 
	* @throws ParserConfigurationException 
	* @throws IOException 
	*/
	public static List getConfigList(int mainLayerType,Context context) throws IOException, ParserConfigurationException, SAXException
	{
		// Each call parses the asset again and leaves the caches alone. Any layer other than 0 or
		// 3 only logs and returns null.
		AssetManager assetManager = context.getAssets();
		 
		InputStream is = null;
		if(mainLayerType==LAYER_3675)
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigXmlHandler handler = new ConfigXmlHandler();
			reader.setContentHandler(handler);

			is = assetManager.open(CONFIG_3675_PATH);
			reader.parse(new InputSource(is));
			return handler.getConfigList();
		}
		else if(mainLayerType==LAYER_14700)
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigXmlHandler handler = new ConfigXmlHandler();
			reader.setContentHandler(handler);
	
			is = assetManager.open(CONFIG_14700_PATH);
			reader.parse(new InputSource(is));
			List configList = handler.getConfigList();
	
			return configList;
		}
		Log.d("BellezoConfig", "getConfigInfo finish...");
		return null;
	}

	/**
	* Loads the configuration of the given layer from the assets and caches it.
	* @param mainLayerType
	* @param context
	* @return AudioConfig
	* @throws IOException
	* @throws ParserConfigurationException
	* @throws SAXException
	*/
	public static AudioConfig loadConfig(int mainLayerType,Context context) throws IOException,
			ParserConfigurationException, SAXException
	{
		// The locals share names with the static caches and shadow them. The writes through
		// BellezoConfig. replace whatever was cached, including a configuration set by
		// parseConfigString.
		AssetManager assetManager = context.getAssets();

		InputStream is = null;
		AudioConfig config3675 = null;
		AudioConfig config14700 = null;
		if (mainLayerType == LAYER_3675) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigXmlHandler handler = new ConfigXmlHandler();
			reader.setContentHandler(handler);

			is = assetManager.open(CONFIG_3675_PATH);
			// A missing asset or malformed XML propagates as IOException or SAXException before
			// the cache is written, so the cache stays unchanged.
			reader.parse(new InputSource(is));
			config3675 = handler.getConfig();
			BellezoConfig.config3675 = config3675;
			return config3675;
		} else if (mainLayerType == LAYER_14700) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			ConfigXmlHandler handler = new ConfigXmlHandler();
			reader.setContentHandler(handler);

			is = assetManager.open(CONFIG_14700_PATH);
			reader.parse(new InputSource(is));
			config14700 = handler.getConfig();

			BellezoConfig.config14700 = config14700;
			return config14700;
		}
		// For an unknown layer nothing is parsed, and both caches are left untouched.
		Log.d("BellezoConfig", "getConfigInfo finish...");
		return null;
	}

	/**
	 * Parses a configuration from an XML string, caches it for the given layer
	 * and applies it when it is marked for automatic configuration.
	 * @param xmlString
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static void parseConfigString(String xmlString,int LayerType,Context context) throws IOException,
			ParserConfigurationException, SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		// External general and parameter entities are switched off before the caller's string is
		// parsed. A parser that rejects these features throws SAXException here, which is ignored,
		// so parsing still goes ahead.
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// the parser does not support switching these features
		}
		ConfigXmlHandler handler = new ConfigXmlHandler();
		reader.setContentHandler(handler);
		StringReader sr = new StringReader(xmlString);
		reader.parse(new InputSource(sr));
		// Set before the layer check, so an unknown layer value is stored even though nothing else
		// happens.
		currentLayer = LayerType;
		AudioConfig auConfig=null;
		if(currentLayer==0)
		{
			auConfig=handler.getConfig();
			// Stored even when null, so the next autoConfig for this layer falls back to the asset
			// file.
			config3675 = auConfig;
			if(auConfig==null)
				return;
			// Only the exact, case-sensitive string "true" triggers applying; otherwise the
			// configuration is just cached.
			if(!auConfig.getAutoConfig().equals("true"))
				return;
		}
		else if(currentLayer==3)
		{
			auConfig=handler.getConfig();
			config14700 = auConfig;
			if(auConfig==null)
				return;
			if(!auConfig.getAutoConfig().equals("true"))
				return;
		}
		else
		{
			return;
		}

		// autoConfig finds the configuration just cached and applies the parsed string rather than
		// the asset. Its return code is dropped here, but it is recorded in lastResult.
		autoConfig(currentLayer,context);
	}
	
	/**
	* Applies the configuration of the given layer.
	* @param mainLayerType
	* @param context
	* @return int
	* @throws IOException
	* @throws ParserConfigurationException
	* @throws SAXException
	*/
	public static int autoConfig(int mainLayerType,Context context) throws IOException, ParserConfigurationException, SAXException
	{
		
		// Uses the cache first and falls back to loadConfig, which also fills the cache.
		AudioConfig config = null;
		if(mainLayerType==LAYER_3675)
		{
			Log.d("BellezoConfig","autoConfig 3675!");
			config = config3675;
			if(config==null)
				config = loadConfig(mainLayerType,context);
		}
		else if(mainLayerType == LAYER_14700)
		{
			Log.d("BellezoConfig","autoConfig 14700!");
			config = config14700;
			if(config==null)
				config = loadConfig(mainLayerType,context);
		}
		else{
			lastResult=RESULT_FAILED;
			// Returns before currentLayer or the timeouts change.
			return ERROR_UNKNOWN_LAYER;
		}
		currentLayer=mainLayerType;
		// The timeout is 1000 during applyConfig and 3000 afterwards in every outcome, since the
		// finally block runs after the return value has been computed.
		applyTimeout(1000);
		try{
			if(config!=null){
				int ret = applyConfig(config);
				// Holds RESULT_OK or RESULT_FAILED from applyConfig.
				lastResult = ret;
				return ret;
			}
		}catch(Exception e){
			// A field that cannot be parsed as a number ends up here, and the method then reports
			// RESULT_NO_CONFIG.
			e.printStackTrace();
		}finally{
			applyTimeout(3000);
		}
		lastResult=RESULT_FAILED;
		return RESULT_NO_CONFIG;
	}
	
	/**
	 * Tries the 14700 layer first and, for models of type "s", the 3675 layer,
	 * then applies the configuration of the first layer that works.
	 * @param context
	 * @return int
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static int initFromConfig(Context context) throws IOException,
			ParserConfigurationException, SAXException {
		String phone = Build.MODEL;
		// Layer 3 is always tried first. loadConfig rereads the asset and replaces the layer-3
		// cache.
		AudioConfig config = loadConfig(3, context);

		boolean isModelS = false;
		if (config != null) {
			// The model type in the layer-3 file decides whether layer 0 may be tried later. The
			// comparison ignores case, so "S" also counts.
			if ("s".equals(config.getModelType().toLowerCase())) {
				isModelS = true;
			}
			// When the sample rate is "n", the SDK starts at 44100; a value such as "48000" starts
			// it at 48000 instead.
			int baudRate = 44100;
			if (!"n".equals(config.getSampleRate())) {
				baudRate = Integer.valueOf(config.getSampleRate());
			}
			BellezoApi.initSDKWithSampleRate(3, baudRate);
			// Layer 3 is applied only when changeBaudrate3(3) returns true; otherwise control
			// falls through to layer 0.
			if (BellezoApi.changeBaudrate3(3)) {
				currentLayer = 3;
				lastResult = applyConfig(config);
				return lastResult;
			}
		}
		
		// The layer-0 asset is loaded and cached even when isModelS is false, though it is not
		// applied in that case.
		config = loadConfig(0, context);
		if (isModelS&&config!=null) {
			// Layer 0 needs an explicit sample rate. With "n" there is no default, so this layer
			// is skipped.
			if(!"n".equals(config.getSampleRate())){
			BellezoApi.initSDKWithSampleRate(0, Integer.valueOf(config.getSampleRate()));
			if (BellezoApi.changeBaudrate3(0)) {
				currentLayer = 0;
				lastResult = applyConfig(config);
				return lastResult;
			}
			}
		}
		// When neither layer is applied, the SDK is left initialised for layer 3 at 44100.
		BellezoApi.initSDKWithSampleRate(3, 44100);
		lastResult = RESULT_FAILED;
		return RESULT_NO_CONFIG;
	}

	
	/**
	 * Applies each field that is not "n", in fixed order: min amplitude, init buffer, sample rate,
	 * response delay, timeout, play delay, track buffer, max amplitude, pre length, end length.
	 * The first setter that returns false yields RESULT_FAILED, with earlier values already
	 * applied. A non-numeric field throws NumberFormatException to the caller.
	 */
	public static int applyConfig(AudioConfig config)
	{
		if(!config.getMinAmplitude().equals("n")){
			if(!applyMinAmplitude(Integer.valueOf(config.getMinAmplitude()))){
				return RESULT_FAILED;
			}
		}

		if(!config.getInitBufferSize().equals("n")){
			if(!applyInitBufferSize(Integer.valueOf(config.getInitBufferSize()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getSampleRate().equals("n")){
			if(!applySampleRate(Integer.valueOf(config.getSampleRate()))){
				return RESULT_FAILED;
			}
		}
		// The response delay here is checked: a transCommand result of 0 or less fails the whole
		// configuration.
		if(!config.getResponseDelay().equals("n")){
			if(!sendResponseDelay(Integer.valueOf(config.getResponseDelay()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getTimeout().equals("n")){
			if(!applyTimeout(Integer.valueOf(config.getTimeout()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getPlayDelay().equals("n")){
			if(!applyPlayDelay(Integer.valueOf(config.getPlayDelay()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getInitTrackBufferSize().equals("n")){
			if(!applyInitTrackBufferSize(Integer.valueOf(config.getInitTrackBufferSize()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getMaxAmplitude().equals("n")){
			if(!applyMaxAmplitude(Integer.valueOf(config.getMaxAmplitude()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getPreLength().equals("n")){
			if(!applyPreLength(Integer.valueOf(config.getPreLength()))){
				return RESULT_FAILED;
			}
		}
		if(!config.getEndLength().equals("n")){
			if(!applyEndLength(Integer.valueOf(config.getEndLength()))){
				return RESULT_FAILED;
			}
		}

        byte[] emptyCmd = new byte[0];
        wrapCommand(emptyCmd);

		// the response commands are sent twice, their results are ignored
		for(int i = 0;i<2;i++){
			if(!config.getLoopResponseDelay().equals("n")){
				sendResponseDelay(Integer.valueOf(config.getLoopResponseDelay()));
			}
			if(!config.getResponsePreLength().equals("n")){
				sendResponsePreLength(Integer.valueOf(config.getResponsePreLength()));
			}
		}
		return RESULT_OK;
	}

	/**
	 * The setters share one pattern. Without reflection they call the BellezoApi method ending in
	 * 3. With reflection they look up a same-named method without the 3, taking an int and
	 * declared directly on targetClass. Method.invoke ignores its receiver for static methods; an
	 * instance method would throw IllegalArgumentException. Any exception is printed and turned
	 * into false.
	 */
	public static boolean applyMaxAmplitude(int maxAmplitude) {
		if(!useReflection)
		{
			try{
				BellezoApi.setMaxAmplitude3(maxAmplitude);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setMaxAmplitude", int.class);
					method.invoke(targetClass, maxAmplitude);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Same pattern as applyMaxAmplitude, applied to the play delay.
	 */
	public static boolean applyPlayDelay(int playDelay) {
		if(!useReflection)
		{
			try{
			BellezoApi.setPlayDelay(playDelay);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setPlayDelay", int.class);
					method.invoke(targetClass, playDelay);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}

		return true;
	}

	/**
	 * autoConfig and autoValidateConfig also call this with 1000 and 3000 around applying, and
	 * they ignore its result there.
	 */
	public static boolean applyTimeout(int timeout) {
		if(!useReflection)
		{
			try{
				BellezoApi.setTimeOut(timeout);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setTimeOut", int.class);
					method.invoke(targetClass, timeout);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}

		return true;
	}

	/**
	 * Builds the F0 C6 frame with byte 3 set to 0 and sends all 7 bytes with a 7-byte receive
	 * buffer. It succeeds only when the transfer returns more than 0. A reflected transCommand
	 * must return an int, because its result is cast to Integer. Example: 300 sends F0 C6 00 00 02
	 * 01 2C.
	 */
	public static boolean sendResponseDelay(int responseDelay) {
		System.out.println("call setResponseDelay("+responseDelay+")");
		int ret = 0;
		byte[] tmp = new byte[7];
		byte[] reveiceTmp = new byte[7];
		buildResponseDelayFrame(tmp,0,responseDelay);
		
		if(!useReflection)
		{
			try{
			ret = BellezoApi.transCommand3(tmp, tmp.length, reveiceTmp);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if(useReflection)
			{
					Method method = targetClass.getDeclaredMethod(
							"transCommand", byte[].class, int.class,
							byte[].class);
					ret = ((Integer) method.invoke(targetClass, tmp,
							tmp.length, reveiceTmp));
				}
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		
		if(ret>0)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Sends the F0 C7 frame from buildQueryFrame with a 260-byte (0x104) receive buffer. It
	 * succeeds only when the transfer returns more than 0. Example: 100 sends F0 C7 00 00 02 00
	 * 64.
	 */
	public static boolean sendResponsePreLength(int responsePreLength) {
		System.out.println("call setResponsePreLength("+responsePreLength+")");
		int ret = 0;
		byte[] reveiceTmp = new byte[0x104];
		byte[] tmp = buildQueryFrame(responsePreLength);
		
		if(!useReflection)
		{
			try{
			ret = BellezoApi.transCommand3(tmp, tmp.length, reveiceTmp);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if(useReflection)
			{
					Method method = targetClass.getDeclaredMethod(
							"transCommand", byte[].class, int.class,
							byte[].class);
					ret = ((Integer) method.invoke(targetClass, tmp,
							tmp.length, reveiceTmp));
				}
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		
		if(ret>0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Same pattern as applyMaxAmplitude; the reflected name is setMinAvailableAmplitude.
	 */
	public static boolean applyMinAmplitude(int minAmplitude) {
		if(!useReflection)
		{
			try{
				BellezoApi.setMinAvailableAmplitude3(minAmplitude);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setMinAvailableAmplitude", int.class);
					method.invoke(targetClass, minAmplitude);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}

		return true;
	}

	/**
	 * After the size is stored, audio is uninitialised and then initialised again, on both paths.
	 * A failure at any step skips the remaining steps and returns false.
	 */
	public static boolean applyInitBufferSize(int initBufferSize) {
		if(!useReflection)
		{
			try{
				BellezoApi.setInitBufferArgs3(initBufferSize);
				BellezoApi.uninitAudio3();
				BellezoApi.initAudio3();
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setInitBufferArgs", int.class);
					method.invoke(targetClass, initBufferSize);
					method = targetClass.getDeclaredMethod("uninitAudio");
					method.invoke(targetClass);
					method = targetClass.getDeclaredMethod("initAudio");
					method.invoke(targetClass);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * The reflected name is changeSampleRate. Unlike the buffer setters, no audio restart follows.
	 */
	public static boolean applySampleRate(int SampleRate) {
		if(!useReflection)
		{
			try{
				BellezoApi.changeSampleRate3(SampleRate);
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"changeSampleRate", int.class);
					method.invoke(targetClass, SampleRate);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * Same restart sequence as applyInitBufferSize. In applyConfig, both buffer fields can each
	 * trigger a restart.
	 */
	public static boolean applyInitTrackBufferSize(int initTrackBufferSize) {
		if(!useReflection)
		{
			try{
				BellezoApi.setInitTrackBufferArgs3(initTrackBufferSize);
				BellezoApi.uninitAudio3();
				BellezoApi.initAudio3();
			}catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			try{
			if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setInitTrackBufferArgs", int.class);
					method.invoke(targetClass, initTrackBufferSize);
					method = targetClass.getDeclaredMethod("uninitAudio");
					method.invoke(targetClass);
					method = targetClass.getDeclaredMethod("initAudio");
					method.invoke(targetClass);
				}
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	* Returns the main values of the configuration of the current layer,
	* or null while no configuration result is known.
	* @return String[]
	* @throws SAXException 
	* @throws ParserConfigurationException 
	* @throws IOException 
	*/
	public static String[] getConfigValues(Context context) throws IOException, ParserConfigurationException, SAXException
	{
		// Values come from a fresh asset parse, not from the caches, and loadConfig replaces that
		// layer's cache with the asset version. The array holds eight strings, any of which may be
		// "n": min amplitude, init buffer, sample rate, response delay, timeout, play delay, track
		// buffer, max amplitude.
		if (lastResult != RESULT_FAILED)
		{
			if (currentLayer == LAYER_3675) {
				AudioConfig auconfig = loadConfig(LAYER_3675,context);
				return new String[] { auconfig.getMinAmplitude(), auconfig.getInitBufferSize(),
						auconfig.getSampleRate(), auconfig.getResponseDelay(),
						auconfig.getTimeout(), auconfig.getPlayDelay(),
						auconfig.getInitTrackBufferSize(), auconfig.getMaxAmplitude() };
			} else {
				AudioConfig auconfig = loadConfig(LAYER_14700,context);
				return new String[] { auconfig.getMinAmplitude(), auconfig.getInitBufferSize(),
						auconfig.getSampleRate(), auconfig.getResponseDelay(),
						auconfig.getTimeout(), auconfig.getPlayDelay(),
						auconfig.getInitTrackBufferSize(), auconfig.getMaxAmplitude() };
			}
		}
		return null;
	}

	/**
	* Parses the 3675 configuration from the assets and returns the handler's summary as text.
	*/
	public static String getConfigSummary(Context context) throws IOException, ParserConfigurationException, SAXException
	{
		// Only the 3675 asset is read, and the caches are not touched. Concatenating with "" turns
		// a null summary into the text "null".
		AssetManager assetManager = context.getAssets();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		ConfigXmlHandler handler = new ConfigXmlHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(assetManager.open(CONFIG_3675_PATH)));
		return "" + handler.getSummary();
	}

	  /**
	  * Wraps data into a command frame: header F0 C3 00 00, length byte, data.
	  */ 
	public static byte[] wrapCommand(byte[] data){
		// Byte 4 keeps only the low 8 bits of the length. For example, 3 data bytes give a length
		// byte of 3 and an 8-byte array, while 300 data bytes give a length byte of 0x2C.
		byte[] newData = new byte[5+data.length];
		newData[0] = (byte)0xf0;
		newData[1] = (byte)0xc3;
		newData[2] = 0;
		newData[3] = 0;
		newData[4] = (byte)data.length;
		for(int i=0;i<data.length;i++){
			newData[i+5] = data[i];
		}
		return newData;
	}

	/**
	* Builds the 7-byte F0 C7 frame carrying a two-byte value.
	* @return byte[]
	*/
	public static byte[] buildQueryFrame(int responseDelay)
	{
		byte[]data = new byte[7];
		data[0]=(byte)0xf0;
		data[1]=(byte)0xc7;
		data[2]=0;
		data[3]=0;
		data[4]=2;
		// Bytes 5 and 6 carry the value high byte first, and both branches give the same bytes for
		// 0 to 0xFFFF. Example: 300 (0x012C) gives 01 2C, and 200 gives 00 C8. Bits above 16 are
		// dropped, so 70000 (0x11170) gives 11 70. A negative value gives 00 followed by its low
		// byte.
		if(responseDelay<0xff)
		{
			data[5] =0;
			data[6] = (byte)responseDelay;
		}
		else
		{
			data[5] = (byte)((responseDelay>>8)&0xff);
			data[6] = (byte)(responseDelay&0xff);
		}
		return data;
	}

	/**
	* Fills tmp with the 7-byte F0 C6 frame for the response delay.
	* @return void
	*/
	public static void buildResponseDelayFrame(byte[] tmp, int sle,int responseDelay)
	{
		// tmp must hold at least 7 bytes, or an ArrayIndexOutOfBoundsException follows. sle goes
		// into byte 3 truncated to its low 8 bits, and the value is encoded as in buildQueryFrame.
		tmp[0]=(byte)0xf0;
		tmp[1]=(byte)0xc6;
		tmp[2]=0;
		tmp[3]=(byte)sle;
		tmp[4]=2;
		if(responseDelay<0xff)
		{
			tmp[5] =0;
			tmp[6] = (byte)responseDelay;
		}
		else
		{
			tmp[5] = (byte)((responseDelay>>8)&0xff);
			tmp[6] = (byte)(responseDelay&0xff);
		}
	}

	/**
	 * Returns a new array equal to what buildResponseDelayFrame writes with sle 0, which is the
	 * frame sendResponseDelay sends.
	 */
	public static byte[] buildSetFrame(int responseDelay)
	{
		byte[] tmp =  new byte[7];
		tmp[0]=(byte)0xf0;
		tmp[1]=(byte)0xc6;
		tmp[2]=0;
		tmp[3]=(byte)0x00;
		tmp[4]=2;
		if(responseDelay<0xff)
		{
			tmp[5] =0;
			tmp[6] = (byte)responseDelay;
		}
		else
		{
			tmp[5] = (byte)((responseDelay>>8)&0xff);
			tmp[6] = (byte)(responseDelay&0xff);
		}
		return tmp;
	}

	/**
	 * Here one try block covers both paths; the result rules are the same as for the other
	 * setters.
	 */
	public static boolean applyPreLength(int preLength) {
		try {
			if (!useReflection) {
				BellezoApi.setPreLength3(preLength);

			} else {
				if (useReflection) {
					Method method = targetClass.getDeclaredMethod(
							"setPreLength", int.class);
					method.invoke(targetClass, preLength);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
		
	/**
	 * Same as applyPreLength, using setEndLength3 or a reflected setEndLength.
	 */
	public static boolean applyEndLength(int endLength) {
		try {
			if (!useReflection) {
				BellezoApi.setEndLength3(endLength);
			
					} else {
						if (useReflection) {
						Method method = targetClass.getDeclaredMethod(
								"setEndLength", int.class);
						method.invoke(targetClass, endLength);
						}
					}
			} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
