package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.FragmentManager;
import android.content.Context;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillResResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillVideoUploadResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sdk.face.kyc.core.service.api.FaceError;
import sdk.face.kyc.core.service.api.PermissionList;
import sdk.face.kyc.core.service.api.ReaderEvent;
import sdk.face.kyc.core.service.api.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class WbFaceWillImplTest {

    private final FaceServerStandIn server = new FaceServerStandIn();
    // the face-live page's own handling, which the will mode hands the rest to
    private final ReaderEvent page = new ReaderEvent() {
        public void startWill(FragmentManager f, int id, sdk.face.kyc.core.service.api.WillData d,
                              sdk.face.kyc.core.service.api.PrivacyItemListener p,
                              sdk.face.kyc.core.service.api.ReaderCallback r,
                              sdk.face.kyc.core.service.api.ResultListener l) { }
        public void stopWill(FragmentManager f) { }
        public void onEnterFaceLivePage(WbUiTips uiTips) { }
        public void onStartFaceVerify(Context context) { }
        public void onFaceStatusChanged(int status) { }
        public void onPreviewFrame(byte[] frameData) { }
        public void onQuitFaceLivePage() { }
        public void getFaceResource(boolean reflect, String sign, ResultCallback<WbFaceWillRes> callback) { }
        public void getFaceResult(int n, byte[] a, byte[] b, String nonce, String sign, String type,
                                  com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq f,
                                  String p, String r, String s, String t, String v,
                                  ResultCallback<FaceWillResult> callback) { }
        public int getProtocolImgSrc() { return 0; }
        public void uploadFaceWillVideo(int n, String nonce, String sign, ResultCallback callback) { }
        public PermissionList getPermissionList() { return null; }
        public void login(String v, String sign, long nonce, ResultCallback<LoginResult> callback) { }
    };
    private final WbFaceWillImpl will = new WbFaceWillImpl(page);

    private static class Outcome<T> implements ResultCallback<T> {
        final CountDownLatch done = new CountDownLatch(1);
        volatile T result;
        volatile FaceError error;

        @Override public void onStart() { }
        @Override public void onFailed(FaceError error) { this.error = error; done.countDown(); }
        @Override public void onSuccess(T result) { this.result = result; done.countDown(); }

        Outcome<T> await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // what the SDK's start takes from the screen's input
        Param.appId = "app";
        Param.userId = "customer";
        Param.version = "1.0.0";
        Param.csrfToken = null;
        will.onEnterFaceLivePage(new WbUiTips());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginKeepsTheTokenTheServerGives() throws Exception {
        LoginResult login = new LoginResult();
        login.code = "0";
        login.gradeCompareType = "WILL";
        login.optimalGradeType = "1";
        login.csrfToken = "token-1";
        server.give("/api/login", login);

        Outcome<LoginResult> outcome = new Outcome<>();
        will.login("1.0.0", "sign", 42L, outcome);

        assertEquals("token-1", outcome.await().result.csrfToken);
        assertEquals("token-1", Param.csrfToken);
        assertEquals("WILL", Param.gradeCompareType);
    }

    @Test
    public void loginWithoutATokenFails() throws Exception {
        LoginResult login = new LoginResult();
        login.code = "0";
        login.gradeCompareType = "WILL";
        login.optimalGradeType = "1";
        server.give("/api/login", login);

        Outcome<LoginResult> outcome = new Outcome<>();
        will.login("1.0.0", "sign", 42L, outcome);

        assertEquals("21200", outcome.await().error.code);
        assertNull(Param.csrfToken);
    }

    @Test
    public void willResourcesGiveTheFirstQuestion() throws Exception {
        WbFaceWillContent question = new WbFaceWillContent();
        question.questionAudio = "audio";
        FaceWillResResult res = new FaceWillResResult();
        res.code = "0";
        res.willType = "1";
        res.willContentList = new WbFaceWillContent[]{question};
        server.give("/api/will/res", res);

        Outcome<WbFaceWillRes> outcome = new Outcome<>();
        will.getFaceResource(false, "sign", outcome);

        assertEquals("1", outcome.await().result.willType);
        assertEquals("audio", outcome.result.content.questionAudio);

        res.willType = "2";
        Outcome<WbFaceWillRes> illegal = new Outcome<>();
        will.getFaceResource(false, "sign", illegal);
        assertEquals("31200", illegal.await().error.code);
    }

    @Test
    public void compareResultAndVideoUpload() throws Exception {
        FaceWillResult compared = new FaceWillResult();
        compared.code = "0";
        server.give("/api/will/result", compared);
        FaceWillVideoUploadResult uploaded = new FaceWillVideoUploadResult();
        uploaded.code = "0";
        server.give("/api/will/video", uploaded);

        Outcome<FaceWillResult> result = new Outcome<>();
        will.getFaceResult(1, new byte[]{1}, new byte[]{2}, "nonce", "sign", "idCard", null,
                null, null, null, null, null, result);
        assertEquals("0", result.await().result.code);

        Outcome<Object> video = new Outcome<>();
        will.uploadFaceWillVideo(1, "nonce", "sign", video);
        assertNull(video.await().error);
    }

    @Test
    public void aFailedCompareIsRetriedOncePerPageEntry() throws Exception {
        Outcome<FaceWillResult> result = new Outcome<>();
        will.getFaceResult(1, null, null, "nonce", "sign", "idCard", null, null, null, null, null, null, result);
        assertEquals("51100", result.await().error.code);
        assertEquals(2, server.requestCount());

        Outcome<FaceWillResult> again = new Outcome<>();
        will.getFaceResult(1, null, null, "nonce", "sign", "idCard", null, null, null, null, null, null, again);
        assertEquals("51100", again.await().error.code);
        assertEquals(3, server.requestCount());

        will.onEnterFaceLivePage(new WbUiTips());
        Outcome<FaceWillResult> nextVisit = new Outcome<>();
        will.getFaceResult(1, null, null, "nonce", "sign", "idCard", null, null, null, null, null, null, nextVisit);
        assertEquals("51100", nextVisit.await().error.code);
        assertEquals(5, server.requestCount());
    }
}
