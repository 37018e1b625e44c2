package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jalberen.common.App;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.backend.GatewayStandIn;
import app.network.callback.ResponseCallback;
import app.util.PrefsHelper;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's client (ConfigLoader, EncryptionInterceptor, the Gson converter) against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {
    private GatewayStandIn gateway;

    /** What a callback received: the reply, or the error code and message. */
    static class Result<T> extends ResponseCallback<T> {
        T resp;
        String code;
        String message;
        boolean done;

        @Override public void onSuccess(T resp) { this.resp = resp; done = true; }

        @Override public void onFailure(String errorCode, String message) { code = errorCode; this.message = message; done = true; }

        Result<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no reply", done);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
        App.appContext = RuntimeEnvironment.getApplication();
        PrefsHelper.remove("token");
    }

    private Result<BaseResponseModel<ResponseModel.LoginRegResp>> login(String phone, String smsCode) throws Exception {
        RequestModel.LoginRegReq req = new RequestModel.LoginRegReq();
        RequestModel.LoginRegReq.Param param = new RequestModel.LoginRegReq.Param();
        param.phone = phone;
        param.smsCode = smsCode;
        param.businessType = "login";
        req.param = param;
        Result<BaseResponseModel<ResponseModel.LoginRegResp>> result = new Result<>();
        ApiClientFactory.getInstance().forContext(App.appContext).requestLoginReg(req, result);
        return result.await();
    }

    private Result<BaseResponseModel<ResponseModel.CustomerInfoResp>> customerInfo() throws Exception {
        RequestModel.CustomerInfoReq req = new RequestModel.CustomerInfoReq();
        RequestModel.CustomerInfoReq.Param param = new RequestModel.CustomerInfoReq.Param();
        param.token = PrefsHelper.getToken();
        req.param = param;
        Result<BaseResponseModel<ResponseModel.CustomerInfoResp>> result = new Result<>();
        ApiClientFactory.getInstance().forContext(App.appContext).postCustomerInfo(req, result);
        return result.await();
    }

    @Test
    public void smsLoginThenCustomerInfo() throws Exception {
        RequestModel.GetSmsCodeReq sms = new RequestModel.GetSmsCodeReq();
        RequestModel.GetSmsCodeReq.Param smsParam = new RequestModel.GetSmsCodeReq.Param();
        smsParam.phone = "13800000001";
        smsParam.smsType = "login";
        sms.param = smsParam;
        Result<BaseResponseModel<ResponseModel.GetSmsCodeResp>> sent = new Result<>();
        ApiClientFactory.getInstance().forContext(App.appContext).postSmsCode(sms, sent);
        assertEquals(GatewayStandIn.OK, sent.await().resp.code);

        Result<BaseResponseModel<ResponseModel.LoginRegResp>> login = login("13800000001", gateway.smsCodeOf("13800000001"));
        assertEquals("C13800000001", login.resp.data.customerId);
        PrefsHelper.saveToken(login.resp.data.token);

        ResponseModel.CustomerInfoResp info = customerInfo().resp.data;
        assertEquals("13800000001", info.customerData.phone);
        assertEquals("C13800000001", info.customerData.id);
    }

    @Test
    public void adListGivesTheAdsOfItsColumn() throws Exception {
        gateway.addAd("7", "https://media.example/ad-7.png", "https://share.example/7");
        com.jalberen.common.bean.RequestModel.AdListReq req = new com.jalberen.common.bean.RequestModel.AdListReq();
        com.jalberen.common.bean.RequestModel.AdListReq.Param param = new com.jalberen.common.bean.RequestModel.AdListReq.Param();
        param.setAdColumn("7");
        param.setPageNum(1);
        param.setPageSize(10);
        req.setParam(param);
        Result<BaseResponseModel<ResponseModel.ADList>> result = new Result<>();
        app.network.api.ApiClient.getInstance().withContext(App.appContext).fetchAdList(req, result);
        List<ResponseModel.ADList.ListBean> ads = result.await().resp.data.getList();
        assertEquals(1, ads.size());
        assertEquals("https://media.example/ad-7.png", ads.get(0).getImgUrl());
    }

    @Test
    public void textWithAPercentSignIsSentAndTaken() throws Exception {
        com.jalberen.xbft.model.RequestModel.FeedbackReq req = new com.jalberen.xbft.model.RequestModel.FeedbackReq();
        com.jalberen.xbft.model.RequestModel.FeedbackReq.Param param = new com.jalberen.xbft.model.RequestModel.FeedbackReq.Param();
        param.content = "到账只有90%";
        req.setParam(param);
        Result<BaseResponseModel<ResponseModel.FeedbackResp>> result = new Result<>();
        app.network.api.ApiClient.getInstance().withContext(App.appContext).submitFeedback(req, result);
        assertEquals(GatewayStandIn.OK, result.await().resp.code);
        assertEquals("到账只有90%", gateway.feedbacks().get(gateway.feedbacks().size() - 1).get("content").getAsString());
    }

    @Test
    public void wrongSmsCodeGivesTheGatewaysCodeAndMessage() throws Exception {
        Result<BaseResponseModel<ResponseModel.LoginRegResp>> login = login("13800000002", "000000x");
        assertEquals(GatewayStandIn.SMS_CODE_WRONG, login.code);
        assertEquals("验证码错误", login.message);
        assertEquals(GatewayStandIn.FIELD_EMPTY, login("", "123456").code);
    }

    @Test
    public void unknownTokenEndsTheSession() throws Exception {
        PrefsHelper.saveToken("not-issued");
        List<String> events = new ArrayList<>();
        RxBus.getDefault().observe(String.class).subscribe(events::add);
        Result<BaseResponseModel<ResponseModel.CustomerInfoResp>> info = customerInfo();
        assertEquals(ConfigLoader.TOKEN_INVALID, info.code);
        assertEquals("", PrefsHelper.getToken());
        assertTrue(events.contains("timeout_logout"));
    }

    @Test
    public void replyWhoseSignDoesNotMatchIsRefused() throws Exception {
        MockWebServer tampered = new MockWebServer();
        tampered.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setHeader("X-Sign", "0f")
                .setBody("{\"code\":\"000000\",\"message\":\"ok\",\"data\":\"c2lnbmVkIGJ5IG5vYm9keQ==\"}"));
        tampered.start();
        BaseRequestModel req = new BaseRequestModel() {
            @Override public String getBaseUrl() { return tampered.url("/").toString(); }
            @Override public String getService() { return "industry-merchant-app"; }
            @Override public String getApi() { return "app/customer/getInfoByToken"; }
        };
        req.param = new RequestModel.CustomerInfoReq.Param();
        Result<BaseResponseModel<ResponseModel.CustomerInfoResp>> result = new Result<>();
        ApiClientFactory.getInstance().forContext(App.appContext).postCustomerInfo(req, result);
        assertEquals("0", result.await().code);
        assertEquals("请求响应数据解析异常", result.message);
        tampered.shutdown();
    }

    @Test
    public void serverErrorsWithSqlOrJsonInTheMessageAreMasked() throws Exception {
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"500001\",\"message\":\"ORA-00942 SQL table missing\"}"));
        failing.start();
        BaseRequestModel req = new BaseRequestModel() {
            @Override public String getBaseUrl() { return failing.url("/").toString(); }
            @Override public String getService() { return "industry-merchant-app"; }
            @Override public String getApi() { return "app/customer/getInfoByToken"; }
        };
        req.param = new RequestModel.CustomerInfoReq.Param();
        Result<BaseResponseModel<ResponseModel.CustomerInfoResp>> result = new Result<>();
        ApiClientFactory.getInstance().forContext(App.appContext).postCustomerInfo(req, result);
        assertEquals("500001", result.await().code);
        assertEquals("系统异常,请稍后重试", result.message);
        failing.shutdown();
    }

    @Test
    public void preferencesKeepTheTokenEncrypted() {
        PrefsHelper.saveToken("token-1");
        String stored = App.appContext.getSharedPreferences(PrefsHelper.PREFS_NAME, Context.MODE_PRIVATE).getString("token", null);
        assertNotEquals("token-1", stored);
        assertEquals("token-1", PrefsHelper.getToken());
    }
}
