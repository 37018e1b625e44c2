/*
 * Loads classes from another installed package and calls methods, including private ones, by
 * reflection. loadClassFromPackage builds a PathClassLoader over that package's APK. invokeMethod
 * finds a target class from a Class, a class name or an instance, invokes a method declared on it,
 * and logs any failure and returns null.
 */
package ble.gatt.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import dalvik.system.PathClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射以类为单位获得类对象
 *
 */
public class ReflectUtil {

	public static String LOG_TAG="ReflectUtils";

	public static Class<?> loadClassFromPackage(PackageManager packageManager, String packageName, String className) throws PackageManager.NameNotFoundException, ClassNotFoundException {
		ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
		// sourceDir is the installed APK path. With the system class loader as parent, classes
		// resolve from that APK and the platform rather than from this app. An unknown package
		// makes getApplicationInfo throw NameNotFoundException to the caller.
		PathClassLoader pathClassLoader = new PathClassLoader(applicationInfo.sourceDir, ClassLoader.getSystemClassLoader());
		// initialize is true, so the class's static initializers run during loading.
		return Class.forName(className, true, pathClassLoader);
	}

	/**
	 * 反射方法
	 *
	 * @param methodName
	 *            方法名
	 * @param obj
	 *            对象
	 * @param args
	 *            参数列表
	 * @param types
	 *            参数类型
	 * @return Object
	 */
	public static Object invokeMethod(String methodName, Object obj, Object[] args, Class<?>... types) {
		if((obj == null) || (methodName == null) || methodName.equals("")){
			return null;
        }

		// 获取方法对象 实际操作方法
		Method method = null;
		Class<?> clazz = null;
		try {
			// A Class or class-name String is itself passed as the receiver to invoke, so in those
			// forms only static methods succeed. An instance method then fails with
			// IllegalArgumentException, which is logged and yields null.
			if(obj instanceof Class<?>){
                clazz = ((Class<?>)obj);
            }else if (obj instanceof String){
                clazz = Class.forName((String) obj);
            } else{
                clazz = obj.getClass();
            }

			// getDeclaredMethod sees only methods declared on clazz itself, not inherited ones,
			// and types must match the parameter types exactly.
			method = clazz.getDeclaredMethod(methodName, types);
			method.setAccessible(true);	// 抑制Java的访问控制检查
			if (method != null) {
				return method.invoke(obj, args);
			}
		} catch (NoSuchMethodException e) {
			Log.e(LOG_TAG, "class " + clazz.getName() + " has no method <" + methodName + ">" + "(" + types + ")");
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			Log.e(LOG_TAG, "class " + clazz.getName() + " call method <" + methodName + ">" + "(" + types + ")" + " cause IllegalAccessException");
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			Log.e(LOG_TAG, "class " + clazz.getName() + " call method <" + methodName + ">" + "(" + types + ")" + " cause IllegalArgumentException");
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			Log.e(LOG_TAG, "class " + clazz.getName() + " call method <" + methodName + ">" + "(" + types + ")" + " cause InvocationTargetException");
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			Log.e(LOG_TAG, "class " + obj + " not found!");
			e.printStackTrace();
		}
		// Null here is also what a void or null-returning method gives, so callers cannot tell
		// failure from success by the result alone.
		return null;
	}

}
