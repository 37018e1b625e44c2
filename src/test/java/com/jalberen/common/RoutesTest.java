package com.jalberen.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The route groups that App loads: a path of each opens the activity its table names. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void aPathOfEachGroupOpensItsActivity() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // ARouter is started once a process; Robolectric makes a new Application for each test
        java.lang.reflect.Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        ARouter.init(application);
        String[][] routes = {
                {"/xjgj/PatternActivity", "com.jalberen.xbft.activity.PatternActivity"},
                {"/jkgj/QualificationInfoActivity", "com.jalberen.jkgj.activity.QualificationInfoActivity"},
                {"/business/BluetoothListActivity", "com.jalberen.business.activity.BluetoothListActivity"},
        };
        for (String[] route : routes) {
            ARouter.getInstance().build(route[0]).navigation(application);
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(application).getNextStartedActivity();
            assertEquals(route[0], route[1], started.getComponent().getClassName());
        }
    }
}
