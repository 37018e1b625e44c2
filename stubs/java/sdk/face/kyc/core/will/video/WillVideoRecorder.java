/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will video's recorder: whether it records, its
 * encoder, and the count of frames it was told of.
 */
package sdk.face.kyc.core.will.video;

import java.util.concurrent.atomic.AtomicInteger;

import sdk.face.kyc.core.will.encoder.WillVideoEncoder;

public class WillVideoRecorder {
    public volatile boolean recording;
    public WillVideoEncoder encoder;
    public final AtomicInteger frames = new AtomicInteger();

    /** Tells the recorder of one more camera frame. */
    public class FrameUpdateTask implements Runnable {
        @Override
        public void run() {
            frames.incrementAndGet();
        }
    }
}
