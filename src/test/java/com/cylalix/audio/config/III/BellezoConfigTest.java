package com.cylalix.audio.config.III;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.audio.util.Config2;
import bellezo.api.BellezoApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import java.util.ArrayList;
import java.util.List;
import vendor.audio.core.config.xml.AudioConfig;

/** The audio parameters of a phone model, looked up in the SDK's mobileConfig files and applied to the audio SDK. */
@RunWith(RobolectricTestRunner.class)
public class BellezoConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aPhonesParametersAreFoundByItsModelAndApplied() throws Exception {
        ShadowBuild.setModel("GT-I9152");
        AudioConfig config = BellezoConfig.loadConfig(BellezoConfig.LAYER_3675, context);
        assertEquals("44100", config.getSampleRate());
        BellezoApi.initSDK2(0);
        assertEquals(BellezoConfig.RESULT_OK, BellezoConfig.applyConfig(config));
        assertEquals(2500, Config2.minAvailableAmplitude);
        assertEquals(50, Config2.playDelay);
        assertEquals(3000, Config2.timeout);
    }

    @Test
    public void aModelWithoutParametersHasNoConfig() throws Exception {
        ShadowBuild.setModel("Pixel 9");
        assertNull(BellezoConfig.loadConfig(BellezoConfig.LAYER_3675, context));
        assertEquals(BellezoConfig.RESULT_NO_CONFIG, BellezoConfig.autoValidateConfig(BellezoConfig.LAYER_3675, context));
    }

    @Test
    public void autoConfigSetsTheSyncTimeoutsThroughTheReflectionTarget() throws Exception {
        ShadowBuild.setModel("GT-I9152");
        TimeoutTarget.timeouts.clear();
        BellezoConfig.enableReflection(TimeoutTarget.class);
        try {
            BellezoConfig.autoConfig(BellezoConfig.LAYER_3675, context);
        } finally {
            BellezoConfig.disableReflection();
        }
        assertEquals(Integer.valueOf(1000), TimeoutTarget.timeouts.get(0));
        assertEquals(Integer.valueOf(3000), TimeoutTarget.timeouts.get(TimeoutTarget.timeouts.size() - 1));
    }

    /** A reflection target that only records the timeouts it is given. */
    public static class TimeoutTarget {
        static final List<Integer> timeouts = new ArrayList<>();

        public static void setTimeOut(int timeout) {
            timeouts.add(timeout);
        }
    }
}
