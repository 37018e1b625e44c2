package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.CommonViewModel;
import app.backend.GatewayStandIn;
import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.util.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen's and the home tab's view models against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private GatewayStandIn gateway;
    private Application application;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
        application = RuntimeEnvironment.getApplication();
        PreferenceStore.saveToken("");
    }

    /** The value a view model's LiveData got, waiting for the reply while the main thread runs. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private String sentSmsCode(String phone) throws InterruptedException {
        RequestModel.GetSmsCodeReq sms = new RequestModel.GetSmsCodeReq();
        RequestModel.GetSmsCodeReq.Param param = new RequestModel.GetSmsCodeReq.Param();
        param.phone = phone;
        param.smsType = "login";
        sms.param = param;
        boolean[] sent = {false};
        ApiClientFactory.getInstance().forContext(application).postSmsCode(sms, new ResponseCallback<BaseResponseModel<ResponseModel.GetSmsCodeResp>>() {
            @Override public void onSuccess(BaseResponseModel<ResponseModel.GetSmsCodeResp> resp) { sent[0] = true; }
        });
        for (int i = 0; i < 500 && !sent[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return gateway.smsCodeOf(phone);
    }

    @Test
    public void loginBySmsCodeKeepsTheIssuedTokenAndTheCustomerIsLoadedWithIt() throws Exception {
        ResponseModel.LoginRegResp login = await(new LoginViewModel(application).loginByPhone("13800000011", sentSmsCode("13800000011")));
        assertEquals("C13800000011", login.customerId);
        assertEquals(login.token, PreferenceStore.getToken());

        ResponseModel.CustomerInfoResp info = await(new CommonViewModel(application).loadCustomerInfo(false, null));
        assertEquals("13800000011", info.customerData.phone);
        assertEquals("C13800000011", info.customerData.id);
    }

    @Test
    public void aWrongSmsCodeLogsNobodyIn() throws Exception {
        sentSmsCode("13800000012");
        LiveData<ResponseModel.LoginRegResp> login = new LoginViewModel(application).loginByPhone("13800000012", "000000x");
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(login.getValue());
        assertEquals("", PreferenceStore.getToken());
    }
}
