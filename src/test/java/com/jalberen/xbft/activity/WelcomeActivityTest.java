package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;
import app.ui.dialog.PrivacyPolicyDialog;
import app.util.PreferenceStore;

import com.jalberen.xbft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void startBackend() throws Exception {
        GatewayStandIn.start().addNotice("系统升级通知", "本周六凌晨系统升级", "2026-12-10 09:00:00", "0");
        Screens.restartRouter();
    }

    @Test
    public void firstLaunchAgreedOpensTheHomeTabWithTheBackendsData() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.next(200);
        PrivacyPolicyDialog privacy = null;
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) privacy = (PrivacyPolicyDialog) f;
        }
        assertNotNull("the privacy dialog shows on first launch", privacy);
        // no route to the main screen before the user agrees
        assertFalse(Screens.isOf(Screens.next(1500), MainActivity.class));

        Screens.tap(privacy.getView().findViewById(R.id.tv_confirm));
        assertFalse(PreferenceStore.getBooleanOrDefault("FIRST_INSTALL", true));
        Intent main = Screens.next(5000);
        assertTrue(Screens.isOf(main, MainActivity.class));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(activity.getCurrentTab() == 0);
        FragmentHomeBinding home = (FragmentHomeBinding) ((HomeFragment2) activity.homeTab).binding;
        assertTrue("the home tab shows the notices the backend gives",
                Screens.until(5000, () -> home.noticeFlipper.getChildCount() > 0));
    }

    /** The screen turned while the privacy dialog is up shows it once more, and agreeing still opens the main screen. */
    @Test
    public void thePrivacyDialogStandsOnceWhenTheScreenTurns() throws Exception {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Screens.next(200);
        welcome.recreate();
        Screens.next(200);
        List<PrivacyPolicyDialog> shown = new ArrayList<>();
        for (Fragment f : welcome.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) shown.add((PrivacyPolicyDialog) f);
        }
        assertEquals(1, shown.size());
        Screens.tap(shown.get(0).getView().findViewById(R.id.tv_confirm));
        assertTrue(Screens.isOf(Screens.next(5000), MainActivity.class));
    }

    /** The screen turned while the refusal's exit question is up goes back to the privacy dialog, once. */
    @Test
    public void theExitQuestionTurnedGivesThePrivacyDialogBack() throws Exception {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Screens.next(200);
        Screens.tap(welcome.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_cancel));
        Screens.next(200);
        assertNotNull(welcome.get().getSupportFragmentManager().findFragmentByTag("permission_deny"));
        welcome.recreate();
        Screens.next(200);
        List<Fragment> shown = welcome.get().getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof PrivacyPolicyDialog);
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() throws Exception {
        PreferenceStore.putBoolean("FIRST_INSTALL", false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(Screens.isOf(Screens.next(5000), MainActivity.class));
    }
}
