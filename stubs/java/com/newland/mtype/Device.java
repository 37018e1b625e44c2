// Stand-in for the Newland ME3x SDK's connected reader (not served by any registry): its info and
// its modules, each working through the driver's link.
package com.newland.mtype;

import com.newland.me.ME3xDriver;
import com.newland.me.device.external.bluetooth.BlueToothCallback;
import com.newland.me.devicedata.DeviceInfoResponse;
import com.newland.me.module.emv.EmvModule2;
import com.newland.mtype.module.common.cardreader.CardReader;
import com.newland.mtype.module.common.emv.QPBOCModule;
import com.newland.mtype.module.common.pin.PinInput;
import com.newland.mtype.module.common.swiper.Swiper;

public class Device {
    public final ME3xDriver manager;

    public Device(ME3xDriver manager) {
        this.manager = manager;
    }

    /** The reader's answer to the SDK's device-info command (one reserved byte). */
    public DeviceInfo getDeviceInfo() {
        DeviceInfoResponse.DeviceInfoData data = (DeviceInfoResponse.DeviceInfoData) manager.execute(
                new DeviceInfoResponse(new byte[]{0x00}), ME3xDriver.ANSWER_TIMEOUT_MS);
        return data.getDeviceInfo();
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
                return new EmvModule2(this);
            case COMMON_QPBOC:
                return new QPBOCModule(manager);
            default:
                return null;
        }
    }

    /** The external module of that name ("ME11_EXTERNAL": the last card's readers), or null. */
    public Object getExModule(String name) {
        return "ME11_EXTERNAL".equals(name) ? new BlueToothCallback(manager) : null;
    }

    /** Closes the link to the reader. */
    public void destroy() {
        manager.close();
    }
}
