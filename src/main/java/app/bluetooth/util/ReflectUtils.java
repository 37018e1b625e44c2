/*
 * Reflection helpers. One calls a declared method by name on a class, a class name or an object,
 * and returns null on any caught failure. The other loads a class from another installed package's
 * APK.
 */
package app.bluetooth.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import dalvik.system.PathClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static String TAG = ReflectUtils.class.getSimpleName();

    /**
     * 反射方法
     *
     * @param cmnd        方法名
     * @param originClass 类对象、类名或实例
     * @param obj         调用参数
     * @param objects     参数类型
     * @return 调用结果,失败时为null
     */
    public static Object invokeMethod(String cmnd, Object originClass, Object[] obj, Class<?>... objects) {
        // A null target or a null or empty method name returns null without trying.
        if (originClass == null || cmnd == null || cmnd.equals(""))
            return null;
        Class<?> superClass = null;
        Method method = null;
        try {
            // A Class is used as is, a String is loaded by name, and any other object supplies its
            // runtime class.
            if (originClass instanceof Class<?>) {
                superClass = (Class<?>) originClass;
            } else if (originClass instanceof String) {
                superClass = Class.forName((String) originClass);
            } else {
                superClass = originClass.getClass();
            }
            // getDeclaredMethod finds methods declared on that exact class, including private
            // ones, but not inherited ones. setAccessible then lets private ones be called.
            method = superClass.getDeclaredMethod(cmnd, objects);
            method.setAccessible(true);
            // originClass itself is the receiver, which Method.invoke ignores for static methods.
            // A null result also comes from void methods, so a null on its own does not mean
            // failure.
            if (method != null)
                return method.invoke(originClass, obj);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "class " + superClass.getName() + " has no method " + "<" + cmnd + ">(" + objects + ")");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Log.e(TAG, "class " + superClass.getName() + " call method " + "<" + cmnd + ">(" + objects + ") cause IllegalAccessException");
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "class " + superClass.getName() + " call method " + "<" + cmnd + ">(" + objects + ") cause IllegalArgumentException");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Log.e(TAG, "class " + superClass.getName() + " call method " + "<" + cmnd + ">(" + objects + ") cause InvocationTargetException");
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "class " + originClass + " not found!");
            e.printStackTrace();
        }
        return null;
    }

    public static Class<?> loadClassFromPackage(PackageManager pm,
                                                String packageName, String className) throws PackageManager.NameNotFoundException,
            ClassNotFoundException {
        // Throws NameNotFoundException if the package is not installed. Its sourceDir is the APK
        // that the new PathClassLoader reads, with the system loader as parent, and forName
        // initializes the class.
        final ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
        final String apkPath = info.sourceDir;
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        loader = new PathClassLoader(apkPath, loader);
        return Class.forName(className, true, loader);
    }
}
