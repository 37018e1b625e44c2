/*
 * Stand-in for the CloudWalk liveness SDK's camera screen (vendor SDK, native engine, licence): with no
 * engine and no licence here, the round ends at once without a face, and the front-face and result callbacks are told so.
 */
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.os.Bundle;

public class LiveStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Bulider.frontLiveCallback != null) {
            Bulider.frontLiveCallback.onFrontLivessFinished(null, null, null, null, null, false);
        }
        if (Bulider.resultCallBack != null) {
            Bulider.resultCallBack.result(false, false, null, 0, 0, null, null, null);
        }
        finish();
    }
}
