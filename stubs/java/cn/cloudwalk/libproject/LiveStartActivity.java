/*
 * Stand-in for the CloudWalk liveness SDK's camera screen (vendor SDK, native engine, licence): with no
 * engine and no licence here, the round ends at once without a face, and the front-face callback is told so.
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
        finish();
    }
}
