/*
 * Runs one device check on an executor thread: it waits 1500 ms, restarts audio through reset and
 * then stopSession, calls autoCheck4 with a short timeout and the command prefix off, and turns
 * the status it gets into a Boolean.
 */
package bellezo.sdk.api2;

import android.app.Activity;
import android.content.Context;

import bellezo.sdk7.BellezoApi;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AutoCheckTask extends Activity implements Callable {
	public Context context;

	public AutoCheckTask(Context context) {
		this.context = context;
	}

	@Override
	public Object call() throws IOException, InterruptedException,
			ParserConfigurationException, SAXException {
		return runAutoCheck();
	}

	public Boolean runAutoCheck() throws IOException, InterruptedException,
			ParserConfigurationException, SAXException {
		int status;

		Thread.sleep(1500);
		BellezoSdkInterface.reset();
		BellezoSdkInterface.stopSession();
		// The finally block sets the timeout back to 3000 and turns the prefix back on even when
		// autoCheck4 throws, because autoCheck4 itself leaves the timeout at 1000.
		BellezoApi.setCmdPrefix4(false);
		try {
			// Specify the waiting time.
			BellezoApi.setTimeOut4(1000);

			status = BellezoSdkInterface.autoCheck4(context);
		} finally {
			BellezoApi.setTimeOut4(3000);
			BellezoApi.setCmdPrefix4(true);
		}
		// Only STATUS_SUCCESS maps to true; disabled, failed and any other status all give false.
		switch (status) {
		case BellezoSdkInterface.STATUS_DISABLED:
			return false;
		case BellezoSdkInterface.STATUS_FAILED:
			return false;
		case BellezoSdkInterface.STATUS_SUCCESS:
			return true;
		default:
			return false;
		}
	}

}
