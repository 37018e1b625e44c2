/*
 * Runs the device auto-check as a Callable, so that BellezoSdkInterface.handleHeadSet can run it
 * on its single-thread executor and wait on the Future. runAutoCheck waits 1.5 s, restarts audio,
 * turns the command prefix off and sets the API timeout to 1000 for the probe. A finally block
 * then restores the 3000 timeout and the prefix, so they are reset even when the probe throws. The
 * integer result becomes a Boolean that is true only for RESULT_SUCCESS.
 */
package bellezo.sdk4;

import android.app.Activity;
import android.content.Context;

import bellezo.api2.BellezoApi;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AutoCheckTask extends Activity implements Callable<Boolean> {
    public Context context;
    
    public AutoCheckTask(final Context context) {
        this.context = context;
    }
    
    public Boolean runAutoCheck() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
        boolean result;
        Thread.sleep(1500L);
        BellezoSdkInterface.resetDevice();
        BellezoSdkInterface.resetBuffers();
        // The prefix is off only for the probe; both settings are put back below whether autoCheck
        // returns or throws.
        BellezoApi.setCmdPrefix(false);
        BellezoApi.setTimeout(1000);
        int autoCheckResult;
        try {
            autoCheckResult = BellezoSdkInterface.autoCheck(this.context);
        } finally {
            BellezoApi.setTimeout(3000);
            BellezoApi.setCmdPrefix(true);
        }
        // RESULT_DISABLED, RESULT_FAILED and any unrecognised code all map to false.
        switch (autoCheckResult) {
        	case BellezoSdkInterface.RESULT_DISABLED:
        	    result = false;
        	    break;
            case BellezoSdkInterface.RESULT_FAILED:
                result = false;
                break;
            case BellezoSdkInterface.RESULT_SUCCESS:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
    
    @Override
    public Boolean call() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
        return this.runAutoCheck();
    }
}
