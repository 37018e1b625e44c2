package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalberen.common.App;
import com.jalberen.jkgj.bean.PhotoItem;
import com.jalberen.jkgj.bean.RequestModel;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.config2.R;

@RunWith(RobolectricTestRunner.class)
public class PaperProtocolActivityTest {

    @Test
    public void theProtocolCanBeHandedInOnlyWhileOneOfItsFivePagesHasAPhoto() throws Exception {
        RequestModel.WorkOrderAddBean workOrder = new RequestModel.WorkOrderAddBean();
        ((RequestModel.WorkOrderAddBean.WorkOrderAddParam) workOrder.getParam()).workOrderPictureSaveParam.merProtocol1Url = "http://localhost/protocol1.jpg";
        App.getInstance().putCachedValue("workOrderAddBean", workOrder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperProtocolActivity.class);
        try (ActivityController<PaperProtocolActivity> controller = Robolectric.buildActivity(PaperProtocolActivity.class, intent).setup()) {
            PaperProtocolActivity activity = controller.get();
            assertEquals(5, activity.photoItems.size());
            assertTrue(activity.contentBinding.button.isEnabled());

            // the one page with a photo is deleted: nothing is left to hand in
            Screens.tapRow(activity.contentBinding.recyclerView, 0, R.id.iv_protocol_photo_delete);
            assertFalse(activity.contentBinding.button.isEnabled());
            assertEquals("", activity.photoItems.get(0).getUrl());

            activity.onClick(activity.contentBinding.button);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            List<PhotoItem> pages = (List<PhotoItem>) shadowOf(activity).getResultIntent().getSerializableExtra("result_data");
            assertEquals(5, pages.size());
        }
    }
}
