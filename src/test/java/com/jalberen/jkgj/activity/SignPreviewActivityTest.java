package com.jalberen.jkgj.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalberen.jkgj.bean.ResponseModel;

import com.jalberen.xbft.activity.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignPreviewActivityTest {

    private static String sharedLink(ResponseModel.CFCAInfoResp cfcaInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignPreviewActivity.class)
                .putExtra("orderId", "WO20261212001")
                .putExtra("merchantName", "示例商户")
                .putExtra("cfcaInfo", cfcaInfo);
        try (ActivityController<SignPreviewActivity> controller = Robolectric.buildActivity(SignPreviewActivity.class, intent).setup()) {
            SignPreviewActivity activity = controller.get();
            assertEquals("示例商户", activity.contentBinding.tvName.getText().toString());
            Screens.tap(activity.contentBinding.btnShare);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(activity.contentBinding.tvLink.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
            return send.getStringExtra(Intent.EXTRA_TEXT);
        }
    }

    @Test
    public void theLegalPersonGetsTheServersSigningLinkOrOneBuiltFromTheOrder() {
        ResponseModel.CFCAInfoResp withLink = new ResponseModel.CFCAInfoResp();
        withLink.merHSignUrlLink = "http://localhost/sign?order=WO20261212001";
        assertEquals("http://localhost/sign?order=WO20261212001", sharedLink(withLink));

        ResponseModel.CFCAInfoResp withoutLink = new ResponseModel.CFCAInfoResp();
        assertEquals("https://merchant-sign.example/#/merchantwap?merid=WO20261212001", sharedLink(withoutLink));
    }
}
