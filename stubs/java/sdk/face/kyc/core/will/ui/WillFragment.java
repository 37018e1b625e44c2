/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will page: the data and listeners it is given, its
 * recorder, and single-frame captures (a capture asked for takes the next camera frame).
 */
package sdk.face.kyc.core.will.ui;

import android.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.face.kyc.core.service.api.PrivacyItemListener;
import sdk.face.kyc.core.service.api.ReaderCallback;
import sdk.face.kyc.core.service.api.ResultListener;
import sdk.face.kyc.core.service.api.WillData;
import sdk.face.kyc.core.will.video.WillVideoRecorder;

public class WillFragment extends Fragment {
    public WillData data;
    public ReaderCallback readerCallback;
    public ResultListener resultListener;
    public PrivacyItemListener privacyItemListener;
    public final WillVideoRecorder videoRecorder = new WillVideoRecorder();
    public volatile boolean pendingFrameCapture;
    public final ExecutorService frameExecutor = Executors.newSingleThreadExecutor();
    public volatile byte[] capturedFrame;

    /** Keeps one captured frame. */
    public class FrameTask implements Runnable {
        private final byte[] frame;

        public FrameTask(byte[] frame) {
            this.frame = frame;
        }

        @Override
        public void run() {
            capturedFrame = frame;
        }
    }
}
