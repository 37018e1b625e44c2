package bellezo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.audio.agent.AudioAgent;
import app.audio.agent.AudioConnector;
import app.audio.lib.agent.util.DeviceLinker;
import bellezo.api.BellezoApi;
import com.cylalix.audio.config.III.BellezoConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The audio connector loads a reader's driver and config classes at run time and starts the SDK through them. */
@RunWith(RobolectricTestRunner.class)
public class BellezoSDKInterfaceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        BellezoApi.uninitAudio3();
    }

    @Test(timeout = 30000)
    public void aReadersConfigLoadsItsDriverWhichStartsTheSdkAndAppliesTheParameters() {
        ShadowBuild.setModel("GT-I9152");
        AudioConnector<Boolean, Context, Object> connector = new AudioConnector<>();
        connector.process(context);
        assertTrue(connector.updateConfigs("<config><pn>" + AudioConnector.DEVICE_MODEL_LONG + "</pn><model>GT-I9152</model></config>"));
        assertTrue(connector.connectDevice(AudioConnector.DEVICE_MODEL_LONG));
        AudioAgent agent = AudioConnector.session;
        assertEquals(BellezoSDKInterface.class, agent.agentClass);
        assertEquals(BellezoConfig.class, agent.configClass);
        assertTrue(BellezoSDKInterface.initialized);
        assertTrue(BellezoApi.isAudioReady());
        assertTrue(DeviceLinker.connectAgent(agent));
    }
}
