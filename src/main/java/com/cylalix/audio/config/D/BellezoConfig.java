/*
 * Reads audio tuning settings from XML, either bundled assets or a string, through a SAX parser
 * into ConfigStore, caches one parsed DovilaConfigInfo per config type, and pushes each field that
 * is not "n" into the audio SDK. Every setter calls BellezoSdk statically unless setTargetClass
 * has switched it to reflective static calls on another class, and each reports failure as false
 * instead of throwing. Two settings go through transCommand as 7-byte frames built here. Static
 * state (the caches, currentType, lastResult and the reflection target) links loading, applying
 * and getConfigValues, so a config must be applied before getConfigValues returns data.
 */
package com.cylalix.audio.config.D;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import lib.audio.sdk.config.parser.DovilaConfigInfo;
import lib.audio.sdk.config.parser.ConfigStore;

import bellezo.sdk6.BellezoSdk;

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

public class BellezoConfig extends Activity {
	public final static boolean FLAG_ENABLED = true;
	public final static boolean FLAG_DISABLED = false;
	public final static int STATUS_INVALID_MODE =  -2;
	public final static int STATUS_FAILED =  -1;
	public final static int STATUS_SUCCESS =   1;
	public final static int STATUS_NO_CONFIG = 2;
	/**
	 * The type constants are also the SDK mode numbers: autoConfig passes them straight to
	 * setModeSampleRate and isModeAvailable, and loadConfig picks the asset path by them.
	 */
	public final static int CONFIG_TYPE_3675 = 0;
	public final static int CONFIG_TYPE_14700 = 3;
	public static boolean useReflection = false;
	public static Class targetClass = null;
	/**
	 * Set by autoConfig, autoConfigApply and the failure paths. While it holds -1, getConfigValues
	 * returns null. autoConfigValidate changes it only on failure.
	 */
	public static int lastResult = -1;			//最后一次自动设置的结果  
	public static int currentType = CONFIG_TYPE_3675;                 //默认配置文件为3.6.75
	/**
	 * Per-type cache filled by loadConfig, loadConfigList and loadConfigFromString.
	 * autoConfigValidate and autoConfigApply parse the asset only while the matching cache is
	 * still null.
	 */
	public static DovilaConfigInfo cachedConfig3675;
	public static DovilaConfigInfo cachedConfig14700;
	/**
	 * Paths are relative to the app's assets folder and are opened through AssetManager.
	 */
	public final static String CONFIG_PATH_3675 ="D/mobileConfig3675.xml";
	public final static String CONFIG_PATH_14700 ="D/mobileConfig14700.xml";
	
	
	/**
	 * Returns calls to BellezoSdk directly. setTargetClass switches every setter to reflective
	 * static calls on the given class.
	 */
	public static void reset()
	{
		useReflection = false;
		targetClass = null;
	}
	
	/**
	 * Passing null leaves reflection on with no target, so every setter then catches the resulting
	 * exception and returns false.
	 */
	public static void setTargetClass(Class value)
	{
		useReflection = true;
		targetClass = value;
	}
	
	
	
	
	public static String getVersion()
	{
		return "V1.00.00.B1172";
	}
	
	
	/**
	 * 功能:读取用户配置好的xml配置文件,解析后设置参数
	 * @param context 上下文(用于读取assets)
	 * @return  成功:1,其他:错误代码
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static int autoConfig(Context context) throws IOException, ParserConfigurationException, SAXException
	{
		DovilaConfigInfo config = null;
		String os = Build.MODEL;
		// Set only when the 14700 config's mode flag is "s" in any letter case. It is the sole
		// gate for falling back to the 3675 config.
		boolean flag = false;
		config = loadConfig(CONFIG_TYPE_14700, context);
		if(config != null) {
			if ("s".equals(config.getModeFlag().toLowerCase())) {
				flag = true;
			}
			// A sample rate of "n" means unset, and mode 3 then gets 44100. Any other value must
			// parse as an integer, or NumberFormatException leaves the method. For example,
			// "48000" sets mode 3 to 48000 before availability is tested.
			BellezoSdk.setModeSampleRate(CONFIG_TYPE_14700, !("n".equals(config.getSampleRate())) ? Integer.valueOf(config.getSampleRate()) : 44100);
			if (BellezoSdk.isModeAvailable(CONFIG_TYPE_14700)) {
				currentType = CONFIG_TYPE_14700;
				// Returns applyConfig's result even when it is -1; no fallback to 3675 happens
				// after a failed apply.
				lastResult = applyConfig(config);
				return lastResult;
			}
		} 
		// Reached when no 14700 config was parsed or mode 3 is unavailable. The 3675 file is
		// parsed even when flag is false, which still refreshes cachedConfig3675 and can throw if
		// the asset cannot be opened.
		config = loadConfig(0, context);
		// Unlike the 14700 path there is no 44100 default here: a 3675 rate of "n" skips this mode
		// entirely.
		if(flag && config != null && !("n".equals(config.getSampleRate())))  {
			BellezoSdk.setModeSampleRate(0, Integer.valueOf(config.getSampleRate()));
			if (BellezoSdk.isModeAvailable(0)) {
				currentType = 0;
				lastResult = applyConfig(config);
				return lastResult;
			}
		}
		// Neither mode was applied. Mode 3 is reset to 44100 and lastResult marks failure, but the
		// caller gets STATUS_NO_CONFIG (2), not -1.
		BellezoSdk.setModeSampleRate(CONFIG_TYPE_14700, 44100);//兼容只有模式,没有采样率的问题~
		lastResult = -1;
		return STATUS_NO_CONFIG;
	}
	
	
	/**
	 * 检测配置项中不为n的配置
	 * @param config 配置容器	
	 * @return 成功:1,失败:-1
	 */
	public static int checkConfig(DovilaConfigInfo config)
	{
		// Same order as applyConfig but without the response delay and the transCommand init
		// steps. Stops at the first setter that returns false, leaving earlier settings in place.
		// A value that is neither "n" nor a decimal integer throws NumberFormatException instead
		// of returning -1.
		if(!config.getMinAvailableAmplitude().equals("n")) {
			if(!setMinAvailableAmplitude(Integer.valueOf(config.getMinAvailableAmplitude()))) {
				return -1;
			}
		}
		if(!config.getInitBufferArgs().equals("n")) {
			if(!setInitBufferArgs(Integer.valueOf(config.getInitBufferArgs()))) {
				return -1;
			}
		}
		if(!config.getSampleRate().equals("n")) {
			if(!changeSampleRate(Integer.valueOf(config.getSampleRate()))) {
				return -1;
			}
		}
		if(!config.getTimeOut().equals("n")) {
			if(!setTimeOut(Integer.valueOf(config.getTimeOut()))) {
				return -1;
			}
		}
		if(!config.getPlayDelay().equals("n")) {
			if(!setPlayDelay(Integer.valueOf(config.getPlayDelay()))) {
				return -1;
			}
		}
		if(!config.getInitTrackBufferArgs().equals("n")) {
			if(!setInitTrackBufferArgs(Integer.valueOf(config.getInitTrackBufferArgs()))) {
				return -1;
			}
		}
		if(!config.getMaxAmplitude().equals("n")) {
			if(!setMaxAmplitude(Integer.valueOf(config.getMaxAmplitude()))) {
				return -1;
			}
		}
		if(!config.getPreLength().equals("n")) {
			if(!setPreLength(Integer.valueOf(config.getPreLength()))) {
				return -1;
			}
		}
		if(!config.getEndLength().equals("n")) {
			if(!setEndLength(Integer.valueOf(config.getEndLength()))) {
				return -1;
			}
		}
		return 1;
	}
	
	/**
	 * 根据类型加载对应的配置文件
	 * @param type  0:3675配置,3:14700配置
	 * @param context 上下文(用于读取assets)
	 * @return  配置容器
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static DovilaConfigInfo loadConfig(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
		DovilaConfigInfo cache;
		// Each call re-parses the asset and overwrites the cache for that type; no cached value is
		// reused. assets.open throws IOException when the file is absent.
		AssetManager assets = context.getAssets();
		if(type == CONFIG_TYPE_3675) {
			SAXParserFactory saxfac = SAXParserFactory.newInstance();  
			SAXParser saxparser = saxfac.newSAXParser();  
			XMLReader xmlreader = saxparser.getXMLReader();  
			ConfigStore con = new ConfigStore();  
			// ConfigStore is the SAX content handler; once parse returns, it holds the parsed
			// result.
			xmlreader.setContentHandler(con);
			xmlreader.parse(new InputSource(assets.open(CONFIG_PATH_3675)));  
			//保存到全局变量
			cache = con.getConfig();
			cachedConfig3675 = cache;
			return cachedConfig3675;		
		}
		else if(type == CONFIG_TYPE_14700){
			SAXParserFactory saxfac = SAXParserFactory.newInstance();  
			SAXParser saxparser = saxfac.newSAXParser();  
			XMLReader xmlreader = saxparser.getXMLReader();  
			ConfigStore con = new ConfigStore();  
			xmlreader.setContentHandler(con);
			xmlreader.parse(new InputSource(assets.open(CONFIG_PATH_14700)));  
			//保存到全局变量 
			cache = con.getConfig();
			cachedConfig14700 = cache;
			return cachedConfig14700;		
		}
		// Any type other than 0 or 3 parses nothing and leaves both caches unchanged.
		Log.d("BellezoConfig", "getConfigInfo finish...");
		return null;
	}
	
	/**
	 * 根据类型加载对应的配置文件(整合)
	 * @param type  0:3675配置,3:14700配置
	 * @param context 上下文(用于读取assets)
	 * @return  配置列表
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static List loadConfigList(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
		DovilaConfigInfo cache;
		// Parses exactly as loadConfig does and also refreshes the matching cache, but returns
		// ConfigStore's list instead of the single config.
		AssetManager assets = context.getAssets();
		if(type == CONFIG_TYPE_3675) {
			SAXParserFactory saxfac = SAXParserFactory.newInstance();  
			SAXParser saxparser = saxfac.newSAXParser();  
			XMLReader xmlreader = saxparser.getXMLReader();  
			ConfigStore con = new ConfigStore();  
			xmlreader.setContentHandler(con);
			xmlreader.parse(new InputSource(assets.open(CONFIG_PATH_3675)));  
			cache = con.getConfig();
			cachedConfig3675 = cache;
			return con.getConfigList();		
		}
		else if(type == CONFIG_TYPE_14700){
			SAXParserFactory saxfac = SAXParserFactory.newInstance();  
			SAXParser saxparser = saxfac.newSAXParser();  
			XMLReader xmlreader = saxparser.getXMLReader();  
			ConfigStore con = new ConfigStore();  
			xmlreader.setContentHandler(con);
			xmlreader.parse(new InputSource(assets.open(CONFIG_PATH_14700)));  
			cache = con.getConfig();
			cachedConfig14700 = cache;
			return con.getConfigList();		
		}
		Log.d("BellezoConfig", "getConfigInfo finish...");
		return null;
	}
	
	/**
	 * 解析3675配置文件并返回其信息
	 * @param context 上下文(用于读取assets)
	 * @return  配置信息
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static String getConfigInfo(Context context) throws IOException, ParserConfigurationException, SAXException {
		// Always reads the 3675 asset regardless of currentType, and leaves the caches untouched.
		AssetManager assets = context.getAssets();
		SAXParserFactory saxfac = SAXParserFactory.newInstance();  
		SAXParser saxparser = saxfac.newSAXParser();  
		XMLReader xmlreader = saxparser.getXMLReader();  
		ConfigStore con = new ConfigStore();  
		xmlreader.setContentHandler(con);
		xmlreader.parse(new InputSource(assets.open(CONFIG_PATH_3675)));  
		// String concatenation turns a null info into the text "null" rather than returning null.
		return "" + con.getInfo();
	}
	
	/**
	 * 根据当前类型从本地读取配置信息
	 * @param context 上下文(用于读取assets)
	 * @return  String[0-最小振幅,1-录音缓存参数,2-采样率,3-响应延迟,4-超时,5-播放延迟,6-播放缓存参数,7-最大振幅]
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static String[] getConfigValues(Context context) throws IOException, ParserConfigurationException, SAXException {
		// -1 means no config has been applied since start-up or since the last recorded failure,
		// so there is nothing to report.
		if(lastResult == -1) {
			return null; 
		}
		else {
			if(currentType == CONFIG_TYPE_3675)	{
				// Reloads from assets rather than reading the cache, so a config previously set by
				// loadConfigFromString is replaced in cachedConfig3675 by the file's version.
				DovilaConfigInfo conf = loadConfig(CONFIG_TYPE_3675, context);
				return new String[]{
					conf.getMinAvailableAmplitude(),conf.getInitBufferArgs(),conf.getSampleRate(),conf.getResponseDelay(),conf.getTimeOut(),conf.getPlayDelay(),conf.getInitTrackBufferArgs(),conf.getMaxAmplitude()
				};
			}
			else {
				// Every currentType other than 0 lands here, including an unknown type stored by
				// loadConfigFromString. Pre and end lengths are not part of the returned array.
				DovilaConfigInfo conf = loadConfig(CONFIG_TYPE_14700, context);
				return new String[]{
						conf.getMinAvailableAmplitude(),conf.getInitBufferArgs(),conf.getSampleRate(),conf.getResponseDelay(),conf.getTimeOut(),conf.getPlayDelay(),conf.getInitTrackBufferArgs(),conf.getMaxAmplitude()
					};
			}
		}
			
	}
	
	/**
	 * 根据类型自动设置配置项(检测用)
	 * @param type  0:3675配置,3:14700配置
	 * @param context 上下文(用于读取assets)
	 * @return  成功:1, 错误:错误代码
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static int autoConfigValidate(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
		DovilaConfigInfo config = null;
		if(type == CONFIG_TYPE_3675) {
			Log.d("BellezoConfig", "autoConfig 3675!");
			// A cached config wins, including one supplied by loadConfigFromString; the asset is
			// read only on first use.
			config = cachedConfig3675 == null ? loadConfig(CONFIG_TYPE_3675, context) : cachedConfig3675;
		}
		else if(type == CONFIG_TYPE_14700){
			Log.d("BellezoConfig", "autoConfig 14700!");
			config = cachedConfig14700 == null ? loadConfig(CONFIG_TYPE_14700, context) : cachedConfig14700;
		}
		else {
			// An unknown type records failure and returns STATUS_INVALID_MODE (-2) without
			// changing currentType.
			lastResult =  -1;
			return STATUS_INVALID_MODE;
		}
		currentType = type;
		// A fixed timeout of 1000 is applied first, and its result is ignored. If the config has
		// its own timeout, checkConfig overwrites it.
		setTimeOut(1000);
		if(config != null) {
			// The result is returned without being stored in lastResult, so a successful check
			// does not enable getConfigValues.
			return checkConfig(config);		
		}
		lastResult =  -1;
		return STATUS_NO_CONFIG;
	}
	
	/**
	 * 根据类型自动设置配置项
	 * @param type  0:3675配置,3:14700配置
	 * @param context 上下文(用于读取assets)
	 * @return  成功:1, 错误:错误代码
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static int autoConfigApply(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
		DovilaConfigInfo config = null;
		if(type == CONFIG_TYPE_3675) {
			Log.d("BellezoConfig", "autoConfig 3675!");
			config = cachedConfig3675 == null ? loadConfig(CONFIG_TYPE_3675, context) : cachedConfig3675;
		}
		else if(type == CONFIG_TYPE_14700){
			Log.d("BellezoConfig", "autoConfig 14700!");
			config = cachedConfig14700 == null ? loadConfig(CONFIG_TYPE_14700, context) : cachedConfig14700;
		}
		else {
			lastResult =  -1;
			return STATUS_INVALID_MODE;
		}
		currentType = type;
		if(config != null) {
			// Stored in lastResult so that getConfigValues reflects whether this apply succeeded.
			lastResult = applyConfig(config);
			return lastResult;
		}
		lastResult =  -1;
		return STATUS_NO_CONFIG;
	}
	
	/**
	 * 从字符串解析配置文件,配置启用时应用配置
	 * @param content 配置文件内容
	 * @param type  0:3675配置,3:14700配置
	 * @param context 上下文(用于读取assets)
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static void loadConfigFromString(String content, int type, Context context) throws IOException, ParserConfigurationException, SAXException {
		SAXParserFactory saxfac = SAXParserFactory.newInstance();  
		SAXParser saxparser = saxfac.newSAXParser();  
		XMLReader xmlreader = saxparser.getXMLReader();  
		ConfigStore con = new ConfigStore();  
		xmlreader.setContentHandler(con);
		// Parses the supplied text instead of an asset. Malformed XML throws SAXException before
		// any static state changes.
		StringReader newreader = new StringReader(content);
		xmlreader.parse(new InputSource(newreader));
		// Assigned before the type is checked, so even an unknown type changes currentType while
		// caching nothing.
		currentType = type;
		if(type == CONFIG_TYPE_3675) {
			cachedConfig3675 = con.getConfig();
			// Only the exact lowercase string "true" triggers applying. autoConfigApply then uses
			// this freshly cached config because the cache is non-null. Its status is discarded
			// here but recorded in lastResult.
			if(cachedConfig3675 != null && cachedConfig3675.getAutoApply().equals("true")) {
				autoConfigApply(CONFIG_TYPE_3675, context);
			}
			return;
		}
		if(type == CONFIG_TYPE_14700){
			cachedConfig14700 =con.getConfig();
			if(cachedConfig14700 != null && cachedConfig14700.getAutoApply().equals("true")) {
				autoConfigApply(CONFIG_TYPE_14700, context);
			}
			return;
		}
	}
	
	
	/**
	 * 检查配置文件并应用配置(1-应用原先存在的配置,2-只设置不为n的配置)
	 * @param config 配置容器	
	 * @return 成功:1,失败:-1
	 */
	public static int applyConfig(DovilaConfigInfo config)
	{
		//先设置几个参数
			if(!config.getMinAvailableAmplitude().equals("n")) {
				// Each non-"n" field is parsed and set in this fixed order. The first setter
				// returning false ends the method with -1, and settings made before it stay
				// applied. The buffer setters also restart audio.
				if(!setMinAvailableAmplitude(Integer.valueOf(config.getMinAvailableAmplitude()))) {
					return -1;
				}
			}
			if(!config.getInitBufferArgs().equals("n")) {
				if(!setInitBufferArgs(Integer.valueOf(config.getInitBufferArgs()))) {
					return -1;
				}
			}
			if(!config.getSampleRate().equals("n")) {
				if(!changeSampleRate(Integer.valueOf(config.getSampleRate()))) {
					return -1;
				}
			}
			// Only applyConfig sends the response delay; checkConfig leaves it out.
			if(!config.getResponseDelay().equals("n")) {
				if(!setResponseDelay(Integer.valueOf(config.getResponseDelay()))) {
					return -1;
				}
			}
			if(!config.getTimeOut().equals("n")) {
				if(!setTimeOut(Integer.valueOf(config.getTimeOut()))) {
					return -1;
				}
			}
			if(!config.getPlayDelay().equals("n")) {
				if(!setPlayDelay(Integer.valueOf(config.getPlayDelay()))) {
					return -1;
				}
			}
			if(!config.getInitTrackBufferArgs().equals("n")) {
				if(!setInitTrackBufferArgs(Integer.valueOf(config.getInitTrackBufferArgs()))) {
					return -1;
				}
			}
			if(!config.getMaxAmplitude().equals("n")) {
				if(!setMaxAmplitude(Integer.valueOf(config.getMaxAmplitude()))) {
					return -1;
				}
			}
			if(!config.getPreLength().equals("n")) {
				if(!setPreLength(Integer.valueOf(config.getPreLength()))) {
					return -1;
				}
			}
			if(!config.getEndLength().equals("n")) {
				if(!setEndLength(Integer.valueOf(config.getEndLength()))) {
					return -1;
				}
			}
			
			
			//初始化相关命令
			wrapCommand(new byte[0]);
			// Both init commands are sent twice, each through transCommand, after the response
			// delay set above. Their boolean results are not checked, so this block never changes
			// the returned 1.
			for(int i=0;i<2;i++) {
				if(!config.getInitResponseDelay().equals("n")) {
					setResponseDelay(Integer.valueOf(config.getInitResponseDelay()));
				}
				if(!config.getResponsePreLength().equals("n")) {
					setResponsePreLength(Integer.valueOf(config.getResponsePreLength()));
				}
			}
		return 1;
	}
	
	/**
	 * 设置播放延迟(播放前等待时间)
	 * @param value 播放延迟
	 * @return 成功:true,失败:false
	 */
	public static boolean setPlayDelay(int value)
	{
		String valString = "setPlayDelay";
		try {
			// Each int setter follows this pattern: either a direct BellezoSdk call, or, when
			// reflection is on, a lookup of a same-named method declared on targetClass that takes
			// one int. invoke ignores its receiver for static methods. Any exception, including a
			// missing method or an error thrown inside it, is printed and turned into false.
			if(!useReflection) {
				BellezoSdk.setPlayDelay(value);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * 设置超时时间
	 * @param value 超时时间
	 * @return 成功:true,失败:false
	 */
	public static boolean setTimeOut(int value) {
		String valString = "setTimeOut";
		try {
			if(!useReflection) {
				BellezoSdk.setTimeOut(value);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 设置最小可用音频数据的振幅
	 * @param value 最小振幅
	 * @return 成功:true,失败:false
	 */
	public static boolean setMinAvailableAmplitude(int value) {
		String valString = "setMinAvailableAmplitude";
		try {
			if(!useReflection) {
				BellezoSdk.setMinAvailableAmplitude(value);
			} 
			else {
				if(useReflection) {//setMinAvailableAmplitude
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
				}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 设置录音缓存参数,然后重新初始化音频
	 * @param bufSize 缓存参数
	 * @return 成功:true,失败:false
	 */
	public static boolean setInitBufferArgs(int bufSize) {
		String valString = "setInitBufferArgs";
		try {
			// Runs set, uninit and init in that order. An exception at any step returns false,
			// possibly after the value was stored and audio was uninitialised without being
			// initialised again.
			if(!useReflection) {
				BellezoSdk.setInitBufferArgs(bufSize);
				BellezoSdk.uninitAudio();
				BellezoSdk.initAudio();
			} 
			else {
				if(useReflection) {//setInitBufferArgs
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, bufSize);
					// The reflective path looks up no-argument uninitAudio and initAudio on
					// targetClass. If targetClass lacks any of the three methods, the call returns
					// false.
					m=targetClass.getDeclaredMethod("uninitAudio");
					r = m.invoke(targetClass);
					m=targetClass.getDeclaredMethod("initAudio");
					r = m.invoke(targetClass);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 修改采样率
	 * @param value 采样率
	 * @return 成功:true,失败:false
	 */
	public static boolean changeSampleRate(int value) {
		String valString = "changeSampleRate";
		try {
			if(!useReflection) {
				BellezoSdk.changeSampleRate(value);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 设质响应后端长度
	 * @param value 后端长度
	 * @return 成功:true,失败:false
	 */
	public static boolean setEndLength(int value) {
		String valString = "setEndLength";
		try {
			if(!useReflection) {
				BellezoSdk.setEndLength(value);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 设置响应前端长度
	 * @param value 前端长度
	 * @return 成功:true,失败:false
	 */
	public static boolean setPreLength(int value) {
		String valString = "setPreLength";
		try {
			if(!useReflection) {
				BellezoSdk.setPreLength(value);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
			}     
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 设置响应前端长度
	 * 通过命令[-16,-57,0,0,2,value1,value2]
	 * @param value 前端长度
	 * @return 成功:true,失败:false
	 */
	public static boolean setResponsePreLength(int value) {
		System.out.println("call setResponsePreLength(" + value + ")");
		String valString = "transCommand";
		int result = STATUS_FAILED;
		try {
			// A 260-byte reply buffer is handed to transCommand. The frame sent comes from
			// buildPreLengthCommand, not from setPreLength's SDK setter.
			byte[] preArr = new byte[260];
			byte[] delayArr = buildPreLengthCommand(value);
			if(!useReflection) {
				result = BellezoSdk.transCommand(delayArr, delayArr.length, preArr);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, byte[].class, Integer.TYPE, byte[].class);
					Object r = m.invoke(targetClass, delayArr, delayArr.length, preArr);
					// transCommand must return an Integer. A null or non-Integer result fails in
					// the cast or unboxing, and the method returns false.
					result = (Integer)(r);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// Success requires a positive transCommand result; zero or a negative value counts as
		// failure.
		return result > 0 ? true : false;		
	}
	
	/**
	 * 设置最大音频数据的振幅
	 * @param value 最大振幅
	 * @return 成功:true,失败:false
	 */
	public static boolean setMaxAmplitude(int value) {
		String valString = "setMaxAmplitude";
		try {
			if(!useReflection) {
				BellezoSdk.setMaxAmplitude(value);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 设置收到音频数据要间隔播放的时间
	 * 通过命令[-16,-58,0,index,2,value1,value2]
	 * @return 成功:true,失败:false
	 */
	public static boolean setResponseDelay(int value) {
		System.out.println("call setResponseDelay(" + value + ")");
		String valString = "transCommand";
		int result = STATUS_FAILED;
		try {
			// Both buffers are 7 bytes. The frame is built in place with index 0.
			byte[] delayArr = new byte[7];
			byte[] recvArr = new byte[7];
			buildResponseDelayCommand(delayArr, 0, value);
			if(!useReflection) {
				result = BellezoSdk.transCommand(delayArr, delayArr.length, recvArr);
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, byte[].class, Integer.TYPE, byte[].class);
					Object r = m.invoke(targetClass, delayArr, delayArr.length, recvArr);
					result = (Integer)(r);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return result > 0 ? true : false;	
	}
	
	/**
	 * 设置播放缓存参数,然后重新初始化音频
	 * @return 成功:true,失败:false
	 */
	public static boolean setInitTrackBufferArgs(int value) {
		String valString = "setInitTrackBufferArgs";
		try {
			if(!useReflection) {
				// Mirrors setInitBufferArgs: the track buffer value is set, then audio is
				// uninitialised and initialised again, with the same partial-failure behaviour.
				BellezoSdk.setInitTrackBufferArgs(value);
				BellezoSdk.uninitAudio();
				BellezoSdk.initAudio();
			} 
			else {
				if(useReflection) {
					Method m = targetClass.getDeclaredMethod(valString, Integer.TYPE);
					Object r = m.invoke(targetClass, value);
					m=targetClass.getDeclaredMethod("uninitAudio");
					r = m.invoke(targetClass);
					m=targetClass.getDeclaredMethod("initAudio");
					r = m.invoke(targetClass);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Places data behind a 5-byte header whose last byte is the payload length. Example: a 3-byte
	 * payload gives an 8-byte buffer with buf[4] = 3 and the payload at indexes 5 to 7, and an
	 * empty payload gives just the header. Lengths above 127 become negative bytes, and lengths
	 * above 255 lose their high bits.
	 */
	public static byte[] wrapCommand(byte[] data) {
		int headLength = 5;
		byte[] buf = new byte[headLength + data.length];
		buf[0] = (byte)0xf0;
		buf[1] = (byte)0xc3;
		buf[2] = 0;
		buf[3] = 0;
		buf[4] = (byte)data.length;
		for(int i=0;i<data.length;i++) {
			 buf[i + headLength] = data[i];
		}
		return buf;
	}
	
	/**
	 * 组装完整设置前端长度的指令
	 */
	public static byte[] buildPreLengthCommand(int value) {
		byte[] buf = new byte[7];
		buf[0] = (byte)0xf0;
		buf[1] = (byte)0xc7;
		buf[2] = 0;
		buf[3] = 0;
		buf[4] = 2;
		// Stores a 2-byte big-endian value in buf[5..6]. For 0 to 254 this branch gives the same
		// bytes as the other one: 100 gives 0 and 100, while 300 (0x12C) gives 1 and 44. Only the
		// low 16 bits are kept, so 70000 encodes as 4464. A negative value takes this branch and
		// keeps only its low byte.
		if(value < 0xFF) {
			buf[5] = 0;
			buf[6] = (byte)value;
		}
		else {
			buf[5] = (byte)((value>>8)&0xFF);
			buf[6] = (byte)((value)&0xFF);
		}
		return buf;
	}
	
	/**
	 * 组装完整设置后端长度的指令
	 */
	public static byte[] buildEndLengthCommand(int value) {
		byte[] buf = new byte[7];
		buf[0] = (byte)0xf0;
		buf[1] = (byte)0xc6;
		buf[2] = 0;
		buf[3] = 0;
		buf[4] = 2;
		// Same value encoding as buildPreLengthCommand; only the second header byte differs.
		if(value < 0xFF) {
			buf[5] = 0;
			buf[6] = (byte)value;
		}
		else {
			buf[5] = (byte)((value>>8)&0xFF);
			buf[6] = (byte)((value)&0xFF);
		}
		return buf;
	}
	
	/**
	 * 组装最后的响应延迟命令
	 */
	 public static void buildResponseDelayCommand(byte[] buf, int index, int value) {
		// Fills a buffer the caller supplies, which needs at least 7 bytes or an
		// ArrayIndexOutOfBoundsException is thrown. index goes into buf[3], and the value is
		// encoded as in buildPreLengthCommand.
		buf[0] = (byte)0xf0;
		buf[1] = (byte)0xc6;
		buf[2] = 0;
		buf[3] = (byte) index;
		buf[4] = 2;
		if(value < 0xFF) {
			buf[5] = 0;
			buf[6] = (byte)value;
		}
		else {
			buf[5] = (byte)((value>>8)&0xFF);
			buf[6] = (byte)((value)&0xFF);
		}
	}
	
	public static void main(String[] args) {
		System.out.print(0);
	}
}
