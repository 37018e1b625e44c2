// Stand-in for the ICBC audio-jack driver (vendor, not in the tree) that DeviceRouter picks for
// "AudioDevice" with "ICBC_DRIVER": no such reader can be had here, so it opens nothing and every
// exchange fails as with no device (-1).
package app.pos.audio.agent;

import android.content.Context;

import device.api.DeviceTask;

public class IcbcDriver implements DeviceTask<Boolean, Context, Object> {

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public int transfer(byte[] cmd, int length, byte[] rt, long timeout) {
        return -1;
    }

    @Override
    public boolean cancel() {
        return false;
    }

    @Override
    public Object execute(Object[] param) {
        return null;
    }

    @Override
    public boolean connect(Object v) {
        return false;
    }

    @Override
    public Boolean process(Context response, Object... others) {
        return false;
    }
}
