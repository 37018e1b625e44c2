package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalberen.common.App;
import com.jalberen.jkgj.bean.RequestModel;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherRateSettingActivityTest {

    private static RequestModel.WorkOrderAddBean.WorkOrderMerRatePos cacheWorkOrder() {
        RequestModel.WorkOrderAddBean workOrder = new RequestModel.WorkOrderAddBean();
        RequestModel.WorkOrderAddBean.WorkOrderAddParam param = (RequestModel.WorkOrderAddBean.WorkOrderAddParam) workOrder.getParam();
        param.workOrderMerInfo.merchantInitiative = "0";
        RequestModel.WorkOrderAddBean.WorkOrderMerRatePos rate = new RequestModel.WorkOrderAddBean.WorkOrderMerRatePos();
        rate.unionpayQrDebitCardRate = "0.38";
        param.workOrderMerRatePos.add(rate);
        App.getInstance().putCachedValue("workOrderAddBean", workOrder);
        return rate;
    }

    private static boolean save(String qrRate, String quickRate, String costFreeRate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherRateSettingActivity.class);
        try (ActivityController<OtherRateSettingActivity> controller = Robolectric.buildActivity(OtherRateSettingActivity.class, intent).setup()) {
            OtherRateSettingActivity activity = controller.get();
            activity.bindingView.cardQrRatePercent.setText(qrRate);
            activity.bindingView.cardQuickRate.setText(quickRate);
            activity.bindingView.cardQrRate.setText(costFreeRate);
            Screens.tap(activity.bindingView.button);
            return activity.isFinishing();
        }
    }

    @Test
    public void theQrCodeTypeRatesAreKeptOnlyWithinTheirBounds() {
        RequestModel.WorkOrderAddBean.WorkOrderMerRatePos rate = cacheWorkOrder();
        assertFalse(save("0.7", "0.3", "0.4"));
        assertEquals("银联二维码费率的范围应为0.2~0.6", ShadowToast.getTextOfLatestToast());
        assertEquals("0.38", rate.unionpayQrDebitCardRate);

        assertFalse(save("0.5", "0.1", "0.4"));
        assertEquals("云闪付费率的范围应为0.2~0.6", ShadowToast.getTextOfLatestToast());

        assertTrue(save("0.2", "0.6", "0.45"));
        assertEquals("0.2", rate.unionpayQrDebitCardRate);
        assertEquals("0.2", rate.unionpayQrLoanCardRate);
        assertEquals("0.6", rate.unionpayQuickLoanCardRate);
        assertEquals("0.45", rate.costFreeLoanCardRate);
    }
}
