package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.List;

import app.backend.GatewayStandIn;
import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.util.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant center's list: the customer's merchants with a TH right, an open offer or an upgrade, folded as stored. */
@RunWith(RobolectricTestRunner.class)
public class MerchantViewModelTest {

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void theCenterListsTheKeptMerchantsFoldedAsStored() throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start();
        Application application = RuntimeEnvironment.getApplication();
        String phone = "13800000031";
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
        ResponseModel.LoginRegResp login = await(new LoginViewModel(application).loginByPhone(phone, gateway.smsCodeOf(phone)));
        PreferenceStore.putEncryptedString("customer_id", login.customerId);
        gateway.addCenterMerchant(login.customerId, "M1", true, false, false);
        gateway.addCenterMerchant(login.customerId, "M2", false, true, false);
        gateway.addCenterMerchant(login.customerId, "M3", false, false, false);
        PreferenceStore.putEncryptedString("PERSONAL_MERCHANT_ITEM_FOLD_STATUS", "[\"M2\"]");

        List<ResponseModel.MerchantCenterResp> merchants = await(new MerchantViewModel(application).loadMerchantCenter(null));
        assertEquals(2, merchants.size());
        assertEquals("M1", merchants.get(0).merchantBaseInfoData.merNo);
        assertTrue(merchants.get(0).isUnfold);
        assertTrue(merchants.get(0).showOpenTH());
        assertEquals("M2", merchants.get(1).merchantBaseInfoData.merNo);
        assertFalse(merchants.get(1).isUnfold);
        assertTrue(merchants.get(1).showUpgrade());
    }
}
