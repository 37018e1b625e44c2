package com.jalberen.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalberen.jkgj.JkgjApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsAsTheApplicationAndHandsItToTheModulesAfterConsent() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        assertSame(application, App.getInstance());
        assertSame(application, App.getAppContext());

        JkgjApp.mInstance = null;
        App.getInstance().initSdks();
        assertSame(application, JkgjApp.getInstance());

        // a second consent does not start the modules again
        JkgjApp.mInstance = null;
        App.getInstance().initSdks();
        assertNull(JkgjApp.getInstance());
    }
}
