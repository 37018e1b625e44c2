package reflect.fileutils;

import android.content.pm.PackageManager;
import android.os.Process;

import app.audio.util.ByteUtils2;
import app.audio.util.DebugLog;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls static methods of a FileUtils class that is loaded from another installed package or
 * registered directly; every call does nothing while no class is set.
 */
public class FileUtilsReflect
{

	public static final int RESULT_OK = 1;
	public static final int RESULT_ERROR = -1;

	public static int status = RESULT_ERROR;

	public static PackageClassLoader loader;
	public static Class fileUtilsClass;

    /**
     * Fetches the singleton through a reflective static getInstance call.
     */
    public static synchronized Object fetchInstance() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
    	return fileUtilsClass.getDeclaredMethod("getInstance").invoke(fileUtilsClass);
    }

    public static synchronized Object createInstance(int fileFlag, int type)
    {

    	if(fileUtilsClass == null)
    	{
    		return null;
    	}

    	try
    	{
        	Object object = fileUtilsClass.getDeclaredMethod("createInstance", int.class,int.class)
                                    .invoke(fileUtilsClass, fileFlag, type);
        	return object;
    	}
    	catch (Exception e)
    	{
			e.printStackTrace();
			return null;
		}
    }

    public static void saveData(int type, String param)
    {
    	if (fileUtilsClass == null)
    	{
    		return;
    	}
    	try
		{
			// The reflected method name is saveDate, spelled as the loaded class declares it.
			fileUtilsClass.getDeclaredMethod("saveDate", int.class, String.class).
										invoke(fileUtilsClass, type, param);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }
	/**
	 * Sets status to RESULT_OK only when the package is found and signed with the same certificate
	 * as this app, and the class is found; otherwise the
	 * status and class keep their previous values.
	 */
	public static void installFileUtils(PackageManager packageManager)
	{
		loader = new PackageClassLoader(packageManager);
		try
		{
			String packageName = "com.cylalix.bellezo.filetool";
			int packageUid = packageManager.getApplicationInfo(packageName, 0).uid;
			if (packageManager.checkSignatures(Process.myUid(), packageUid) != PackageManager.SIGNATURE_MATCH)
			{
				DebugLog.error("FileUtilsReflect","fileUtils package signature does not match");
				return;
			}
			fileUtilsClass = loader.loadClass(packageName,"com.cylalix.bellezo.filetool.FileUtils");

	        status = RESULT_OK;
		    DebugLog.debug("FileUtilsReflect","fileUtils installed");
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Skips package lookup, so a class already in hand can be used directly.
     */
    public static void registerFileUtils(Class fileUtilsClass)
    {
    	DebugLog.debug("FileUtilsReflect","fileUtils registered!");
    	FileUtilsReflect.fileUtilsClass = fileUtilsClass;
		status = RESULT_OK;
    }

	public static void setIp(String ip)
	{
		if(fileUtilsClass == null)
		{
			DebugLog.error("FileUtilsReflect","fileUtilsClass is null!");
			return;
		}

		try
		{
			fileUtilsClass.getDeclaredMethod("setIp", String.class).
										invoke(fileUtilsClass, ip);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Smooths tmpData in place before handing it over, so the caller's array is changed.
	 */
	public static void appendData(short[] tmpData)
	{
		if(fileUtilsClass == null)
		{
			return;
		}

		try
		{
			ByteUtils2.smooth(tmpData, 0, tmpData.length);
			Object obj = fetchInstance();
			// The array is wrapped in an Object[] so invoke passes it as one argument rather than
			// spreading it.
			fileUtilsClass.getDeclaredMethod("appendDate", short[].class).
										invoke(obj, new Object[]{tmpData});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
