package app.audio.bridge;

import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import dalvik.system.PathClassLoader;

/**
 * 包类加载器
 */
public class PackageClassLoader {
	public PackageManager packageManager = null;

	/**
	 * 构造
	 */
	public PackageClassLoader(PackageManager packageManager) {
		this.packageManager = packageManager;
	}

	/**
	 * 从已安装应用的APK中加载指定类
	 */
	public Class loadClassFromPackage(String packageName, String className) throws NameNotFoundException,
			ClassNotFoundException {
		String apkPath = packageManager.getApplicationInfo(packageName, 0).sourceDir;
		PathClassLoader pathClassLoader = new PathClassLoader(apkPath, ClassLoader.getSystemClassLoader());
		return Class.forName(className, true, pathClassLoader);
	}

}
