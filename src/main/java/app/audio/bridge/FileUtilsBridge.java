package app.audio.bridge;

import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Process;

import app.audio.util.ByteUtils2;
import app.audio.util.DebugLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileUtilsBridge {
	public static PackageClassLoader loader;
	public static Class utilsClass;

	public static final int STATE_UNSET = -1, STATE_READY = 1;
	public static int state = STATE_UNSET;

	public static synchronized Object getUtilsInstance()
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		Method method = utilsClass.getDeclaredMethod("getInstance");
		return method.invoke(utilsClass);
	}

	public static synchronized Object createRemoteInstance(int size,
			int channels) {
		if (utilsClass == null)
			return null;
		try {
			Method method = utilsClass.getDeclaredMethod("createInstance",
					int.class, int.class);
			return method.invoke(utilsClass, size, channels);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void saveData(int startIndex, String deviceId) {
		if (utilsClass == null)
			return;
		try {
			Method method = utilsClass.getDeclaredMethod("saveDate",
					int.class, String.class);
			method.invoke(utilsClass, startIndex, deviceId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void installFromPackage(PackageManager packageManager) {
		loader = new PackageClassLoader(packageManager);
		try {
			int packageUid = packageManager.getApplicationInfo("com.cylalix.bellezo.filetool", 0).uid;
			if (packageManager.checkSignatures(Process.myUid(), packageUid) != PackageManager.SIGNATURE_MATCH) {
				DebugLog.error("FileUtilsReflect", "fileUtils package signature does not match");
				return;
			}
			utilsClass = loader.loadClassFromPackage(
					"com.cylalix.bellezo.filetool",
					"com.cylalix.bellezo.filetool.FileUtils");
			state = STATE_READY;
			DebugLog.debug("FileUtilsReflect", "fileUtils installed");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void registerUtilsClass(Class clazz) {
		DebugLog.debug("FileUtilsReflect", "fileUtils registered!");
		utilsClass = clazz;
		state = STATE_READY;
	}

	public static void setServerIp(String serverIp) {
		if (utilsClass == null) {
			DebugLog.error("FileUtilsReflect", "fileUtilsClass is null!");
			return;
		}
		try {
			Method method = utilsClass.getDeclaredMethod("setIp", String.class);
			method.invoke(utilsClass, serverIp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void appendData(short[] buff) {
		if (utilsClass == null)
			return;
		try {
			ByteUtils2.smooth(buff, 0, buff.length);
			Object instance = getUtilsInstance();
			Method method = utilsClass.getDeclaredMethod("appendDate",
					short[].class);
			method.invoke(instance, buff);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
