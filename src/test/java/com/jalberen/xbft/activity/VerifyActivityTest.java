package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {

    /** The ID-card sides come back as UploadIDCardActivity writes them (its recognition beans as JSON). */
    private static Intent idCardResult(String validEnd) {
        return new Intent()
                .putExtra(UploadIDCardActivity.EXTRA_IDCARD_FRONT, "{\"name\":\"张三\",\"idNumber\":\"110101199001011234\"}")
                .putExtra(UploadIDCardActivity.EXTRA_IDCARD_BACK, "{\"validStart\":\"20200101\",\"validEnd\":\"" + validEnd + "\"}")
                .putExtra(UploadIDCardActivity.EXTRA_IDCARD_FRONT_CODE, "front-code");
    }

    @Test
    public void aRecognizedIdCardFillsTheCustomerAndALongTermCardEndsAt9999() {
        try (ActivityController<VerifyActivity> controller = Robolectric.buildActivity(VerifyActivity.class).setup()) {
            VerifyActivity activity = controller.get();
            activity.onActivityResult(VerifyActivity.ID_CARD_REQUEST_CODE, Activity.RESULT_OK, idCardResult("长期"));
            assertEquals("张三", activity.viewModel.getCreateParam().personInfoAppParam.name);
            assertEquals("2020-01-01", activity.viewModel.getCreateParam().personInfoAppParam.cardValidStartDate);
            assertEquals("9999-12-12", activity.viewModel.getCreateParam().personInfoAppParam.cardValidEndDate);
            assertEquals("1", activity.viewModel.getCreateParam().personInfoAppParam.cardValidForever);
            assertEquals("front-code", activity.viewModel.getCreateParam().personInfoAppParam.idCardUrlFront);

            activity.onActivityResult(VerifyActivity.ID_CARD_REQUEST_CODE, Activity.RESULT_OK, idCardResult("20400101"));
            assertEquals("2040-01-01", activity.viewModel.getCreateParam().personInfoAppParam.cardValidEndDate);
            assertEquals("0", activity.viewModel.getCreateParam().personInfoAppParam.cardValidForever);
        }
    }
}
