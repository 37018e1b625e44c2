/*
 * Runs one device check as a Callable so it can be submitted to an executor. It waits, resets the
 * SDK audio, runs BellezoSdkInterface.autoCheck5 with command prefixing off and a timeout of 1000,
 * then restores a timeout of 3000 with prefixing on, and turns the result code into a Boolean.
 */
package bellezo.sdk2;

import android.app.Activity;
import android.content.Context;

import app.audio.sdk.AudioSdk;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/** 自动检测任务。重置音频后对Dovila设备执行自动检测，返回是否检测成功。
 *
 */
public class AutoCheckTask extends Activity implements Callable {
    public Context context;

    public AutoCheckTask (Context mContext) {
        this.context = mContext;
    }

    @Override
    public Object call() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
        return runAutoCheck();
    }

    public Boolean runAutoCheck() throws IOException, InterruptedException, ParserConfigurationException, SAXException {
        final int AUTOCHECK_SUCCESS = BellezoSdkInterface.RESULT_SUCCESS;
        final int AUTOCHECK_FAIL = BellezoSdkInterface.RESULT_FAILED;
        final int AUTOCHECK_DISABLED = BellezoSdkInterface.RESULT_DISABLED;

        // 重置buffers
        Thread.sleep(1500); // sleep for check
        // stopTransfer uninitializes the SDK audio and flushBuffers initializes it again, so the
        // check starts from fresh audio buffers.
        BellezoSdkInterface.stopTransfer();
        BellezoSdkInterface.flushBuffers();

        // Commands are sent without a prefix during the check. The prefix is switched back on
        // afterwards, also if autoCheck5 throws.
        AudioSdk.setCmdPrefix5(false);
        AudioSdk.setTimeOut5(1000);

        // 执行autoCheck
        int resultCode;
        try {
            resultCode = BellezoSdkInterface.autoCheck5(context);
        } finally {
            // This runs even when autoCheck5 throws, so later commands use the timeout of 3000
            // again.
            AudioSdk.setTimeOut5(3000);

            AudioSdk.setCmdPrefix5(true);
        }
        // 判断autoCheck结果
        switch (resultCode) {
            // Only RESULT_SUCCESS gives TRUE. Failed, disabled and any unknown code all give
            // FALSE.
            case AUTOCHECK_SUCCESS:
                return Boolean.TRUE;
            case AUTOCHECK_FAIL:
                return Boolean.FALSE;
            case AUTOCHECK_DISABLED:
                return Boolean.FALSE;
            default:
        }

        return Boolean.FALSE;
    }
}
