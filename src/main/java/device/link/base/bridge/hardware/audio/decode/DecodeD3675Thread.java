/*
 * DecodeThread variant with a static search radius of 12 and the same run buckets as
 * DecodeD3675CallableThread, logging each run length with statusCode and frameIndex.
 */
package device.link.base.bridge.hardware.audio.decode;

import app.util2.LogBuffer;
import app.util2.PacketInfo;

import java.util.LinkedList;

public class DecodeD3675Thread extends DecodeThread  {


    public DecodeD3675Thread(LinkedList pd, DecodeSink sink) {
        super(pd, sink);
        DecodeThread.searchRadius = 12;
    }


    /**
     * An interval from 0 to 16 yields one value, so no run counts as too short; an interval of 30
     * yields three values and start 3.
     */
    @Override
    public int evaluateSegment(PacketInfo seg) {

        int interval = seg.total - seg.end;
        int l = interval;

        LogBuffer.append(l+"/"+this.statusCode+"/"+this.frameIndex);
        int sign = seg.complete ? 1 : -1;

        if (l <= 16) {
            this.pushValue(sign);
            seg.start = 1;
        } else if ( l >= 16 &&
                l <= 28) {
            this.pushValue(sign);
            this.pushValue(sign);
            seg.start = 2;
        } else if (l <= 40) {
            this.pushValue(sign);
            this.pushValue(sign);
            this.pushValue(sign);
            seg.start = 3;
        } else {
            this.pushValue(0);
            seg.start = 0;
        }
        return seg.start;
    }

}
