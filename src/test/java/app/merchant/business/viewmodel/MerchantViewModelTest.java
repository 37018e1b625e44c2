package app.merchant.business.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.backend.GatewayStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The business screens' view model (BusinessInfoViewModel to them) against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantViewModelTest {
    private GatewayStandIn gateway;
    private MerchantViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
        viewModel = new MerchantViewModel(RuntimeEnvironment.getApplication());
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void theSettleSettingsScreenChangesTheMerchantsSettleModeAndLoadsItBack() throws Exception {
        gateway.addMerchant("M8000001");
        assertEquals("T", await(viewModel.loadMerchantSettleInfo("M8000001")).merSettleMode);

        RequestModel.UpdateMerchantSettleInfoReq.Param param = new RequestModel.UpdateMerchantSettleInfoReq.Param();
        param.merNo = "M8000001";
        param.merSettleMethod = "S";
        param.settleCycle = "0";
        await(viewModel.updateMerchantSettleInfo(param));

        ResponseModel.QueryMerchantSettleInfoResp settle = await(viewModel.loadMerchantSettleInfo("M8000001"));
        assertEquals("S", settle.merSettleMode);
        assertEquals("0", settle.settleCycle);
    }

    @Test
    public void anUnknownMerchantLoadsNothingAndTellsWhy() throws Exception {
        LiveData<ResponseModel.QueryMerchantSettleInfoResp> settle = viewModel.loadMerchantSettleInfo("M-none");
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(settle.getValue());
    }
}
