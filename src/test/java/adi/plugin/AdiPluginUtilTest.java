package adi.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import app.audio.agent.AudioConnector;
import device.router.DeviceRouter;
import java.io.ByteArrayInputStream;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The audio plug-in's glue: the connection through the router's audio connector, the Bluetooth device ranges. */
@RunWith(RobolectricTestRunner.class)
public class AdiPluginUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFailedAudioConnectionIsMarkedAndNotRetriedWithoutTheUser() {
        DeviceRouter<Boolean, Context, Object> router = new DeviceRouter<>();
        router.process(context, "AudioDevice");
        AdiPluginUtil.audioConnected = false;
        // no reader answers on the jack
        assertFalse(AdiPluginUtil.connectAudio(router, context, true));
        assertTrue(new File(context.getFilesDir(), "fail.xml").exists());
        assertFalse(AdiPluginUtil.connectAudio(router, context, false));
    }

    @Test
    public void aDownloadedConfigWithoutAPnKeepsTheStoredReaderConfig() {
        DeviceRouter<Boolean, Context, Object> router = new DeviceRouter<>();
        router.process(context, "AudioDevice");
        AudioConnector<?, ?, ?> connector = (AudioConnector<?, ?, ?>) router.getDelegate();
        String pn = AdiPluginUtil.getDeviceCode();
        assertTrue(connector.updateConfigs("<config><pn>" + pn + "</pn><model>" + Build.MODEL + "</model></config>"));
        assertFalse(connector.updateConfigs("<config><model>" + Build.MODEL + "</model></config>"));
        assertTrue(connector.isDeviceSupported(pn));
    }

    @Test
    public void aMacIsLookedUpInTheDeviceRanges() throws Exception {
        String xml = "<devices><version>1</version><device type=\"M35\"><from>001B10000000</from><to>001B10FFFFFF</to></device></devices>";
        AdiPluginUtil.saveBtDeviceXml(context, new ByteArrayInputStream(xml.getBytes()));
        assertEquals("M35", AdiPluginUtil.getBtDeviceType("00:1B:10:12:34:56", context, null));
        assertNull(AdiPluginUtil.getBtDeviceType("00:1C:10:12:34:56", context, null));
    }
}
