package com.newland.me.module.emv;

import com.newland.me.ConnUtils;
import com.newland.me.DeviceManager;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtypex.bluetooth.BlueToothV100ConnParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.reader.Card;
import standin.reader.NewlandReaderDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The Newland EMV flow's rules: a declined card ends the flow unapproved, an amount reaches the reader whole, a magnetic card can't start it. */
@RunWith(RobolectricTestRunner.class)
public class EmvTransactionControllerTest {

    final DeviceManager manager = ConnUtils.getDeviceManager();
    final LinkedBlockingQueue<String> calls = new LinkedBlockingQueue<>();
    NewlandReaderDevice reader;

    @After
    public void tearDown() {
        manager.destroy();
    }

    EmvTransController controller(ModuleType lastRead) throws Exception {
        reader = new NewlandReaderDevice("00:11:22:33:44:77", "ME30-EMV", new byte[16]);
        reader.switchOn();
        reader.present(Card.ic("6217001234567890", "6217001234567890=3012220", "3012", "001", new byte[]{(byte) 0x9F, 0x26, 1, 1}));
        reader.resultStepCode = "2";
        manager.init(RuntimeEnvironment.getApplication(), "com.newland.me.ME3xDriver", new BlueToothV100ConnParams(reader.address), null);
        manager.connect();
        manager.getDevice().manager.lastReadModules = new ModuleType[]{lastRead};
        EmvModule emv = (EmvModule) manager.getDevice().getStandardModule(ModuleType.COMMON_EMV);
        return emv.getEmvTransController(new EmvControllerListener() {
            public void onEmvFinished(boolean success, EmvTransInfo info) {
                calls.add("finished " + success + " " + info.getExecuteRslt());
            }

            public void onError(EmvTransController c, Exception e) {
                calls.add("error " + e.getMessage());
            }

            public void onFallback(EmvTransInfo info) {
                calls.add("fallback");
            }

            public void onRequestOnline(EmvTransController c, EmvTransInfo info) {
                calls.add("online");
            }

            public void onRequestPinEntry(EmvTransController c, EmvTransInfo info) {
                calls.add("pin");
            }

            public void onRequestSelectApplication(EmvTransController c, EmvTransInfo info) {
                calls.add("select");
            }

            public void onRequestTransferConfirm(EmvTransController c, EmvTransInfo info) {
                calls.add("confirm");
            }
        });
    }

    @Test
    public void aCardDeclinedAtTheResultStepEndsTheFlowUnapproved() throws Exception {
        controller(ModuleType.COMMON_ICCARD).startEmv(new BigDecimal("1.00"), BigDecimal.ZERO, true);
        assertEquals("finished false 2", calls.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void anAmountAboveTheIntRangeReachesTheReaderWhole() throws Exception {
        controller(ModuleType.COMMON_ICCARD).startEmv(new BigDecimal("30000000.00"), BigDecimal.ZERO, true);
        assertEquals("finished false 2", calls.poll(5, TimeUnit.SECONDS));
        assertEquals("3000000000", reader.amount);
    }

    @Test
    public void aMagneticCardCantStartTheFlow() throws Exception {
        try {
            controller(ModuleType.COMMON_SWIPER).startEmv(new BigDecimal("1.00"), BigDecimal.ZERO, true);
            fail();
        } catch (EmvTransferException expected) {
        }
    }
}
