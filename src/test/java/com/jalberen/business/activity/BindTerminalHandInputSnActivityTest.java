package com.jalberen.business.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindTerminalHandInputSnActivityTest {

    @Test
    public void theLookupButtonWaitsForEightCharactersOfTheSn() {
        try (ActivityController<BindTerminalHandInputSnActivity> controller = Robolectric.buildActivity(BindTerminalHandInputSnActivity.class).setup()) {
            BindTerminalHandInputSnActivity activity = controller.get();
            assertFalse(activity.contentBinding.actionButton.isEnabled());

            activity.contentBinding.inputField.setText(" 1234567 ");
            assertFalse(activity.contentBinding.actionButton.isEnabled());

            activity.contentBinding.inputField.setText("12345678");
            assertTrue(activity.contentBinding.actionButton.isEnabled());
        }
    }
}
