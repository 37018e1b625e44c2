/*
 * A Callable that the headset executor runs after a plug event. It waits, restarts native audio,
 * then runs BellezoSDKInterface.autoCheck with the command prefix off and a timeout of 1000. The
 * try/finally restores timeout 3000 and the prefix even when autoCheck throws, and the result code
 * becomes a Boolean for the Future.
 */
package bellezo.sdk5;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import bellezo.api3.BellezoApi;

public class HeadSetTask extends Activity implements Callable {

    public Context context;

    public HeadSetTask(Context context) {
        this.context = context;
    }

    /**
     * Run auto check.
     */
    public Boolean runAutoCheck() throws IOException,
            InterruptedException, ParserConfigurationException, SAXException {
        // handleHeadSet's caller stays blocked through this wait.
        Thread.sleep(1500);

        BellezoSDKInterface.flushBuffers();

        BellezoSDKInterface.resetNative();
        BellezoApi.setCmdPrefix(false);
        BellezoApi.setTimeOut(1000);

        int checkResult;
        try {
            checkResult = BellezoSDKInterface.autoCheck(context);
        } finally {
            BellezoApi.setTimeOut(3000);
            BellezoApi.setCmdPrefix(true);
        }

        // Only RESULT_SUCCESS maps to true.
        switch(checkResult)
        {
            case BellezoSDKInterface.RESULT_SUCCESS:
                return true;
            case BellezoSDKInterface.RESULT_FAILED:
                return false;
            case BellezoSDKInterface.RESULT_DISABLED:
                return false;
        }

        return false;
    }

    @Override
    public Object call() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
        return runAutoCheck();
    }
}
