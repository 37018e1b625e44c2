package bellezo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adi.plugin.AdiPluginUtil;
import android.content.Context;
import android.os.Build;
import app.audio.agent.AudioAgent;
import app.audio.agent.AudioConnector;
import app.audio.lib.agent.util.DeviceLinker;
import bellezo.api.BellezoApi;
import com.cylalix.audio.config.III.BellezoConfig;
import device.router.DeviceRouter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The audio plug-in connects a reader through the router's audio connector, which loads the reader's driver and config
 * classes at run time.
 */
@RunWith(RobolectricTestRunner.class)
public class BellezoSDKInterfaceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        BellezoApi.uninitAudio3();
    }

    @Test(timeout = 30000)
    public void thePluginConnectsAReaderWhoseConfigLoadsItsDriverAndAppliesTheParameters() {
        DeviceRouter<Boolean, Context, Object> router = new DeviceRouter<>();
        router.process(context, "AudioDevice");
        AudioConnector<?, ?, ?> connector = (AudioConnector<?, ?, ?>) router.getDelegate();
        String pn = AdiPluginUtil.getDeviceCode();
        assertTrue(connector.updateConfigs("<config><pn>" + pn + "</pn><model>" + Build.MODEL + "</model></config>"));
        assertTrue(AdiPluginUtil.connectAudio(router, context, true));
        AudioAgent agent = AudioConnector.session;
        assertEquals(BellezoSDKInterface.class, agent.agentClass);
        assertEquals(BellezoConfig.class, agent.configClass);
        assertTrue(BellezoSDKInterface.initialized);
        assertTrue(BellezoApi.isAudioReady());
        assertTrue(DeviceLinker.connectAgent(agent));
    }
}
