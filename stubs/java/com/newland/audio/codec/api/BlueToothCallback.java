package com.newland.audio.codec.api;

/**
 * Stand-in for the Newland SDK's reader link (the vendor SDK is not served): the frames sent to
 * the reader, starting and stopping it, and the connected reader model that the pulse decoder
 * reads.
 */
public abstract class BlueToothCallback {
    public static Model model;

    /** Plays a frame to the reader; gives the number of samples played (0 when nothing went). */
    public abstract int send(byte[] frame, boolean wait);

    /** Plays the bytes from offset, at most count of them, up to the frame's end. */
    public abstract int send(byte[] frame, int offset, int count, boolean wait);

    public abstract void start(boolean wake);

    public abstract void stop();
}
