// Stand-in for the Newland ME3x SDK's connected reader (not served by any registry): its info and
// its modules, each working through the DeviceManager's link.
package com.newland.mtype;

import com.newland.me.DeviceManager;
import com.newland.mtype.module.common.cardreader.CardReader;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.QPBOCModule;
import com.newland.mtype.module.common.pin.PinInput;
import com.newland.mtype.module.common.swiper.Swiper;

public class Device {
    public final DeviceManager manager;

    public Device(DeviceManager manager) {
        this.manager = manager;
    }

    public DeviceInfo getDeviceInfo() {
        String[] f = manager.exchange(0x1101, DeviceManager.ANSWER_TIMEOUT_MS);
        return new DeviceInfo(f[0], DeviceType.valueOf(f[1]));
    }

    public Object getStandardModule(ModuleType type) {
        switch (type) {
            case COMMON_CARDREADER:
                return new CardReader(manager);
            case COMMON_SWIPER:
                return new Swiper(manager);
            case COMMON_PININPUT:
                return new PinInput(manager);
            case COMMON_EMV:
                return new EmvModule(manager);
            case COMMON_QPBOC:
                return new QPBOCModule(manager);
            default:
                return null;
        }
    }
}
