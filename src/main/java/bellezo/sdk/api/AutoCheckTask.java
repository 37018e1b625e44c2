/*
 * Runs one headset auto-check for the executor in handleHeadSet3. It waits 1.5 s, rebuilds audio,
 * probes with BellezoSdkInterface.autoCheck3, and returns true only for RESULT_SUCCESS.
 */
package bellezo.sdk.api;

import android.app.Activity;
import android.content.Context;

import bellezo.api.BellezoApi;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AutoCheckTask extends Activity implements Callable<Boolean> {
	public Context context;
	
	public AutoCheckTask(Context context) {
		this.context = context;
	}

	@Override
	public Boolean call() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
		Thread.sleep(1500);
		BellezoSdkInterface.releaseDevice();
		BellezoSdkInterface.clearBuffers();
		// The probe runs with the command prefix off and a timeout of 1000. The finally block
		// restores 3000 and the prefix even if autoCheck3 throws.
		BellezoApi.setCmdPrefix3(false);
		BellezoApi.setTimeOut3(1000);
		int result;
		try {
			result = BellezoSdkInterface.autoCheck3(this.context);
		} finally {
			BellezoApi.setTimeOut3(3000);
			BellezoApi.setCmdPrefix3(true);
		}
		switch (result) {
			case BellezoSdkInterface.RESULT_DISABLED:					
			case BellezoSdkInterface.RESULT_FAILED:	
				return false;
			case BellezoSdkInterface.RESULT_SUCCESS:	
				return true;
		}		
		return false;
	}
}
