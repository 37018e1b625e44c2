/*
 * Runs an expression-based willingness check: it mounts and removes a WillFragment, passes
 * lifecycle events on to a wrapped delegate, feeds camera preview frames to the fragment's video
 * recorder and encoder, and makes the encrypted network calls for login, will resources,
 * will-video upload and the face comparison result. Each request creates a fresh key id, encrypts
 * it with a request-specific prefix into a callback key, and decrypts the response body with that
 * key id. Most branches then check for code "0" and the required fields before calling onSuccess,
 * and build a FaceError otherwise. The context and uiTips set by onStartFaceVerify and
 * onEnterFaceLivePage are read later for reports and messages. The faceRetried and videoRetried
 * flags, reset on entering the live page, allow one retry of the compare and upload requests.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.net.LoginRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetFaceWillRes;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillFaceCompareResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.UploadFaceWillVideo;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillResResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillVideoUploadResult;

import sdk.face.kyc.core.service.support.ConfigStore;
import sdk.face.kyc.core.service.support.KsnInfo;
import sdk.face.kyc.core.service.support.CommonViewModel;
import sdk.face.kyc.core.service.support.ReaderResponse;
import sdk.face.kyc.core.service.api.ResultCallback;
import sdk.face.kyc.core.service.api.FaceError;
import sdk.face.kyc.core.service.api.PermissionList;
import sdk.face.kyc.core.service.api.ReaderEvent;
import sdk.face.kyc.core.service.api.ReaderCallback;
import sdk.face.kyc.core.service.api.ResultListener;
import sdk.face.kyc.core.service.api.PrivacyItemListener;
import sdk.face.kyc.core.service.api.WillData;
import sdk.face.kyc.core.will.R;
import sdk.face.kyc.core.will.encoder.WillVideoEncoder;
import sdk.face.kyc.core.will.task.TaskRunner;
import sdk.face.kyc.core.will.video.WillVideoRecorder;
import sdk.face.kyc.core.will.ui.WillFragment;
import sdk.face.kyc.core.http.HttpRequest;
import sdk.face.kyc.core.http.BlueToothCallback;
import sdk.face.kyc.core.log.impl.Logger;

import java.io.IOException;
import java.util.Properties;

/**
 * Wraps another ReaderEvent. Live-page events, login-independent resource calls and the
 * reflect-mode resource step are handed to the delegate, while fragment handling, frame routing
 * and the will-specific requests are done here.
 */
public class WbFaceWillImpl implements ReaderEvent {

    /**
     * The fragment mounted by startWill, or null after removeFragment. onPreviewFrame returns
     * early while it is null, so frames that arrive before startWill or after stopWill are
     * ignored.
     */
    public WillFragment fragment;
    /**
     * Set after the first network failure of the compare request so the next failure is reported
     * instead of retried. It is cleared only in onEnterFaceLivePage, so each visit to the live
     * page allows one compare retry in total, not one per call.
     */
    public boolean faceRetried;
    /**
     * The same one-retry guard for the will-video upload. It is also cleared only in
     * onEnterFaceLivePage.
     */
    public boolean videoRetried;
    /**
     * Captured in onStartFaceVerify and passed as the context argument of every ConfigStore
     * report. Until that call it stays null.
     */
    public Context context;
    /**
     * Default instance that supplies the audio-permission texts in getPermissionList. No method in
     * this class replaces it.
     */
    public WbWillUiTips willUiTips = new WbWillUiTips();
    /**
     * Starts as a default instance and is replaced by the one passed to onEnterFaceLivePage. Its
     * fields give the camera-permission texts and the user-facing messages of the will-resource
     * errors.
     */
    public WbUiTips uiTips = new WbUiTips();
    /**
     * Receives the forwarded calls. Those calls dereference it without a null check, so a null
     * delegate fails on the first forwarded event.
     */
    public ReaderEvent delegate;

    /**
     * Stores the delegate that the forwarding methods and the reflect-mode resource step call
     * into.
     */
    public WbFaceWillImpl(ReaderEvent delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces any fragment that is already mounted, then wires the data and the three listeners
     * into a new WillFragment before the add transaction. The fragment therefore sees them when it
     * attaches. The privacyItemArrayList argument is a PrivacyItemListener and is stored as such.
     */
    @Override
    public void startWill(FragmentManager fragmentManager, int containerId, final WillData data, final PrivacyItemListener privacyItemArrayList,
                          final ReaderCallback readerCallback, final ResultListener resultListener) {
        removeFragment(fragmentManager);
        fragment = new WillFragment();
        fragment.data = data;
        fragment.readerCallback = readerCallback;
        fragment.resultListener = resultListener;
        fragment.privacyItemListener = privacyItemArrayList;
        // commit schedules the add rather than running it at once. The field is already set, so
        // onPreviewFrame may reach the fragment before it is attached.
        fragmentManager.beginTransaction().add(containerId, fragment, "FaceWill").commit();
    }

    @Override
    public void stopWill(FragmentManager fragmentManager) {
        // Detaches the listeners and removes the fragment through the same path startWill uses to
        // clear an old one.
        removeFragment(fragmentManager);
    }

    @Override
    public void onEnterFaceLivePage(WbUiTips uiTips) {
        // Clearing both flags here gives each new live-page visit one fresh network retry for the
        // compare request and one for the upload.
        faceRetried = false;
        videoRetried = false;
        // Later permission texts and will-resource error messages use these tips, not the default
        // instance.
        this.uiTips = uiTips;
        delegate.onEnterFaceLivePage(uiTips);
    }

    @Override
    public void onStartFaceVerify(Context context) {
        // Kept for the report calls made by the network callbacks.
        this.context = context;
        delegate.onStartFaceVerify(context);
    }

    /**
     * Status changes are not acted on and not forwarded to the delegate.
     */
    @Override
    public void onFaceStatusChanged(int status) {

    }

    /**
     * Called for each camera preview frame. While the recorder is recording and its encoder is
     * running, the frame goes to the encoder queue, and a FrameUpdateTask is posted to TaskRunner.
     * A one-shot capture request on the fragment also gets a copy of the frame.
     */
    @Override
    public void onPreviewFrame(byte[] frameData) {
        if (fragment == null) {
            return;
        }
        WillVideoRecorder recorder = fragment.videoRecorder;
        // Read once, so the encoder frame carries the arrival time of this frame as its timestamp.
        long nanoTime = System.nanoTime();
        // while recording, hand the frame to the encoder; without an encoder nothing is posted
        queueFrame: {
            // When the recorder is not recording, the encoder step is skipped but the
            // FrameUpdateTask below is still posted. The labelled break skips that post only when
            // recording has no encoder.
            if (recorder.recording) {
                WillVideoEncoder encoder = recorder.encoder;
                if (encoder == null) {
                    break queueFrame;
                }
                if (encoder.encoding) {
                    // Frames are queued only once codec and muxer both exist. Otherwise the frame
                    // is dropped with a log line.
                    if (encoder.codec != null && encoder.muxer != null) {
                        // Caps the backlog by dropping the oldest frame. With 4 queued, one is
                        // polled and the new one added, so these adds never grow the queue past 4
                        // and a slow encoder loses old frames rather than memory.
                        if (encoder.frameQueue.size() > 3) {
                            Logger.i("WillVideoEncoder", "Queueing abandon frame");
                            encoder.frameQueue.poll();
                        }
                        // Frame is an inner class of the encoder, so it is created through this
                        // encoder instance with the shared timestamp and the raw preview bytes.
                        WillVideoEncoder.Frame frame = encoder.new Frame(nanoTime, frameData);
                        encoder.frameQueue.add(frame);
                        // Under frameLock the latch is counted down to signal that a frame is
                        // ready. The null check covers the case where no one is waiting, and the
                        // count check stops at zero.
                        synchronized (encoder.frameLock) {
                            if (encoder.frameLatch != null && encoder.frameLatch.getCount() > 0L) {
                                encoder.frameLatch.countDown();
                            }
                        }
                    } else {
                        Logger.i("WillVideoEncoder", "Failed to queue frame. Encoding not started");
                    }
                }
            }
            TaskRunner.post(recorder.new FrameUpdateTask());
        }
        // The flag is cleared before the submit, so only one frame is captured per request. The
        // work runs on frameExecutor, off the thread that delivers preview frames.
        if (fragment.pendingFrameCapture) {
            fragment.pendingFrameCapture = false;
            fragment.frameExecutor.submit(fragment.new FrameTask(frameData));
        }
    }

    @Override
    public void onQuitFaceLivePage() {
        // Only forwarded. The retry flags are not touched when the page is left.
        delegate.onQuitFaceLivePage();
    }

    /**
     * In reflect mode the delegate's resource request runs first. Only when it succeeds are the
     * will resources requested, and its result object is dropped. A failure there goes straight to
     * the caller, and outside reflect mode the will resources are requested directly.
     */
    @Override
    public void getFaceResource(boolean isReflectMode, String sign,
            ResultCallback<WbFaceWillRes> callback) {
        if (isReflectMode) {
            delegate.getFaceResource(isReflectMode, sign,
                    new ResultCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailed(final FaceError error) {
                    callback.onFailed(error);
                }

                @Override
                public void onSuccess(Object object) {
                    requestWillRes(callback);
                }
            });
        } else {
            requestWillRes(callback);
        }
    }

    @Override
    public void getFaceResult(int actions_count, byte[] action_seq,
            byte[] actionImgDelta, String nonce, String sign, String compareType,
            FlashReq flashChecked, String personUrl, String referenceUrl, String slideUrl,
            String slideVideoType, String personVideoUrl, ResultCallback<FaceWillResult> callback) {
        // The arguments are passed on by position, so in requestFaceResult actions_count becomes
        // event, action_seq becomes bestFrames, actionImgDelta becomes keyFrames, nonce becomes
        // sign and sign becomes partnerOrderNo.
        requestFaceResult(actions_count, action_seq, actionImgDelta, nonce, sign, compareType,
                flashChecked,
                personUrl, referenceUrl, slideUrl, slideVideoType, personVideoUrl, callback);
    }

    @Override
    public int getProtocolImgSrc() {
        // The drawable resource id shown as the protocol image for this flow.
        return R.drawable.wbcf_will_protocol;
    }

    @Override
    public void uploadFaceWillVideo(final int actions_count, final String nonce, String sign,
            final ResultCallback callback) {
        // Passed by position as well: actions_count becomes event, nonce becomes sign and sign
        // becomes partnerOrderNo in sendWillVideo.
        sendWillVideo(actions_count, nonce, sign, callback);
    }

    /**
     * Builds a new list on each call. The camera entry reads the uiTips instance current at call
     * time, so calling after onEnterFaceLivePage picks up that page's texts. The audio entry
     * always uses willUiTips.
     */
    @Override
    public PermissionList getPermissionList() {
        PermissionList permissionItems = new PermissionList();
        // 通用权限提示
        WbUiTips uiTips = this.uiTips;
        PermissionList.Item cameraPermission = new PermissionList.Item(uiTips.kyc_camera_open_ios,
                uiTips.kyc_camera_setup_ios, uiTips.kyc_camera_setup_android,
                "用户没有授权相机权限");
        // This literal is the same string as Manifest.permission.CAMERA. The key must match the
        // runtime permission name for the lookup to pair the item with the request.
        permissionItems.add("android.permission.CAMERA", cameraPermission);
        PermissionList.Item audioPermission = new PermissionList.Item(willUiTips.kyc_will_audio_open,
                willUiTips.kyc_will_audio_tip, willUiTips.kyc_will_audio_setup, "用户没有授权录音权限");
        permissionItems.add(Manifest.permission.RECORD_AUDIO, audioPermission);
        return permissionItems;
    }

    /**
     * Sends the login request and checks the decrypted LoginResult. On success the grade compare
     * type and the CSRF token are stored in Param for later requests. Every failure reported here
     * uses domain WBFaceErrorDomainLoginServer or WBFaceErrorDomainLoginNetwork.
     */
    @Override
    public void login(final String signVersion, String sign, long nonce, final ResultCallback<LoginResult> callback) {
        String userId = Param.getUserId();
        String appId = Param.getAppId();
        // The key id is kept in plain form to decrypt the response. The encrypted callback key,
        // with prefix "willLogin:", goes with the request and is also attached to the
        // decrypt-failure report.
        final String enKeyId = KsnInfo.newKeyId();
        final boolean isKeyload = CommonViewModel.isKeyload();
        final String callbackKey = KsnInfo.encryptKey(isKeyload, enKeyId, "willLogin:");
        // The nonce query parameter takes signVersion, while the long nonce argument is passed to
        // requestExec separately. The login path and the version value both depend on the keyload
        // mode.
        String url = ReaderResponse.getHost() + ReaderResponse.getLoginPath(isKeyload) + "?" +
                "app_id=" + appId +
                "&version=" + Param.getVersion(isKeyload) +
                "&nonce=" + signVersion +
                "&user_id=" + userId +
                "&sign=" + sign;

        Logger.i("WbFaceWillImpl", "start login request");
        LoginRequest.requestExec(ReaderResponse.getHttpClient(), url, nonce, enKeyId, callbackKey,
                isKeyload, new HttpRequest.Callback() {
                    @Override
                    public void onStart(HttpRequest task) {
                    }

                    @Override
                    public void onSuccess(HttpRequest task, Object data) {
                        // A null parsed response fails with code 21200 before any field is read.
                        LoginRequest.LoginResponse baseResponse = (LoginRequest.LoginResponse) data;
                        Logger.i("WbFaceWillImpl", "will login onSuccess");
                        if (baseResponse == null) {
                            Logger.w("WbFaceWillImpl", "baseResponse is null!");
                            callback.onFailed(FaceError.create(
                                    "WBFaceErrorDomainLoginServer", "21200", "网络异常",
                                    "baseResponse is null!"));
                            return;
                        }
                        // In keyload mode the ciphertext is in encryptBody, otherwise in enMsg.
                        // Reading the wrong field would give an empty string and the 21200 failure
                        // below.
                        String enMsg;
                        if (isKeyload) {
                            enMsg = baseResponse.encryptBody;
                        } else {
                            enMsg = baseResponse.enMsg;
                        }
                        // The failure detail includes the server's code, msg and debugMsg, so a
                        // plain server error stays visible even though the body is missing.
                        if (TextUtils.isEmpty(enMsg)) {
                            Logger.w("WbFaceWillImpl",
                                    "enMsg is null!" + baseResponse.code + "," + baseResponse.msg + ","
                                            + baseResponse.debugMsg);
                            callback.onFailed(FaceError.create("WBFaceErrorDomainLoginServer",
                                    "21200", "网络异常",
                                    "enMsg is null!" + baseResponse.code + "," + baseResponse.msg + "," +
                                            baseResponse.debugMsg));
                            return;
                        }

                        LoginResult finalResult;
                        Logger.i("WbFaceWillImpl", "start decry response");
                        // The same isKeyload flag and key id used to build the request must be
                        // used here, or decryption throws. That is reported with code 11002 and
                        // the callback key as the enKey property.
                        try {
                            finalResult = KsnInfo.decrypt(isKeyload, enMsg, LoginResult.class, enKeyId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.w("WbFaceWillImpl", "decry willLoginResult failed!" + e.toString());
                            Properties properties = new Properties();
                            properties.setProperty("enKey", callbackKey);
                            ConfigStore.getInstance().report(context, "faceservice_data_serialize_decry_fail",
                                    "decry willLoginResult failed!" + e.toString(), properties);
                            callback.onFailed(FaceError.create("WBFaceErrorDomainLoginServer",
                                    "11002",
                                    "网络异常",
                                    "decry willLoginResult failed!" + e.toString()));
                            return;
                        }
                        // When decryption yields null, no callback is made from this branch.
                        if (finalResult != null) {
                            Logger.i("WbFaceWillImpl", finalResult.toString());
                            // The checks run in order: code present, code equals "0",
                            // gradeCompareType present, optimalGradeType present, csrfToken
                            // non-null. Any failure before the last step uses code 21200, except a
                            // non-zero server code, which is passed through.
                            if (!TextUtils.isEmpty(finalResult.code)) {
                                if (finalResult.code.equals("0")) {
                                    if (!TextUtils.isEmpty(finalResult.gradeCompareType)) {
                                        // The grade compare type is saved to Param and to
                                        // ConfigStore field "field_y_0" before the later checks. A
                                        // response that then fails on optimalGradeType or
                                        // csrfToken still leaves it stored.
                                        Param.setGradeCompareType(finalResult.gradeCompareType);
                                        ConfigStore.getInstance().setField("field_y_0", finalResult.gradeCompareType);
                                        // 正常返回
                                        if (TextUtils.isEmpty(finalResult.optimalGradeType)) {
                                            Logger.w("WbFaceWillImpl", "optimalGradeType is null!");
                                            callback.onFailed(FaceError.create(
                                                    "WBFaceErrorDomainLoginServer",
                                                    "21200", "网络异常",
                                                    "optimalGradeType is null!"));
                                        } else {
                                            // Only null is rejected here, so an empty token is
                                            // accepted and stored.
                                            if (finalResult.csrfToken == null) {
                                                Logger.w("WbFaceWillImpl", "csrfToken is null!");
                                                callback.onFailed(FaceError.create(
                                                        "WBFaceErrorDomainLoginServer",
                                                        "21200", "网络异常", "csrfToken is null!"));
                                            } else {
                                                Param.setCsrfToken(finalResult.csrfToken);
                                                callback.onSuccess(finalResult);
                                            }
                                        }
                                    } else {
                                        Logger.w("WbFaceWillImpl", "gradeCompareType is null!");
                                        callback.onFailed(
                                                FaceError.create("WBFaceErrorDomainLoginServer",
                                                        "21200",
                                                        "网络异常", "gradeCompareType is null!"));
                                    }
                                } else {
                                    Logger.w("WbFaceWillImpl",
                                            "code:" + finalResult.code + "; Msg: " + finalResult.msg);
                                    // The server's own code becomes the FaceError code, and code
                                    // and msg are joined into the detail.
                                    callback.onFailed(FaceError.create("WBFaceErrorDomainLoginServer",
                                            finalResult.code, "网络异常",
                                            finalResult.code + "," + finalResult.msg));
                                }
                            } else {
                                Logger.w("WbFaceWillImpl", "code is null!");
                                callback.onFailed(FaceError.create("WBFaceErrorDomainLoginServer",
                                        "21200", "网络异常", "code is null!"));
                            }
                        }
                    }

                    // A transport failure is not retried, unlike the upload and compare requests.
                    // It maps to code 21100 in the login network domain, with the error type, the
                    // legacy code and the message in the detail.
                    @Override
                    public void onFailed(HttpRequest task, HttpRequest.ErrorType newCode, int oldCode,
                            String msg, IOException e) {
                        Logger.e("WbFaceWillImpl", "willLoginRequest failed! " + "type=" + newCode + ","
                                + "code=" + oldCode +
                                ",msg=" + msg);
                        FaceError errorBean =
                                FaceError.create("WBFaceErrorDomainLoginNetwork",
                                        "21100", "网络异常",
                                        newCode + "," + oldCode + "+" + msg);
                        callback.onFailed(errorBean);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Uploads the recorded will video and reports each outcome to ConfigStore under the
     * willservice_video_upload events. Only the ciphertext in enMsg is read, whatever the keyload
     * mode. Success returns null to the callback.
     */
    private void sendWillVideo(final int event, final String sign, String partnerOrderNo,
            final ResultCallback callback) {
        Logger.i("WbFaceWillImpl", "uploadWillVideo");
        String enKeyId = KsnInfo.newKeyId();
        boolean isKeyload = CommonViewModel.isKeyload();
        // Final copies let the anonymous callback use the mode and key id of this attempt. A retry
        // calls sendWillVideo again and so gets its own key id.
        final boolean finalIsKeyload = isKeyload;
        final String callbackKey = KsnInfo.encryptKey(isKeyload, enKeyId, "UploadFaceWillVideoResult:");
        final String finalEnKeyId = enKeyId;
        UploadFaceWillVideo.requestExec(ReaderResponse.getHttpClient(), enKeyId, callbackKey, isKeyload, event,
                sign, partnerOrderNo,
                new BlueToothCallback() {
                    @Override
                    public void onSuccess(HttpRequest task, Object data) {
                        UploadFaceWillVideo.UploadWillVideoResponse baseResponse =
                                (UploadFaceWillVideo.UploadWillVideoResponse) data;
                        Logger.i("WbFaceWillImpl", "uploadWillVideo success");
                        // Null and empty responses both end with code 51200, after a server-error
                        // report.
                        if (baseResponse == null) {
                            Logger.w("WbFaceWillImpl", "uploadWillVideo response null!");
                            ConfigStore.getInstance().report(context,
                                    "willservice_video_upload_server_error",
                                    "uploadWillVideo response null!",
                                    null);
                            callback.onFailed(FaceError.create(
                                    "WBFaceErrorDomainSeverFailed", "51200",
                                    "报文解析异常", "uploadWillVideo response null!"));
                            return;
                        }
                        String enMsg = baseResponse.enMsg;
                        if (TextUtils.isEmpty(enMsg)) {
                            String errorStr = "uploadWillVideo enMsg is null!" + baseResponse.code +
                                    "," + baseResponse.msg;
                            Logger.w("WbFaceWillImpl", errorStr);
                            ConfigStore.getInstance().report(context,
                                    "willservice_video_upload_server_error",
                                    errorStr, null);
                            callback.onFailed(FaceError.create(
                                    "WBFaceErrorDomainSeverFailed", "51200",
                                    "报文解析异常", errorStr));
                            return;
                        }

                        Logger.i("WbFaceWillImpl", "start decry response");

                        FaceWillVideoUploadResult finalResult;
                        try {
                            // The failure report carries the callback key, so the failed decrypt
                            // can be matched to its request.
                            finalResult = KsnInfo.decrypt(finalIsKeyload, enMsg,
                                    FaceWillVideoUploadResult.class, finalEnKeyId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String errorMsg = "decry WillVideoUpload result failed!" + e.toString();
                            Logger.w("WbFaceWillImpl", errorMsg);
                            Properties properties = new Properties();
                            properties.setProperty("enKey", callbackKey);
                            ConfigStore.getInstance().report(context, "faceservice_data_serialize_decry_fail",
                                    errorMsg, properties);
                            callback.onFailed(FaceError.create(
                                    "WBFaceErrorDomainSeverFailed", "11002",
                                    "报文解析异常", errorMsg));
                            return;
                        }
                        // A null decrypted result makes no callback.
                        if (finalResult != null) {
                            Logger.i("WbFaceWillImpl", finalResult.toString());
                            if (!TextUtils.isEmpty(finalResult.code)) {
                                // On code "0" the success event is reported and the callback gets
                                // null, because the upload returns no payload.
                                if (finalResult.code.equals("0")) {
                                    ConfigStore.getInstance().report(context,
                                            "willservice_video_upload_success",
                                            null, null);
                                    // 正常返回
                                    callback.onSuccess(null);
                                } else {
                                    String errorMsg =
                                            "upload will video failed:" + finalResult.code + "; Msg: "
                                                    + finalResult.msg;
                                    Logger.w("WbFaceWillImpl", errorMsg);
                                    ConfigStore.getInstance().report(context,
                                            "willservice_video_upload_server_error",
                                            errorMsg, null);
                                    // On a non-zero code both the FaceError code and its message
                                    // come from the server result.
                                    callback.onFailed(
                                            FaceError.create("WBFaceErrorDomainSeverFailed",
                                                    finalResult.code, finalResult.msg, errorMsg));
                                }
                            } else {
                                String errorMsg =
                                        "upload will video code is null! Msg: " + finalResult.msg;
                                Logger.w("WbFaceWillImpl", errorMsg);
                                ConfigStore.getInstance().report(context,
                                        "willservice_video_upload_server_error",
                                        errorMsg, null);
                                // When code is missing, only msg is known, so the fixed code 51200
                                // is used.
                                callback.onFailed(FaceError.create(
                                        "WBFaceErrorDomainSeverFailed", "51200",
                                        "报文解析异常", errorMsg));
                            }
                        }
                    }

                    // On the first network failure the error is reported, videoRetried is set and
                    // the same upload is re-issued with a new key id. On a second failure, for
                    // example both attempts timing out, a retry event is reported and code 51100
                    // is returned.
                    @Override
                    public void onFailed(HttpRequest task, HttpRequest.ErrorType newCode, int oldCode, String msg,
                            IOException e) {
                        String errorMsg =
                                "uploadWillVideo failed:" + newCode + "," + oldCode + "," + msg;
                        Logger.e("WbFaceWillImpl", errorMsg);
                        // 用户重试过一次完整流程，若本次再出现此问题只返回sdk侧网络异常
                        if (!videoRetried) {
                            ConfigStore.getInstance().report(context,
                                    "willservice_video_upload_network_error",
                                    errorMsg, null);
                            Logger.i("WbFaceWillImpl", "RetryUploadWillVideo");
                            videoRetried = true;
                            sendWillVideo(event, sign, partnerOrderNo, callback);
                            return;
                        }
                        ConfigStore.getInstance().report(context, "willservice_video_upload_retry",
                                errorMsg, null);
                        callback.onFailed(FaceError.create(
                                "WBFaceErrorDomainCompareNetwork",
                                "51100",
                                "网络异常", errorMsg));
                    }
                });
    }

    /**
     * Requests the face comparison result for the captured frames. It decrypts the body chosen by
     * keyload mode, and on code "0" passes the FaceWillResult to the callback. Server errors are
     * reported under the facepage_upload events, and their domain depends on the result's
     * isRecorded value.
     */
    private void requestFaceResult(int event, byte[] bestFrames,
            byte[] keyFrames, String sign,
            final String partnerOrderNo, String compareType, FlashReq flashChecked,
            String personUrl, String referenceUrl, String slideUrl, String slideVideoType,
            String personVideoUrl, final ResultCallback<FaceWillResult> callback) {
        Logger.i("WbFaceWillImpl", "getWillResult");
        String enKeyId = KsnInfo.newKeyId();
        boolean isKeyload = CommonViewModel.isKeyload();
        final boolean finalIsKeyload = isKeyload;
        final String callbackKey = KsnInfo.encryptKey(isKeyload, enKeyId, "GetFaceWillAsrResult:");
        final String finalEnKeyId = enKeyId;
        // The frame byte arrays and URLs are passed to GetWillFaceCompareResult unchanged. A retry
        // sends the same arrays again.
        GetWillFaceCompareResult.requestExec(ReaderResponse.getHttpClient(), enKeyId, callbackKey, isKeyload,
                event, bestFrames, keyFrames,
                sign, partnerOrderNo, compareType, flashChecked, personUrl, referenceUrl, slideUrl,
                slideVideoType, personVideoUrl,
                new BlueToothCallback() {
                    @Override
                    public void onSuccess(HttpRequest task, Object data) {
                        GetWillFaceCompareResult.GetWillFaceResultResponse baseResponse =
                                (GetWillFaceCompareResult.GetWillFaceResultResponse) data;
                        Logger.i("WbFaceWillImpl", "GetWillFaceCompareResult success");
                        // A null response fails with code 51200. The report detail is prefixed
                        // with "51200+".
                        if (baseResponse == null) {
                            Logger.w("WbFaceWillImpl", "GetWillFaceCompareResult response null!");
                            ConfigStore.getInstance().report(context,
                                    "facepage_upload_server_error",
                                    "51200+" + "Reflect Mode upload failed! baseResponse is null！",
                                    null);
                            callback.onFailed(FaceError.create(
                                    "WBFaceErrorDomainSeverFailed", "51200",
                                    "报文解析异常",
                                    "Reflect Mode upload failed! baseResponse is null！"));
                            return;
                        }
                        String enMsg;
                        // encryptBody is read in keyload mode and enMsg otherwise, matching the
                        // mode captured when the request was built.
                        if (finalIsKeyload) {
                            enMsg = baseResponse.encryptBody;
                        } else {
                            enMsg = baseResponse.enMsg;
                        }
                        if (TextUtils.isEmpty(enMsg)) {
                            String errorStr = "GetWillFaceCompareResult enMsg is null!" +
                                    baseResponse.code +
                                    "," + baseResponse.msg;
                            Logger.w("WbFaceWillImpl", errorStr);
                            ConfigStore.getInstance().report(context,
                                    "facepage_upload_server_error",
                                    "51200+" + errorStr,
                                    null);
                            callback.onFailed(FaceError.create(
                                    "WBFaceErrorDomainSeverFailed", "51200",
                                    "报文解析异常", errorStr));
                            return;
                        }
                        Logger.i("WbFaceWillImpl", "start decry response");
                        FaceWillResult finalResult;
                        try {
                            finalResult = KsnInfo.decrypt(finalIsKeyload, enMsg, FaceWillResult.class,
                                    finalEnKeyId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String errorMsg = "will Result decry finalResult failed!" + e.toString();
                            Logger.w("WbFaceWillImpl", errorMsg);
                            Properties properties = new Properties();
                            properties.setProperty("enKey", callbackKey);
                            // Two reports are made here: the decrypt failure with the callback
                            // key, and a general server error. The caller gets code 11002.
                            ConfigStore.getInstance().report(context, "faceservice_data_serialize_decry_fail",
                                    errorMsg, properties);
                            ConfigStore.getInstance().report(context,
                                    "facepage_upload_server_error",
                                    errorMsg,
                                    null);
                            callback.onFailed(
                                    FaceError.create("WBFaceErrorDomainSeverFailed", "11002",
                                            "报文解析异常", errorMsg));
                            return;
                        }
                        // When decryption yields null, no callback is made.
                        if (finalResult != null) {
                            Logger.i("WbFaceWillImpl", finalResult.toString());
                            // isRecorded is read before the code checks because both error
                            // branches below use it to choose the domain.
                            String isRecorded = finalResult.isRecorded;
                            if (!TextUtils.isEmpty(finalResult.code)) {
                                if (finalResult.code.equals("0")) {
                                    ConfigStore.getInstance().report(context,
                                            "facepage_upload_response", null,
                                            null);
                                    // 正常返回
                                    callback.onSuccess(finalResult);
                                } else {
                                    Logger.w("WbFaceWillImpl",
                                            "code:" + finalResult.code + "; Msg: " + finalResult.msg);
                                    ConfigStore.getInstance().report(context,
                                            "facepage_upload_server_error",
                                            finalResult.code + "+" + finalResult.msg,
                                            null);
                                    // fromResult builds the error from the server result. Only the
                                    // domain is then replaced, so with isRecorded "1" it stays
                                    // WBFaceErrorDomainCompareServer.
                                    FaceError errorBean = FaceError.fromResult(finalResult);
                                    errorBean.domain =
                                            resolveErrorDomain(
                                                    "WBFaceErrorDomainCompareServer",
                                                    isRecorded);
                                    callback.onFailed(errorBean);
                                }
                            } else {
                                String errMsg = "GetFaceWillResult failed!code is null!" + finalResult.msg;
                                Logger.e("WbFaceWillImpl", errMsg);
                                ConfigStore.getInstance().report(context,
                                        "facepage_upload_server_error",
                                        "51200+" + errMsg, null);
                                // A missing code uses the fixed code 51200 and the same
                                // isRecorded-based domain.
                                String errorDomain = resolveErrorDomain(
                                        "WBFaceErrorDomainCompareServer",
                                        isRecorded);
                                callback.onFailed(FaceError.create(errorDomain, "51200", "报文解析异常", errMsg));
                            }
                        }
                    }

                    // The first network failure is reported through reportNow, faceRetried is set
                    // and the request is re-sent with a new key id. Any further failure in the
                    // same page visit reports a retry event and returns code 51100 in
                    // WBFaceErrorDomainCompareNetwork.
                    @Override
                    public void onFailed(HttpRequest task, HttpRequest.ErrorType newCode, int oldCode,
                            String msg, IOException e) {
                        String errorMsg =
                                "getWillResult failed:" + newCode + "," + oldCode + "," + msg;
                        Logger.e("WbFaceWillImpl", errorMsg);
                        // 用户重试过一次完整流程，若本次再出现此问题只返回sdk侧网络异常
                        if (!faceRetried) {
                            ConfigStore.getInstance().reportNow(context,
                                    "facepage_upload_network_error",
                                    errorMsg,
                                    null);
                            faceRetried = true;
                            // 重新请求比对结果
                            requestFaceResult(event, bestFrames, keyFrames, sign,
                                    partnerOrderNo, compareType,
                                    flashChecked, personUrl, referenceUrl, slideUrl, slideVideoType,
                                    personVideoUrl, callback);
                            return;
                        }
                        ConfigStore.getInstance().report(context, "facepage_upload_retry",
                                errorMsg,
                                null);
                        callback.onFailed(FaceError.create(
                                "WBFaceErrorDomainCompareNetwork",
                                "51100",
                                "网络异常", errorMsg));
                    }
                });
    }

    /**
     * Keeps originDomain only when isRecorded is exactly "1". Any other value, including null,
     * gives WBFaceErrorDomainSeverFailed. For example ("WBFaceErrorDomainCompareServer", "0")
     * returns WBFaceErrorDomainSeverFailed.
     */
    public static String resolveErrorDomain(String originDomain, String isRecorded) {
        String errorDomain;
        if ("1".equals(isRecorded)) {
            errorDomain = originDomain;
        } else {
            errorDomain = "WBFaceErrorDomainSeverFailed";
        }
        return errorDomain;
    }

    /**
     * Clears the fragment's listener fields before scheduling its removal, so the fragment no
     * longer holds the caller's listeners. The field is set to null in all cases, so calling this
     * when nothing is mounted only logs.
     */
    private void removeFragment(FragmentManager fragmentManager) {
        Logger.i("WbFaceWillImpl", "removeFragment");
        if (fragment != null) {
            fragment.readerCallback = null;
            fragment.resultListener = null;
            fragment.privacyItemListener = null;
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        fragment = null;
    }

    /**
     * Reports that a will-resource request has started, then sends it. The response handling runs
     * in a static callback that holds this instance, the caller's callback and the key material
     * explicitly.
     */
    private void requestWillRes(final ResultCallback<WbFaceWillRes> callback) {
        Logger.i("WbFaceWillImpl", "getWillResRequest");
        String enKeyId = KsnInfo.newKeyId();
        boolean isKeyload = CommonViewModel.isKeyload();
        // The callback key uses prefix "GetFaceWillRes:". It travels with the request and is only
        // reported again if decryption fails.
        final String callbackKey = KsnInfo.encryptKey(isKeyload, enKeyId, "GetFaceWillRes:");
        ConfigStore.getInstance().report(context, "willservice_get_will_res",
                null, null);
        GetFaceWillRes.requestExec(ReaderResponse.getHttpClient(), enKeyId, callbackKey, isKeyload,
                new FaceWillResCallback(this, callback, isKeyload, enKeyId, callbackKey));
    }

    /**
     * Handles the will-resource response. encrypt is the keyload mode of the request, sessionKey
     * is the plain key id used for decryption, and enKey is the encrypted callback key kept only
     * for the failure report. owner supplies the context and uiTips read when the response
     * arrives.
     */
    private static final class FaceWillResCallback extends BlueToothCallback {
        private final WbFaceWillImpl owner;
        private final ResultCallback callback;
        private final boolean encrypt;
        private final String sessionKey;
        private final String enKey;

        FaceWillResCallback(WbFaceWillImpl owner, ResultCallback callback,
                boolean encrypt, String sessionKey, String enKey) {
            this.owner = owner;
            this.callback = callback;
            this.encrypt = encrypt;
            this.sessionKey = sessionKey;
            this.enKey = enKey;
        }

        /**
         * A transport failure is not retried. It is reported through reportNow and maps to code
         * 31100, with the current uiTips network-check text as the user-facing message.
         */
        @Override
        public void onFailed(HttpRequest task, HttpRequest.ErrorType newCode, int oldCode, String msg,
                IOException e) {
            String errorMsg = "GetWillRes Failed:" + newCode + "," + oldCode + "," + msg;
            Logger.e("WbFaceWillImpl", errorMsg);
            ConfigStore.getInstance().reportNow(owner.context,
                    "willservice_get_will_res_network_error",
                    errorMsg,
                    null);
            FaceError bean =
                    FaceError.create(
                            "WBFaceErrorDomainGetInfoNetwork",
                            "31100",
                            owner.uiTips.kyc_internet_check, errorMsg);
            callback.onFailed(bean);
        }

        @Override
        public void onSuccess(HttpRequest task, Object data) {
            GetFaceWillRes.GetFaceWillResResponse baseResponse =
                    (GetFaceWillRes.GetFaceWillResResponse) data;
            Logger.i("WbFaceWillImpl", "GetWillRes onSuccess");
            // The null response and the empty body both fail with code 31200 and the uiTips
            // fetch-error text.
            if (baseResponse == null) {
                String errorMsg = "GetWillRes baseResponse is null!";
                Logger.w("WbFaceWillImpl", errorMsg);
                ConfigStore.getInstance().report(owner.context,
                        "willservice_get_will_res_server_error",
                        errorMsg,
                        null);
                callback.onFailed(FaceError.create(
                        "WBFaceErrorDomainGetInfoServer",
                        "31200",
                        owner.uiTips.kyc_get_error, errorMsg));
            } else {
                String enMsg;
                // The body field is chosen by the keyload mode captured at request time.
                if (encrypt) {
                    enMsg = baseResponse.encryptBody;
                } else {
                    enMsg = baseResponse.enMsg;
                }
                if (TextUtils.isEmpty(enMsg)) {
                    String errorMsg = "GetWillRes enMsg is null!" + baseResponse.code + "," +
                            baseResponse.msg;
                    Logger.w("WbFaceWillImpl", errorMsg);
                    ConfigStore.getInstance().report(owner.context,
                            "willservice_get_will_res_server_error",
                            errorMsg,
                            null);
                    callback.onFailed(FaceError.create(
                            "WBFaceErrorDomainGetInfoServer",
                            "31200",
                            owner.uiTips.kyc_get_error, errorMsg));
                } else {
                    Logger.i("WbFaceWillImpl", "start decry response");
                    // The decrypted result arrives through WillResDecryptCallback. This catch only
                    // covers exceptions thrown while the call itself runs, and reports them with
                    // code 11002 and the callback key.
                    try {
                        KsnInfo.decryptAsync(encrypt, enMsg,
                                FaceWillResResult.class, sessionKey,
                                new WillResDecryptCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = "decry FaceWillResResult failed!" + e.toString();
                        Logger.w("WbFaceWillImpl", "decry LoginResult failed!" + e.toString());
                        Properties properties = new Properties();
                        properties.setProperty("enKey", enKey);
                        ConfigStore.getInstance().report(owner.context,
                                "willservice_data_serialize_decry_fail",
                                errorMsg, properties);
                        callback.onFailed(FaceError.create(
                                "WBFaceErrorDomainGetInfoServer",
                                "11002",
                                owner.uiTips.kyc_get_error, errorMsg));
                    }
                }
            }
        }
    }

    /**
     * Bridges the asynchronous decrypt back to processResData, reaching the WbFaceWillImpl and the
     * caller's callback through the FaceWillResCallback it holds.
     */
    private static final class WillResDecryptCallback implements KsnInfo.DecryptCallback {
        private final FaceWillResCallback owner;

        WillResDecryptCallback(FaceWillResCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onDecrypted(Object o) {
            // The cast assumes the decrypt produced the FaceWillResResult class requested in
            // decryptAsync.
            FaceWillResResult finalResult = (FaceWillResResult) o;
            Logger.i("WbFaceWillImpl", "processResData");
            processResData(owner.owner, finalResult, owner.callback);
        }
    }

    /**
     * Validates a decrypted will-resource result. A null result returns without calling the
     * callback. Otherwise it checks in order: code present, code equals "0", a non-empty content
     * list, willType "0" or "1", and non-empty question audio in the first entry. Every failure
     * uses domain WBFaceErrorDomainGetInfoServer and the uiTips fetch-error text.
     */
    public static void processResData(WbFaceWillImpl impl, FaceWillResResult resultData, ResultCallback callback) {
        if (resultData == null) {
            return;
        }
        if (TextUtils.isEmpty(resultData.code)) {
            Logger.w("WbFaceWillImpl", "GetWillRes code is null!");
            ConfigStore.getInstance().report(impl.context,
                    "willservice_get_will_res_server_error",
                    "GetWillRes code is null!",
                    null);
            FaceError bean =
                    FaceError.create(
                            "WBFaceErrorDomainGetInfoServer",
                            "31200", impl.uiTips.kyc_get_error,
                            "GetWillRes code is null!");
            callback.onFailed(bean);
            return;
        }
        if (resultData.code.equals("0")) {
            String willType = resultData.willType;
            WbFaceWillContent[] wbFaceWillContents = resultData.willContentList;
            // The list is checked before willType, so willType "2" with an empty list gives the
            // "no contents" error, while "2" with one entry gives "illegal willType!2".
            if (wbFaceWillContents != null && wbFaceWillContents.length > 0) {
                if (!TextUtils.equals(willType, "0") && !TextUtils.equals(willType, "1")) {
                    Logger.e("WbFaceWillImpl", "illegal willType!" + willType);
                    ConfigStore.getInstance().report(impl.context,
                            "willservice_get_will_res_server_error",
                            "illegal willType!" + willType,
                            null);
                    callback.onFailed(FaceError.create(
                            "WBFaceErrorDomainGetInfoServer",
                            "31200",
                            impl.uiTips.kyc_get_error, "illegal willType!" + willType));
                } else {
                    Logger.i("WbFaceWillImpl", "will mode:" + willType);
                    // Only the first content entry is used, and any later entries are ignored.
                    WbFaceWillContent wbFaceWillContent = wbFaceWillContents[0];
                    if (TextUtils.isEmpty(wbFaceWillContent.questionAudio)) {
                        ConfigStore.getInstance().report(impl.context,
                                "willservice_get_will_res_server_error",
                                "GetWillRes question audio is null!",
                                null);
                        callback.onFailed(FaceError.create(
                                "WBFaceErrorDomainGetInfoServer",
                                "31200",
                                impl.uiTips.kyc_get_error, "GetWillRes question audio is null!"));
                    } else {
                        // Only the audio length is logged, which keeps the log short.
                        Logger.i("WbFaceWillImpl", "questionAudio:" + wbFaceWillContent.questionAudio.length());
                        // The success payload pairs the validated willType with the first content
                        // entry, and a success event is reported first.
                        WbFaceWillRes data = new WbFaceWillRes();
                        data.willType = willType;
                        data.content = wbFaceWillContent;
                        ConfigStore.getInstance().report(impl.context,
                                "willservice_get_will_res_success",
                                null, null);
                        callback.onSuccess(data);
                    }
                }
            } else {
                Logger.e("WbFaceWillImpl", "no WbFaceWillContents!");
                ConfigStore.getInstance().report(impl.context,
                        "willservice_get_will_res_server_error",
                        "GetWillRes WbFaceWillContents is null!",
                        null);
                callback.onFailed(FaceError.create(
                        "WBFaceErrorDomainGetInfoServer",
                        "31200",
                        impl.uiTips.kyc_get_error, "GetWillRes WbFaceWillContents is null!"));
            }
        } else {
            Logger.w("WbFaceWillImpl",
                    "code:" + resultData.code + "; Msg: " + resultData.msg);
            ConfigStore.getInstance().report(impl.context,
                    "willservice_get_will_res_server_error",
                    resultData.code + resultData.msg,
                    null);
            // The server code becomes the FaceError code, and code and msg are joined with no
            // separator, so code "66" with msg "x" gives detail "66x".
            callback.onFailed(FaceError.create(
                    "WBFaceErrorDomainGetInfoServer",
                    resultData.code,
                    impl.uiTips.kyc_get_error, resultData.code + resultData.msg));
        }
    }
}
