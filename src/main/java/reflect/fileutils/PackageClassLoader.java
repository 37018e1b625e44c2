package reflect.fileutils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dalvik.system.PathClassLoader;

public class PackageClassLoader
{
	public PackageManager packageManager=null;
	
	public PackageClassLoader(PackageManager packageManager)
	{
		this.packageManager=packageManager;
	}

	/**
	 * Loads the class from the package's APK path with the system loader as parent, and
	 * initializes it.
	 */
	public Class loadClass(String packageName,String clsName) throws PackageManager.NameNotFoundException, ClassNotFoundException
	{
   		ApplicationInfo info=packageManager.getApplicationInfo(packageName, 0);
   		String sourceDir = info.sourceDir;
   		PathClassLoader loader = new PathClassLoader(sourceDir, ClassLoader.getSystemClassLoader());
			return Class.forName(clsName, true, loader);
	}
}
