/*
 * BaseDecodeCallable variant with an 18-sample search window that classifies runs by sample count
 * and records each run in LogBuffer, which reportError drains on a framing error.
 */
package device.link.base.bridge.hardware.audio.decode;

import app.util2.LogBuffer;
import app.util2.PacketInfo;
import app.util2.TimingStats;

public class DecodeD14700CallableThread extends BaseDecodeCallable {

    public DecodeD14700CallableThread(DecodeSink sink) {
        super(sink);
        this.searchRadius = 3;
    }

    /**
     * Counts the run length as total - end + 1: up to 4 samples gives one level value, 5 to 7 two,
     * 8 to 11 three, and anything longer a 0 with start 0. Short runs are never rejected, so a
     * one-sample run still yields a value.
     */
    @Override
    public int evaluateSegment(PacketInfo seg) {

        int interval = seg.total - seg.end;
        int l = interval + 1;

        LogBuffer.append(l + "/" + this.dataBuffLength + "/" + this.dataBuffIdx);
        int sign = seg.complete ? POS : NEG;

        if (l <= 4) {
            this.pushValue(sign);
            seg.start = 1;
        } else if (l <= 7) {
            this.pushValue(sign);
            this.pushValue(sign);
            seg.start = 2;
        } else if (l <= 11) {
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

    /**
     * Same step as the base advance but without its null check on nextSegment; a failed findEdge
     * or a zero-value run sends call() back to step 0.
     */
    @Override
    public int advance() {
        TimingStats.markAnalyseStart();
        if (this.findEdge() == -1) {
            this.setStep(0);
            return RESULT_ENDS;
        }

        int intResult = this.evaluateSegment(this.nextSegment);
        if (intResult == 0) {
            this.setStep(0);
            return RESULT_ENDS;
        }

        this.nextSegment.valid = true;
        PacketInfo temp = this.nextSegment;
        this.nextSegment = this.currentSegment;
        this.currentSegment = temp;
        decodePos = this.currentSegment.total;
        TimingStats.markAnalyseEnd();
        return RESULT_ENDS;
    }
}
