/*
 * Stand-in for the CloudWalk liveness SDK's entry (vendor SDK, not on a registry; its detection engine and
 * licence check are native and can't be had): keeps the settings a screen gives and starts the SDK's
 * screen (LiveStartActivity), which hands the round's result to the front-face callback. No licence is
 * accepted here, so no face is ever captured.
 */
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.cloudwalk.libproject.callback.FrontLiveCallback;
import cn.cloudwalk.libproject.callback.ResultCallBack;

import java.util.ArrayList;

public class Bulider {
    /** The callback of the round in progress; LiveStartActivity reports to it. */
    static FrontLiveCallback frontLiveCallback;
    static ResultCallBack resultCallBack;

    public String licence;
    public String publicFilePath;
    public ArrayList lives;
    public int liveTime;
    public boolean serverLive;
    public boolean frontHack;
    public boolean resultPage;
    /** The last result the app reported (5 passed, 6 no face, 9 failed). */
    public int faceResult;

    public Bulider setLicence(String licence) {
        this.licence = licence;
        return this;
    }

    public Bulider setFrontLiveFace(FrontLiveCallback callback) {
        frontLiveCallback = callback;
        return this;
    }

    public Bulider setResultCallBack(ResultCallBack callback) {
        resultCallBack = callback;
        return this;
    }

    public Bulider isServerLive(boolean serverLive) {
        this.serverLive = serverLive;
        return this;
    }

    public Bulider isFrontHack(boolean frontHack) {
        this.frontHack = frontHack;
        return this;
    }

    public Bulider isResultPage(boolean resultPage) {
        this.resultPage = resultPage;
        return this;
    }

    public Bulider setPublicFilePath(String path) {
        this.publicFilePath = path;
        return this;
    }

    public Bulider setLives(ArrayList lives, int liveCount, boolean random, boolean extra, int mode) {
        this.lives = lives;
        return this;
    }

    public Bulider setLiveTime(int seconds) {
        this.liveTime = seconds;
        return this;
    }

    public void startActivity(Activity activity, Class<? extends Activity> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public void setFaceResult(Context context, int result, double score, String faceId, String message) {
        this.faceResult = result;
    }
}
