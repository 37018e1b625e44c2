// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): it puts the layers
// under the SDK's API on the event bus: the session (SessionHandler: one command at a time, with
// its acknowledgements and retries), the frame writers (L2Writer in blocks, L1Writer over the
// link's DataWriter), the frame reader (the link's bytes, L0ReadDone, gathered into whole frames,
// L1ReadDone) and the command manager (CmdMgr: answers into the API's results).
package oaf.datahub;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.CmdMgr;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;
import oaf.datahub.session.SessionHandler;
import oaf.datahub.transport.DataWriter;
import oaf.datahub.transport.L1Writer;
import oaf.datahub.transport.L2Writer;

import org.scf4a.Event;
import org.scf4a.EventRead;

public class DatahubInit {

    private static DatahubInit instance;

    private final SessionHandler session = new SessionHandler();
    private final L2Writer l2Writer = new L2Writer();
    private final L1Writer l1Writer = new L1Writer();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private boolean isApiLibrary;

    public static synchronized DatahubInit getInstance() {
        if (instance == null) {
            instance = new DatahubInit();
        }
        return instance;
    }

    private DatahubInit() {
        session.setPackageUtils(new PackageUtils());
        l2Writer.setL1Writer(l1Writer);
        EventBus bus = EventBus.getDefault();
        bus.register(session);
        bus.register(l2Writer);
        bus.register(l1Writer);
        bus.register(CmdMgr.getInstance());
        bus.register(this);
    }

    public void setIs_api_library(boolean isApiLibrary) {
        this.isApiLibrary = isApiLibrary;
    }

    /** The link the frames go out on; BLE writes 20-byte blocks, the others larger ones. */
    public void setTransport(DataWriter writer, boolean ble) {
        l1Writer.setTransport(writer);
        l2Writer.setBleMode(ble);
    }

    /** Asks the reader to restart its transaction state (a reset command, acknowledged only). */
    public void requestResetMpos(byte[] command) {
        EventBus.getDefault().post(new RequestData(command, new byte[0]));
    }

    /** Leaves the bus and forgets the hub; the next getInstance starts a new one. */
    public void uninit() {
        synchronized (DatahubInit.class) {
            EventBus bus = EventBus.getDefault();
            bus.unregister(session);
            bus.unregister(l2Writer);
            bus.unregister(l1Writer);
            bus.unregister(CmdMgr.getInstance());
            bus.unregister(this);
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void onEvent(Event.Disconnected event) {
        synchronized (pending) {
            pending.reset();
        }
        session.reset();
    }

    /** The link's bytes gathered into frames by the length in their header. */
    public void onEventBackgroundThread(EventRead.L0ReadDone event) {
        synchronized (pending) {
            pending.write(event.getData(), 0, event.getData().length);
            byte[] bytes = pending.toByteArray();
            int start = 0;
            while (bytes.length - start >= 4) {
                int length = PackageUtils.frameLength(Arrays.copyOfRange(bytes, start, start + 4));
                if (length < PackageUtils.HEADER_LENGTH + PackageUtils.TRAILER_LENGTH) {
                    start++;
                    continue;
                }
                if (bytes.length - start < length) {
                    break;
                }
                EventBus.getDefault().post(new EventRead.L1ReadDone(Arrays.copyOfRange(bytes, start, start + length), 0));
                start += length;
            }
            pending.reset();
            pending.write(bytes, start, bytes.length - start);
        }
    }
}
