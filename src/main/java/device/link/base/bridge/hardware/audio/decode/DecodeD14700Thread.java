/*
 * Configures the DecodeThread decoder with a radius of 3 and run buckets counted in whole samples,
 * and overrides getResult to perform one measure-and-swap step.
 */
package device.link.base.bridge.hardware.audio.decode;

import app.util2.LogBuffer;
import app.util2.PacketInfo;
import app.util2.TimingStats;

import java.util.LinkedList;

public class DecodeD14700Thread extends DecodeThread {

    public DecodeD14700Thread(LinkedList pd, DecodeSink sink) {
        super(pd, sink);
        // searchRadius is written through the class name, so it is static and this value applies
        // to every DecodeThread instance until another constructor changes it.
        DecodeThread.searchRadius = 3;
    }

    /**
     * Performs one decode step: findEdge, then evaluateSegment on currentSegment, then the two
     * segments are swapped and decoding resumes at the new currentSegment's total. Step 0 is set
     * when either call fails, and every path returns 0.
     */
    @Override
    public int getResult() {
        TimingStats.markAnalyseStart();
        int r = findEdge();

        if (r == -1) {
            setStep(0);
            return 0;
        }

        int intResult = evaluateSegment(currentSegment);
        if (intResult == 0) {
            setStep(0);
            return 0;
        }

        this.currentSegment.valid = true;
        PacketInfo temp = this.nextSegment;
        this.nextSegment = this.currentSegment;
        this.currentSegment = temp;
        decodePos = this.currentSegment.total;
        TimingStats.markAnalyseEnd();
        return 0;
    }


    /**
     * A run of 1 to 4 samples gives one value, 5 to 7 two, 8 to 11 three, and anything longer a 0;
     * for example, total 20 and end 14 give 7 samples and two values.
     */
    @Override
    public int evaluateSegment(PacketInfo seg) {

        int interval = seg.total - seg.end;
        int l = interval + 1;

        LogBuffer.append(l + "/" + this.statusCode + "/" + this.frameIndex);
        int sign = seg.complete ? 1 : -1;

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
            this.pushValue(0);
            seg.start = 0;
        }
        return seg.start;
    }


}
