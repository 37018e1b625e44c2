/*
 * Stand-in for the CloudWalk liveness SDK's front-face callback (vendor SDK): the round's best face, the next
 * face and the clipped best face (JPEG bytes, with their codes) and whether the face was live.
 */
package cn.cloudwalk.libproject.callback;

public interface FrontLiveCallback {
    void onFrontLivessFinished(byte[] bestFaceImage, String bestFaceImageCode, byte[] faceSave, String faceSaveCode, byte[] frontBestFace, boolean faceLiveResult);
}
