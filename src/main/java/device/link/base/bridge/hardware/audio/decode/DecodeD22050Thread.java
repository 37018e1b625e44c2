/*
 * DecodeThread variant with a search radius of 6 whose evaluateSegment classifies runs by total -
 * end.
 */
package device.link.base.bridge.hardware.audio.decode;

import app.util2.PacketInfo;

import java.util.LinkedList;

public class DecodeD22050Thread extends DecodeThread {

    public DecodeD22050Thread(LinkedList pd, DecodeSink sink) {
        super(pd, sink);
        // Static field shared by all DecodeThread instances.
        DecodeThread.searchRadius = 6;
    }

    /**
     * Intervals below 4 push a 0 and return 0 with start untouched; 4 to 8 give one value, 9 to 15
     * two, 16 to 20 three, and longer intervals a 0 with start 0. For example, an interval of 12
     * queues two values signed by complete.
     */
    @Override
    public int evaluateSegment(PacketInfo seg) {
        int interval = seg.total - seg.end;

        if (interval < 4) {
            this.pushValue(0);
            return 0;
        } else if (interval <= 8) {
            this.pushValue(seg.complete ? 1 : -1);
            seg.start = 1;
        } else if (interval <= 15) {
            this.pushValue(seg.complete ? 1 : -1);
            this.pushValue(seg.complete ? 1 : -1);
            seg.start = 2;
        } else if (interval <= 20) {
            this.pushValue(seg.complete ? 1 : -1);
            this.pushValue(seg.complete ? 1 : -1);
            this.pushValue(seg.complete ? 1 : -1);
            seg.start = 3;
        } else {
            this.pushValue(0);
            seg.start = 0;
        }
        return seg.start;
    }


}
