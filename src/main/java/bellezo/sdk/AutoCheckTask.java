/*
 * Runs one connection check as a Callable, so that handleHeadSet can hand it to its executor and
 * wait for the answer. After a pause it restarts audio, turns the command prefix off and lowers
 * the timeout, then calls autoCheck2. It turns autoCheck2's result code into a Boolean.
 */
package bellezo.sdk;

import android.app.Activity;
import android.content.Context;

import bellezo.api.BellezoApi;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AutoCheckTask extends Activity implements Callable {
	
	public Context context;
	
	public AutoCheckTask(Context context) {
		this.context = context;
	}
	
	public Boolean runAutoCheck() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
		// Waits 1500 ms before touching audio. If handleHeadSet calls shutdownNow during this
		// wait, the interrupt ends the task with InterruptedException.
		Thread.sleep(1500);
		
		// 重置并重新初始化音频
		BellezoSDKInterface.resetSdk();
		// resetSdk calls uninitAudio3 and releaseNative calls initAudio3, so this pair takes audio
		// down and brings it back up before the probe.
		BellezoSDKInterface.releaseNative();
		
		BellezoApi.setCmdPrefix3(false);
		BellezoApi.setTimeOut(300);
		
		int result;
		// Timeout and prefix are restored after the check whatever its result, also if
		// autoCheck2 throws.
		try {
			result = BellezoSDKInterface.autoCheck2(context);
		} finally {
			BellezoApi.setTimeOut(3000);
			BellezoApi.setCmdPrefix3(true);
		}
		
		// Only AUTO_CHECK_SUCCESS yields true; the disabled and failed codes, and any other value,
		// give false.
		switch(result) {
		case BellezoSDKInterface.AUTO_CHECK_DISABLED:
			
			return false;
			
		case BellezoSDKInterface.AUTO_CHECK_FAILED:
		default:
			
			return false;
			
		case BellezoSDKInterface.AUTO_CHECK_SUCCESS:
			
			return true;
		}
	}

	@Override
	public Object call() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
		return runAutoCheck();
	}
	
}
