/*
 * Runs one device auto-check off the caller's thread; handleHeadSet6 submits it to a single-thread
 * executor and waits on get(). runAutoCheck restarts audio (uninitAudio6, then initAudio6), turns
 * the command prefix off, sets a 1000 ms timeout, calls autoCheck6 and maps its code to a Boolean.
 */
package bellezo.sdk3;

import android.app.Activity;
import android.content.Context;

import audio.device.AudioApi;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AutoCheckTask extends Activity implements Callable
{
	public Context context;
	
	public AutoCheckTask(Context ctx){
		context = ctx;
	}
	
	@Override
	public Object call() throws IOException, InterruptedException,
			ParserConfigurationException, SAXException 
	{
		return runAutoCheck();
	}
	
	public Boolean runAutoCheck() throws IOException, InterruptedException,
	ParserConfigurationException, SAXException
	{
		
		int ret = BellezoSdkInterface.RESULT_TIMEOUT;
		boolean success = true;
		Thread.sleep(1500);
		
		// 释放播放资源
		BellezoSdkInterface.releaseResources();
		// 重新初始化音频
		BellezoSdkInterface.stopPlayback();
		// 关闭命令前缀
		AudioApi.setCmdPrefix6(false);
		//检测超时时间 1s
		AudioApi.setTimeOut6(BellezoSdkInterface.RESULT_TIMEOUT);
		//这里进行检测
		try {
			// The finally block restores the 3000 ms timeout and the command prefix even when
			// autoCheck6 throws.
			ret = BellezoSdkInterface.autoCheck6(context);
		} finally {
			//还原原本的检测时间
			AudioApi.setTimeOut6(3000);
			
			// 恢复命令前缀
			AudioApi.setCmdPrefix6(true);
		}
		
		// Only RESULT_SUCCESS (1002) gives true; 1000, 1001 or any other code gives false.
		switch(ret)
		{
			case BellezoSdkInterface.RESULT_FAILED:
				success = false;
				break;
			case BellezoSdkInterface.RESULT_SUCCESS:
				success = true;
				break;
			case BellezoSdkInterface.RESULT_TIMEOUT:
				success = false;	
				break;
			default:
				success = false;
				break;	
		}
		return success;
	}
}
