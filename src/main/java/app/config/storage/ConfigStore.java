/*
 * Stores Java-serialized objects as single files inside the app's private directory named
 * DIR_NAME, using the key as the file name. Context.getDir creates the directory when needed, so
 * the existence checks in the path helpers normally pass. saveObject replaces a file whole,
 * loadObject returns null for a missing file or any read failure, and deleteObject removes the
 * file.
 */
package app.config.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ConfigStore {

	public static final String MOBILE_CONFIGS_KEY = "mobileConfigs";
	
	/** 存储手机设备的配置信息 */
	public static final String DIR_NAME = "BT_SDK_CONFIGS";
	
	/** 查看配置目录是否存在 */
	public static boolean hasConfigDir(Context context) {
		boolean isExist = false;
		File bulkDownloadDir = context.getDir(DIR_NAME, Context.MODE_PRIVATE);
		if(bulkDownloadDir != null && bulkDownloadDir.exists() && bulkDownloadDir.isDirectory()){
			isExist = true;
		}
		return isExist;
	}

	/** 获取配置目录路径 */
	public static String getConfigDirPath(Context context) {
		String configDirPath = null;
		File bulkDownloadDir = context.getDir(DIR_NAME, Context.MODE_PRIVATE);
		if(bulkDownloadDir != null && bulkDownloadDir.exists() && bulkDownloadDir.isDirectory()){
			configDirPath = bulkDownloadDir.getPath();
		}
		return configDirPath;
	}
	
	/**
	 * 存储对象文件
	 * */
	public static void saveObject(Context context, Object object, String key) {
		// A null object, or a null or empty key, is ignored silently without writing anything.
		if(object == null || key == null || key.equals("")) {
			return;
		}
		File file = new File(getConfigDirPath(context) + "/" + key);
		// The existing file is deleted and recreated, so a save always replaces the earlier
		// content whole.
		if(file.exists()) {
			file.delete();
		}
		ObjectOutputStream out = null;
		FileOutputStream outputStream = null;
		try {
			file.createNewFile();
			outputStream = new FileOutputStream(file);
			out = new ObjectOutputStream(outputStream);
			out.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(out != null) {
					// Closing the ObjectOutputStream also closes the FileOutputStream beneath it.
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void deleteObject(Context context, String key) {
		if(key == null || key.equals("")) {
			return;
		}
		File file = new File(getConfigDirPath(context) + "/" + key);
		if(!file.exists()) {
			return;
		}
		file.delete();
	}
	
	/**
	 * 读取对象文件
	 * */
	public static Object loadObject(Context context, String key) {
		if (key == null || key.equals("")) {
			return null;
		}
		File file = new File(getConfigDirPath(context) + "/" + key);
		if (!file.exists()) {
			System.out.println("本地配置文件不存在");
			return null;
		}
		System.out.println("发现本地配置");
		
		ObjectInputStream objectInputStream = null;
		try {
			FileInputStream fis = new FileInputStream(file);
			objectInputStream = new ObjectInputStream(fis);
			// An I/O error and an unknown class both give null, which callers cannot tell apart
			// from a missing file.
			Object object = objectInputStream.readObject();
			if(object != null) {
				return object;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (objectInputStream != null) {
					objectInputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
