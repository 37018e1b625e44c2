/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The events and requests of the face-live page that a
 * verification mode (such as the will mode) serves.
 */
package sdk.face.kyc.core.service.api;

import android.app.FragmentManager;
import android.content.Context;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;

public interface ReaderEvent {
    void startWill(FragmentManager fragmentManager, int containerId, WillData data, PrivacyItemListener privacyItemListener,
                   ReaderCallback readerCallback, ResultListener resultListener);

    void stopWill(FragmentManager fragmentManager);

    void onEnterFaceLivePage(WbUiTips uiTips);

    void onStartFaceVerify(Context context);

    void onFaceStatusChanged(int status);

    void onPreviewFrame(byte[] frameData);

    void onQuitFaceLivePage();

    void getFaceResource(boolean isReflectMode, String sign, ResultCallback<WbFaceWillRes> callback);

    void getFaceResult(int actionsCount, byte[] actionSeq, byte[] actionImgDelta, String nonce, String sign,
                       String compareType, FlashReq flashChecked, String personUrl, String referenceUrl, String slideUrl,
                       String slideVideoType, String personVideoUrl, ResultCallback<FaceWillResult> callback);

    int getProtocolImgSrc();

    void uploadFaceWillVideo(int actionsCount, String nonce, String sign, ResultCallback callback);

    PermissionList getPermissionList();

    void login(String signVersion, String sign, long nonce, ResultCallback<LoginResult> callback);
}
