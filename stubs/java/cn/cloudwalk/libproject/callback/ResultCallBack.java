/*
 * Stand-in for the CloudWalk liveness SDK's result callback (vendor SDK): whether the round passed the local and
 * the server checks, the session's message, score and result code, the best and clipped faces (JPEG bytes) and
 * the action frames.
 */
package cn.cloudwalk.libproject.callback;

import java.util.HashMap;

public interface ResultCallBack {
    void result(boolean isLivePass, boolean isVerfyPass, String faceSessionId, double faceScore, int resultType,
                byte[] bestFaceImgData, byte[] clipedBestFaceImgData, HashMap<Integer, byte[]> liveImgDatas);
}
