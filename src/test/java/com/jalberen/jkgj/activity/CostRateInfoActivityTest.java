package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalberen.common.App;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.merchant.onboard.MerchantFormBuilder;

@RunWith(RobolectricTestRunner.class)
public class CostRateInfoActivityTest {

    /** Opens the rate form for a work order whose merchant is not its initiator. */
    private static ActivityController<CostRateInfoActivity> openRates() {
        RequestModel.WorkOrderAddBean workOrder = new RequestModel.WorkOrderAddBean();
        workOrder.getParam().workOrderMerInfo.merchantInitiative = "0";
        App.getInstance().putCachedValue("workOrderAddBean", workOrder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CostRateInfoActivity.class);
        return Robolectric.buildActivity(CostRateInfoActivity.class, intent).setup();
    }

    @Test
    public void aScanRateOutsideItsBoundsHoldsTheWorkOrderBack() {
        try (ActivityController<CostRateInfoActivity> controller = openRates()) {
            CostRateInfoActivity activity = controller.get();
            MerchantsItemModel weChatRate = MerchantFormBuilder.findByItemName(activity.itemList, "inputQrCodeWeChatRate");
            MerchantsItemModel button = MerchantFormBuilder.findByItemType(activity.itemList, 13);
            int buttonRow = activity.itemList.indexOf(button);

            weChatRate.setInputContent("0.7");
            activity.itemAdapter.getOnItemChildClickListener().onItemChildClick(activity.itemAdapter, new View(activity), buttonRow);
            ShadowLooper.idleMainLooper();
            assertEquals(weChatRate.getLeftLable() + "的范围应为0.2-0.6", ShadowToast.getTextOfLatestToast());

            // the upper bound itself is a rate the order may carry
            ShadowToast.reset();
            weChatRate.setInputContent("0.6");
            activity.itemAdapter.getOnItemChildClickListener().onItemChildClick(activity.itemAdapter, new View(activity), buttonRow);
            ShadowLooper.idleMainLooper();
            assertNotEquals(weChatRate.getLeftLable() + "的范围应为0.2-0.6", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aLoneDecimalPointTypedInARateHoldsTheButtonBack() throws Exception {
        try (ActivityController<CostRateInfoActivity> controller = openRates()) {
            CostRateInfoActivity activity = controller.get();
            EditText weChatRate = (EditText) CertificationInfoActivityTest.rowOf(((app.databinding3.CustomInfoBinding) activity.contentBinding).listView, activity.itemList,
                    "inputQrCodeWeChatRate", com.jalberen.xbft.R.id.ev_input);
            weChatRate.setText(".");
            // the form hears of the input once typing pauses, and checks it quietly
            ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
            assertFalse(MerchantFormBuilder.findByItemType(activity.itemList, 13).getUsable());
        }
    }
}
