/*
 * Gathers device identity data and writes gesture-lock settings into static fields of AppUtil. The
 * constructor stores the Context in a static field that the identity helpers read. getimei probes
 * the default telephony service, the "phone1"/"phone2" services and four dual-SIM routes through
 * reflection. It filters each value with checkimei and joins the distinct IMEIs with newlines.
 * getAndroidID concatenates that result with the MAC, screen size, board, model and internal
 * storage size, then hashes it via MessageDigestUtil. The public setters write AppUtil's static
 * configuration, so they affect every instance at once.
 */
package cn.pelvovik.lockpattern_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import cn.pelvovik.lockpattern.view.AppUtil;
import cn.passguard.MessageDigestUtil;
import cn.passguard.MobileMessage;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LockPattern{
	
	/**上下文*/
	public static Context context = null;
	
	//设备唯一ID
	public String phoneUUID2 = "";
	
	//随机秘钥
	public String randKey = "YOUR_RAND_KEY";
	public String phoneUUIDTmp = "";
	public String Lisence;
	
	
	/**
	 * 通过MTK双卡接口（getDeviceIdGemini）获取IMEI
	 * @return	有效的IMEI列表，失败时为null
	 */
	public static List<String> IMEI_initMtkDoubleSim(){
		try {
			TelephonyManager teleManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			Class<?> phoneClass = Class
					.forName("com.android.internal.telephony.Phone");
			Field field = null;
			Method meth = null;
			// Defaults used when the Phone class lacks the GEMINI_SIM constants. The inner catch
			// resets both, so a lookup that fails partway still leaves the pair 0 and 1.
			Integer GEMINI_SIM_1 = 0;
			Integer GEMINI_SIM_2 = 1;
			
			try {
				// fetch the GEMINI_SIM1
				field = phoneClass.getField("GEMINI_SIM_1");
				field.setAccessible(true);
				GEMINI_SIM_1 = Integer.valueOf((Integer) field.get(null));
				// fetch the GEMINI_SIM2
				field = phoneClass.getField("GEMINI_SIM_2");
				field.setAccessible(true);
				GEMINI_SIM_2 = Integer.valueOf((Integer) field.get(null));
			} catch (Exception e) {
				GEMINI_SIM_1 = 0;
				GEMINI_SIM_2 = 1;
			}
			
			// getDeclaredMethod finds only a method declared on TelephonyManager itself. If it is
			// absent, the outer catch returns null rather than an empty list.
			meth = TelephonyManager.class.getDeclaredMethod("getDeviceIdGemini", int.class);
			
			// A null IMEI from either slot throws at trim(), which discards the whole result,
			// including a valid first slot, and returns null.
			String imei1 = ((String) meth.invoke(teleManager,
					GEMINI_SIM_1)).trim();
			String imei2 = ((String) meth.invoke(teleManager,
					GEMINI_SIM_2)).trim();
			// Each slot is added only if checkimei accepts it, so the list holds zero, one or two
			// entries and may hold the same IMEI twice.
			List<String> phoneImei = new ArrayList<String>();
			if(checkimei(imei1)){
				phoneImei.add(imei1);
			}
			if(checkimei(imei2)){
				phoneImei.add(imei2);
			}
			return phoneImei;
		} catch (Exception e) {
		}
		return null;
	}
	
	
	/**
	 * 
	 * @return 通过MTK双卡接口（getDefault）获取的IMEI列表，失败时为null
	 */
	public static List<String> IMEI_initMtkSecondDoubleSim(){
		try {
			TelephonyManager teleManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			Class<?> phoneClass = Class
					.forName("com.android.internal.telephony.Phone");
			Field field = null;
			Method meth = null;
			Integer GEMINI_SIM_1 = 0;
			Integer GEMINI_SIM_2 = 1;

			try {
				// fetch the GEMINI_SIM1
				field = phoneClass.getField("GEMINI_SIM_1");
				field.setAccessible(true);
				GEMINI_SIM_1 = Integer.valueOf((Integer) field.get(null));
				// fetch the GEMINI_SIM2
				field = phoneClass.getField("GEMINI_SIM_2");
				field.setAccessible(true);
				GEMINI_SIM_2 = Integer.valueOf((Integer) field.get(null));
			} catch (Exception e) {
				GEMINI_SIM_1 = 0;
				GEMINI_SIM_2 = 1;
			}

			// getDefault(int) is invoked on the TelephonyManager and its result is cast to a
			// per-slot manager, whose getDeviceId supplies that slot's IMEI.
			meth = TelephonyManager.class.getMethod("getDefault", int.class);
			TelephonyManager teleManager1 = (TelephonyManager) meth.invoke(teleManager, GEMINI_SIM_1);
			TelephonyManager teleManager2 = (TelephonyManager) meth.invoke(teleManager, GEMINI_SIM_2);
			String imei1 = teleManager1.getDeviceId().trim();
			String imei2 = teleManager2.getDeviceId().trim();
			List<String> phoneImei = new ArrayList<String>();
			if (checkimei(imei1)) {
				phoneImei.add(imei1);
			}
			if (checkimei(imei2)) {
				phoneImei.add(imei2);
			}
			return phoneImei;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 
	 * @return 通过高通双卡接口获取的IMEI列表，失败时为null
	 */
	public static List<String> IMEI_initQualcommDoubleSim() {			
		try {
			TelephonyManager teleManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			Class<?> phoneClass = Class
					.forName("android.telephony.MSimTelephonyManager");
			// Obtains the multi-SIM service by name. If the service is missing, obj is null,
			// invoking getDeviceId on it throws, and the method returns null.
			Object obj = context.getSystemService("phone_msim");
			Method meth = null;
			Integer GEMINI_SIM_1 = 0;
			Integer GEMINI_SIM_2 = 1;

			meth = phoneClass.getMethod("getDeviceId", int.class);

			String imei1 = ((String) meth.invoke(obj, GEMINI_SIM_1)).trim();
			String imei2 = ((String) meth.invoke(obj, GEMINI_SIM_2)).trim();
			List<String> phoneImei = new ArrayList<String>();
			if (checkimei(imei1)) {
				phoneImei.add(imei1);
			}
			if (checkimei(imei2)) {
				phoneImei.add(imei2);
			}

			return phoneImei;
		} catch (Exception e) {
		}
		return null;

	}
	
	public static List<String> IMEI_initSpreadDoubleSim(){
		try {
			// getServiceName(TELEPHONY_SERVICE, 1) gives the service name used for the second
			// slot, while the first slot comes from the default telephony service.
			Class<?> phoneFactory = Class.forName("com.android.internal.telephony.PhoneFactory");
			Method meth = phoneFactory.getMethod("getServiceName",
					String.class, int.class);
			String phoneService = (String) meth.invoke(phoneFactory,
					Context.TELEPHONY_SERVICE, 1);
			
			String imei1 = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId().trim();
			String imei2 = ((TelephonyManager)context.getSystemService(phoneService)).getDeviceId().trim();
			List<String> phoneImei = new ArrayList<String>();
			if (checkimei(imei1)) {
				phoneImei.add(imei1);
			}
			if (checkimei(imei2)) {
				phoneImei.add(imei2);
			}
			return phoneImei;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Accepts lengths 11 to 19 inclusive, then rejects strings made of one repeated character. For
	 * example, fifteen '0' characters fail, while a 15-digit mixed value passes. A null argument
	 * throws NullPointerException.
	 */
	public static Boolean checkimei(String imei) {
		Boolean flags = false;
		// Length is taken before trimming. getimei trims the default device ID but passes the
		// phone1/phone2 values untrimmed.
		int leng = imei.length();
		if (leng > 10 && leng < 20) {
			flags = true;
			if (checkimeisame(imei.trim())) {
				flags = false;
			}
		} else {
			flags = false;
		}
		return flags;
	}

	/**
	 * Returns true when every character equals the first one. An empty string also returns true
	 * because the loop never runs.
	 */
	public static Boolean checkimeisame(String chars) {
		char start = '0';
		if (chars.length() > 0) {
			start = chars.charAt(0);
		}
		Boolean flags = true;
		for (int i = 0; i < chars.length(); i++) {
			if (start != chars.charAt(i)) {
				flags = false;
				break;
			}
		}
		return flags;
	}
	
	
	/**
	 * 获取本机唯一标识
	 * @return 由IMEI、MAC、屏幕尺寸、主板、型号和内部存储容量计算的SHA摘要
	 */
	public static String getAndroidID(){
			// Pieces are concatenated without separators, so the digest depends on their exact
			// order. Changing the order or any piece changes the ID produced. Any exception prints
			// its stack trace and yields null.
			try {
				String android_id = "";
				android_id += getimei();					

				android_id += MobileMessage.getwifiInfo(context).getMacAddress();
				android_id += getWeithAndHeight();
				android_id += Build.BOARD;
				android_id += Build.MODEL;
				android_id += getTotalInternalMemorySize();

				android_id = MessageDigestUtil.encryptSHA(android_id.getBytes());
				return android_id;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;			
	}
	
	
	
	
	
	
	/**
	 * 获取屏幕尺寸
	 * @return 屏幕宽*高
	 */
	public static String getWeithAndHeight(){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
        // Pixel sizes of the default display, joined for example as "1080*1920".
        String width = wm.getDefaultDisplay().getWidth() + "";  
        String height = wm.getDefaultDisplay().getHeight() + "";  
        return width+ "*" + height;
	}
	
	
	
	
	/**
	 * Total bytes of the data partition; for example, 1,000,000 blocks of 4096 bytes give
	 * 4,096,000,000. The product is computed in long, so it does not overflow int.
	 */
	public static long getTotalInternalMemorySize() {
	    File path = Environment.getDataDirectory();
	    StatFs stat = new StatFs(path.getPath());
	    long blockSize = stat.getBlockSize();
	    long totalBlocks = stat.getBlockCount();
	    return totalBlocks * blockSize;
	}
	
	/**
	 * 获取本地手机IMEI,多于1组IMEI码，将会以\n连接
	 * @return 从手机获取IMEI码
	 */
	public static String getimei(){
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A null device ID throws at trim(), and the method then returns "no_imei_2".
			String tmp = tm.getDeviceId();				
			List<String> imeis = new ArrayList<String>();
			//直接获取IEMI
			if(checkimei(tmp.trim())){
				imeis.add(tmp.trim());
			}
			//双卡--第1卡
			try {
				String phone1 = ((TelephonyManager)context.getSystemService("phone1")).getDeviceId();
				// Duplicates are skipped with contains, so the list keeps first-seen order:
				// default ID, phone1, phone2, then the Qualcomm, MTK getDefault, MTK Gemini and
				// PhoneFactory results.
				if(phone1 != null && checkimei(phone1) && !imeis.contains(phone1)){
					imeis.add(phone1);
				}
			} catch (Exception e1) {
			}
			//--第2卡
			try {
				String phone1 = ((TelephonyManager)context.getSystemService("phone2")).getDeviceId();
				if(phone1 != null && checkimei(phone1) && !imeis.contains(phone1)){
					imeis.add(phone1);
				}
			} catch (Exception e1) {
			}
			
			
			// Each probe returns null on failure. Null and empty lists are skipped, and an IMEI
			// already present is not added again.
			List<String> QualcommList = IMEI_initQualcommDoubleSim();				
			if(QualcommList != null && QualcommList.size() > 0){
				for(String tmpemi : QualcommList){
					if(!imeis.contains(tmpemi)){
						imeis.add(tmpemi);
					}
				}
			}
			
			QualcommList = IMEI_initMtkSecondDoubleSim();				
			if(QualcommList != null && QualcommList.size() > 0){
				for(String tmpemi : QualcommList){
					if(!imeis.contains(tmpemi)){
						imeis.add(tmpemi);
					}
				}
			}
			
			QualcommList = IMEI_initMtkDoubleSim();					
			if(QualcommList != null && QualcommList.size() > 0){
				for(String tmpemi : QualcommList){
					if(!imeis.contains(tmpemi)){
						imeis.add(tmpemi);
					}
				}
			}
			
			QualcommList = IMEI_initSpreadDoubleSim();					
			if(QualcommList != null && QualcommList.size() > 0){
				for(String tmpemi : QualcommList){
					if(!imeis.contains(tmpemi)){
						imeis.add(tmpemi);
					}
				}
			}
			// Puts '\n' only between entries, so IMEIs A and B become "A\nB". ii tells whether an
			// entry is the first.
			StringBuffer s = new StringBuffer();
			int ii =1;
			for(String tmpemi : imeis){
				if(ii > 1){
					s.append('\n');
				}
				s.append(tmpemi);
				ii++;
			}
			tmp = s.toString().trim();
			// No accepted IMEI gives "no_imei_1", which differs from the "no_imei_2" returned on
			// an exception.
			if("".equals(tmp)){
				tmp = "no_imei_1";
			}
			return tmp;
		} catch (Exception e) {
			return "no_imei_2";
		}
	}
	
	/**
	 * Overwrites the static context and resets AppUtil.ENCRYPTIONTYPT_MODE to -1, so a mode chosen
	 * before constructing a new instance is discarded. Call an EncryptionMode method afterwards.
	 */
	public LockPattern(Context context, String Lisence) {
		LockPattern.context = context;
		// 重置加密类型
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		this.Lisence = Lisence;		
	}
	
	/*****************************************外调函数**************************************/

	
	/**
	 * 设置手势密码模式：true：创建模式；false:选择模式
	 * @param value 选择模式或创建模式
	 */
	public void CreateGesture(boolean value) {
		// Written to a static AppUtil flag, so it applies to every instance, not just this one.
		AppUtil.TAG_CreateGesture = value;
	}
	
	
	/**
	 * 使用AES加密算法加密传输
	 */
	public void EncryptionModeAES(String key){
		// The mode is cleared to -1 before the key changes and set to the AES constant only after
		// it. Every EncryptionMode method uses this same order.
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		AppUtil.AESKEY = null;
		AppUtil.AESKEY = key;
		AppUtil.ENCRYPTIONTYPT_MODE = AppUtil.ENCRYPTIONTYPT_AES;
	}
	
	/**
	 * 使用SM2加密算法加密传输
	 */
	public void EncryptionModeSM2(String key){
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		AppUtil.SM2KEY = null;
		AppUtil.SM2KEY = key;
		AppUtil.ENCRYPTIONTYPT_MODE = AppUtil.ENCRYPTIONTYPT_SM2;
	}
	
	/**
	 * 使用SM4加密算法加密传输
	 */
	public void EncryptionModeSM4(String key){
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		AppUtil.SM4KEY = null;
		AppUtil.SM4KEY = key;
		AppUtil.ENCRYPTIONTYPT_MODE = AppUtil.ENCRYPTIONTYPT_SM4;
	}
	
	/**
	 * 使用密码算法加密传输（SM2 + SM4）
	 */
	public void EncryptionModeSM2SM4(String keySM2,String keySM4){
		// Both keys are replaced before the combined mode is set. Keys belonging to other modes
		// stay in AppUtil unchanged.
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		AppUtil.SM4KEY = null;
		AppUtil.SM2KEY = null;
		AppUtil.SM2KEY = keySM2;
		AppUtil.SM4KEY = keySM4;
		AppUtil.ENCRYPTIONTYPT_MODE = AppUtil.ENCRYPTIONTYPT_SM2SM4;
	}
	
	/**
	 * 使用密码算法加密传输（AES + RSA）
	 */
	public void EncryptionModeAESRSA(String keyAES,String keyRSA){
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		AppUtil.AESKEY = null;
		AppUtil.RSAKEY = null;
		AppUtil.AESKEY = keyAES;
		AppUtil.RSAKEY = keyRSA;
		AppUtil.ENCRYPTIONTYPT_MODE = AppUtil.ENCRYPTIONTYPT_AESRSA;
	}
	
	/**
	 * 使用RSA加密算法加密传输
	 */
	public void EncryptionModeRSA(String key){
		AppUtil.ENCRYPTIONTYPT_MODE = -1;
		AppUtil.RSAKEY = null;
		AppUtil.RSAKEY = key;
		AppUtil.ENCRYPTIONTYPT_MODE = AppUtil.ENCRYPTIONTYPT_RSA;
	}
	
	
	/**
	 * 是否开启运动轨迹效果
	 * @param value true 开启轨迹回放
	 */
	public void IsGesturetrack(boolean value) {
		AppUtil.TAG_IsGesturetrack = value;
	}
	
	/**
	 * 是否开启轨迹提示框
	 * @param value	是否启用
	 */
	public void IsTracePromptBox(boolean value) {
		AppUtil.TAG_IsTracePromptBox = value;
	}
	
	/**
	 * 设置手势轨迹的最小长度
	 * @param minLength	手势轨迹点长度
	 */
	public void minLength(int minLength) {
		// Stored as given with no range check, unlike setLineWidth.
		AppUtil.TAG_minLength = minLength;
	}
	
	/**
	 * 设置正确轨迹颜色（非画板的背景颜色）
	 * @param ColorTrue 正确时的颜色值
	 */
	public void setLineColor(int ColorTrue) {
		AppUtil.Color_True_Values = ColorTrue;
	}

	/**
	 * 设置轨迹线的宽（px）; 仅当 width>0 时生效
	 * @param width 手势轨迹线宽度
	 */
	public void setLineWidth(int width) {
		// Zero or negative widths are ignored, and the previous AppUtil.LINEWidth stays in effect.
		if(width > 0){			
			AppUtil.LINEWidth = width;
		}
	}

	/**
	 * 禁止该界面截屏（FLAG_SECURE）
	 * @param activity 需要保护的界面
	 */
	public void setScreenCapture(final Activity activity) {
		// FLAG_SECURE applies only to this activity's window and blocks screenshots of it while
		// the flag stays set.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}

	/**
	 * 设置错误轨迹颜色（非画板背景颜色）
	 * @param ColorWrong 错误时的颜色值
	 */
	public void setWrongLineColor(int ColorWrong) {
		// Counterpart of Color_True_Values, which setLineColor sets.
		AppUtil.Color_Weong_Values = ColorWrong;
	}
}
