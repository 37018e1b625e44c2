/*
 * BaseDecodeCallable variant with searchRadius 12, so detectSegment and findEdge look 45 samples
 * ahead and a failed start search skips 12 samples.
 */
package device.link.base.bridge.hardware.audio.decode;

import app.util2.PacketInfo;

public class DecodeD3675CallableThread extends BaseDecodeCallable {


    public DecodeD3675CallableThread(DecodeSink sink) {
        super(sink);
        this.searchRadius = 12;
    }


    /**
     * Buckets total - end directly: up to 16 gives one value, 17 to 28 two, 29 to 40 three, and
     * above 40 a 0. The l >= 16 test excludes nothing, because smaller values already took the
     * first branch.
     */
    @Override
    public int evaluateSegment(PacketInfo seg) {

        int interval = seg.total - seg.end;
        int l = interval;

        int sign = seg.complete ? POS : NEG;

        if (l <= 16) {
            this.pushValue(sign);
            seg.start = 1;
        } else if (l >= 16 &&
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
            this.pushValue(RESULT_ENDS);
            seg.start = 0;
        }
        return seg.start;
    }

}
