/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will video's encoder state: the codec and muxer
 * while encoding (the encoding itself runs in the SDK's missing core), and the queue of camera
 * frames, with the lock and latch that wake its consumer.
 */
package sdk.face.kyc.core.will.encoder;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

public class WillVideoEncoder {
    public volatile boolean encoding;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public final Queue<Frame> frameQueue = new ConcurrentLinkedQueue<>();
    public final Object frameLock = new Object();
    public CountDownLatch frameLatch;

    /** One camera frame and the time it arrived. */
    public class Frame {
        public final long nanoTime;
        public final byte[] data;

        public Frame(long nanoTime, byte[] data) {
            this.nanoTime = nanoTime;
            this.data = data;
        }
    }
}
